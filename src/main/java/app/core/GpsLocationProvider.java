/*
 * Reads the GPS provider's on/off state and its last known fix from the system LocationManager.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class GpsLocationProvider implements LocationProvider {
   public final Context context;

   public GpsLocationProvider(Context context) {
      this.context = context;
   }

   @Override
   public boolean isGpsEnabled() {
      // "location" is Context.LOCATION_SERVICE; a missing service, or one that is not a
      // LocationManager, counts as GPS disabled.
      Object systemService = this.context.getSystemService("location");
      LocationManager manager;
      if (systemService instanceof LocationManager) {
         manager = (LocationManager) systemService;
      } else {
         manager = null;
      }

      return manager != null ? manager.isProviderEnabled("gps") : false;
   }

   @Override
   public Location getLastLocation() {
      Object systemService = this.context.getSystemService("location");
      boolean isLocationManager = systemService instanceof LocationManager;
      Location location = null;
      LocationManager manager;
      if (isLocationManager) {
         manager = (LocationManager) systemService;
      } else {
         manager = null;
      }

      // The result stays null when GPS is off, the service is missing, no fix is known, or a
      // SecurityException is thrown.
      if (this.isGpsEnabled() && manager != null) {
         try {
            location = manager.getLastKnownLocation("gps");
         } catch (SecurityException e) {
            // no location permission: no location
         }
      }

      return location;
   }
}
