/*
 * The error callback of the location permission request. It opens DashboardActivity as the root of
 * a fresh task and ignores the Throwable, so a failed request still ends on the dashboard.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardOnErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final LocationGate gate;
    public final FragmentActivity host;

    public DashboardOnErrorAction(LocationGate gate, FragmentActivity host) {
        super(1);
        this.gate = gate;
        this.host = host;
    }

    @Override
    public Unit invoke(Throwable it) {
        new Intent(host, DashboardActivity.class);
        Intent intent = new Intent(host, DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back cannot return to the
        // screens that were there before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        return Unit.INSTANCE;
    }
}
