package app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity whose buttons may hand the user over to another app (ClickDispatcher,
 * DropdownClickHandler, ViewClickHandler).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Runs just before another app is launched; does nothing by default.
     */
    public void prepareLaunch() {
    }
}
