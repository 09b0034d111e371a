package app.cameracore;

/** The preview use case (CameraX's Preview in the copied code). */
public class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase(String name) {
        super(name);
    }
}
