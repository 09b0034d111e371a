package app.di;

import app.camera.torch.CodeScanListener;
import app.camera.torch.TorchController;

/**
 * Creates a TorchController entirely from values the caller supplies in the parameters. Nothing is
 * taken from the scope.
 */
public final class CameraScannerBinding extends bk.i implements ak.p_2 {
    public static final CameraScannerBinding INSTANCE = new CameraScannerBinding();

    public CameraScannerBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 factory = (yl.a_2) scope;
        wl.a_2 holder = (wl.a_2) parameters;
        // The label lists cameraFuture, codeListener and setTorchState in the order they are
        // passed to TorchController.
        q7.a_2 cameraFuture = (q7.a_2) a5.b_2.h(factory, "$this$factory", holder, "$dstr$cameraFuture$codeListener$setTorchState");
        CodeScanListener codeListener = (CodeScanListener) holder.b();
        ak.l_2 setTorchState = (ak.l_2) holder.c();
        return new TorchController(cameraFuture, codeListener, setTorchState);
    }
}
