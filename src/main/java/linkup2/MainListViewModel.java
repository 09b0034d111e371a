/*
 * Loads the home users of the device being linked up, once, when the view model is built. The
 * presenter resolves the device view, and that view's getHomeUsers Single is observed on the main
 * thread. It is subscribed with ErrorSender for failures and a local ItemsSetter that writes the
 * list into mainItems. The subscription is kept as loadDisposable.
 */
package linkup2;

import androidx.lifecycle.MutableLiveData;

import app.errors.SilentException;
import app.home2.DefaultDeviceName;
import app.installer.DeviceLinkupPresenter;
import app.installer.UserSocketView;
import followme.ui.BaseViewModel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MainListViewModel extends BaseViewModel {
    public final DeviceLinkupPresenter useCase;
    public final MutableLiveData<List<DefaultDeviceName>> mainItems;

    public MainListViewModel(DeviceLinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.mainItems = new MutableLiveData();
        Disposable disposable = null;
        // If there is no device view, or it returns no Single, nothing is requested: mainItems
        // stays without a value and loadDisposable is null.
        UserSocketView deviceView = useCase.resolveDeviceView();
        if (deviceView != null) {
            Single<List<DefaultDeviceName>> homeUsers = deviceView.getHomeUsers();
            if (homeUsers != null) {
                // ItemsSetter uses setValue, which must run on the main thread; the observeOn
                // below ensures this.
                final class ItemsSetter extends Lambda implements Function1 {
                    ItemsSetter() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        List list = (List) p1;
                        MainListViewModel.this.mainItems.setValue(list);
                        return Unit.INSTANCE;
                    }
                }
                // rxkotlin's subscribeBy takes onError before onSuccess. Errors also pass through
                // observeOn, so ErrorSender runs on the main thread too.
                disposable = SubscribersKt.subscribeBy(homeUsers.observeOn(AndroidSchedulers.mainThread()), new ErrorSender(this), new ItemsSetter());
            }
        }
        this.loadDisposable = disposable;
    }

    /**
     * A bound reference to this view model's sendError: it drops a SilentException and sets any
     * other Throwable on errorEvent.
     */
    public static final class ErrorSender extends FunctionReference implements Function1 {
        public ErrorSender(Object receiver) {
            super(1, receiver, MainListViewModel.class, "sendError", "sendError(Ljava/lang/Throwable;)V", 0);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            Throwable e = (Throwable) p1;
            Intrinsics.checkNotNullParameter(e, "p0");
            BaseViewModel viewModel = (MainListViewModel) getBoundReceiver();
            // Silent errors are not reported to the view.
            if (!(e instanceof SilentException)) {
                e.getStackTrace();
                viewModel.errorEvent.setValue(e);
            }
            return Unit.INSTANCE;
        }
    }
}
