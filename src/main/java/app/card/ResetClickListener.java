/*
 * Shared tap handler that always opens the dashboard with -1 as the id, as action 0 of
 * LinkupClickListener does.
 */
package app.card;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public static final ResetClickListener INSTANCE = new ResetClickListener();

    @Override
    public final void onClick(View part) {
        SftyNowCardUtils.openMduDashboard(part, -1L);
    }
}
