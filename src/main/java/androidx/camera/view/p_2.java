package androidx.camera.view;

import android.view.Surface;

import camera.SurfaceRequest;

/**
 * The texture-view preview implementation's state (obfuscated name from the app's R8 output, not
 * a CameraX class): g is the surface request being served, f the surface made for it and k the
 * listener told once when the surface is no longer in use (ActionRunnable2 kind 10).
 */
public class p_2 {
    public SurfaceRequest g;
    public Surface f;
    public i.a_2 k;
}
