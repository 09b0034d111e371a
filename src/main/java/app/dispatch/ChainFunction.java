package app.dispatch;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;

/**
 * Merged Function of the copied CameraX code; the variant picks what runs against the target.
 * 4 (androidx.camera.view.e, last step of its start-streaming flow): the stream state becomes
 * STREAMING.
 */
public final class ChainFunction implements Function<Object, Object> {
    public final Object target;
    public final int variant;

    public ChainFunction(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object apply(Object input) {
        switch (this.variant) {
            case 4: {
                ((androidx.camera.view.e) this.target).a(PreviewView.StreamState.STREAMING);
                return null;
            }
            default:
                throw new IllegalArgumentException("Unknown variant " + this.variant);
        }
    }
}
