/*
 * View model for one home's dashboard info card. The constructor stores the home and repositories,
 * then calls updateHome, which resolves the home into a DashboardInfoCard through a deferred Rx
 * chain and publishes it in infoCardData. When the role check allows, that card alternates with a
 * live-alone card every five seconds. Taps reach onInfoCardClicked, which routes by card type
 * either to dialogNavigator events or to a repository call. infoCardListener handles the card's
 * own actions the same way. Each of the three Disposable fields is released before it is replaced,
 * and all three are released in onCleared.
 */
package app.home.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.address.AddressAlertFactory;
import app.address.NotificationHelper;
import app.followme3.FollowMeMapper;
import app.home2.CurrentUserRepository;
import app.home2.HomeMduCache;
import app.home2.HomesRepository;
import app.home2.LazyHomeCallable;
import app.home2.ResponseMapper;
import app.home2.SocketWldRepository;
import app.home2.SwitchCallback;
import app.home2.SwitchedCallback;
import app.livedata.OneShotLiveData;
import app.navigation2.OpenScreenWithData;
import app.navigation3.FireInstructionsNavigation;
import app.navigation3.HomeNotificationsNavigation;
import app.navigation3.NotificationsNavigation;
import app.roles.RoleChecker;
import app.state.HomeState;
import app.ui.navigation.DeviceOfflineAction;
import io.reactivex.internal.operators.single.SingleDefer;
import cards.CardActionListener;
import cards.DashboardInfoCard;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.user.User;
import followme.ui.BaseViewModel;
import navigation.ContactActionNavigation;
import utils.AppHelpers;
import view.MapUtils;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.Unit;

public final class HomeViewModel2 extends BaseViewModel {
    @NonNull
    public final HomesRepository homesRepository;
    @NonNull
    public final HomeMduCache apartmentRepository;
    @NonNull
    public final CurrentUserRepository currentUserRepository;
    @NonNull
    public final SocketWldRepository wldRepository;
    @NonNull
    public final RoleChecker roleValidator;
    @NonNull
    public final MutableLiveData<HomeState> apartmentData = new MutableLiveData<>();
    @NonNull
    public final NotificationHelper dashboardHomeInflater;
    @NonNull
    public final MutableLiveData<DashboardInfoCard> infoCardData = new MutableLiveData<>();
    /**
     * Assigned once at the end of the constructor; it is still null while the constructor's
     * updateHome call runs.
     */
    @Nullable
    public final CardActionListener infoCardListener;
    @NonNull
    public final AddressAlertFactory dashboardInfoCardManager;
    /**
     * Starts at false rather than null, so observers get a definite value before any load.
     */
    @NonNull
    public final MutableLiveData<Boolean> isLoadingData = new MutableLiveData<>(false);
    /**
     * Overwritten in the constructor by updateHome with the home's own id, or -1 when that id is
     * null.
     */
    public long homeId;
    @NonNull
    public Home home;
    /**
     * Rx chain from updateHome that produces the info card; it is replaced on every updateHome.
     */
    @Nullable
    public Disposable infoCardSubscription;
    /**
     * Single slot shared by onInfoCardClicked and infoCardListener for one-off repository calls.
     * Each new call releases the previous one, so a second tap cancels a pending request.
     */
    @Nullable
    public Disposable homeSubscription;
    /**
     * Five-second card alternation; it is released in updateHome, whenever a new card arrives, and
     * in onCleared.
     */
    @Nullable
    public Disposable countdownSubscription;
    /**
     * May be null; DeviceOfflineAction receives it as is, while InfoCardHomeCallback requires it
     * to be non-null when the home has no agreement.
     */
    @Nullable
    public HomeState currentRole;

    public HomeViewModel2(long homeId, @NonNull Home homeData,
                   @NonNull HomesRepository homesRepository,
                   @NonNull NotificationHelper dashboardHomeInflater,
                   @NonNull AddressAlertFactory dashboardInfoCardManager,
                   @NonNull HomeMduCache apartmentRepository,
                   @NonNull CurrentUserRepository currentUserRepository,
                   @NonNull SocketWldRepository wldRepository, @NonNull RoleChecker roleValidator) {
        // All arguments are checked before any field is set, so a null argument leaves no
        // half-built model in use.
        Intrinsics.checkNotNullParameter(homeData, "homeData");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");
        Intrinsics.checkNotNullParameter(dashboardHomeInflater, "dashboardHomeInflater");
        Intrinsics.checkNotNullParameter(dashboardInfoCardManager, "dashboardInfoCardManager");
        Intrinsics.checkNotNullParameter(apartmentRepository, "apartmentRepository");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(wldRepository, "wldRepository");
        Intrinsics.checkNotNullParameter(roleValidator, "roleValidator");

        this.homeId = homeId;
        this.home = homeData;

        this.homesRepository = homesRepository;
        this.dashboardHomeInflater = dashboardHomeInflater;
        this.dashboardInfoCardManager = dashboardInfoCardManager;
        this.apartmentRepository = apartmentRepository;
        this.currentUserRepository = currentUserRepository;
        this.wldRepository = wldRepository;
        this.roleValidator = roleValidator;

        home.getId();
        // Starts the card chain immediately; it overwrites homeId from the home's id.
        updateHome(home);

        this.infoCardListener = new CardActionListener() {
            @Override
            public void onDeviceSelected(long mduId, String fireInstructionLink) {
                dialogNavigator.n(new FireInstructionsNavigation(mduId, fireInstructionLink));
            }

            @Override
            public void onRefresh() {
                dialogNavigator.n(NotificationsNavigation.INSTANCE);
            }

            @Override
            public void onToggled(boolean isUsageMessageEnable) {

                // When there is no current user, the toggle does nothing.
                User user = currentUserRepository.getCurrentUser();
                if (user != null) {
                    // The first time the toggle is turned on, and the usage message has not been
                    // shown, the notifications screen opens and no fetch happens.
                    if (!user.isFirstUsageMessageShown() && isUsageMessageEnable) {
                        dialogNavigator.n(new HomeNotificationsNavigation(HomeViewModel2.this.homeId, 0));
                    } else {
                        // Cancels any earlier reload or tap request before the shared slot is
                        // reused.
                        AppHelpers.releaseIfPresent(homeSubscription);

                        HomeViewModel2 parentViewModel = HomeViewModel2.this;

                        // Turning on fetches the home through fetchHome, converted to a Single,
                        // and routes it to InfoCardHomeCallback for the agreement or session
                        // screens. Turning off reloads by id and discards the Home. Both report
                        // errors to errorSubject.
                        homeSubscription = isUsageMessageEnable
                                ? SubscribersKt.subscribeBy(parentViewModel.applyLoadingToSingle(MapUtils.toSingle(parentViewModel.homesRepository.fetchHome(parentViewModel.homeId))),
                                        new HomeErrorPoster(parentViewModel.errorSubject), new InfoCardHomeCallback(this, parentViewModel))
                                : SubscribersKt.subscribeBy(parentViewModel.applyLoadingToSingle(parentViewModel.homesRepository.getHomeById(parentViewModel.homeId)),
                                        new HomeLoadErrorPoster(parentViewModel.errorSubject), HomeNoopCallback.INSTANCE);
                    }
                }
            }

            @Override
            public void onMessage(String number) {
                dialogNavigator.n(new ContactActionNavigation(number, 1));
            }

            @Override
            public void onDetailsClicked(@NonNull String wldId) {
                Intrinsics.checkNotNullParameter(wldId, "wldId");

                // Cancels any pending request in the shared slot before starting the delete.
                AppHelpers.releaseIfPresent(homeSubscription);

                HomeViewModel2 parentViewModel = HomeViewModel2.this;
                // Deletes the wld with this id as a Completable; on completion the homes cache is
                // cleared, and a failure goes to errorSubject.
                homeSubscription = SubscribersKt.subscribeBy(parentViewModel.applyLoadingToCompletable(parentViewModel.wldRepository.deleteWld(wldId)),
                        new ApartmentErrorPoster(parentViewModel.errorSubject), new HomesRepositoryRefresher(parentViewModel));

            }
        };
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Releasing all three stops pending callbacks from posting to LiveData after the model is
        // cleared.
        AppHelpers.releaseIfPresent(infoCardSubscription);
        AppHelpers.releaseIfPresent(homeSubscription);
        AppHelpers.releaseIfPresent(countdownSubscription);
    }

    public final void onInfoCardClicked() {
        // infoCardData must already hold a card; otherwise getValue is null and reading type
        // throws.
        int cardType = infoCardData.getValue().type;
        // Types 1 and 8 start requests, 3 and 5 open DeviceOfflineAction, 4 and 7 open
        // OpenScreenWithData for this home, and any other type does nothing. For example, the
        // live-alone card built in updateHome has type 7.
        if (cardType != 1) {
            if (cardType != 3) {
                if (cardType != 4) {
                    if (cardType != 5) {
                        if (cardType != 7) {
                            if (cardType == 8) {

                                // Type 8 reloads the home by id; success clears the repository
                                // cache and errors go to errorSubject.
                                AppHelpers.releaseIfPresent(homeSubscription);

                                Single updateHomeSingle = homesRepository.getHomeById(homeId);
                                updateHomeSingle = applyLoadingToSingle(updateHomeSingle);

                                OneShotLiveData<Throwable> errorPoster = errorSubject;

                                homeSubscription = SubscribersKt.subscribeBy(updateHomeSingle, new HomeRefreshErrorPoster(errorPoster), new HomeRefreshCallback(this));
                            }
                        } else {
                            dialogNavigator.n(new OpenScreenWithData(homeId, 2));
                        }
                    } else {
                        dialogNavigator.n(new DeviceOfflineAction(currentRole));
                    }
                } else {
                    dialogNavigator.n(new OpenScreenWithData(homeId, 2));
                }
            } else {
                dialogNavigator.n(new DeviceOfflineAction(currentRole));
            }
        } else {

            // Type 1 looks up the MDU response for this home; the result becomes a
            // HomeDetailsNavigation.
            AppHelpers.releaseIfPresent(homeSubscription);

            // getMduResponse is converted to a Single so it fits the shared loading and
            // subscribeBy path.
            Single updateHomeSingle = MapUtils.toSingle(apartmentRepository.getMduResponse(homeId));
            updateHomeSingle = applyLoadingToSingle(updateHomeSingle);

            OneShotLiveData<Throwable> errorPoster = errorSubject;

            homeSubscription = SubscribersKt.subscribeBy(updateHomeSingle, new HomeFetchErrorPoster(errorPoster), new HomeMduResponseCallback(this));
        }
    }

    public final void updateHome(@NonNull Home updatedHome) {
        Intrinsics.checkNotNullParameter(updatedHome, "updatedHome");

        // Stored first so the nested callback reads this home when it checks roles.
        home = updatedHome;

        Long updatedId = updatedHome.getId();
        // A null id becomes -1, so no id from a previous home survives.
        this.homeId = (updatedId != null) ? updatedId : -1;

        // Both are released before the new chain starts, so cards for an older home cannot arrive
        // afterwards.
        AppHelpers.releaseIfPresent(infoCardSubscription);
        AppHelpers.releaseIfPresent(countdownSubscription);

        LazyHomeCallable carAccidentDetector = new LazyHomeCallable(updatedHome, 2);
        // SingleDefer calls the callable only when the chain below is subscribed, once per
        // subscription.
        io.reactivex.Single homeSource = new SingleDefer<>(carAccidentDetector);

        final class InfoCardCallback extends Lambda implements Function1 {

            InfoCardCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                DashboardInfoCard infoCard = (DashboardInfoCard) value;
                HomeViewModel2 parentViewModel = HomeViewModel2.this;
                Intrinsics.checkNotNullExpressionValue(infoCard, "infoCard");

                HomeViewModel2 viewModel = HomeViewModel2.this;
                HomeViewModel2 parent = viewModel;

                Home home = parent.home;
                // The live-alone card is used only when the role check passes for the stored home
                // and the home does not hide it.
                boolean showLiveAlong = parent.roleValidator.hasAllowedRole(home) && !home.isHideLiveAlone();

                AddressAlertFactory dashboardAlertFactory = parentViewModel.dashboardInfoCardManager;
                // Released in both branches, so an earlier timer cannot overwrite the new card.
                AppHelpers.releaseIfPresent(parentViewModel.countdownSubscription);
                if (showLiveAlong) {
                    String title = dashboardAlertFactory.stringProvider.getString("dash_live_alone_title");
                    String description = dashboardAlertFactory.stringProvider.getString("dash_live_alone_descr");
                    // Type 7 makes a tap on this card open OpenScreenWithData in
                    // onInfoCardClicked.
                    DashboardInfoCard liveAlongCard = new DashboardInfoCard(title, description, 7, null, null, 24);

                    // Every 5 seconds the live-alone card and the received card take turns
                    parentViewModel.countdownSubscription = Observable.interval(0L, 5L, TimeUnit.SECONDS)
                            .map(new FollowMeMapper(liveAlongCard, infoCard, 5))
                            .subscribe(new StateConsumer(parentViewModel, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                } else {
                    // Without the live-alone card, the received card is posted once and stays.
                    parentViewModel.infoCardData.postValue(infoCard);
                }
                return Unit.INSTANCE;
            }
        }

        // The home goes through ResponseMapper, a success side effect in SwitchCallback, and
        // SwitchedCallback to produce the card InfoCardCallback receives; errors go to
        // errorSubject.
        infoCardSubscription = SubscribersKt.subscribeBy(homeSource.flatMap(new ResponseMapper(this, 18)).doOnSuccess(new SwitchCallback(this, 29)).flatMap(new SwitchedCallback(this, 14)),
                new InfoCardErrorPoster(errorSubject), new InfoCardCallback());
    }

}
