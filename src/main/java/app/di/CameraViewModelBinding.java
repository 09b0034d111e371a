package app.di;

import app.linkup.setup.LinkupPresenter;
import linkup2.CameraViewModel;

/**
 * Creates a CameraViewModel. The camera future comes from the caller's parameters and the
 * presenter from the scope.
 */
public final class CameraViewModelBinding extends bk.i implements ak.p_2 {
    public static final CameraViewModelBinding INSTANCE = new CameraViewModelBinding();

    public CameraViewModelBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 viewModel = (yl.a_2) scope;
        q7.a_2 cameraFuture = (q7.a_2) a5.b_2.h(viewModel, "$this$viewModel", (wl.a_2) parameters, "$dstr$cameraFuture");
        LinkupPresenter linkupPresenter = (LinkupPresenter) viewModel.b(bk.q_2.a(LinkupPresenter.class), null, null);
        // The constructor order is presenter, Context, then camera future, which differs from the
        // order in which they are obtained.
        return new CameraViewModel(linkupPresenter, a5.c_2.e(viewModel), cameraFuture);
    }
}
