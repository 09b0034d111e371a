/*
 * A single Consumer class that serves two steps of HomeDevicesPresenter's MDU load, chosen by the
 * type given at construction. Type 0 is the success callback in DeviceSubscriptionLambda and
 * receives the HomeMduResponse. Any other type is the doOnSubscribe hook in
 * DeviceSettingsTransformer and switches the holder view to loading.
 */
package app.device.details;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.response.HomeMduResponse;
import io.reactivex.disposables.Disposable;

public final class MduResponseHandler implements Consumer {
    /**
     * A value of 0 selects the response branch; every other value selects the subscribe branch.
     */
    public final int type;
    public final HomeDevicesPresenter presenter;

    public MduResponseHandler(HomeDevicesPresenter homeDevicesPresenter, int i) {
        this.type = i;
        this.presenter = homeDevicesPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                HomeDevicesPresenter presenter = this.presenter;
                HomeMduResponse response = (HomeMduResponse) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                Mdu mdu = response.getMdu();
                MduAlarmApartment apartment = response.getMduAlarmApartment();
                if (mdu != null && apartment != null) {
                    presenter.localizedStrings.getLocalizedString("hd_header_apt_title");
                    Intrinsics.throwUninitializedProperty(null);
                    throw null;
                }
                Intrinsics.throwUninitializedProperty(null);
                throw null;
            }
            // Here the item is the subscription's Disposable, so loading is switched on as soon as
            // the load is subscribed, before any response arrives.
            default: {
                HomeDevicesPresenter presenter = this.presenter;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.holderView.setLoading(true);
                return;
            }
        }
    }
}
