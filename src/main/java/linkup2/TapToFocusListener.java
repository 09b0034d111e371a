/*
 * Turns a confirmed single tap on the camera preview into a CameraX focus and metering request.
 * The tap is scaled to the range 0 to 1 using the view size, and the axes are swapped when the
 * controller is not active. A FocusMeteringAction that cancels itself after five seconds is then
 * sent to the controller's camera. The controller is held weakly, so taps made after it is
 * collected do nothing.
 */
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


public final class TapToFocusListener extends GestureDetector.SimpleOnGestureListener {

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
        // A tap at (270, 480) on a 1080 by 1920 view gives (0.25, 0.25). A zero width or height
        // yields infinity or NaN rather than an exception.
        float normalizedX = e.getX() / viewWidth;
        float normalizedY = e.getY() / viewHeight;
        TorchController torchController = cameraRef.get();
        if (torchController != null) {
            try {
                boolean active = torchController.active;
                // When active is false the axes are swapped, so (0.25, 0.75) becomes (0.75, 0.25).
                float pointX = active ? normalizedX : normalizedY;
                float pointY = active ? normalizedY : normalizedX;
                PointF point = new PointF(pointX / 1.0f, pointY / 1.0f);
                // A factory sized 1 by 1 takes the normalized values as they are, and 0.5 is the
                // size of the metering area.
                androidx.camera.core.MeteringPoint meteringPoint = new androidx.camera.core.SurfaceOrientedMeteringPointFactory(1.0F, 1.0F).createPoint(point.x, point.y, 0.5F);
                androidx.camera.core.FocusMeteringAction.Builder builder = new androidx.camera.core.FocusMeteringAction.Builder(meteringPoint, 3);
                long timeInMillis = TimeUnit.SECONDS.toMillis(5);
                builder.setAutoCancelDuration(timeInMillis, TimeUnit.MILLISECONDS);
                androidx.camera.core.FocusMeteringAction action = builder.build();
                androidx.camera.core.Camera camera = torchController.controller;
                Intrinsics.checkNotNull(camera);
                // An inactive camera fails the returned future with "Camera is not active."
                camera.getCameraControl().startFocusAndMetering(action);
            }
            catch (Exception exception) {
                // Focusing is best effort; failures are ignored.
            }
        }
        // The tap is reported as handled even when there is no controller or focusing failed.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }
}
