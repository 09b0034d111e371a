/*
 * Contract for a location source whose labelled listeners get results from continuous updates or a
 * one-off request.
 */
package location2;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.location.LocationResult;

import kotlin.Unit;

public interface LocationTracker {
  void addListener(String label, Function1<? super LocationResult, Unit> listener);
  void removeListener(String label);
  void startUpdates();
  void stopUpdates();
  void requestSingleUpdate();
}
