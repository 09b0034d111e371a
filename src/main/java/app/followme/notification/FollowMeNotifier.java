/*
 * Keeps the state and the lazily built parts of the follow-me foreground notification: localized
 * strings, one shared Notification.Builder, a background HandlerThread, and a TimeUpdateHandler
 * and FollowMeTimer fetched from the Koin root scope. StartFollowMeAction publishes STARTED,
 * starts the timer and promotes the service to the foreground with this builder. Each second a
 * TickTask computes the elapsed time and posts it to the handler on the HandlerThread's looper.
 * The handler formats the text and calls FollowMeTimeUpdater, which rewrites the builder's content
 * text, reposts notification id 1 and emits the text on timeText. Reading timer forces
 * locationHandler, which in turn creates and starts the HandlerThread.
 */
package app.followme.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import app.location.LocationTrackingUseCase;
import kotlin.LazyKt;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class FollowMeNotifier implements KoinComponent {

    @NonNull
    public final Context appContext;
    @NonNull
    public final Resources resources;
    @NonNull public final LocalizedKeyResolver stringRepository;
    @NonNull public final LocationTrackingUseCase updateLocation;
    @NonNull public final FollowMeRepository followMeRepository;
    /** The same repository as followMeRepository, under the name LocationService reads. */
    @NonNull public final FollowMeRepository repository;
    /** The same use case as updateLocation, under the name LocationService reads. */
    @NonNull public final LocationTrackingUseCase locationTracking;
    /**
     * The running follow-me start chain of LocationService; disposed before a new session starts.
     */
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Uses the default synchronized lazy mode, so the thread is created and started exactly once,
     * on first read. Its looper runs TimeUpdateHandler, which keeps tick formatting off the main
     * thread.
     */
    public final Lazy handlerThread = LazyKt.lazy(HandlerThreadFactory.instance);

    /**
     * Resolved from Koin through KoinHandlerProvider with the values built by HandlerParameters.
     * NONE mode takes no lock, so the first read should come from one thread at a time.
     */
    public final Lazy locationHandler = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.NONE,
        new KoinHandlerProvider(this,
            null,
            new HandlerParameters()));

    // Parameters for the time update handler: the handler thread's looper and the time updater.
    private final class HandlerParameters extends Lambda implements Function0 {
      HandlerParameters() {
        super(0);
      }

      @Override
      public final Object invoke() {
        // Reading handlerThread here starts the thread if it is not yet running, so getLooper
        // returns a looper rather than null. The FollowMeTimeUpdater is what each formatted tick
        // text is finally handed to.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((HandlerThread) FollowMeNotifier.this.handlerThread.getValue()).getLooper(),
            new FollowMeTimeUpdater(FollowMeNotifier.this));
      }
    }

    /**
     * Resolved from Koin through KoinTimerProvider. Because TimerParameters reads locationHandler,
     * the first read of timer also builds the handler and starts the thread.
     */
    public final Lazy timer = LazyKt.lazy(
        kotlin.LazyThreadSafetyMode.NONE,
        new KoinTimerProvider(this,
            null,
            new TimerParameters()));

    // Parameters for the timer: the time update handler.
    private final class TimerParameters extends Lambda implements Function0 {
      TimerParameters() {
        super(0);
      }

      @Override
      public final Object invoke() {
        // The timer posts its ElapsedTime messages to this handler, so the handler must exist
        // before the timer.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf((TimeUpdateHandler) locationHandler.getValue());
      }
    }


    /**
     * The three keys are resolved once, on first read, and then kept for the notifier's lifetime.
     * Both the builder factory and any caller of getNotificationStrings share this one instance.
     */
    public final Lazy notificationStrings = LazyKt.lazy(new NotificationStringsLoader());

    private final class NotificationStringsLoader extends Lambda implements Function0 {
      NotificationStringsLoader() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new NotificationStrings(stringRepository.resolveKey("follow_me_service_notification_title"),
            stringRepository.resolveKey("follow_me_service_notification_ticker"),
            stringRepository.resolveKey("end_follow_me_button"));
      }
    }

    /**
     * Carries each formatted elapsed text after the notification has been reposted. As a
     * PublishSubject it gives a new subscriber only the ticks that follow its subscription.
     */
    @NonNull
    public final io.reactivex.subjects.PublishSubject<String> timeText = io.reactivex.subjects.PublishSubject.create();

    /**
     * Starts at STOPPED, and as a BehaviorSubject it replays the current value to each new
     * subscriber. StartFollowMeAction pushes STARTED.
     */
    @NonNull
    public final io.reactivex.subjects.BehaviorSubject<ServiceState> state =
        io.reactivex.subjects.BehaviorSubject.createDefault(ServiceState.STOPPED);

    /**
     * Built once and then shared. FollowMeTimeUpdater changes only its content text on each tick,
     * and StartFollowMeAction builds from it, so title, icons, intents and action stay as set
     * here.
     */
    public final Lazy notificationBuilder = LazyKt.lazy(new NotificationBuilderFactory());

    private final class NotificationBuilderFactory extends Lambda implements Function0 {
      NotificationBuilderFactory() {
        super(0);
      }

      @Override
      public final Object invoke() {
        Bitmap bitmap = BitmapFactory.decodeResource(resources,
            R.mipmap.launcher_icon);
        // Tapping the notification opens FollowMeActivity. The intent is immutable, as newer
        // Android versions require an explicit mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0,
            new Intent(appContext, FollowMeActivity.class),
            PendingIntent.FLAG_IMMUTABLE);
        // Uses the same activity and request code 0 as the content intent. The distinct action
        // string makes Intent.filterEquals treat the two as different PendingIntents, so neither
        // replaces the other.
        PendingIntent deleteIntent = PendingIntent.getActivity(
            appContext,
            0,
            new Intent(appContext, FollowMeActivity.class)
                .setAction("Constants.IntentAction.stop_follow_me"),
                PendingIntent.FLAG_IMMUTABLE
        );

        final int SDK_INT = Build.VERSION.SDK_INT;

        Notification.Builder builder;

        // From API 26 a notification must name a channel. If that id is not a registered channel,
        // the system does not show the notification.
        if (SDK_INT >= 26) {
          builder = new Notification.Builder(appContext, "com.solvedor.com.follow_me");
        } else {
          builder = new Notification.Builder(appContext);
        }

        // From API 31 this asks the system to show the foreground-service notification at once
        // instead of after its possible delay.
        if (SDK_INT >= 31) {
          builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        // "00:00:00" is shown until the first tick replaces the content text.
        builder.setContentTitle(getNotificationStrings(FollowMeNotifier.this).title)
            .setContentText("00:00:00")
            .setSmallIcon(R.drawable.ic_location_on_white_24dp)
            .setLargeIcon(bitmap)
            .setContentIntent(pendingIntent)
            .setSound(null)
            .setTicker(((NotificationStrings) notificationStrings.getValue()).ticker)
            .setColor(resources.getColor(R.color.new_linkup_color_primary))
            .addAction(R.drawable.ic_stop_white_24dp,
                ((NotificationStrings) notificationStrings.getValue()).endFollowMe, deleteIntent);


        // setColorized exists only from API 26, hence the second version check.
        if (SDK_INT >= 26) {
          builder.setColorized(true);
        }
        return builder;
      }
    }


    /**
     * Forces the lazy, so the first call resolves all three keys.
     */
    public static final NotificationStrings getNotificationStrings(FollowMeNotifier notifier) {
      return (NotificationStrings) notifier.notificationStrings.getValue();
    }

    public final FollowMeTimer getTimer() {
      return (FollowMeTimer) timer.getValue();
    }

    public final Notification.Builder getNotificationBuilder() {
      return (Notification.Builder) notificationBuilder.getValue();
    }


    /**
     * Value holder for the three resolved strings. equals compares all three fields, and hashCode
     * combines them with the usual factor of 31.
     */
    public static final class NotificationStrings {
      public final String title;
      public final String ticker;
      public final String endFollowMe;

      public NotificationStrings(
          @NonNull String title,
          @NonNull String ticker,
          @NonNull String endFollowMe
      ) {
        this.title = title;
        this.ticker = ticker;
        this.endFollowMe = endFollowMe;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationStrings)) return false;
        NotificationStrings that = (NotificationStrings) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticker, that.ticker)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.endFollowMe, that.endFollowMe);
      }

      @Override
      public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + ticker.hashCode();
        result = 31 * result + endFollowMe.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "FollowMeNotificationAppStrings(" +
            "title=" + title +
            ", ticker=" + ticker +
            ", endFollowMe=" + endFollowMe +
            ')';
      }
    }

    /**
     * Reads the BehaviorSubject's current value, so it is false until StartFollowMeAction pushes
     * STARTED.
     */
    public final boolean isStarted() {
      return state.getValue() == ServiceState.STARTED;
    }

    /** The same state stream as state, under the name the follow-me view model reads. */
    public final io.reactivex.subjects.BehaviorSubject<ServiceState> stateSubject = state;

    /** Same as isStarted(): the follow-me service is running. */
    public final boolean isRunning() {
      return isStarted();
    }

    /** Same as isStarted(): a follow-me session is active. */
    public final boolean isActive() {
      return isStarted();
    }

  public enum ServiceState {STARTED, STOPPED}

  /**
   * Only stores references. Nothing lazy is built here, so no thread starts and no Koin lookup
   * happens until a lazy is read.
   */
  public FollowMeNotifier(
      @NonNull Context context,
      @NonNull Resources resources,
      @NonNull LocalizedKeyResolver stringRepository,
      @NonNull LocationTrackingUseCase updateLocationUseCase,
      @NonNull FollowMeRepository followMeRepository
  ) {
    this.appContext = context;
    this.resources = resources;
    this.stringRepository = stringRepository;
    this.updateLocation = updateLocationUseCase;
    this.followMeRepository = followMeRepository;
    this.repository = followMeRepository;
    this.locationTracking = updateLocationUseCase;
  }

  /**
   * Quits the handler thread's looper so that the thread can end once the notifier is collected.
   */
  @Override
  public final void finalize() {
    ((HandlerThread) handlerThread.getValue()).quit();
  }

  /**
   * Delegates to the KoinComponent default. The two providers call this to reach the root scope.
   */
  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
