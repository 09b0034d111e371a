package camera;

import android.util.Size;

import camera.w0_2;

import java.util.Objects;

/**
 * Rebuilds the session configuration of the owner when the callback fires while the
 * owner is still attached to the same camera.
 */
public final class UseCaseUpdateCallback implements y.u0_2.c_2 {

    public final w0_2 owner;
    public final String cameraId;
    public final y.q0_2 config;
    public final Size resolution;

    public UseCaseUpdateCallback(w0_2 owner, String cameraId, y.q0_2 config, Size resolution) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    @Override
    public final void a(y.u0_2 useCase, y.u0_2.e ignored) {
        w0_2 owner = this.owner;
        String cameraId = this.cameraId;
        y.q0_2 config = this.config;
        Size resolution = this.resolution;
        // Does nothing when owner.a() is null or owner.b() no longer equals the captured camera
        // id, so a stale callback cannot rebuild for another camera.
        if (owner.a() == null) {
            return;
        }
        if (!Objects.equals(cameraId, owner.b())) {
            return;
        }
        // Rebuilt from the values captured at construction, not from current ones.
        owner.k = owner.q(cameraId, config, resolution).e();
        owner.h();
    }
}
