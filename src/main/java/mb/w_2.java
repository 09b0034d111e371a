package mb;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * R8-merged future resolver kept under its short name. 2: the camera repository's shutdown
 * future; its completer is kept in the repository until the last camera has been released.
 */
public final class w_2 implements CallbackToFutureAdapter.Resolver {

    public final Object target;
    public final int variant;

    public w_2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (variant) {
            case 2: {
                y.o_2 cameraRepository = (y.o_2) target;
                synchronized (cameraRepository.a) {
                    cameraRepository.e = completer;
                }
                return "CameraRepository-deinit";
            }
            default:
                throw new IllegalStateException("Unknown resolver variant " + variant);
        }
    }
}
