/*
 * An immutable title and description pair for a battery issue, passed between Android components
 * as a Parcelable or kept as a Serializable value. Equality, hashing and the parcel format all
 * depend on both strings.
 */
package app.battery;

import android.os.Parcel;
import android.os.Parcelable;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BatteryIssue implements Serializable, Parcelable {
  /**
   * Reads the title and then the description, the same order writeToParcel writes them; swapping
   * either side would swap the two fields.
   */
  public static final Parcelable.Creator<BatteryIssue> CREATOR = new Parcelable.Creator<BatteryIssue>() {
    @Override
    public BatteryIssue createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new BatteryIssue(parcel.readString(), parcel.readString());
    }
    @Override
    public BatteryIssue[] newArray(int size) {
      return new BatteryIssue[size];
    }
  };
  public final String description;
  public final String title;
  
  public BatteryIssue(String title, String description) {
    // A null title or description throws here, so equals, hashCode and toString can rely on both
    // fields being non-null.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    this.title = title;
    this.description = description;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public boolean equals(Object obj) {
    if (this==obj) {
      return true;
    }
    if (!(obj instanceof BatteryIssue)) {
      return false;
    }
    BatteryIssue dashboardBatteryIssue = (BatteryIssue)obj;
    if (!Intrinsics.areEqual(title, dashboardBatteryIssue.title)) {
      return false;
    }
    return Intrinsics.areEqual(description, dashboardBatteryIssue.description);
  }
  
  public int hashCode() {
    // Combines both field hashes; for title "a" (97) and description "b" (98) it gives 31 * 97 +
    // 98 = 3105.
    return 31 * title.hashCode() + description.hashCode();
  }
  
  public String toString() {
    String titleText = title;
    String descriptionText = description;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("DashboardBatteryIssue(title=");
    stringBuilder.append(titleText);
    stringBuilder.append(", description=");
    stringBuilder.append(descriptionText);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(title);
    parcel.writeString(description);
  }
}
