/*
 * Connects the code scanner screen to a TorchController from Koin and to the link-up presenter.
 * When presenterLazy is first read, KoinPresenterProvider resolves the TorchController from Koin's
 * root scope, passing it the camera future, the scan callback and a CameraStateFunction, all
 * supplied by CameraDeps. Scanned codes come back through scanCallback. It writes a serial number
 * or MAC address onto the presenter's target device, moves the link-up on and stops the
 * controller. Flash changes reported by the controller land in flashState, which torchState
 * shares.
 */
package linkup2;

import android.content.Context;
import android.view.GestureDetector;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import app.camera.torch.CodeScanListener;
import app.camera.torch.TorchController;
import app.linkup.setup.LinkupPresenter;
import app.linkup4.TargetSenseDevice;
import com.google.common.util.concurrent.ListenableFuture;
import followme.ui.BaseViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;
import java.util.Locale;

public final class CameraViewModel extends BaseViewModel implements KoinComponent {
    public static final Regex macAddressPattern;
    public static final Regex serialNumberPattern;
    public final ListenableFuture<ProcessCameraProvider> cameraFuture;
    public final Context context;
    public final MutableLiveData<Boolean> flashState;
    /** The same LiveData as flashState, under the name the scan screen's binding observes. */
    public final MutableLiveData<Boolean> torchState;
    public GestureDetector gestureDetector;
    public final Lazy presenterLazy;
    public final CodeScanListener scanCallback;
    public final LinkupPresenter useCase;

    static {
        // Both patterns must match the whole code. A serial is an optional SM followed by exactly
        // nine digits, and a MAC is exactly twelve hex digits. So SM123456789 and 123456789 are
        // serials, while 0A1B2C3D4E5F and 123456789012 are MACs.
        Regex primary = new Regex("^(SM)?\\d{9}$");
        serialNumberPattern = primary;
        Regex mac = new Regex("^[0-9A-Fa-f]{12}$");
        macAddressPattern = mac;
    }

    public CameraViewModel(LinkupPresenter useCase, Context context, ListenableFuture<ProcessCameraProvider> cameraFuture) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cameraFuture, "cameraFuture");
        this.useCase = useCase;
        this.context = context;
        this.cameraFuture = cameraFuture;
        // CameraDeps reads cameraFuture and scanCallback only when it is invoked, so scanCallback,
        // which is assigned below, is picked up as long as the provider runs after the
        // constructor.
        Function0 parameters = new CameraViewModel.CameraDeps(this);
        Lazy lazyPresenter = k5.b_2.G(3, new CameraViewModel.KoinPresenterProvider(this, null, parameters));
        this.presenterLazy = lazyPresenter;
        // flashState and torchState are one LiveData that starts at false, so a write through
        // either name is seen through both.
        final Boolean valueOf = Boolean.valueOf(false);
        final MutableLiveData mutableLiveData = new MutableLiveData(valueOf);
        this.flashState = mutableLiveData;
        this.torchState = mutableLiveData;
        // Codes are checked in order, and each one is tested against the serial pattern before the
        // MAC pattern. The first code that matches either pattern is applied and ends the loop.
        // Codes that match neither are skipped, and an empty list does nothing.
        this.scanCallback = new CodeScanListener() {
            @Override
            public void onCodesScanned(List<String> codes) {
                for (String code : codes) {
                    if (serialNumberPattern.matches(code)) {
                        LinkupPresenter linkupPresenter = CameraViewModel.this.useCase;
                        // targetDevice must be a non-null TargetSenseDevice, or the cast or
                        // checkNotNull throws inside the scan callback.
                        TargetSenseDevice device = (TargetSenseDevice) linkupPresenter.getFilter().targetDevice;
                        Intrinsics.checkNotNull(device);
                        device.serialNumber = code;
                        // If no MAC is stored yet, the presenter waits for one. If a MAC is
                        // already stored, the address editor opens directly.
                        if (device.macAddress == null) {
                            linkupPresenter.waitForMacAddress();
                        } else {
                            linkupPresenter.navigator.showAddressEditor();
                        }
                        getPresenter().stop();
                        return;
                    }
                    if (!macAddressPattern.matches(code)) {
                        continue;
                    }
                    LinkupPresenter linkupPresenter = CameraViewModel.this.useCase;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // The MAC is stored in lower case using the default locale, so 0A1B2C3D4E5F is
                    // kept as 0a1b2c3d4e5f.
                    String linkupId = code.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(linkupId, "this as java.lang.String).toLowerCase(locale)");
                    TargetSenseDevice device = (TargetSenseDevice) linkupPresenter.getFilter().targetDevice;
                    Intrinsics.checkNotNull(device);
                    device.macAddress = linkupId;
                    // With the MAC known, the Wi-Fi network is chosen next.
                    linkupPresenter.navigator.showAddressEditor();
                    getPresenter().stop();
                    break;
                }
            }
        };
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Reading the presenter here resolves it through Koin if nothing has read it yet, so the
        // TorchController exists before it is stopped.
        getPresenter().stop();
    }

    @Override // org.koin.core.KoinComponent
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final TorchController getPresenter() {
        return (TorchController) this.presenterLazy.getValue();
    }

    /** The controller that binds the camera preview and reads the codes (the presenter). */
    public final TorchController getCameraHelper() {
        return getPresenter();
    }

    /**
     * Looks up TorchController in Koin's root scope with no qualifier. The qualifier argument is
     * accepted but not kept, and the parameters function is passed through unchanged.
     */
    public static final class KoinPresenterProvider extends Lambda implements Function0 {
        public final KoinComponent $this_inject;
        public final Function0 $parameters;

        public KoinPresenterProvider(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
            super(0);
            this.$this_inject = $receiver;
            this.$parameters = $parameters;
        }

        @Override
        public final Object invoke() {
            Koin koin = this.$this_inject.getKoin();
            Function0 parameters = this.$parameters;
            return koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TorchController.class), null, parameters);
        }
    }

    /* Supplies the camera future, the scan callback and the flash state setter to the injected presenter. */
    static final class CameraDeps extends Lambda implements Function0 {
        final CameraViewModel cameraViewModel;

        CameraDeps(CameraViewModel cameraViewModel) {
            super(0);
            this.cameraViewModel = cameraViewModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            // parametersOf is positional, so the TorchController definition receives the camera
            // future first, the scan callback second and the flash setter third. Reordering these
            // changes what it gets.
            Object[] parameters = new Object[3];
            CameraViewModel viewModel = this.cameraViewModel;
            parameters[0] = viewModel.cameraFuture;
            parameters[1] = viewModel.scanCallback;
            // A new CameraStateFunction is built on each invocation, and each one writes to this
            // view model's flashState.
            parameters[2] = new CameraStateFunction(viewModel);
            return DefinitionParametersKt.parametersOf(parameters);
        }
    }
}
