// Stand-in for EasyImage's MediaSource (pl.aprilapps.easyphotopicker, served only by JitPack):
// where a picked file came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
