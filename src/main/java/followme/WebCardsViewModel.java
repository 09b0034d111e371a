/*
 * Backs the SFTY now screen with LiveData for the cards, the follow-me service state, the
 * notifier's time text, contact lists and the user's location. The constructor first seeds the
 * location from the last saved coordinates. It then subscribes to the notifier and invitations
 * streams, routing values through the poster functions into LiveData and failures into
 * errorSubject. It also registers a location listener, which onCleared removes. loadCards zips the
 * cards request with the admin alarms into one WebCardsData; a card action deletes the item named
 * by its string and then reloads through loadCards.
 */
package followme;

import androidx.lifecycle.MutableLiveData;

import app.battery.LocationMapper;
import app.card.CardActionListener;
import app.cards.NativeCard;
import app.followme.notification.FollowMeNotifier;
import app.followme3.HelpMeRepository;
import app.home2.ChainStep;
import app.home2.FollowMeRepository;
import app.home2.SocketWldRepository;
import app.livedata.OneShotLiveData;
import location2.LocationTracker;
import app.socket2.NoopRunnable;

import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import app.prefs.AppPreferencesSource;
import core.CardFunctions;

import filters.SessionFilters;

import flatten.FlattenFunctions;

import followme.ui.BaseViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import view.MapUtils;

public final class WebCardsViewModel extends BaseViewModel {
  /**
   * Holds each FollowMeNotifier.ServiceState from followMeManager.state, posted on the main thread
   * by ServiceStatePoster.
   */
  public final MutableLiveData<FollowMeNotifier.ServiceState> alarmsLiveData;
  /** The running cards request of the SFTY now screen; a new load disposes it first. */
  public io.reactivex.disposables.Disposable cardsDisposable;
  /** Whether a request of this view model is running (the refresh indicator follows it). */
  public final androidx.lifecycle.LiveData<Boolean> statusLiveData = isLoading;
  public final AppPreferencesSource appPreferencesSource;
  /**
   * Posted by CardsPoster after a card action's delete and the following reload both succeed.
   */
  public final MutableLiveData<WebCardsData> cardsLiveData;
  public final MutableLiveData<List<Contact>> contactsLiveData;
  public final FollowMeNotifier followMeManager;
  public final FollowMeRepository followMeSessionsRepository;
  public final LocationMapper locationMappers;
  /**
   * Starts at the last saved coordinates, or null when none are saved; each location update
   * replaces it.
   */
  public final MutableLiveData<Location> locationLiveData;
  public final LocationTracker locationUpdater;
  /**
   * Holds the notifier's timeText strings.
   */
  public final MutableLiveData<String> nameLiveData;
  public final HelpMeRepository notificationWebSource;
  public final CardActionListener sftyNowSubscriptions;
  public final SocketWldRepository wldRepository;

  /**
   * All seven dependencies must be non-null; a null argument throws before any LiveData or
   * subscription is set up.
   */
  public WebCardsViewModel(HelpMeRepository webSource, SocketWldRepository wldRepo, FollowMeNotifier followMeManager, FollowMeRepository followMeSessionsRepository, LocationTracker locationUpdater, AppPreferencesSource appPreferencesSource, LocationMapper locationMappers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webSource, "notificationWebSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wldRepo, "wldRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeManager, "followMeManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeSessionsRepository, "followMeSessionsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationUpdater, "locationUpdater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appPreferencesSource, "appPreferencesSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationMappers, "locationMappers");
        this.notificationWebSource = webSource;
        this.wldRepository = wldRepo;
        this.followMeManager = followMeManager;
        this.followMeSessionsRepository = followMeSessionsRepository;
        this.locationUpdater = locationUpdater;
        this.appPreferencesSource = appPreferencesSource;
        this.locationMappers = locationMappers;
        this.cardsLiveData = new MutableLiveData<>();
        this.alarmsLiveData = new MutableLiveData<>();
        this.nameLiveData = new MutableLiveData<>();
        this.contactsLiveData = new MutableLiveData<>();
        // For example, a saved LatLng of 52.1, 4.3 becomes a Location with latitude 52.1 and
        // longitude 4.3, so observers have a value before the first location update.
        LatLng latLng = appPreferencesSource.getLastLatLng();
        Location location;
        if (latLng == null) {
            location = null;
        } else {
            location = new Location();
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
        }
        this.locationLiveData = new MutableLiveData<>(location);
        this.sftyNowSubscriptions = new CardActionListener() {
          @Override
          public void onAction(String str) {
              // A null id does nothing, and no request starts.
              if (str != null) {
                  WebCardsViewModel viewModel = WebCardsViewModel.this;
                  // Order matters: andThen subscribes to loadCards only after the delete
                  // completes, so a failed delete skips the reload and goes to the error handler.
                  // applyLoadingToSingle keeps loading shown across the whole chain, delete and
                  // reload alike.
                  Single single = viewModel.applyLoadingToSingle(viewModel.wldRepository.deleteWld(str).doOnComplete(NoopRunnable.SEVEN).andThen(viewModel.loadCards()));
                  CardsPoster cardsPoster = new CardsPoster(viewModel.cardsLiveData);
                  // Failures here go to ErrorPoster, which posts them to errorSubject
                  // as the streams below do.
                  viewModel.addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new ErrorPoster(viewModel.errorSubject), cardsPoster));
      }
      }
      };
        // States are moved to the main thread before ServiceStatePoster posts them.
        Observable<FollowMeNotifier.ServiceState> states = followMeManager.state
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ServiceStatePoster serviceStatePoster = new ServiceStatePoster(this.alarmsLiveData);
        OneShotLiveData<Throwable> errors = this.errorSubject;
        // The completion lambda does nothing, so the end of the stream leaves the LiveData as it
        // is; only values and errors are posted.
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(states, new ErrorPoster(errors), () -> kotlin.Unit.INSTANCE, serviceStatePoster));
        Observable<String> names = followMeManager.timeText
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        StringPoster stringPoster = new StringPoster(this.nameLiveData);
        OneShotLiveData<Throwable> errors2 = this.errorSubject;
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(names, new NameErrorPoster(errors2), () -> kotlin.Unit.INSTANCE, stringPoster));
        // Invitation emissions are filtered, mapped to their list value and flattened with no
        // concurrency limit (Integer.MAX_VALUE) and without delaying errors, then observed on the
        // main thread.
        Observable contactLists = followMeSessionsRepository.invitationsSubject.filter(SessionFilters.INVITATIONS).map(app.view.click.MappingFunction.MAP_LIST_VALUE).flatMap(FlattenFunctions.MAP_ITERABLE, false, Integer.MAX_VALUE).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ListPoster listPoster = new ListPoster(this.contactsLiveData);
        OneShotLiveData<Throwable> errors3 = this.errorSubject;
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(contactLists, new ContactsErrorPoster(errors3), () -> kotlin.Unit.INSTANCE, listPoster));
        // The listener is registered under the class's simple name, and onCleared removes it by
        // the same key, so the two calls must keep using the same key.
        locationUpdater.addListener(WebCardsViewModel.class.getSimpleName(), new LocationUpdateHandler(this));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes the listener added in the constructor, using the same simple-name key.
        this.locationUpdater.removeListener(WebCardsViewModel.class.getSimpleName());
    }

    /** A cards request with the loading state shown while it runs (the screen's refresh). */
    public final <T> Single<T> prepareRequest(Single<T> request) {
        return applyLoadingToSingle(request);
    }

    /**
     * Builds the combined request but does not subscribe to it; if either the cards request or the
     * alarms request fails, the zipped Single fails.
     */
    public final Single<WebCardsData> loadCards() {
        HelpMeRepository helpMeRepository = this.notificationWebSource;
        Single<ArrayResponseWrapper<NativeCard>> cardsRequest = helpMeRepository.service.fetchSftyNowCardsRx();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardsRequest, "service.fetchSftyNowCardsRx()");
        // The cards Single comes first and the alarms Single second, matching CardsZipper's order;
        // each source's doOnSuccess step runs before the zip combines them.
        return MapUtils.prepareSingle(Single.zip(helpMeRepository.handleResponse(cardsRequest).doOnSuccess(CardFunctions.CARDS), this.wldRepository
      .getAdminAlarms().doOnSuccess(ChainStep.ignoreError), new CardsZipper<>()));
    }
}
