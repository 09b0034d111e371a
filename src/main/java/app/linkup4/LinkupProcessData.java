package app.linkup4;

import android.os.Parcelable;

/**
 * Marker interface for the process data carried by LinkupData.
 */
public interface LinkupProcessData extends Parcelable {
}
