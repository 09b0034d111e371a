/*
 * Supplies the location request for the tracker's lazy field. Each invoke builds a new request
 * with a fixed priority, a 10000 ms interval and a 15000 ms fastest interval.
 */
package location2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestFactory extends Lambda implements Function0 {
  public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

  // Priority 102 with a 10 s interval, then a 15 s fastest interval.
  @Override
  public Object invoke() {
    LocationRequest request = new LocationRequest();
    request.setPriority(102);
    request.setInterval(10000L);
    request.setFastestInterval(15000L);
    return request;
  }

  public LocationRequestFactory() {
    super(0);
  }
}
