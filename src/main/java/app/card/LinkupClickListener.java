/*
 * Tap handler with two shared instances: action 0 opens the dashboard with -1 as the id, and any
 * other action starts the linkup screen.
 */
package app.card;

import android.app.Activity;
import android.view.View;

import com.solvedor.com.presentation.view.linkup.LinkupActivity;

import java.util.Map;

public final class LinkupClickListener implements View.OnClickListener {
    public static final LinkupClickListener resetListener = new LinkupClickListener(0);
    public static final LinkupClickListener linkupListener = new LinkupClickListener(1);
    public final int action;

    public LinkupClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View part) {
        switch (this.action) {
            case 0:
                // -1 takes the place of the agreement id that CardClickListener passes to this
                // method.
                SftyNowCardUtils.openMduDashboard(part, -1L);
                break;
            default:
                // Reading the map makes sure SftyNowCardUtils is initialised.
                Map<String, Integer> cardTypeIds = SftyNowCardUtils.CARD_TYPE_IDS;
                // The cast assumes the view's context is an Activity; any other context throws
                // ClassCastException.
                LinkupActivity.start((Activity) part.getContext());
                break;
        }
    }
}
