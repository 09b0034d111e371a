/*
 * Names the five places a media pick can come from.
 */
package app.media;

public enum PickerSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER;

    PickerSource() {
    }
}
