/*
 * A click handler for two screens, stored as Object and cast for each kind. Kind 0 expects a
 * SupportActivity and opens the devices offline issues screen. Any other kind expects a
 * TutorialActivity and passes it to a new LocationGate to navigate.
 */
package app.settings.account;

import android.view.View;

import app.base.BaseActivity;
import app.ui.navigation.LocationGate;

import com.solvedor.com.presentation.view.home.activities.DevicesOfflineIssuesActivity;
import com.solvedor.com.presentation.view.settings.SupportActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialActivity;

public final class SupportTutorialClickListener implements View.OnClickListener {

    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The constructor accepts any BaseActivity, so a mismatched activity is only
                // caught here, as a ClassCastException on click.
                BaseActivity activity = (SupportActivity) this.activity;
                activity.openActivity(DevicesOfflineIssuesActivity.class);
                return;
            }
            default: {
                TutorialActivity activity = (TutorialActivity) this.activity;
                new LocationGate().navigate(activity);
                return;
            }
        }
    }

    public SupportTutorialClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
