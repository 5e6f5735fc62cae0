package app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A guide screen shown before the main one: it goes on to AppSettings.getTargetActivity
 * (ClickDispatcher 1, ActionClickListener 0) or to the store page of the site's app
 * (DropdownClickHandler 1).
 */
public abstract class ParseResult extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
}
