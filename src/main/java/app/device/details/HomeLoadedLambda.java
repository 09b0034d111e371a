package app.device.details;

import functions.AddressClickHandler;
import lambdas.Lambda;
import runtime.Unit;

public final class HomeLoadedLambda extends Lambda implements AddressClickHandler {
    public final HomeDevicesPresenter presenter;

    public HomeLoadedLambda(HomeDevicesPresenter homeDevicesPresenter) {
        super(0);
        this.presenter = homeDevicesPresenter;
    }

    @Override // functions.AddressClickHandler
    public Object invoke() {
        // Runs when the home completable subscribed in HomeDevicesPresenter completes. It resets
        // the holder view.
        this.presenter.holderView.reset();
        return Unit.INSTANCE;
    }
}
