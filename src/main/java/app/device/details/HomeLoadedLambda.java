/*
 * Completion callback for HomeDevicesPresenter's home Completable. It resets the holder view, and
 * it runs on the main thread because that Completable is observed there.
 */
package app.device.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeLoadedLambda extends Lambda implements Function0 {
    public final HomeDevicesPresenter presenter;

    public HomeLoadedLambda(HomeDevicesPresenter homeDevicesPresenter) {
        super(0);
        this.presenter = homeDevicesPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.presenter.holderView.reset();
        return Unit.INSTANCE;
    }
}
