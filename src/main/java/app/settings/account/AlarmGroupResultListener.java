/*
 * An RxJava consumer bound to the alarm group screen, where the kind fixed at construction decides
 * what an emitted value does. Kind 0 ignores the value and posts a progress state on the activity.
 * Any other kind reads the value as an Mdu and copies its id, title, fire department phone and
 * fire instructions link onto the activity's fields.
 */
package app.settings.account;

import app.base.BaseActivity;
import io.reactivex.functions.Consumer;

import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;

public final class AlarmGroupResultListener implements Consumer {

    public final int kind;
    public final AlarmGroupActivity activity;

    @Override 
    public final void accept(Object o) {
        switch(kind) {
            case 0 :
                BaseActivity.postProgressState(this.activity, 0, false, 3, null);
                return;
            default :
                // The cast throws ClassCastException if the stream emits anything other than an
                // Mdu, so only Mdu results may reach a non-zero kind.
                Mdu mdu = (Mdu) o;
                this.activity.mduId = mdu.getId();
                this.activity.mduName = mdu.getTitle();
                // The fire department row dials this number; the instructions row opens this link.
                this.activity.fireDepartmentNumber = mdu.getFireDepartmentPhone();
                this.activity.fireInstructionLink = mdu.getFireInstructionsLink();
                return;
        }
    }

    public AlarmGroupResultListener(AlarmGroupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
