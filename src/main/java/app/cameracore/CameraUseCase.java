package app.cameracore;

import camera.UseCase;

/**
 * A use case as the copied CameraX camera code detaches it: it is keyed by getName() joined with
 * its hash code, the same key as getId() gives camera.UseCase in StyleContext's store.
 */
public class CameraUseCase extends UseCase {
    public CameraUseCase(String name) {
        super(name);
    }

    public String getName() {
        return getId();
    }
}
