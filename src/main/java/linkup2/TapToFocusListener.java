package linkup2;

import android.graphics.PointF;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.camera.torch.TorchController;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.s0_2;
import app.dispatch.z0_2;

import camera.t0_2;

/**
 * Turns a confirmed single tap into a focus and metering request at the tapped point, using the
 * controller held in cameraRef.
 */
public final class TapToFocusListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Held weakly so the listener does not keep the controller alive. Taps after it is collected
     * do nothing.
     */
    public final WeakReference<TorchController> cameraRef;
    public final int viewWidth;
    public final int viewHeight;

    public TapToFocusListener(int viewWidth, int viewHeight, WeakReference<TorchController> cameraRef) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.cameraRef = cameraRef;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Normalised to 0..1 by view size: a tap at x=540 on a 1080-wide view gives 0.5. A zero
        // width or height gives Infinity or NaN instead of throwing.
        float normalizedX = e.getX() / viewWidth;
        float normalizedY = e.getY() / viewHeight;
        TorchController torchController = cameraRef.get();
        if (torchController != null) {
            try {
                boolean active = torchController.active;
                // When active is false the axes swap, so (0.2, 0.7) becomes (0.7, 0.2).
                float pointX = active ? normalizedX : normalizedY;
                float pointY = active ? normalizedY : normalizedX;
                PointF point = new PointF(pointX / 1.0f, pointY / 1.0f);
                t0_2 meteringPoint = new t0_2(point.x, point.y, 0.5F, null);
                x.a0_2.a_2 builder = new x.a0_2.a_2(meteringPoint, 3);
                // 5 seconds becomes 5000 ms.
                long timeInMillis = TimeUnit.SECONDS.toMillis(5);
                builder.d = timeInMillis;
                x.a0_2 action = new x.a0_2(builder);
                x.j_2 camera = torchController.controller;
                Intrinsics.checkNotNull(camera);
                r.k_2 cameraControl = (r.k_2) camera.e();
                if (!cameraControl.h()) {
                    new x.k_2.a_2("Camera is not active.");
                }
                else {
                    z0_2 focusMeteringControl = cameraControl.h;
                    Rational rational = cameraControl.g;
                    Objects.requireNonNull(focusMeteringControl);
                    b0.f_2.d(j0.b_2.a(new s0_2(focusMeteringControl, action, rational, 0)));
                }
            }
            catch (Exception exception) {
                // Focusing is best effort; failures are ignored.
            }
        }
        // The tap is always consumed, even with no controller or a failed focus.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // GestureDetector delivers onSingleTapConfirmed only if onDown returns true.
        return true;
    }
}
