/*
 * Function of one Home bound to a LinkupDeviceViewModel: after rejecting a null home, invoke posts
 * true to homeLoaded, which that model's constructor makes the same object as isDefault.
 */
package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HomeSetLambda extends Lambda implements Function1 {
    public final LinkupDeviceViewModel viewModel;

    public HomeSetLambda(LinkupDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Home) o, "it");
        this.viewModel.homeLoaded.postValue(true);
        return Unit.INSTANCE;
    }
}
