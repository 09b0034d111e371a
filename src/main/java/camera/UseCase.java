package camera;

/**
 * A camera use case (preview, analysis ...) as the camera's use-case store knows it: the store
 * keys it by getId() joined with its hash code (ActionRunnable2 kind 1).
 */
public class UseCase {
    public final String id;

    public UseCase(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }
}
