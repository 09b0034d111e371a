package account;

import app.activity.CurrentActivityProvider;
import app.auth.AuthRepository;
import app.followme3.UserRepository;
import app.home2.CurrentUserRepository;
import app.home2.SessionCleaner;
import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.user.User;
import followme.ui.BaseViewModel;

/**
 * Holds the repositories and helpers of the security screen. LogoutResponseHandler reads
 * currentActivityProvider and logoutHelper from here.
 */
public final class SecurityViewModel extends BaseViewModel {
    public final AuthRepository authWebSource;
    public final CurrentActivityProvider currentActivityProvider;
    public final SessionCleaner logoutHelper;
    public final CurrentUserRepository userRepository;
    public final UserRepository userDataSources;

    public final OneShotLiveData<User> userEvent;
    /** The running profile update of the name and setting dialogs. */
    public io.reactivex.disposables.Disposable requestDisposable;
    /** The running reload of the user (stored and refreshed). */
    public io.reactivex.disposables.Disposable disposable;

    /** Shows the loading state while the request runs. */
    public final <T> io.reactivex.Flowable<T> prepare(io.reactivex.Flowable<T> request) {
        return request.doOnSubscribe(subscription -> showLoading()).doFinally(this::hideLoading);
    }

    public SecurityViewModel(
            CurrentUserRepository currentUserRepository, AuthRepository authRepository,
            SessionCleaner logoutHelper,
            CurrentActivityProvider currentActivityProvider, UserRepository userRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUserRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepository, "authWebSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutHelper, "logoutHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userDataSources");

        // Parameter names differ from field names. The CurrentUserRepository goes into
        // userRepository, and the UserRepository into userDataSources.
        this.userRepository = currentUserRepository;
        this.authWebSource = authRepository;
        this.logoutHelper = logoutHelper;
        this.currentActivityProvider = currentActivityProvider;
        this.userDataSources = userRepository;

        // One-shot channel for User values sent by the post functions.
        userEvent = new OneShotLiveData<User>();
    }

    /** The user sent by the post functions (userEvent). */
    public final OneShotLiveData<User> getUser() {
        return userEvent;
    }
}
