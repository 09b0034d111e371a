/*
 * Runs the sign-up user data screen: a data-bound form with first and last name fields, a terms
 * checkbox and a footer whose terms text is clickable through TermsClickableSpan. onCreateView
 * inflates the binding, builds the footer and assembles formValid from the two not-empty checks
 * and the checkbox state; onStart subscribes to formValid and onStop disposes it. The shared
 * AuthViewModel is bound into the layout, and onViewCreated turns on the options menu, whose
 * action view gets a DispatchingClickListener.
 */
package app.view.click;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.agreement.DispatchingClickListener;

import annotation.Titled;

import auth.AuthViewModel;

import app.base.BaseFragment;

import app.binding.SignUpBindingBase;

import app.home2.ChainStep;
import callbacks.SignInScreenCallbacks;

import com.solvedor.com.R;

import combiners.ValidityCombiner;

import io.reactivex.disposables.Disposable;

import kotlin.LazyKt;

import app.home2.ErrorHandlers;

import kotlin.Lazy;

import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import text.StringUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

@Titled(title = "auth_user_data_title")
public final class UserDataFragment extends BaseFragment {
	/**
	 * Matches the literal text [[s]] in the accept_terms translation.
	 */
	public static final Regex termsPlaceholder = new Regex("\\[\\[s]]");
	/**
	 * NONE mode skips locking; the first read happens on the main thread from onCreateView.
	 */
	public final Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new UserDataViewModelLazy(this, null, null));
	public SignUpBindingBase binding;
	/**
	 * Built per view in onCreateView and cold until onStart subscribes; null before the first
	 * onCreateView.
	 */
	public Observable<Boolean> formValid;
	public Disposable disposable;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
		// The menu item uses a custom action view, so the click listener is set on its inner view
		// rather than going through menu item selection.
		inflater.inflate(R.menu.menu_auth_password, menu);
		menu.findItem(R.id.action_auth_password).getActionView()
				.findViewById(R.id.menu_auth_password).setOnClickListener(new DispatchingClickListener(this, 3));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		SignUpBindingBase inflatedBinding = (SignUpBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auth_user_data, container, false);
		Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, container, false)");
		this.binding = inflatedBinding;
		// With the view lifecycle as owner, LiveData bindings in the layout stop updating when the
		// view is destroyed.
		inflatedBinding.setLifecycleOwner(getViewLifecycleOwner());
		SignUpBindingBase signUpBindingBase = this.binding;
		if (signUpBindingBase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase = null;
		}
		signUpBindingBase.setViewModel(getViewModel());
		String reduce = getTranslator().translate("terms_of_use");
		String string = getTranslator().translate("accept_terms");
		Regex chartScope = termsPlaceholder;
		Intrinsics.checkNotNullParameter(string, "input");
		Intrinsics.checkNotNullParameter(reduce, "replacement");
		String replaceFirst = chartScope.toPattern().matcher(string).replaceFirst(reduce);
		Intrinsics.checkNotNullExpressionValue(replaceFirst, "nativePattern.matcher(in…replaceFirst(replacement)");
		SpannableString spannableString = new SpannableString(replaceFirst);
		TermsClickableSpan termsClickableSpan = new TermsClickableSpan(this);
		int indexOf$default = StringsKt.indexOf(spannableString.toString(), reduce, 0, false);
		int length = indexOf$default + reduce.length();
		// Skipped when the terms text is not found, as indexOf returns -1.
		if (indexOf$default >= 0 && length <= spannableString.length()) {
			spannableString.setSpan(termsClickableSpan, indexOf$default, length, 33);
		}
		SignUpBindingBase signUpBindingBase2 = this.binding;
		if (signUpBindingBase2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase2 = null;
		}
		signUpBindingBase2.textFooter.setText(spannableString);
		SignUpBindingBase signUpBindingBase3 = this.binding;
		if (signUpBindingBase3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase3 = null;
		}
		// Needed for TermsClickableSpan to receive taps; highlight color 0 below drops the pressed
		// tint.
		signUpBindingBase3.textFooter.setMovementMethod(LinkMovementMethod.getInstance());
		SignUpBindingBase signUpBindingBase4 = this.binding;
		if (signUpBindingBase4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase4 = null;
		}
		signUpBindingBase4.textFooter.setHighlightColor(0);
		SignUpBindingBase signUpBindingBase5 = this.binding;
		if (signUpBindingBase5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase5 = null;
		}
		signUpBindingBase5.textFooter.setLinkTextColor(getResources().getColor(R.color.new_linkup_color_primary));
		SignUpBindingBase signUpBindingBase6 = this.binding;
		if (signUpBindingBase6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase6 = null;
		}
		Observable<Boolean> validateNotEmpty = validateNotEmpty(signUpBindingBase6.etFirstName);
		SignUpBindingBase signUpBindingBase7 = this.binding;
		if (signUpBindingBase7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase7 = null;
		}
		Observable<Boolean> validateNotEmpty2 = validateNotEmpty(signUpBindingBase7.etLastName);
		SignUpBindingBase signUpBindingBase8 = this.binding;
		if (signUpBindingBase8 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase8 = null;
		}
		Observable<Boolean> distinctUntilChanged = RxCompoundButton.checkedChanges(signUpBindingBase8.cbTerms).distinctUntilChanged();
		ValidityCombiner combiner = ValidityCombiner.INSTANCE;
		// combineLatest emits only after all three sources have emitted; textChanges and
		// checkedChanges each emit their current value on subscribe, so a first result follows
		// right after subscription, then one per change. ValidityCombiner merges the three
		// booleans.
		this.formValid = Observable.combineLatest(io.reactivex.internal.functions.Functions.toFunction(combiner), Flowable.bufferSize(), validateNotEmpty, validateNotEmpty2, distinctUntilChanged);
		SignUpBindingBase signUpBindingBase9 = this.binding;
		if (signUpBindingBase9 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			signUpBindingBase9 = null;
		}
		return signUpBindingBase9.getRoot();
	}

	public final AuthViewModel getViewModel() {
		return (AuthViewModel) viewModel.getValue();
	}

	public final AuthViewModel requireViewModel() {
		return getViewModel();
	}

	/**
	 * Each subscriber gets its own text-change listener on the view; text is mapped to String,
	 * deduplicated, then mapped by ChainStep.stringToNotEmpty.
	 */
	public final Observable<Boolean> validateNotEmpty(TextView view) {
		Observable<CharSequence> textChangeSource = RxTextView.textChanges(view);
		TextMappers mapper = TextMappers.SEQUENCE_TO_STRING_SECOND;
		Observable mapped = new ObservableMap<>(textChangeSource, mapper).distinctUntilChanged();
		ChainStep notEmpty = ChainStep.stringToNotEmpty;
		return new ObservableMap<>(mapped, notEmpty);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Disposes any earlier subscription so repeated onStart calls never stack subscriptions.
		Disposable disposable2 = this.disposable;
		if (disposable2 != null) {
			disposable2.dispose();
		}
		Observable<Boolean> observable = this.formValid;
		// With formValid null the disposable stays null and nothing is subscribed;
		// SignInScreenCallbacks with argument 11 receives each validity value.
		this.disposable = observable != null ? observable.subscribe(new SignInScreenCallbacks(this, 11), ErrorHandlers.ON_ERROR_MISSING, ErrorHandlers.EMPTY_ACTION, ErrorHandlers.EMPTY_CONSUMER) : null;
	}

	@Override
	public void onStop() {
		super.onStop();
		Disposable disposable2 = this.disposable;
		if (disposable2 != null) {
			disposable2.dispose();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Without setHasOptionsMenu(true) onCreateOptionsMenu is not called for this fragment.
		setHasOptionsMenu(true);
		setMenuVisibility(true);
	}
}
