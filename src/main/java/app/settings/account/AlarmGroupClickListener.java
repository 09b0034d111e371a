/*
 * Forwards each view click to the alarm group screen's own onClick. The kind set at construction
 * picks a branch, but kind 0 and every other kind pass the same view to the same method.
 */
package app.settings.account;

import android.view.View;

import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;

public final class AlarmGroupClickListener implements View.OnClickListener {

    public final int kind;
    public final AlarmGroupActivity activity;

    @Override 
    public final void onClick(View view) {
        switch(kind) {
            case 0 :
                activity.onClick(view);
                return;
            default :
                activity.onClick(view);
                return;
        }
    }

    public AlarmGroupClickListener(AlarmGroupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
