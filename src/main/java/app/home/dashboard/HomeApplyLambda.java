/*
 * Function of one Home that applies it to the HomeViewModel captured at construction: invoke
 * rejects a null home with an exception, then calls HomeViewModel.applyHome, which posts the home
 * and its admin flag.
 */
package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HomeApplyLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public HomeApplyLambda(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        Home home = (Home) o;
        Intrinsics.checkNotNullParameter(home, "home");
        HomeViewModel.applyHome(this.viewModel, home);
        return Unit.INSTANCE;
    }
}
