package com.ff.android.twxdownloader.ui;

import app.login.LoginBaseActivity;

/**
 * The sign-in screen (AppSettings.getLoginActivityClass).
 */
public final class LoginHostAppActivity extends LoginBaseActivity {

    @Override
    public void initViews() {
    }
}
