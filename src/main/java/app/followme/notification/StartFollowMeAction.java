/*
 * Starts a follow-me session for a Service, given the session's creation time in epoch
 * milliseconds. It turns on location sharing if it is off and publishes STARTED. It then backdates
 * the timer so the elapsed time counts from creation, schedules ticks once, and promotes the
 * service to the foreground with the shared notification builder.
 */
package app.followme.notification;

import android.app.Service;
import android.os.Build;
import android.os.SystemClock;

import app.location.LocationTrackingUseCase;

import java.util.Objects;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class StartFollowMeAction extends Lambda implements Function1 {
  public final FollowMeNotifier owner;
  public final Service service;

  public StartFollowMeAction(FollowMeNotifier owner, Service service) {
    super(1);
    this.owner = owner;
    this.service = service;
  }

  @Override
  public Object invoke(Object p1) {
    this.send((Long) p1);
    return Unit.INSTANCE;
  }

  public final void send(Long createAtMs) {
    LocationTrackingUseCase useCase = this.owner.updateLocation;
    // updateTracking runs only when sharing switches from off to on, not on repeated calls.
    if (!useCase.sharingActive) {
      useCase.sharingActive = true;
      useCase.updateTracking();
    }

    this.owner.state.onNext(FollowMeNotifier.ServiceState.STARTED);
    FollowMeNotifier notifier = this.owner;
    // Unboxing fails with a NullPointerException if createAtMs is null.
    long createdAt = createAtMs;
    FollowMeTimer followMeTimer = notifier.getTimer();
    DateTime startTime = new DateTime(createdAt);
    long elapsed = new DateTime().getMillis() - startTime.getMillis();
    // Example: a session created 5,000 ms ago gives an elapsed value of 5000, so startElapsedMs is
    // five seconds before now and the first tick shows 00:00:05.
    followMeTimer.startElapsedMs = SystemClock.elapsedRealtime() - elapsed;
    // A second call only moves the start point. Without this guard each call would schedule
    // another TickTask, and ticks would be posted more than once a second.
    if (!followMeTimer.running) {
      followMeTimer.running = true;
      if (followMeTimer.timer == null) {
        followMeTimer.timer = new Timer();
      }
      Timer scheduler = followMeTimer.timer;
      if (scheduler != null) {
        scheduler.schedule(new TickTask(followMeTimer), 0L, 1000L);
      }
    }

    FollowMeTimer currentTimer = notifier.getTimer();
    TimeUpdateHandler handler = (TimeUpdateHandler) notifier.locationHandler.getValue();
    // The results are not used.
    Objects.toString(currentTimer);
    Objects.toString(handler);

    // Id 1 matches the id FollowMeTimeUpdater reposts under. The overload that takes a foreground
    // service type exists only from API 29.
    if (Build.VERSION.SDK_INT >= 29) {
      this.service.startForeground(1, this.owner.getNotificationBuilder().build(), 8);
    } else {
      this.service.startForeground(1, this.owner.getNotificationBuilder().build());
    }
  }
}
