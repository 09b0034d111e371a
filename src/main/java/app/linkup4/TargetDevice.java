package app.linkup4;

import android.os.Parcelable;

/**
 * Marker interface for the device a link-up targets (TargetSenseDevice or TargetWldDevice),
 * carried by LinkupData.
 */
public interface TargetDevice extends Parcelable {
}
