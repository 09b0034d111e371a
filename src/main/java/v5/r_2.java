package v5;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * The app's R8-merged helper in package v5. b is the view bindings' required-child lookup; the
 * other members R8 merged here (a camera executor, a Firebase registrar) are written where
 * their callers need them.
 */
public final class r_2 {

    private r_2() {
    }

    /** The first descendant of root with the id, or null (ViewBindings.findChildViewById). */
    public static <T extends View> T b(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** CameraX's direct executor: runs each task at once on the calling thread. */
    public static Executor a() {
        return CameraXExecutors.directExecutor();
    }
}
