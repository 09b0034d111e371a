/*
 * Runs a screen where the user enters an SMS code. It shows a countdown from PhoneVerifyViewModel,
 * turns the typed code into a stream, and reacts to LoginViewModel's navigation, error and
 * logged-in events. The constructor only prepares lazy Koin lookups and the send listener.
 * onCreate binds views, primes the timer store and registers observers; onStart subscribes to the
 * code stream and attaches the send listener, and onStop undoes both. Leaving through finish or
 * back cancels the timer and disposes the login work first.
 */
package com.solvedor.com.presentation.view.settings;

import io.reactivex.internal.operators.observable.ObservableMap;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import account.LoginViewModel;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;
import callbacks.TimerTextCallback;
import app.view.click.ClickDispatcher;
import app.view.click.MappingFunction;
import app.home2.DispatchingCallback;
import mappers.SmsCodeMapper;
import app.settings.account.ForgotPasswordSmsCodeObserver;

import auth.PhoneVerifyViewModel;

import kotlin.jvm.internal.Lambda;

import app.installer.report.CallbackDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import devicesetup.ForwardingCallback;

import app.prefs.AppPreferencesSource;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import sms.timer.SettingsSmsTimerStore;

import java.util.Objects;

import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.internal.functions.Functions;

public final class ForgotPasswordSmsCodeActivity extends BaseActivity {

    // Read by the merged listeners before they use the activity; it carries no state.
    public static final int defaultIndex = 0;
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Must be set before the first getViewModel call, because RestoredStateParameters reads it when
   * Koin builds the LoginViewModel; onCreate sets it before that call.
   */
  public boolean isRestored;

  public AppCompatButton sendButton;

  public AppCompatEditTextCustom smsCodeInput;

  public AppCompatTextView descriptionText;

  public AppCompatTextView timerText;

  /**
   * The current subscription to timerObservable, replaced on each onStart.
   */
  public Disposable timerSubscription;

  /**
   * Built in onCreate from the code input's text changes; if it is still null, onStart subscribes
   * to nothing.
   */
  public Observable<Integer> timerObservable;

  public final Lazy viewModelLazy;

  public final Lazy sessionLazy;

  public final Lazy configLazy;

  /**
   * Attached in onStart and removed in onStop, so taps on send are handled only while the screen
   * is started.
   */
  public final View.OnClickListener sendClickListener;

  public final CompositeDisposable disposables2;

  // The observers' names for sendButton, smsCodeInput, timerText and descriptionText; set with them
  // in onCreate.
  public android.widget.Button btnSend;
  public android.widget.EditText etSmsCode;
  public android.widget.TextView tvTimer;
  public android.widget.TextView tvDescription;

  // Step of this screen (timer, then code entry); created on first use.
  public account.ForgotPasswordViewModel forgotPasswordViewModel;

  /**
   * Creates the wrapper once around getViewModel. Calling it before onCreate sets isRestored would
   * resolve LoginViewModel with the default false.
   */
  public final account.ForgotPasswordViewModel getForgotPasswordViewModel() {
    if (this.forgotPasswordViewModel == null) {
      this.forgotPasswordViewModel = new account.ForgotPasswordViewModel(this.getViewModel());
    }
    return this.forgotPasswordViewModel;
  }

  public ForgotPasswordSmsCodeActivity() {
    // Passes the restored-state flag to the view model as its parameters
    final class RestoredStateParameters extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(ForgotPasswordSmsCodeActivity.this.isRestored);
      }

      public RestoredStateParameters() {
        super(0);
      }
    }
    RestoredStateParameters parameters = new RestoredStateParameters();
    // All three lookups run only on first getValue. With LazyThreadSafetyMode.NONE they are
    // unsynchronized, so the first reads are meant to come from one thread.
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPasswordViewModelProvider(this, null, parameters));
    sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPasswordSessionProvider(this, null, null));
    configLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForgotPasswordConfigProvider(this, null, null));
    sendClickListener = new ClickDispatcher(this, 27);
    disposables2 = new CompositeDisposable();
  }

  public final LoginViewModel getViewModel() {
    return (LoginViewModel)this.viewModelLazy.getValue();
  }

  public final PhoneVerifyViewModel getSession() {
    return (PhoneVerifyViewModel)this.sessionLazy.getValue();
  }

  @Override
  public void finish() {
    // Cancelling the timer and disposing the pending login happen before super; onBackPressed
    // repeats the same steps.
    this.getSession().cancelTimer();
    LoginViewModel viewModel = this.getViewModel();
    viewModel.dispose(viewModel.loginDisposable);
    super.finish();
  }

  @Override
  public void onBackPressed() {
    this.getSession().cancelTimer();
    LoginViewModel viewModel = this.getViewModel();
    viewModel.dispose(viewModel.loginDisposable);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password_sms_code);
    setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_forgot_password_sms_code_title"));
    setBackArrowVisibleDefault$default(this, false, 1, null);
    View view = findViewById(R.id.btn_send);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_send)");
    this.sendButton = (AppCompatButton)view;
    view = findViewById(R.id.et_sms_code);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_sms_code)");
    this.smsCodeInput = (AppCompatEditTextCustom)view;
    view = findViewById(R.id.tv_description);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_description)");
    this.descriptionText = (AppCompatTextView)view;
    view = findViewById(R.id.tv_timer);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_timer)");
    this.timerText = (AppCompatTextView)view;
    this.btnSend = this.sendButton;
    this.etSmsCode = this.smsCodeInput;
    this.tvTimer = this.timerText;
    this.tvDescription = this.descriptionText;
    // The timer store is kept in the app's preferences. A fresh start resets its start time to 0,
    // while a restored instance keeps the stored value.
    SettingsSmsTimerStore timerStore = new SettingsSmsTimerStore(((AppPreferencesSource)this.configLazy.getValue()).getPreferences());
    if (savedInstanceState == null) {
      timerStore.setStartTime(0L);
    }

    boolean restored;
    // restored is true exactly when there is saved state, that is, when the activity is being
    // recreated.
    if (savedInstanceState == null) {
      restored = false;
    } else {
      restored = true;
    }

    this.isRestored = restored;
    // The store is assigned before startTimer is called below.
    this.getSession().cache = timerStore;
    LoginViewModel viewModel = this.getViewModel();
    CallbackDispatcher navigationObserver = new CallbackDispatcher(this, 13);
    Objects.requireNonNull(viewModel);
    viewModel.navigation.j(this, navigationObserver);
    viewModel = this.getViewModel();
    ForwardingCallback errorObserver = new ForwardingCallback(this, 7);
    Objects.requireNonNull(viewModel);
    viewModel.errorEvent.j(this, errorObserver);
    viewModel = this.getViewModel();
    ForgotPasswordSmsCodeObserver loggedInObserver = new ForgotPasswordSmsCodeObserver(this, 1);
    Objects.requireNonNull(viewModel);
    viewModel.loggedIn.observe(this, loggedInObserver);
    AppCompatEditTextCustom smsCodeInput = this.smsCodeInput;
    // A missing input view throws naming etSmsCode, the observers' name for this field.
    if (smsCodeInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("etSmsCode");
      throw null;
    }
    Observable<CharSequence> textChanges = RxTextView.textChanges(smsCodeInput);
    MappingFunction toText = MappingFunction.SEQUENCE_TO_STRING_SEVENTH;
    // Typing 1, 12, 12 emits "1" and "12" once each, because distinctUntilChanged drops the
    // repeat. The second map and distinctUntilChanged do the same for SmsCodeMapper.TO_INTEGER's
    // result.
    Observable codeText = new ObservableMap<>(textChanges, toText).distinctUntilChanged();
    SmsCodeMapper toInteger = SmsCodeMapper.TO_INTEGER;
    this.timerObservable = new ObservableMap<>(codeText, toInteger).distinctUntilChanged();
    String timerText = this.getStringProvider().getString("auth_sms_code_catch_timer");
    // The timer callback carries the auth_sms_code_catch_timer string.
    this.getSession().startTimer(this, new TimerTextCallback(this, timerText, 7));
    PhoneVerifyViewModel session = this.getSession();
    ForgotPasswordSmsCodeObserver resendObserver = new ForgotPasswordSmsCodeObserver(this, 0);
    Objects.requireNonNull(session);
    // The same observer class serves loggedIn with 1 and canResend with 0.
    session.canResend.observe(this, resendObserver);
  }

  @Override
  public void onStart() {
    super.onStart();
    Disposable subscription = this.timerSubscription;
    if (subscription != null) {
      this.disposables2.remove(subscription);
    }

    Observable<Integer> observable = this.timerObservable;
    Disposable newSubscription;
    if (observable == null) {
      newSubscription = null;
    } else {
      newSubscription = observable.subscribe(new DispatchingCallback(this, 16), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    this.timerSubscription = newSubscription;
    if (newSubscription != null) {
      this.addDisposable(newSubscription);
    }

    Button sendButton = this.sendButton;
    // Throws naming btnSend if onStart runs before onCreate has bound the view.
    if (sendButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnSend");
      throw null;
    }
    sendButton.setOnClickListener(this.sendClickListener);

  }

  @Override
  public void onStop() {
    super.onStop();
    this.disposables2.dispose();
    Button sendButton = this.sendButton;
    if (sendButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnSend");
      throw null;
    }
    // Clearing the listener mirrors onStart, so a stopped screen ignores send taps.
    sendButton.setOnClickListener(null);

  }
}
