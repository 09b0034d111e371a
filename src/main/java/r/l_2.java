package r;

import androidx.camera.core.impl.CameraInternal;

import java.util.Objects;

/**
 * R8-merged Runnable kept under its short name. 9: a camera of the repository has finished
 * releasing; when it was the last one, the repository's shutdown future completes and is cleared.
 */
public final class l_2 implements Runnable {

    public final Object target;
    public final Object argument;
    public final int variant;

    public l_2(Object target, Object argument, int variant) {
        this.target = target;
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 9: {
                y.o_2 cameraRepository = (y.o_2) target;
                CameraInternal cameraInternal = (CameraInternal) argument;
                synchronized (cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal);
                    if (cameraRepository.c.isEmpty()) {
                        Objects.requireNonNull(cameraRepository.e);
                        cameraRepository.e.set(null);
                        cameraRepository.e = null;
                        cameraRepository.d = null;
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable variant " + variant);
        }
    }
}
