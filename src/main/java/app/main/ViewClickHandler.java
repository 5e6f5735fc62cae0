/*
 * Handles two clicks for a BaseActivity: action 0 opens the Play Store details page for
 * AdConfig.appPackageName through an ACTION_VIEW intent, and any other action calls
 * SupportActions.open with a null second argument.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AdConfig;
import app.support.SupportActions;

public final class ViewClickHandler implements View.OnClickListener {

    public final int action;

    public final BaseActivity activity;


    /**
     * The activity comes first and the action second in this constructor.
     */
    public ViewClickHandler(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseActivity baseActivity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AdConfig.appPackageName));
                baseActivity.startActivity(intent);
                return;
            default:
                // Every action other than 0 takes this branch.
                SupportActions.open(baseActivity, null);
                return;
        }
    }
}
