/*
 * The success callback of the location permission request. It opens DashboardActivity in a cleared
 * task whatever the Boolean result is, so a granted or a refused permission lead to the same
 * screen.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardOnResultAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final LocationGate gate;
    public final FragmentActivity host;

    public DashboardOnResultAction(LocationGate gate, FragmentActivity host) {
        super(1);
        this.gate = gate;
        this.host = host;
    }

    @Override
    public Unit invoke(Boolean it) {
        new Intent(host, DashboardActivity.class);
        Intent intent = new Intent(host, DashboardActivity.class);
        // Clearing the task makes the dashboard the only activity left in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        return Unit.INSTANCE;
    }
}
