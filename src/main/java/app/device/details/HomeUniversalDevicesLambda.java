/*
 * For each home emitted by HomeDevicesPresenter's home stream, builds device models from the
 * home's imps and wlds lists through the presenter's deviceMapper. It then posts the resulting
 * list to the presenter's devices LiveData.
 */
package app.device.details;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class HomeUniversalDevicesLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public HomeUniversalDevicesLambda(HomeDevicesPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object home) {
        Home home2 = (Home) home;
        // The string result is discarded; the two checks below throw if the home or the presenter
        // is null.
        Objects.toString(home2);
        HomeDevicesPresenter homeDevicesPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(home2, "home");
        Objects.requireNonNull(homeDevicesPresenter);
        // Each post replaces the whole list, so observers never receive a partly built one.
        this.presenter.devices.postValue(this.presenter.deviceMapper.buildDeviceModels(home2.getImps(), home2.getWlds()));
        return Unit.INSTANCE;
    }
}
