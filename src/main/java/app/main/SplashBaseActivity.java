/*
 * onCreate calls startSplashFlow right after super, so it runs again whenever the activity is
 * recreated; this class sets no content view and never calls onSplashStart itself.
 */
package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen. Its flow starts once the activity is created; onSplashStart runs as it hands
 * over to the main screen.
 */
public abstract class SplashBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSplashFlow();
    }

    public abstract void startSplashFlow();

    public void onSplashStart() {
    }
}
