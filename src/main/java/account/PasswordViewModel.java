package account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import app.auth.AuthRepository;
import app.dao.UserDao;
import app.followme3.UserRepository;
import app.home2.SessionCleaner;
import app.livedata.EditableLiveData;
import app.livedata.OneShotLiveData;
import app.navigation2.ActivityNavCommand;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.navigation.NavigationLiveData;

/**
 * View model of the set/change password screen.
 *
 * @property hasPasswordObserver Observer that updates hasPassword
 * @property changeStateObserver Observer that updates changeState
 * @property pageStateObserver Observer that updates pageState
 * @property passwordStatusObserver Observer that updates passwordStatus
 * @property titleKey String key of the screen title
 * @property updateDisposable Subscription disposed in onCleared
 */
public final class PasswordViewModel extends ViewModel {
   public final SessionCleaner logoutHelper;
   public final AuthRepository authWebSource;
   public final UserRepository userDataSources;
   public final NavigationLiveData<ActivityNavCommand> navigationEvents;
   public final MutableLiveData<Integer> validationResult;
   public final MutableLiveData<Integer> sessionState;
   public final MutableLiveData<Integer> statusResult;
   public final MutableLiveData<Boolean> loading;
   public final OneShotLiveData<Throwable> errorEvent;
   public final MutableLiveData<String> passwordInput;
   public final MutableLiveData<String> changeInput;
   public final MutableLiveData<String> confirmInput;
   public final LiveData<Boolean> changeResult;
   public final LiveData<Boolean> passwordResult;
   public final Observer<Boolean> hasPasswordObserver;
   public final Observer<String> changeStateObserver;
   public final Observer<String> pageStateObserver;
   public final Observer<String> passwordStatusObserver;
   public boolean isChangePassword;
   public String titleKey;
   public boolean hasPassword;
   public int pageState;
   public int passwordStatus;
   public int changeState;
   public io.reactivex.disposables.Disposable updateDisposable;
   public io.reactivex.disposables.Disposable loadDisposable;
   // Change-password screen API: the activity observes these under its own names. The inputs mirror
   // passwordInput (current), changeInput (new), confirmInput (confirmation) and changeResult (the
   // new and confirmed passwords match); each is paired with the observer that reads it.
   public final app.livedata.SourceLiveData<String> currentPasswordInput;
   public final app.livedata.SourceLiveData<String> newPasswordInput;
   public final app.livedata.SourceLiveData<String> confirmPasswordInput;
   public final app.livedata.SourceLiveData<Boolean> formInput;
   public final Observer<String> currentPasswordInputObserver;
   public final Observer<String> newPasswordInputObserver;
   public final Observer<String> confirmPasswordInputObserver;
   public final Observer<Boolean> formInputObserver;
   // Field states shown on the screen: current (validationResult), new (sessionState) and
   // confirmation (statusResult) password.
   public final app.livedata.SourceLiveData<Integer> currentPasswordState;
   public final app.livedata.SourceLiveData<Integer> confirmPasswordState;
   public final app.livedata.SourceLiveData<Integer> closeScreen;
   // Navigation commands (the same live data as navigationEvents).
   public final NavigationLiveData<ActivityNavCommand> newPasswordState;
   // True while a request runs (mirrors loading).
   public final app.livedata.SourceLiveData<Boolean> submitEnabled;
   // Failed server requests, shown by the activity.
   public final io.reactivex.subjects.PublishSubject<Throwable> requestState = io.reactivex.subjects.PublishSubject.create();
   // The confirmation input; passwordState.update(enteredPassword) republishes it so the match is
   // checked again.
   public final MutableLiveData<String> enteredPassword;
   public final PasswordState passwordState = new PasswordState();
   // The three password inputs as the change password binding names them (the same objects as
   // passwordInput, changeInput and confirmInput); the binding writes each edit back into them.
   public final EditableLiveData<String> currentPassword;
   public final EditableLiveData<String> newPassword;
   public final EditableLiveData<String> confirmPassword;
   // The submit request started by the change password button (password check, then the change;
   // or the profile update that sets a first password); disposed in onCleared.
   public io.reactivex.disposables.Disposable disposable;
   // The binding's names for userDataSources and navigationEvents.
   public final UserRepository userRepository;
   public final NavigationLiveData<ActivityNavCommand> navigationEvent;

   /**
    * Republishes a password input with its current value, so everything derived from it (the
    * match check) runs again.
    */
   public static final class PasswordState {
      public void update(MutableLiveData<String> input) {
         if (input != null) {
            input.setValue(input.getValue());
         }
      }
   }

   public PasswordViewModel(
           UserDao userDao, Boolean hasPassword, SessionCleaner logoutHelper,
           AuthRepository authWebSource, UserRepository userDataSources) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDao, "userDao");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutHelper, "logoutHelper");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authWebSource, "authWebSource");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDataSources, "userDataSources");
      this.logoutHelper = logoutHelper;
      this.authWebSource = authWebSource;
      this.userDataSources = userDataSources;
      this.navigationEvents = new NavigationLiveData<ActivityNavCommand>();
      this.validationResult = new MutableLiveData<Integer>();
      this.sessionState = new MutableLiveData<Integer>();
      this.statusResult = new MutableLiveData<Integer>();
      this.loading = new MutableLiveData<Boolean>();
      this.errorEvent = new OneShotLiveData<Throwable>();
      this.currentPassword = new EditableLiveData<String>();
      this.newPassword = new EditableLiveData<String>();
      this.confirmPassword = new EditableLiveData<String>();
      this.passwordInput = this.currentPassword;
      this.changeInput = this.newPassword;
      this.confirmInput = this.confirmPassword;
      // changeResult follows changeInput and is rebuilt whenever the new password changes.
      this.changeResult = Transformations.switchMap(this.changeInput, (kotlin.jvm.functions.Function1) new AccountEventHandler(this)::apply);
      // passwordResult chains validationResult, sessionState and statusResult. Only the latest of
      // each is mapped by PermissionFilter.
      this.passwordResult = Transformations.switchMap(this.validationResult, (kotlin.jvm.functions.Function1) new DataTransformer(this)::apply);
      boolean isChange = false;
      Integer statusCode = 0;
      this.hasPasswordObserver = new StateObserver(this, 0);
      this.changeStateObserver = new AccountEventHandler(this);
      this.pageStateObserver = new DataTransformer(this);
      this.passwordStatusObserver = new StateObserver(this, 1);
      this.currentPasswordInput = new app.livedata.SourceLiveData<String>(this.passwordInput);
      this.newPasswordInput = new app.livedata.SourceLiveData<String>(this.changeInput);
      this.confirmPasswordInput = new app.livedata.SourceLiveData<String>(this.confirmInput);
      this.formInput = new app.livedata.SourceLiveData<Boolean>(this.changeResult);
      this.currentPasswordInputObserver = this.changeStateObserver;
      this.newPasswordInputObserver = this.pageStateObserver;
      this.confirmPasswordInputObserver = this.passwordStatusObserver;
      this.formInputObserver = this.hasPasswordObserver;
      this.currentPasswordState = new app.livedata.SourceLiveData<Integer>(this.validationResult);
      this.confirmPasswordState = new app.livedata.SourceLiveData<Integer>(this.sessionState);
      this.closeScreen = new app.livedata.SourceLiveData<Integer>(this.statusResult);
      this.newPasswordState = this.navigationEvents;
      this.submitEnabled = new app.livedata.SourceLiveData<Boolean>(this.loading);
      this.enteredPassword = this.confirmInput;
      this.userRepository = this.userDataSources;
      this.navigationEvent = this.navigationEvents;
      // A null argument falls back to the stored current user. With no user, the screen stays in
      // set-password mode.
      if (hasPassword == null) {
         User user = userDao.findCurrent();
         if (user == null) {
            hasPassword = null;
         } else {
            hasPassword = user.getHasPassword();
         }
      }
      if (hasPassword != null) {
         // Unboxing is safe here because null was checked first.
         isChange = hasPassword;
      }
      this.isChangePassword = isChange;
      // isChangePassword and the title key are both fixed at construction.
      this.titleKey = isChange ? "st_change_password_title" : "st_set_password_title";
      // All three start at 0, not -1. passwordResult therefore stays false until each becomes -1.
      this.validationResult.setValue(statusCode);
      this.sessionState.setValue(statusCode);
      this.statusResult.setValue(statusCode);
   }

   @Override
   public void onCleared() {
      // Only updateDisposable is released here. It is cleared to null so a second onCleared does
      // nothing.
      io.reactivex.disposables.Disposable disposable = updateDisposable;
      if (disposable != null) {
         disposable.dispose();
         updateDisposable = null;
      }
      io.reactivex.disposables.Disposable submit = this.disposable;
      if (submit != null) {
         submit.dispose();
         this.disposable = null;
      }
   }

   /**
    * Runs when a submit is refused because the new or the confirmation password is not valid
    * (the new password's state has just been posted): derives and posts the confirmation state,
    * so both fields show why.
    */
   public final void onValidationError() {
      updateStatus();
   }

   /**
    * Publishes the field states read from the inputs: current (changeState), new (pageState),
    * then the confirmation state through updateStatus. Called when a field loses focus.
    */
   public final void validate() {
      this.validationResult.postValue(this.changeState);
      this.sessionState.postValue(this.pageState);
      updateStatus();
   }

   // Derives the password status from the page state and whether a password exists, then publishes it.
   public final void updateStatus() {
      // hasPassword here is the field written by hasPasswordObserver, not the constructor
      // argument. Example: with status -1 and no password, pageState 0 gives 0 and any other
      // pageState gives 2.
      if (this.passwordStatus == -1 && !hasPassword) {
         passwordStatus = pageState == 0 ? 0 : 2;
      } else if (this.pageState == -1 && hasPassword) {
         passwordStatus = -1;
      }
      MutableLiveData result = this.statusResult;
      Object postValue = this.passwordStatus;
      // The status is always posted, even when it did not change.
      result.postValue(postValue);
   }
}
