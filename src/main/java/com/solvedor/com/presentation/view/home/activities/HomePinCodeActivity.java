/*
 * Drives a PIN-change screen. Two text fields become streams of distinct strings, each checked by
 * a length listener, and are combined into one validity stream whose latest value goes to the
 * confirm button. The stream is built in onCreate, subscribed in onStart and disposed in onStop,
 * so it is live only between those calls.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.os.Bundle;
import android.widget.EditText;

import app.base.BaseActivity;
import app.home2.SwitchedCallback;
import app.agreement.DispatchingClickListener;
import app.listeners.PinCodeLengthListener;
import app.view.click.MappingFunction;
import validation.PinValidator;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;

public class HomePinCodeActivity extends BaseActivity {

  // Read by the shared listeners before they use the activity; it carries no state.
  public static final int DEFAULT_ZERO = 0;

  public AppCompatButtonCustom confirmButton;
  public Disposable subscription;
  public Observable<Boolean> pinsValid;
  public String pinCode;
  public long homeId;

  public static Observable<String> pinCodeChanges(EditText view,
    int minLength) {
    // Fails at once with this message when the view is null, before any binding is made.
    Objects.requireNonNull(view, "view == null");

    Observable texts = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(view).map(MappingFunction.TEXT_TO_STRING).distinctUntilChanged();
    PinCodeLengthListener lengthListener = new PinCodeLengthListener(view, minLength);
    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    Action emptyAction = Functions.EMPTY_ACTION;
    // The length listener sees every distinct text as a side effect, and the strings pass through
    // unchanged.
    return texts.doOnNext(lengthListener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_pin_code);

    setupToolbar(R.id.toolbar_main_material_layout,
      getStringProvider().get("change_PIN_code"));

    showBackArrow();

    // -1 stands for a missing home id.
    homeId = getIntent().getLongExtra("extra_home_id", -1L);

    confirmButton = findViewById(R.id.button);
    confirmButton.setOnClickListener(new DispatchingClickListener(this, 14));

    Observable<String> pin = pinCodeChanges(findViewById(R.id.pin_code), 5);
    Observable<String> confirmPin = pinCodeChanges(findViewById(R.id.pin_code_confirm), 6);
    // combineLatest emits nothing until both fields have produced a value, then re-runs the
    // validator whenever either one changes.
    pinsValid = Observable.combineLatest(pin, confirmPin, new PinValidator(this, 1));
  }

  @Override
  public void onStart() {
    super.onStart();
    subscription = pinsValid.subscribe(new SwitchedCallback(confirmButton, 16),
      Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  @Override
  public void onStop() {
    super.onStop();
    if (subscription!=null) {
      subscription.dispose();
      subscription = null;
    }
  }
}
