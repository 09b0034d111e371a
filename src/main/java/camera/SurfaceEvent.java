package camera;

import android.view.Surface;

import events.Event;

/** An event about a preview surface, e.g. type 4 when the surface is released (ActionRunnable2 kind 7). */
public final class SurfaceEvent extends Event {
    public final Surface surface;

    public SurfaceEvent(int type, Surface surface) {
        super(type, surface);
        this.surface = surface;
    }
}
