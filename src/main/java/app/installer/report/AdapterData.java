/*
 * Holds the address list and the problem-device list that the address adapter renders, with value
 * equality over both lists so two snapshots can be compared as a whole.
 */
package app.installer.report;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import java.util.List;

import app.installer.ui.ExtendedAddress;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterData {
  public List<ExtendedAddress> addresses;
  public final List<ExtendedProblemDevice> devices;
  
  public AdapterData(List<ExtendedAddress> addresses, List<ExtendedProblemDevice> devices) {
    this.addresses = addresses;
    this.devices = devices;
  }
  
  /**
   * Two instances are equal only when both lists are equal by Intrinsics.areEqual, which is
   * null-safe, so two null lists also count as equal.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AdapterData))
      return false; 
    AdapterData otherData = (AdapterData) other;
    if (!Intrinsics.areEqual(this.addresses, otherData.addresses))
      return false; 
    if (!Intrinsics.areEqual(this.devices, otherData.devices))
      return false; 
    return true;
  }
  
  public int hashCode() {
    // Combines the two list hashes as 31 times the address hash plus the device hash, so equal
    // instances always hash alike.
    return this.addresses.hashCode() * 31 + this.devices.hashCode();
  }
  
  public String toString() {
    List<ExtendedAddress> list = this.addresses;
    List list1 = this.devices;
    StringBuilder stringBuilder = new StringBuilder("AdapterData(addresses=");
    stringBuilder.append(list);
    stringBuilder.append(", devices=");
    stringBuilder.append(list1);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
