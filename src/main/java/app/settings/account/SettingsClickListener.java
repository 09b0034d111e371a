/*
 * A click handler shared by four unrelated targets, where kind decides both how target is cast and
 * what happens. Kind 0 reloads a home or closes the first-usage motion alarm screen, kind 1
 * forwards to a SettingsAdapter view holder, and kind 2 opens a new support ticket screen. Every
 * other kind calls the follow-me presenter. If a kind is paired with the wrong target type, the
 * cast throws ClassCastException on click.
 */
package app.settings.account;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.card.CardActions;
import app.ticket.ui.SupportTicketActivityArgs;
import app.home.HomeWebSource;
import home.FollowMeViewHolder;

import com.solvedor.com.presentation.view.settings.FirstUsageMotionAlarmActivity;
import com.solvedor.com.presentation.view.settings.SettingsAdapter;
import com.solvedor.com.presentation.view.settings.SupportActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override 
    public final void onClick(View view) {
        switch(kind) {
            case 0 : {
                FirstUsageMotionAlarmActivity activity = (FirstUsageMotionAlarmActivity) target;
                Intent intent = activity.getIntent();
                // If extra_home_id is missing, the screen simply finishes. If it is present, the
                // progress state is posted before loadHome, so loading starts with the indicator
                // already requested.
                if (intent.hasExtra("extra_home_id")) {
                    long homeId = intent.getLongExtra("extra_home_id", -1L);
                    BaseActivity.postProgressState(activity, 0, false, 3, null);
                    ((HomeWebSource) activity.homeSource.getValue()).loadHome(homeId);
                } else {
                    activity.finish();
                }
                return;
            }
            case 1 :
                ((SettingsAdapter.ViewHolder) target).onClick(view);
                return;
            case 2 : {
                BaseActivity activity = (SupportActivity) target;
                Intent intent = new Intent(activity, NewSupportTicketActivity.class);
                // The ticket screen gets its arguments under args_support_ticket_activity, here
                // built with a null argument.
                intent.putExtra("args_support_ticket_activity", new SupportTicketActivityArgs(null));
                // FLAG_ACTIVITY_NO_HISTORY
                intent.setFlags(1073741824);
                activity.startActivity(intent);
                return;
            }
            default : {
                FollowMeViewHolder holder = (FollowMeViewHolder) target;
                CardActions listener = holder.presenter;
                // presenter may be unset, and in that case the click does nothing.
                if (listener != null) {
                    listener.onFollowMeClicked();
                }
                return;
            }
        }
    }

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
