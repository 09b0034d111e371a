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
    /** The same repository as userRepository, under the name the account screen uses. */
    public final CurrentUserRepository userManager;
    /** The running avatar upload of the account screen; a new upload disposes it first. */
    public io.reactivex.disposables.Disposable uploadDisposable;
    /** Whether a request is running (the account screen shows its progress while true). */
    public final androidx.lifecycle.LiveData<Boolean> stateLiveData = isLoading;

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
        this.userManager = currentUserRepository;

        // One-shot channel for User values sent by the post functions.
        userEvent = new OneShotLiveData<User>();
    }

    /**
     * Reloads the user from the server (saved locally on the way) and publishes it to userEvent;
     * failures go to the error channel. A reload still running is dropped first.
     */
    public final void load() {
        io.reactivex.disposables.Disposable running = this.disposable;
        if (running != null) {
            running.dispose();
        }
        this.disposable = addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                applyLoadingToSingle(view.MapUtils.mapResult(this.userDataSources.refreshUser())),
                new ErrorPostFunction(errorSubject), new UserPostValueFunction(userEvent)));
    }

    /** The user sent by the post functions (userEvent). */
    public final OneShotLiveData<User> getUser() {
        return userEvent;
    }
}
