/*
 * Drives SMS code login for the current user's phone. The constructor either starts waiting for
 * the incoming SMS at once or first asks the server to send a code, after which AuthLambda starts
 * the wait. signIn verifies a code and opens the change password screen on success. Each request
 * kind keeps its own handle in a field and in one CompositeDisposable, so repeating a kind
 * disposes only its predecessor, and onCleared ends them all.
 */
package account;

import android.app.Application;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.auth.AuthRepository;
import app.callbacks.InstallerCallback;
import app.dao.UserDao;
import app.helpme2.MappingFunction;
import app.home2.DispatchingCallback;
import app.home2.UiRunnable;
import app.livedata.OneShotLiveData;
import app.navigation2.ActivityNavCommand;
import app.sms.SmsRetrieverProvider;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.navigation.NavigationLiveData;
import java.util.Objects;

public final class LoginViewModel extends ViewModel  {
   public final Application application;
   public final AuthRepository authWebSource;
   public final io.reactivex.disposables.CompositeDisposable disposables;
   public final MutableLiveData<Boolean> loggedIn;
   public final NavigationLiveData<ActivityNavCommand> navigation;
   public final OneShotLiveData<Throwable> errorEvent;
   /**
    * Holds the current user's phone, or an empty string when no user is stored or the user has no
    * phone; with an empty value no code is requested.
    */
   public final String email;
   /**
    * sessionDisposable tracks the code request, loginDisposable the SMS wait and pendingDisposable
    * the verification.
    */
   public io.reactivex.disposables.Disposable sessionDisposable;
   public io.reactivex.disposables.Disposable loginDisposable;
   public io.reactivex.disposables.Disposable pendingDisposable;

   public LoginViewModel(
           Application app, UserDao userDao, boolean isFirstStep,
           AuthRepository authWebSource) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "application");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDao, "userDao");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authWebSource, "authWebSource");
      this.application = app;
      this.authWebSource = authWebSource;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      this.loggedIn = new MutableLiveData<Boolean>();
      this.navigation = new NavigationLiveData<ActivityNavCommand>();
      this.errorEvent = new OneShotLiveData<Throwable>();
      User currentUser = userDao.findCurrent();
      String phone = "";
      if (currentUser != null) {
         String userPhone = currentUser.getPhone();
         if (userPhone != null) {
            phone = userPhone;
         }
      }
      this.email = phone;
      if (isFirstStep) {
         checkSession();
      } else {
         dispose(this.sessionDisposable);
         if (!TextUtils.isEmpty(email)) {
            // Failures go to errorEvent through ErrorLambda; on success AuthLambda starts the SMS
            // wait.
            io.reactivex.Single single = authWebSource.requestSmsCode(email).compose(new InstallerCallback(this, 1));
            ErrorLambda onError = new ErrorLambda(this);
            AuthLambda onSuccess = new AuthLambda(this);
            io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, onError, onSuccess);
            addDisposable(sessionDisposable = disposable);
         }
      }
   }

   @Override
   public void onCleared() {
     // After this the composite disposes anything added to it at once.
     disposables.dispose();
   }

   public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
     disposables.add(disposable);
   }

   public final void dispose(io.reactivex.disposables.Disposable disposable) {
      if (disposable != null) {
        // CompositeDisposable.remove disposes a member it removes; a handle that was already
        // removed is left alone, so a second call does nothing.
        disposables.remove(disposable);
      }
   }

   public final void signIn(String code) {
      io.reactivex.disposables.Disposable subscription;

      final LoginViewModel owner = this;
      // Disposing first means only the latest code's verification reports back.
      dispose(pendingDisposable);
      io.reactivex.Single doOnSubscribe = authWebSource.verifySmsCode(email, code).doOnSubscribe(new LoginConsumer(owner, 0));
      UiRunnable mapper = new UiRunnable(owner, 13);
      // doFinally runs UiRunnable after success, error or disposal; observeOn then delivers the
      // results on the main thread.
      io.reactivex.Single uiSingle = new io.reactivex.internal.operators.single.SingleDoFinally<>(doOnSubscribe, mapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Objects.requireNonNull(uiSingle, "source is null");
      AuthConsumer accept = new AuthConsumer(owner, 1);
      LoginConsumer loginConsumer = new LoginConsumer(owner, 1);
      // Success posts OpenChangePassword through AuthConsumer(1); errors reach errorEvent through
      // LoginConsumer(1).
      subscription = pendingDisposable = uiSingle.subscribe(accept, loginConsumer);
      addDisposable(subscription);
   }

   /**
    * Stops listening for the SMS code (the retriever's wait), as when the resend countdown ends.
    */
   public final void stopTimer() {
      dispose(loginDisposable);
   }

   public final void checkSession() {
      final LoginViewModel owner = this;
      dispose(loginDisposable);
      io.reactivex.Single smsCodeSingle = new SmsRetrieverProvider(application).retrieveCode();
      MappingFunction mapper = MappingFunction.extractDigits;
      DispatchingCallback callback = new DispatchingCallback(owner, 22);
      AuthConsumer loginConsumer = new AuthConsumer(owner, 0);
      // The retrieved code goes through MappingFunction.extractDigits to DispatchingCallback;
      // AuthConsumer(0) ends the wait quietly on an SMS timeout and posts any other error.
      io.reactivex.disposables.Disposable disposable = loginDisposable = new io.reactivex.internal.operators.single.SingleMap<>(smsCodeSingle, mapper).subscribe(callback, loginConsumer);
      addDisposable(disposable);
   }

   /**
    * Requests a new SMS code for the user's phone, replacing an earlier request. An empty phone
    * requests nothing.
    */
   public final void resendCode() {
      dispose(this.sessionDisposable);
      if (!TextUtils.isEmpty(email)) {
         io.reactivex.Single single = authWebSource.requestSmsCode(email);
         addDisposable(sessionDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new ErrorLambda(this), new AuthLambda(this)));
      }
   }
}
