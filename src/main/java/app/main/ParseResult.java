/*
 * Inflates activity_entry and gives the toolbar's navigation icon, the start button and the store
 * button each their own click listener and mode number.
 */
package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ff.android.twxdownloader.R;

/**
 * A guide screen shown before the main one: it goes on to AppSettings.getTargetActivity
 * (ClickDispatcher 1, ActionClickListener 0) or to the store page of the site's app
 * (DropdownClickHandler 1).
 */
public class ParseResult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls, which return null without the
        // inflated layout.
        setContentView(R.layout.activity_entry);
        ((Toolbar) findViewById(R.id.tool_bar)).setNavigationOnClickListener(new ActionClickListener(0, this));
        findViewById(R.id.btn_start).setOnClickListener(new ClickDispatcher(1, this));
        findViewById(R.id.btn_host_app_store).setOnClickListener(new DropdownClickHandler(this, 1));
    }
}
