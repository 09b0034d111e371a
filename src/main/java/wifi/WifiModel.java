/*
 * Value type for one wifi network, holding the ssid, signal level and protection flag; it compares
 * field by field, so the same network at another signal level counts as a different entry.
 */
package wifi;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View data of a wifi network.
 */
public final class WifiModel {
   public String ssid;
   public int wifiLevel;
   public boolean isProtected;

   public WifiModel(String ssid, int wifiLevel, boolean isProtected) {
      this.ssid = ssid;
      this.wifiLevel = wifiLevel;
      this.isProtected = isProtected;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof WifiModel)) return false;
      WifiModel that = (WifiModel) o;
      if (!Intrinsics.areEqual(this.ssid, that.ssid)) return false;
      if (this.wifiLevel != that.wifiLevel) return false;
      if (this.isProtected != that.isProtected) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Needs a non-null ssid; the hash is 31 * (31 * ssid hash + wifiLevel) plus 1 when
      // protected, else plus 0.
      int result = ssid.hashCode();
      result = 31 * result + wifiLevel;
      result = 31 * result + (isProtected ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      return "ViewWifiModel(ssid=" + ssid + ", wifiLevel=" + wifiLevel
              + ", isProtected=" + isProtected +")";
   }
}
