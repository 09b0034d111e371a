/*
 * A one-shot CountDownTimer that drives blinking for a TorchFlashCamera. When it finishes, it
 * applies the controller's torchOn value to the torch and the preview, inverts torchOn, and starts
 * the controller's blinkTimer again, so the blinking continues by re-arming.
 */
package app.camera.torch;

import android.hardware.Camera;
import android.os.CountDownTimer;

// Switches the torch every second and restarts itself.
public final class TorchBlinkTimer extends CountDownTimer {

    public final TorchFlashCamera controller;

    public TorchBlinkTimer(TorchFlashCamera controller) {
        // Total time and tick interval are both 1000 ms, so onFinish runs once, one second after
        // each start.
        super(1000L, 1000L);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        try {

            // torchOn is the state to apply on this pass: true switches the torch on and starts
            // the preview, false switches it off and stops the preview.
            if (controller.torchOn) {

                if (controller.camera != null) {

                    controller.setTorch(true);
                    Camera camera = controller.camera;
                    if (camera != null) {
                        camera.startPreview();
                    }
                }
            } else if (controller.camera != null) {
                controller.setTorch(false);
                Camera camera = controller.camera;
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        } catch (Throwable ignore) {
        }

        // The flip and restart still run when a camera call above throws, because the catch
        // swallows everything.
        controller.torchOn = !controller.torchOn;
        // The loop runs only while blinkTimer holds a timer; a null field ends it after this pass.
        CountDownTimer timer = controller.blinkTimer;
        if (timer != null) {
            timer.start();
        }
    }
}
