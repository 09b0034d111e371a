package location2;

import ak.l_2;

import com.google.android.gms.location.LocationResult;

import qj.n_2;

/**
 * Source of location results for listeners registered under string labels.
 */
public interface LocationTracker {
  void addListener(String label, l_2<? super LocationResult, n_2> listener);
  void removeListener(String label);
  void startUpdates();
  void stopUpdates();
  void requestSingleUpdate();
}
