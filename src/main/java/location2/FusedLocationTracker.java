/*
 * Wraps a fused location client so that labelled listeners get location results. Continuous
 * updates run between startUpdates and stopUpdates through one callback, while requestSingleUpdate
 * uses a second callback that unregisters itself after its first result. Both callbacks deliver on
 * the looper of a private handler thread and pass results to dispatchResult, which calls every
 * registered listener. Listeners are therefore invoked on that thread, not on the caller's thread.
 */
package location2;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.HandlerThread;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

public final class FusedLocationTracker implements LocationTracker {
  public final FusedLocationProviderClient fusedClient;
  /**
   * Started in the constructor so its looper exists before any update request passes it to the
   * client.
   */
  public final HandlerThread locationThread = new HandlerThread("LocationUpdater");
  /**
   * startUpdates sets it to true and stopUpdates sets it to false; requestSingleUpdate leaves it
   * unchanged.
   */
  public final AtomicBoolean isRunning = new AtomicBoolean(false);
  /**
   * Built once by LocationRequestFactory on the first update request, then reused by both
   * continuous and single requests.
   */
  public final Lazy locationRequest = kotlin.LazyKt.lazy(LocationRequestFactory.INSTANCE);
  /**
   * Keyed by label, so each label holds at most one listener.
   * Concurrent: listeners come and go on the main thread while results are dispatched on the
   * LocationUpdater thread.
   */
  public final ConcurrentHashMap<String, Function1<LocationResult, Unit>> listeners = new ConcurrentHashMap<>();

  public FusedLocationTracker(Context context, FusedLocationProviderClient fusedLocationClient) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(fusedLocationClient, "fusedLocationClient");

    fusedClient = fusedLocationClient;
    locationThread.start();
  }

  /**
   * Stays registered until stopUpdates removes it, so every result batch after startUpdates
   * reaches the listeners.
   */
  public final LocationCallback continuousCallback = new LocationCallback() {
    @Override
    public void onLocationAvailability(LocationAvailability availability) {
      Intrinsics.checkNotNullParameter(availability, "availability");
      availability.toString();
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
      Intrinsics.checkNotNullParameter(locationResult, "locationResult");
      locationResult.toString();
      dispatchResult(FusedLocationTracker.this, locationResult);
    }
  };

  /**
   * Walks the concurrent map's weakly consistent iterator, so listeners added or removed during a
   * dispatch never throw, but they may or may not receive that result. With an empty map the
   * result is dropped. Listener order is not defined.
   */
  public static final void dispatchResult(
      FusedLocationTracker fusedLocationTracker, LocationResult locationResult) {
    Objects.toString(fusedLocationTracker.listeners);

    Iterator<Map.Entry<String, Function1<LocationResult, Unit>>> it =
        fusedLocationTracker.listeners.entrySet().iterator();

    while (it.hasNext()) {
      Function1<LocationResult, Unit> value = it.next().getValue();

      Objects.toString(value);
      value.invoke(locationResult);
    }
  }

  // Removes itself from the client after the first result.
  public final LocationCallback singleUpdateCallback = new LocationCallback() {
    @Override
    public void onLocationAvailability(LocationAvailability availability) {
      Intrinsics.checkNotNullParameter(availability, "availability");
      availability.toString();
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
      Intrinsics.checkNotNullParameter(locationResult, "locationResult");
      locationResult.toString();
      dispatchResult(FusedLocationTracker.this, locationResult);
      fusedClient.removeLocationUpdates(this);
    }
  };

  @Override
  public void addListener(String label, Function1<? super LocationResult, Unit> listener) {
    listener.toString();
    // Registering under a label already in use replaces the earlier listener.
    listeners.remove(label);
    listeners.put(label, (Function1<LocationResult, Unit>) listener);
  }

  @Override
  public void removeListener(String label) {
    listeners.remove(label);
  }


  @Override
  public void startUpdates() {
    isRunning.set(true);
    // Results arrive on the LocationUpdater thread's looper, not the caller's thread.
    fusedClient.requestLocationUpdates((LocationRequest) locationRequest.getValue(), continuousCallback,
        locationThread.getLooper());
  }

  @Override
  public void stopUpdates() {
    isRunning.set(false);
    fusedClient.removeLocationUpdates(continuousCallback);
  }

  @SuppressLint("MissingPermission")
  @Override
  public void requestSingleUpdate() {
    // The result goes to the same listeners as continuous updates, because both callbacks share
    // dispatchResult.
    fusedClient.requestLocationUpdates((LocationRequest) locationRequest.getValue(), singleUpdateCallback,
        locationThread.getLooper());
  }
}
