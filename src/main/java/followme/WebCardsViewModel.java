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

import core.AppPreferencesSource;
import core.CardFunctions;

import filters.SessionFilters;

import flatten.FlattenFunctions;

import followme.ui.BaseViewModel;

import java.util.List;

import mi.m_2;
import mi.t_2;

import view.MapUtils;

/**
 * Publishes cards, service state, timeText, contacts and location as LiveData. All subscriptions
 * start in the constructor, and only the location listener is removed in a().
 */
public final class WebCardsViewModel extends BaseViewModel {
  public final MutableLiveData<FollowMeNotifier.ServiceState> alarmsLiveData;
  public final AppPreferencesSource appPreferencesSource;
  public final MutableLiveData<WebCardsData> cardsLiveData;
  public final MutableLiveData<List<Contact>> contactsLiveData;
  public final FollowMeNotifier followMeManager;
  public final FollowMeRepository followMeSessionsRepository;
  public final LocationMapper locationMappers;
  public final MutableLiveData<Location> locationLiveData;
  public final LocationTracker locationUpdater;
  public final MutableLiveData<String> nameLiveData;
  public final HelpMeRepository notificationWebSource;
  public final CardActionListener sftyNowSubscriptions;
  public final SocketWldRepository wldRepository;

  public WebCardsViewModel(HelpMeRepository webSource, SocketWldRepository wldRepo, FollowMeNotifier followMeManager, FollowMeRepository followMeSessionsRepository, LocationTracker locationUpdater, AppPreferencesSource appPreferencesSource, LocationMapper locationMappers) {
        a5.c_2.p(webSource, "notificationWebSource");
        a5.c_2.p(wldRepo, "wldRepository");
        a5.c_2.p(followMeManager, "followMeManager");
        a5.c_2.p(followMeSessionsRepository, "followMeSessionsRepository");
        a5.c_2.p(locationUpdater, "locationUpdater");
        a5.c_2.p(appPreferencesSource, "appPreferencesSource");
        a5.c_2.p(locationMappers, "locationMappers");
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
        // Seeds the location from the last stored coordinates so observers have a value before the
        // first update. With none stored, observers receive null.
        LatLng latLng = appPreferencesSource.getLastLatLng();
        Location location;
        if (latLng == null) {
            location = null;
        } else {
            location = new Location();
            location.setLatitude(latLng.q);
            location.setLongitude(latLng.r);
        }
        this.locationLiveData = new MutableLiveData<>(location);
        // A null argument is ignored. Otherwise deleteWld runs, then a full loadCards, and the
        // result replaces cardsLiveData.
        this.sftyNowSubscriptions = new CardActionListener() {
          @Override
          public void onAction(String str) {
              if (str != null) {
                  WebCardsViewModel viewModel = WebCardsViewModel.this;
                  t_2 single = viewModel.applyLoadingToSingle(viewModel.wldRepository.deleteWld(str).h(NoopRunnable.SEVEN).d(viewModel.loadCards()));
                  CardsPoster cardsPoster = new CardsPoster(viewModel.cardsLiveData);
                  // Failures here go to ErrorThrower, which throws. They do not reach errorSubject
                  // as the streams below do.
                  lj.a_2.f(single, ErrorThrower.INSTANCE, cardsPoster);
      }
      }
      };
        m_2<FollowMeNotifier.ServiceState> states = followMeManager.state
      .G(oi.a_2.a());
        ServiceStatePoster serviceStatePoster = new ServiceStatePoster(this.alarmsLiveData);
        OneShotLiveData<Throwable> errors = this.errorSubject;
        // Each stream posts values to its own LiveData and errors to errorSubject. The
        // subscription is registered with addDisposable.
        addDisposable(lj.a_2.i(states, new ErrorPoster(errors), null, serviceStatePoster, 2));
        m_2<String> names = followMeManager.timeText
      .G(oi.a_2.a());
        StringPoster stringPoster = new StringPoster(this.nameLiveData);
        OneShotLiveData<Throwable> errors2 = this.errorSubject;
        addDisposable(lj.a_2.i(names, new NameErrorPoster(errors2), null, stringPoster, 2));
        // Invitations are filtered and mapped before being posted as contact lists.
        m_2 contactLists = followMeSessionsRepository.invitationsSubject.t(SessionFilters.INVITATIONS).E(app.view.click.MappingFunction.MAP_LIST_VALUE).v(FlattenFunctions.MAP_ITERABLE, false, Integer.MAX_VALUE).G(oi.a_2.a());
        ListPoster listPoster = new ListPoster(this.contactsLiveData);
        OneShotLiveData<Throwable> errors3 = this.errorSubject;
        addDisposable(lj.a_2.i(contactLists, new ContactsErrorPoster(errors3), null, listPoster, 2));
        // Keyed by the class's simple name, and a() removes by the same key. Two live instances
        // would share one key.
        locationUpdater.addListener(WebCardsViewModel.class.getSimpleName(), new LocationUpdateHandler(this));
    }

    /**
     * Removes the location listener after the base work, using the key it was added with.
     */
    @Override
    public void a() {
        super.a();
        this.locationUpdater.removeListener(WebCardsViewModel.class.getSimpleName());
    }

    /**
     * Fetches server cards and admin alarms and combines each pair into one WebCardsData through
     * CardsZipper.
     */
    public final t_2<WebCardsData> loadCards() {
        HelpMeRepository helpMeRepository = this.notificationWebSource;
        t_2<ArrayResponseWrapper<NativeCard>> cardsRequest = helpMeRepository.service.fetchSftyNowCardsRx();
        a5.c_2.o(cardsRequest, "service.fetchSftyNowCardsRx()");
        return MapUtils.prepareSingle(t_2.G(helpMeRepository.handleResponse(cardsRequest).j(CardFunctions.CARDS), this.wldRepository
      .getAdminAlarms().j(ChainStep.ignoreError), new CardsZipper<>()));
    }
}
