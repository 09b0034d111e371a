package androidx.camera.view;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import app.cameracore.SurfaceSpec;

/**
 * A preview shown in a SurfaceView (CameraX's SurfaceViewImplementation, under the minified
 * name the copied code uses; app code). d is the view, e the callback that hands its surface to
 * the current request (ActionRunnable task 7 gives it a new request).
 */
public class m_2 {
    public final SurfaceView d;
    public final a_2 e;

    public m_2(SurfaceView surfaceView) {
        this.d = surfaceView;
        this.e = new a_2(this);
    }

    /**
     * Hands the view's surface to the current request once the surface has the requested size.
     * a is the requested size, b the request, c the current size of the surface, d whether the
     * surface was given to the request.
     */
    public static class a_2 {
        public final m_2 this$0;
        public Size a;
        public SurfaceSpec b;
        public Size c;
        public boolean d;

        public a_2(m_2 outer) {
            this.this$0 = outer;
        }

        /** Drops the request in hand: it is told no surface will come unless one was given. */
        public void a() {
            if (b != null) {
                if (!d) {
                    b.willNotProvideSurface();
                }
                b = null;
            }
        }

        /**
         * Gives the surface to the request if it was not given yet and the surface has the
         * requested size; true when given.
         */
        public boolean b() {
            if (d || b == null || c == null || !c.equals(a)) {
                return false;
            }
            Surface surface = this$0.d.getHolder().getSurface();
            final SurfaceSpec request = b;
            request.provideSurface(surface, new Consumer<SurfaceRequest.Result>() {
                @Override
                public void accept(SurfaceRequest.Result result) {
                    if (b == request) {
                        b = null;
                        a = null;
                    }
                }
            });
            d = true;
            return true;
        }

        /** The surface changed to size (SurfaceHolder.Callback.surfaceChanged). */
        public void surfaceChanged(Size size) {
            c = size;
            b();
        }
    }
}
