/*
 * Opens the alarm screen from a given activity and passes the start-mode flag to it as an intent
 * extra. If asked, it then finishes the calling activity. It also exposes the Koin container
 * through the default KoinComponent lookup.
 */
package alarm;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.helpme.AlarmActivity;

import app.navigation2.EventVisitable;

import org.koin.core.KoinComponent;
import org.koin.core.Koin;

public final class AlarmLauncher implements EventVisitable, KoinComponent {

    public final boolean alarmStartMode;
    public final boolean finishCaller;

    public AlarmLauncher(boolean z10, boolean z11) {
        this.alarmStartMode = z10;
        this.finishCaller = z11;
    }

    @Override
    public void navigate(Object obj) {
        // The argument must be a FragmentActivity; any other type fails this cast before the null
        // check runs.
        Activity activityj = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(activityj, "activity");
        Intent intent = new Intent(activityj, AlarmActivity.class);
        intent.putExtra("extra_alarm_start_mode", this.alarmStartMode);
        activityj.startActivity(intent);
        // The caller is finished only after startActivity has been requested, so the alarm screen
        // is already on its way.
        if (this.finishCaller) {
            activityj.finish();
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Default-arguments constructor: a set bit in defaultsMask replaces the matching value with false
    public AlarmLauncher(boolean z10, boolean z11, int defaultsMask) {
        // Example: mask 3 gives false and false whatever was passed, while mask 1 keeps z11 as
        // finishCaller.
        boolean startMode = (defaultsMask & 1) != 0 ? false : z10;
        boolean finish = (defaultsMask & 2) != 0 ? false : z11;
        this.alarmStartMode = startMode;
        this.finishCaller = finish;
    }


}
