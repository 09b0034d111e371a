/*
 * A Kotlin function reference bound to a DashboardViewModel receiver under the name clickInstall.
 * Each invoke posts the installer navigation target to the receiver's navigationEvent and returns
 * Unit, so it can serve as the install click callback.
 */
package app.installer.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import installer.dashboard.DashboardViewModel;

import navigation.LinkupInstallerNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickInstallAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((DashboardViewModel) receiver).navigationEvent.postValue(LinkupInstallerNavigation.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClickInstallAction(Object obj) {
        super(0, obj, DashboardViewModel.class, "clickInstall", "clickInstall()V", 0);
    }
}
