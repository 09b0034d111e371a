package app.home.dashboard;

import app.navigation3.HomeDetailsNavigation;
import com.solvedor.com.data.model.response.HomeMduResponse;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Success callback for the MDU lookup that a type 1 info card starts in HomeViewModel2. It posts a
 * HomeDetailsNavigation carrying whether the response has an MDU and the model's current homeId.
 */
public final class HomeMduResponseCallback extends Lambda implements Function1 {
    public final HomeViewModel2 viewModel;

    public HomeMduResponseCallback(HomeViewModel2 homeViewModel2) {
        super(1);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object invoke(Object p1) {

        HomeMduResponse response = (HomeMduResponse) p1;
        Intrinsics.checkNotNullParameter(response, "response");
        // true only when getMdu returns a non-null value; an empty response gives false.
        boolean hasMdu = response.getMdu() != null;
        // homeId is read when the response arrives, so it reflects any updateHome that ran
        // meanwhile.
        this.viewModel.dialogNavigator.postValue(new HomeDetailsNavigation(hasMdu, Long.valueOf(this.viewModel.homeId)));
        return Unit.INSTANCE;
    }
}
