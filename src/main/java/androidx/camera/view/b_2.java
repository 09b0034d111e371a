package androidx.camera.view;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The step of the start-streaming flow of an e (app code under a minified CameraX name) that
 * waits for the preview to show a frame once the first capture result came. No preview
 * implementation reports frames here, so the step is done at once.
 */
public final class b_2 implements AsyncFunction<Object, Object> {
    public final e observer;

    public b_2(e observer) {
        this.observer = observer;
    }

    @Override
    public ListenableFuture<Object> apply(Object captureResult) {
        return Futures.immediateFuture(null);
    }
}
