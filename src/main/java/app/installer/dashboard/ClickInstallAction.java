package app.installer.dashboard;

import bk.h_2;

import installer.dashboard.DashboardViewModel;

import navigation.LinkupInstallerNavigation;

import qj.n_2;

/**
 * Used as the install header's click action. It hands LinkupInstallerNavigation to the view
 * model's navigationEvent.
 */
public final class ClickInstallAction extends h_2 implements ak.a_2 {
    @Override
    public Object b() {
        ((DashboardViewModel) r).navigationEvent.n(LinkupInstallerNavigation.INSTANCE);
        return n_2.a;
    }

    public ClickInstallAction(Object obj) {
        super(0, obj, DashboardViewModel.class, "clickInstall", "clickInstall()V", 0);
    }
}
