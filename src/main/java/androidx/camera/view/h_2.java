package androidx.camera.view;

/**
 * The surface-not-in-use listener (obfuscated name from the app's R8 output, not a CameraX class):
 * a() runs the action given to it.
 */
public final class h_2 implements i.a_2 {
    public final Runnable action;

    public h_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void a() {
        action.run();
    }
}
