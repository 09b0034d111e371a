package y;

import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The state of the app's copy of CameraX's camera repository (androidx.camera.core.impl
 * .CameraRepository), whose fields the shutdown task reads directly. Every field is read and
 * changed under a.
 */
public final class o_2 {

    /** The lock of all fields below. */
    public final Object a = new Object();
    /** Open cameras by camera id. */
    public final Map<String, CameraInternal> b = new HashMap<>();
    /** Cameras still releasing during a shutdown. */
    public final Set<CameraInternal> c = new HashSet<>();
    /** The shutdown future while cameras are releasing, else null. */
    public ListenableFuture<Void> d;
    /** Completes d once the last releasing camera is done. */
    public CallbackToFutureAdapter.Completer<Void> e;
}
