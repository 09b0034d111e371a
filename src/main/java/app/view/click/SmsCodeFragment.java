/*
 * Runs the SMS code entry screen of sign-in: it shows a description naming the phone number with a
 * clickable area, watches the code field, and runs a timer whose text and canResend state are
 * observed. The shared PhoneVerifyViewModel and AuthViewModel are resolved lazily, and onAttach
 * wires the timer store and the AuthViewModel into PhoneVerifyViewModel before onViewCreated
 * starts the timer. View fields are bound in onViewCreated and used by onStart. The text
 * subscription and click listener live from onStart to onStop, and the timer is cancelled in
 * onDestroy.
 */
package app.view.click;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.compat.ActiveActivity;

import annotation.Titled;

import auth.AuthViewModel;
import auth.PhoneVerifyViewModel;

import app.base.BaseFragment;

import app.home2.ChainStep;
import callbacks.SignInScreenCallbacks;

import camera.TimerObserver;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import dispatch.CanResendObserver;

import io.reactivex.disposables.Disposable;

import kotlin.LazyKt;

import app.home2.ErrorHandlers;

import kotlin.Lazy;

import app.prefs.AppPreferencesSource;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import sms.timer.AuthSmsTimerStore;

import com.jakewharton.rxbinding3.widget.RxTextView;

@Titled(title = "auth_sms_code_catch_title")
public final class SmsCodeFragment extends BaseFragment {
	public static final SmsCodeFragment Companion = null;
	public static final SmsCodeFragment INSTANCE = Companion;
	public static final SmsCodeFragment COMPANION = Companion;
	public static final Regex phoneNumberPlaceholder = new Regex("_PHONE_NUMBER_");
	public static final Regex clickAreaPlaceholder = new Regex("_CLICK_AREA_");
	public static final Regex secondsPlaceholder = new Regex("_SECONDS_");
	/**
	 * NONE mode skips locking; these Lazies are read from lifecycle callbacks, so first access
	 * happens on the main thread.
	 */
	public final Lazy cacheService = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SmsCodeCacheLazy(this, null, null));
	public final Lazy smsViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SmsCodeViewModelLazy(this, null, null));
	public final Lazy authViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AuthViewModelLazy(this, null, null));
	public AppCompatButton btnSend;
	public AppCompatEditTextCustom etSmsCode;
	public AppCompatTextView tvDescription;
	public AppCompatTextView tvTimer;
	/**
	 * Subscription to the code field's text changes; created in onStart, disposed in onStop and
	 * before each new subscription.
	 */
	public Disposable disposable;

	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// First read of cacheService resolves AppPreferencesSource; the timer store must be in
		// place before onViewCreated calls startTimer, and onAttach always runs first.
		getSmsViewModel().timerStore = new AuthSmsTimerStore(((AppPreferencesSource) cacheService.getValue()).getPreferences());
		// Gives PhoneVerifyViewModel the same activity-shared AuthViewModel this fragment reads.
		getSmsViewModel().authViewModel = getAuthViewModel();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		super.onCreateOptionsMenu(menu, inflater);
		// Empties the menu handed in, so this screen shows no options items.
		menu.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_auth_sms_code, container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer is cancelled only when the fragment is destroyed, not when just its view is
		// torn down.
		getSmsViewModel().cancelTimer();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The observers onViewCreated adds with this fragment as owner go with the view, so the
		// next view's observers are the only ones.
		getAuthViewModel().smsSentEvent.removeObservers(this);
		getSmsViewModel().timerText.removeObservers(this);
		getSmsViewModel().canResend.removeObservers(this);
	}

	public final PhoneVerifyViewModel getSmsViewModel() {
		return (PhoneVerifyViewModel) smsViewModel.getValue();
	}

	public final AuthViewModel getAuthViewModel() {
		return (AuthViewModel) authViewModel.getValue();
	}

	@Override
	public void onStart() {
		Toolbar toolbar;
		super.onStart();
		ActiveActivity host = getHostActivity();
		// Sets the back arrow only when the host's toolbar exists and has no navigation icon,
		// keeping any icon already present.
		if (host != null && (toolbar = (Toolbar) host.findViewById(R.id.toolbar_main_material_layout)) != null && toolbar.getNavigationIcon() == null) {
			toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		}
		// Drops any earlier text subscription first, so a repeated onStart never leaves two
		// subscriptions feeding the same callback.
		Disposable disposable = this.disposable;
		if (disposable != null) {
			disposable.dispose();
		}
		AppCompatEditTextCustom appCompatEditTextCustom = etSmsCode;
		// Throws if onViewCreated has not bound the field yet.
		if (appCompatEditTextCustom == null) {
			Intrinsics.throwUninitializedPropertyAccessException("etSmsCode");
			appCompatEditTextCustom = null;
		}
		// Text changes, including the current text emitted on subscribe, are mapped to a String
		// and deduplicated, then passed through ChainStep.stringToLength and deduplicated again,
		// so SignInScreenCallbacks with argument 10 gets only changed values; errors go to
		// ErrorHandlers.ON_ERROR_MISSING.
		disposable = RxTextView.textChanges(appCompatEditTextCustom).map(TextMappers.SEQUENCE_TO_STRING_FIRST).distinctUntilChanged().map(ChainStep.stringToLength).distinctUntilChanged().subscribe(new SignInScreenCallbacks(this, 10), ErrorHandlers.ON_ERROR_MISSING, ErrorHandlers.EMPTY_ACTION, ErrorHandlers.EMPTY_CONSUMER);
		this.disposable = disposable;
		AppCompatButton appCompatButton = btnSend;
		if (appCompatButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnSend");
			appCompatButton = null;
		}
		// Set here and cleared in onStop, so taps are only dispatched while the fragment is
		// started.
		appCompatButton.setOnClickListener(new ClickDispatcher(this, 0));
	}

	@Override
	public void onStop() {
		super.onStop();
		Disposable disposable = this.disposable;
		if (disposable != null) {
			disposable.dispose();
		}
		AppCompatButton appCompatButton = btnSend;
		if (appCompatButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnSend");
			appCompatButton = null;
		}
		appCompatButton.setOnClickListener(null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		View findViewById = view.findViewById(R.id.btn_send);
		Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btn_send)");
		btnSend = (AppCompatButton) findViewById;
		View findViewById2 = view.findViewById(R.id.et_sms_code);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.et_sms_code)");
		etSmsCode = (AppCompatEditTextCustom) findViewById2;
		View findViewById3 = view.findViewById(R.id.tv_description);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_description)");
		tvDescription = (AppCompatTextView) findViewById3;
		View findViewById4 = view.findViewById(R.id.tv_timer);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_timer)");
		tvTimer = (AppCompatTextView) findViewById4;
		AppCompatTextView appCompatTextView = tvDescription;
		if (appCompatTextView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
			appCompatTextView = null;
		}
		// Every _PHONE_NUMBER_ and _CLICK_AREA_ match is replaced, then the first occurrence of
		// each inserted text is located for spans. Example: template "Sent to _PHONE_NUMBER_
		// _CLICK_AREA_", phone "+123" and area text "Change" give "Sent to +123 Change", bold over
		// 8..12 and the click span over 13..19.
		String reduce = getAuthViewModel().getFullPhone();
		String reduce2 = getTranslator().translate("auth_sms_code_catch_descr_click_area");
		String string = getTranslator().translate("auth_sms_code_catch_descr");
		String reduce3 = phoneNumberPlaceholder.replace(string, reduce);
		String str2 = clickAreaPlaceholder.replace(reduce3, reduce2);
		int indexOf = StringsKt.indexOf(str2, reduce, 0, false);
		int length = indexOf + reduce.length();
		int indexOf2 = StringsKt.indexOf(str2, reduce2, 0, false);
		int length2 = indexOf2 + reduce2.length();
		// Style 1 is Typeface.BOLD; flag 33 below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
		// inserted at either edge does not extend a span.
		StyleSpan styleSpan = new StyleSpan(1);
		LinkClickSpan linkClickSpan = new LinkClickSpan(this);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
		// indexOf returns -1 when the translation lacks the placeholder, and then no span is set.
		if (indexOf >= 0 && length <= str2.length()) {
			spannableStringBuilder.setSpan(styleSpan, indexOf, length, 33);
		}
		if (indexOf2 >= 0 && length2 <= str2.length()) {
			spannableStringBuilder.setSpan(linkClickSpan, indexOf2, length2, 33);
		}
		appCompatTextView.setText(spannableStringBuilder);
		// LinkMovementMethod is what routes taps to LinkClickSpan; highlight color 0 removes the
		// pressed-state tint.
		appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
		appCompatTextView.setHighlightColor(0);
		appCompatTextView.setLinkTextColor(getResources().getColor(R.color.new_linkup_color_primary));
		AuthViewModel authViewModel2 = getAuthViewModel();
		SignInScreenCallbacks observer = new SignInScreenCallbacks(this, 18);
		authViewModel2.smsSentEvent.observe(this, observer);
		String translate = getTranslator().translate("auth_sms_code_catch_timer");
		// Relies on the timerStore set in onAttach; TimerObserver receives the translated
		// auth_sms_code_catch_timer text.
		getSmsViewModel().startTimer(this, new TimerObserver(this, translate, 6));
		PhoneVerifyViewModel phoneVerifyViewModel = getSmsViewModel();
		CanResendObserver canResendObserver = new CanResendObserver(this, 15);
		phoneVerifyViewModel.canResend.observe(this, canResendObserver);
	}

	/** The sign-in view model (getAuthViewModel()). */
	public final AuthViewModel getViewModel() {
		return getAuthViewModel();
	}
}
