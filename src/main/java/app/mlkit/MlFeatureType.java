/*
 * Lists four ML feature kinds.
 */
package app.mlkit;

public enum MlFeatureType {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION
}
