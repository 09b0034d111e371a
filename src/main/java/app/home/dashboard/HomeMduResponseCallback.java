package app.home.dashboard;

import app.navigation3.HomeDetailsNavigation;
import com.solvedor.com.data.model.response.HomeMduResponse;

/**
 * Opens home details for the current homeId. The flag passed tells the screen whether the response
 * carried an MDU; a null MDU means none.
 */
public final class HomeMduResponseCallback extends bk.i implements ak.l_2 {
    public final HomeViewModel2 viewModel;

    public HomeMduResponseCallback(HomeViewModel2 homeViewModel2) {
        super(1);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object j(Object p1) {

        HomeMduResponse response = (HomeMduResponse) p1;
        a5.c_2.p(response, "response");
        boolean hasMdu = response.getMdu() != null;
        this.viewModel.dialogNavigator.n(new HomeDetailsNavigation(hasMdu, Long.valueOf(this.viewModel.homeId)));
        return qj.n_2.a;
    }
}
