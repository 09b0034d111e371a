/*
 * Builds a CameraViewModel from three inputs: a camera future supplied by the caller, a
 * LinkupPresenter obtained through the scope's DeviceLinkupPresenter, and the Android context. The
 * presenter is whatever resolveDeviceView returns at the moment the view model is created.
 */
package app.di;

import app.linkup.setup.LinkupPresenter;
import linkup2.CameraViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraViewModelBinding extends Lambda implements Function2 {
    public static final CameraViewModelBinding INSTANCE = new CameraViewModelBinding();

    public CameraViewModelBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        // The camera future must be the first parameter passed when requesting this view model;
        // nothing is null-checked.
        ListenableFuture cameraFuture = (ListenableFuture) ((DefinitionParameters) parameters).component1();
        // The Sense link-up of the flow (DeviceLinkupPresenter), which its definition needs as parameter.
        LinkupPresenter linkupPresenter = (LinkupPresenter) ((app.installer.DeviceLinkupPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(app.installer.DeviceLinkupPresenter.class), null, null)).resolveDeviceView();
        // androidContext reads the Context registered when Koin was started with an Android
        // context, and fails if none was set.
        return new CameraViewModel(linkupPresenter, ModuleExtKt.androidContext(viewModel), cameraFuture);
    }
}
