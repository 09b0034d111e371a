package app.device.details;

import app.home2.SwitchedCallback;
import app.home2.Timestamp;
import disposables.Disposable;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;
import schedulers.Schedulers;

public final class DeviceSubscriptionLambda extends Lambda implements Function1 {
    public final HomeDevicesPresenter presenter;

    public DeviceSubscriptionLambda(HomeDevicesPresenter _this) {
        super(1);
        this.presenter = _this;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Timestamp it = (Timestamp) obj;
        // Each update trigger cancels the previous MDU load, so an older, slower response cannot
        // arrive after a newer one.
        if (this.presenter.loadSubscription != null) {
            this.presenter.loadSubscription.dispose();
        }
        HomeDevicesPresenter homeDevicesPresenter = this.presenter;
        Disposable z = homeDevicesPresenter.apartmentRepository.getMduResponse(homeDevicesPresenter.homeId).compose(new DeviceSettingsTransformer(this.presenter)).observeOn(Schedulers.mainThread()).subscribe(new MduResponseHandler(this.presenter, 0), new SwitchedCallback(this.presenter, 11));
        this.presenter.loadSubscription = z;
        // The load is also added to disposables, so disposing them cancels a load that is still in
        // flight.
        this.presenter.disposables.add(z);
        return Unit.INSTANCE;
    }
}
