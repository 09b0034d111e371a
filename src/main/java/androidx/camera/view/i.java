package androidx.camera.view;

/**
 * The preview implementation's listener type (obfuscated name from the app's R8 output, not a
 * CameraX class): a_2 is told once when the surface is no longer in use (ActionRunnable2 kind 10).
 */
public final class i {

    private i() {
    }

    public interface a_2 {
        void a();
    }
}
