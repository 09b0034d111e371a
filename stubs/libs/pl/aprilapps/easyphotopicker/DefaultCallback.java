// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker, served only by JitPack):
// the result of handleActivityResult; errors and cancellation are ignored unless overridden.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
