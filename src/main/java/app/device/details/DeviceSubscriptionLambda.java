/*
 * Handles each update that passes HomeDevicesPresenter's trigger filter by starting a fresh MDU
 * load for the presenter's home. The previous load is disposed first, so only the newest request
 * can deliver a result. The new subscription is stored both as loadSubscription and in the
 * presenter's disposables.
 */
package app.device.details;

import app.home2.SwitchedCallback;
import app.home2.Timestamp;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeviceSubscriptionLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public DeviceSubscriptionLambda(HomeDevicesPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The emitted value is not read, but an item that is not a Timestamp fails this cast.
        Timestamp it = (Timestamp) obj;
        if (this.presenter.loadSubscription != null) {
            this.presenter.loadSubscription.dispose();
        }
        HomeDevicesPresenter homeDevicesPresenter = this.presenter;
        // Results are observed on the main thread. Success goes to MduResponseHandler with type 0,
        // and errors go to SwitchedCallback with index 11.
        Disposable z = homeDevicesPresenter.apartmentRepository.getMduResponse(homeDevicesPresenter.homeId).compose(new DeviceSettingsTransformer(this.presenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new MduResponseHandler(this.presenter, 0), new SwitchedCallback(this.presenter, 11));
        this.presenter.loadSubscription = z;
        this.presenter.disposables.add(z);
        return Unit.INSTANCE;
    }
}
