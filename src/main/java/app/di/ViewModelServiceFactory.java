package app.di;

import app.home2.InstallerRepository;
import data.json.GsonProvider;
import installer.dashboard.DashboardViewModel;

public final class ViewModelServiceFactory extends bk.i implements ak.p_2 {
    public static final ViewModelServiceFactory INSTANCE = new ViewModelServiceFactory();

    public ViewModelServiceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 viewModel = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p(viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // InstallerRepository is looked up before GsonProvider because Java evaluates constructor
        // arguments left to right.
        return new DashboardViewModel((InstallerRepository) viewModel.b(bk.q_2.a(InstallerRepository.class), null, null), (GsonProvider) viewModel.b(bk.q_2.a(GsonProvider.class), null, null));
    }
}
