package com.solvedor.com.presentation.view.settings;

import aj.k0;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import account.LoginViewModel;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;
import callbacks.TimerTextCallback;
import app.view.click.ClickDispatcher;
import click.MappingFunction;
import app.home2.DispatchingCallback;
import mappers.SmsCodeMapper;
import app.settings.account.ForgotPasswordSmsCodeObserver;

import auth.PhoneVerifyViewModel;

import bk.i;

import camera.CallbackDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import devicesetup.ForwardingCallback;

import preferences.AppPreferencesSource;

import mi.m_2;

import pi.b_2;

import qj.e;

import sms.timer.SettingsSmsTimerStore;

import java.util.Objects;

import v9.c_2;

/**
 * SMS code entry screen of the forgot-password flow, with a resend timer.
 */
public final class ForgotPasswordSmsCodeActivity extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  public boolean isRestored;

  public AppCompatButton sendButton;

  public AppCompatEditTextCustom smsCodeInput;

  public AppCompatTextView descriptionText;

  public AppCompatTextView timerText;

  public b_2 timerSubscription;

  public m_2<Integer> timerObservable;

  public final e viewModelLazy;

  public final e sessionLazy;

  public final e configLazy;

  public final View.OnClickListener sendClickListener;

  public final pi.a_2 disposables2;

  /**
   * The parameters read isRestored when the view model is first resolved. That happens in onCreate
   * after isRestored is set. Resolving it any earlier would pass false.
   */
  public ForgotPasswordSmsCodeActivity() {
    // Passes the restored-state flag to the view model as its parameters
    final class RestoredStateParameters extends i implements ak.a_2 {
      @Override
      public Object b() {
        return a5.c_2.G(ForgotPasswordSmsCodeActivity.this.isRestored);
      }

      public RestoredStateParameters() {
        super(0);
      }
    }
    RestoredStateParameters parameters = new RestoredStateParameters();
    viewModelLazy = k5.b_2.G(3, new ForgotPasswordViewModelProvider(this, null, parameters));
    sessionLazy = k5.b_2.G(3, new ForgotPasswordSessionProvider(this, null, null));
    configLazy = k5.b_2.G(3, new ForgotPasswordConfigProvider(this, null, null));
    sendClickListener = new ClickDispatcher(this, 27);
    disposables2 = new pi.a_2(0);
  }

  public final LoginViewModel getViewModel() {
    return (LoginViewModel)this.viewModelLazy.getValue();
  }

  public final PhoneVerifyViewModel getSession() {
    return (PhoneVerifyViewModel)this.sessionLazy.getValue();
  }

  /**
   * Both exit paths cancel the timer and dispose the login request so neither outlives the screen.
   */
  @Override
  public void finish() {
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
    a5.c_2.o(view, "findViewById(R.id.btn_send)");
    this.sendButton = (AppCompatButton)view;
    view = findViewById(R.id.et_sms_code);
    a5.c_2.o(view, "findViewById(R.id.et_sms_code)");
    this.smsCodeInput = (AppCompatEditTextCustom)view;
    view = findViewById(R.id.tv_description);
    a5.c_2.o(view, "findViewById(R.id.tv_description)");
    this.descriptionText = (AppCompatTextView)view;
    view = findViewById(R.id.tv_timer);
    a5.c_2.o(view, "findViewById(R.id.tv_timer)");
    this.timerText = (AppCompatTextView)view;
    SettingsSmsTimerStore timerStore = new SettingsSmsTimerStore(((AppPreferencesSource)this.configLazy.getValue()).getPreferences());
    // A fresh start resets the stored timer start to 0. After recreation, the stored start is kept
    // so the countdown continues.
    if (savedInstanceState == null) {
      timerStore.setStartTime(0L);
    }

    boolean restored;
    if (savedInstanceState == null) {
      restored = false;
    } else {
      restored = true;
    }

    this.isRestored = restored;
    // The store must be assigned before startTimer below uses the session.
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
    viewModel.loggedIn.j(this, loggedInObserver);
    AppCompatEditTextCustom smsCodeInput = this.smsCodeInput;
    // An unbound input ends in throw null, which is a NullPointerException.
    if (smsCodeInput == null) {
      a5.c_2.M("etSmsCode");
      throw null;
    }
    // Text changes of the code field are mapped to strings and then to integers. The subscription
    // itself is made in onStart.
    c_2 textChanges = new c_2(smsCodeInput);
    MappingFunction toText = MappingFunction.SEQUENCE_TO_STRING_SEVENTH;
    m_2 codeText = new k0<>(textChanges, toText).n();
    SmsCodeMapper toInteger = SmsCodeMapper.TO_INTEGER;
    this.timerObservable = new k0<>(codeText, toInteger).n();
    String timerText = this.getStringProvider().getString("auth_sms_code_catch_timer");
    this.getSession().startTimer(this, new TimerTextCallback(this, timerText, 7));
    PhoneVerifyViewModel session = this.getSession();
    ForgotPasswordSmsCodeObserver resendObserver = new ForgotPasswordSmsCodeObserver(this, 0);
    Objects.requireNonNull(session);
    session.canResend.j(this, resendObserver);
  }

  @Override
  public void onStart() {
    super.onStart();
    // A new subscription is made on every start. The previous one is passed to disposables2 first.
    b_2 subscription = this.timerSubscription;
    if (subscription != null) {
      this.disposables2.e(subscription);
    }

    m_2<Integer> observable = this.timerObservable;
    b_2 newSubscription;
    if (observable == null) {
      newSubscription = null;
    } else {
      newSubscription = observable.K(new DispatchingCallback(this, 16), ti.a_2.e, ti.a_2.c, ti.a_2.d);
    }

    this.timerSubscription = newSubscription;
    if (newSubscription != null) {
      this.addDisposable(newSubscription);
    }

    Button sendButton = this.sendButton;
    if (sendButton == null) {
      a5.c_2.M("btnSend");
      throw null;
    }
    // The listener is attached on start and removed on stop, so taps are ignored while the screen
    // is stopped.
    sendButton.setOnClickListener(this.sendClickListener);

  }

  @Override
  public void onStop() {
    super.onStop();
    this.disposables2.f();
    Button sendButton = this.sendButton;
    if (sendButton == null) {
      a5.c_2.M("btnSend");
      throw null;
    }
    sendButton.setOnClickListener(null);

  }
}
