/*
 * Posts each Boolean it receives to the flashState of the CameraViewModel it was built with, and
 * CameraDeps hands it to the TorchController as the flash setter.
 */
package linkup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraStateFunction extends Lambda implements Function1 {
    public final CameraViewModel cameraViewModel;

    public CameraStateFunction(CameraViewModel cameraViewModel) {
        super(1);
        this.cameraViewModel = cameraViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean value = (Boolean) p1;
        Boolean isChecked = value;
        cameraViewModel.flashState.postValue(isChecked);
        return Unit.INSTANCE;
    }
}
