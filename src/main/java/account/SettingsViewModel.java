/*
 * Holds the settings menu's state as live data: the user, the homes list, two home flags filled by
 * PermissionsLambda, the app permissions and the notification badge count. Of these, the
 * constructor itself feeds only the badge count: it subscribes to the badge controller's subject,
 * posting each count to notificationCount and each error to the inherited errorEvent.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.CurrentUserRepository;
import app.followme3.UserRepository;
import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.user.User;
import followme.ui.BaseViewModel;
import java.util.ArrayList;

public final class SettingsViewModel extends BaseViewModel {
    public final BadgeCountController notificationRepository;
    public final AppConfigCache appConfigRepository;
    public final CurrentUserRepository userRepo;
    public final UserRepository userDataSources;

    /**
     * Carries ViewState events; the constructor posts none.
     */
    public final OneShotLiveData<ViewState> navigationEvents;
    /** The same repositories and LiveData under the names the settings menu screen uses. */
    public final CurrentUserRepository userStore;
    public final UserRepository userRepository;
    public final MutableLiveData<User> user;
    public final MutableLiveData<ArrayList<NotificationContactHome>> notificationContacts;
    public final MutableLiveData<Boolean> homeEnabled;
    public final MutableLiveData<Boolean> isHomeVisible;
    public final MutableLiveData<AppPermissions> permissions;
    public final MutableLiveData<Integer> notificationCount;
    /** The shown user (user), the homes list (notificationContacts) and the Follow Me row flag (isHomeVisible). */
    public final MutableLiveData<User> userEvent;
    public final MutableLiveData<ArrayList<NotificationContactHome>> homesEvent;
    public final MutableLiveData<Boolean> followMeVisible;

    public SettingsViewModel(
            CurrentUserRepository currentUser, UserRepository userRepository,
            BadgeCountController notificationRepository, AppConfigCache appConfigRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUser, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userDataSources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.userRepo = currentUser;
        this.userDataSources = userRepository;
        this.notificationRepository = notificationRepository;
        this.appConfigRepository = appConfigRepository;
        this.userStore = currentUser;
        this.userRepository = userRepository;

        navigationEvents = new OneShotLiveData<ViewState>();
        user = new MutableLiveData<User>();
        notificationContacts = new MutableLiveData<ArrayList<NotificationContactHome>>();
        // The two flags start as false rather than empty, so observers get a value before any
        // permissions arrive.
        homeEnabled = new MutableLiveData<Boolean>(false);
        isHomeVisible = new MutableLiveData<Boolean>(false);
        permissions = new MutableLiveData<AppPermissions>();
        notificationCount = new MutableLiveData<Integer>();
        // These are the same objects, not copies, so a value posted under either name reaches the
        // observers of both.
        userEvent = user;
        homesEvent = notificationContacts;
        followMeVisible = isHomeVisible;

        // A BehaviorSubject replays its latest count to a new subscriber, so notificationCount is
        // filled at once when a count already exists.
        io.reactivex.subjects.BehaviorSubject<Integer> subscription = notificationRepository.getBadgeCountSubscription();
        ErrorPostFunction2 subscriber = new ErrorPostFunction2(errorEvent);
        IntegerPostFunction consumer = new IntegerPostFunction(notificationCount);
        // The completion handler does nothing; the subscription is handed to the inherited
        // addDisposable.
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(subscription, subscriber, () -> kotlin.Unit.INSTANCE, consumer));
    }
}
