package app.dispatch;

import android.view.View;
import android.widget.TextView;

import app.home3.HomeDetailsFragment;

/**
 * Runnables posted with two values for their target.
 * Kind 3 (HomeDetailsFragment, apartment number, alarm group name): the home details header shows
 * the apartment of an alarm group: apartment number, group name and the details link are shown
 * and the default header is hidden (the reverse of ActionRunnable2 kind 16).
 */
public final class TwoArgumentRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public TwoArgumentRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
            default: {
                HomeDetailsFragment fragment = (HomeDetailsFragment) this.target;
                String apartmentNumber = (String) this.first;
                String alarmGroupName = (String) this.second;
                // Before the views are bound there is no header to update.
                if (fragment.aptNumber == null || fragment.groupName == null) {
                    return;
                }
                fragment.aptNumber.setText(apartmentNumber);
                fragment.aptNumber.setVisibility(View.VISIBLE);
                fragment.groupName.setText(alarmGroupName);
                fragment.groupName.setVisibility(View.VISIBLE);
                if (fragment.seeDetails != null) {
                    fragment.seeDetails.setVisibility(View.VISIBLE);
                }
                TextView defaultHeader = fragment.defaultHeader;
                if (defaultHeader != null) {
                    defaultHeader.setText("");
                    defaultHeader.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
