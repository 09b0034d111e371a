package app.cameraimpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Which use cases are attached to a camera (CameraX's UseCaseAttachState in the copied code):
 * useCases maps each use case's key (its name joined with its hash code) to the use case.
 */
public final class UseCaseRegistry {
    public final Map<String, ?> useCases;

    public UseCaseRegistry(Map<String, ?> useCases) {
        this.useCases = useCases;
    }

    public boolean isUseCaseAttached(String key) {
        return useCases.containsKey(key);
    }

    /** A copy of the attached use cases, in attach order. */
    public Collection<Object> getAttachedUseCases() {
        return new ArrayList<Object>(useCases.values());
    }
}
