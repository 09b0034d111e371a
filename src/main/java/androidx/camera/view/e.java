package androidx.camera.view;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import app.cameraimpl.CameraDetails;
import app.cameraimpl.StateHolder;
import app.cameraimpl.StateSource;
import app.dispatch.ActionRunnable;

/**
 * Follows a camera's state and turns it into the PreviewView stream state (CameraX's
 * PreviewStreamStateObserver, under the minified name the copied code uses; app code). a is the
 * camera, e the running start-streaming flow (null when none), f whether that flow was started.
 * The handling of a new camera state is ActionRunnable task 6.
 */
public final class e implements StateSource.Observer<Object> {
    public final CameraDetails a;
    public ListenableFuture<?> e;
    public boolean f;
    private final MutableLiveData<PreviewView.StreamState> streamStateLiveData;
    private PreviewView.StreamState streamState;

    public e(CameraDetails cameraDetails, MutableLiveData<PreviewView.StreamState> streamStateLiveData) {
        this.a = cameraDetails;
        this.streamStateLiveData = streamStateLiveData;
    }

    /** Publishes a new stream state; the same state again is not published. */
    public void a(PreviewView.StreamState state) {
        synchronized (this) {
            if (state.equals(streamState)) {
                return;
            }
            streamState = state;
        }
        streamStateLiveData.postValue(state);
    }

    @Override
    public void onNewData(Object value) {
        new ActionRunnable(new StateHolder.ObserverWrapper(this), StateHolder.Result.fromValue(value), 6).run();
    }

    @Override
    public void onError(Throwable error) {
        new ActionRunnable(new StateHolder.ObserverWrapper(this), StateHolder.Result.fromError(error), 6).run();
    }
}
