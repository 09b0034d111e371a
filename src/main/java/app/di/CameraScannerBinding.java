/*
 * Builds a TorchController purely from three values the caller passes at resolution time: a camera
 * future, a code-scan listener and a torch-state callback. The scope is never consulted, and
 * neither argument is null-checked.
 */
package app.di;

import app.camera.torch.CodeScanListener;
import app.camera.torch.TorchController;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraScannerBinding extends Lambda implements Function2 {
    public static final CameraScannerBinding INSTANCE = new CameraScannerBinding();

    public CameraScannerBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters holder = (DefinitionParameters) parameters;
        // The values are read by position, so passing them in another order fails the casts.
        // Passing fewer than three makes the indexed lookup fail.
        ListenableFuture cameraFuture = (ListenableFuture) holder.component1();
        CodeScanListener codeListener = (CodeScanListener) holder.component2();
        Function1 setTorchState = (Function1) holder.component3();
        return new TorchController(cameraFuture, codeListener, setTorchState);
    }
}
