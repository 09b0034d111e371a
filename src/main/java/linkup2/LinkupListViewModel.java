package linkup2;

import androidx.lifecycle.MutableLiveData;

import app.installer.DeviceLinkupPresenter;
import app.installer.UserSocketView;
import app.livedata.OneShotLiveData;
import wifi.WifiModel;
import followme.ui.BaseViewModel;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads the Wi-Fi network list once, on creation, and exposes it as linkupItems.
 */
public final class LinkupListViewModel extends BaseViewModel {
    public final DeviceLinkupPresenter useCase;
    public final MutableLiveData<List<WifiModel>> linkupItems;
    /** The running Wi-Fi list request; a pull to refresh disposes it before starting a new one. */
    public Disposable wifiDisposable;
    /** Whether the list refreshes by itself; a manual pull to refresh switches it off. */
    public boolean autoRefreshEnabled = true;

    /** Subscribes on io and observes on the main thread (view.MapUtils.applySchedulers). */
    public final <T> Single<T> applySchedulers(Single<T> source) {
        return view.MapUtils.applySchedulers(source);
    }

    public LinkupListViewModel(DeviceLinkupPresenter mainLinkupUseCase) {
        super();
        Intrinsics.checkNotNullParameter(mainLinkupUseCase, "mainLinkupUseCase");
        this.useCase = mainLinkupUseCase;
        this.linkupItems = new MutableLiveData<>();
        UserSocketView deviceView = getHomeWrapper();
        Disposable disposable = null;
        // With no device view or no network Single, nothing loads. linkupItems gets no value and
        // loadDisposable is set to null.
        if (deviceView != null) {
            Single<List<WifiModel>> networks = deviceView.getWifiNetworks(true);
            if (networks != null) {
                Single scheduled = applySchedulers(networks);
                // Items arrive through postValue, so results may come on any thread.
                ItemsPoster itemsPoster = new ItemsPoster(this.linkupItems);
                // subscribeBy takes the error handler first and the success handler second. Errors
                // are posted to errorEvent.
                disposable = SubscribersKt.subscribeBy(scheduled, new ErrorPoster(errorEvent), itemsPoster);
            }
        }
        loadDisposable = disposable;
        wifiDisposable = disposable;
    }

    public final UserSocketView getHomeWrapper() {
        return this.useCase.resolveDeviceView();
    }

    /** The device view that scans Wi-Fi networks; the same as getHomeWrapper(). */
    public final UserSocketView getDeviceSocket() {
        return getHomeWrapper();
    }

    /** The device view the Wi-Fi list shows a picked network on; the same as getHomeWrapper(). */
    public final UserSocketView getLinkupRepository() {
        return getHomeWrapper();
    }

    /**
     * Bound reference to postValue on the MutableLiveData given to the constructor.
     */
    public static final class ItemsPoster extends FunctionReference implements Function1 {
        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            List list = (List) p1;
            ((MutableLiveData) getBoundReceiver()).postValue(list);
            return Unit.INSTANCE;
        }

        public ItemsPoster(Object p1) {
            super(1, p1, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }
    }

    /**
     * Bound reference to postValue on the OneShotLiveData given to the constructor, used for
     * errors.
     */
    public static final class ErrorPoster extends FunctionReference implements Function1 {
        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            Throwable e = (Throwable) p1;
            ((OneShotLiveData) getBoundReceiver()).postValue(e);
            return Unit.INSTANCE;
        }

        public ErrorPoster(Object p1) {
            super(1, p1, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }
    }
}
