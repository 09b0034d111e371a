/*
 * Shows the phone number step of sign-in and wires its views to a shared AuthViewModel and an
 * AppPreferencesSource, both resolved through Koin on first read. onCreateView inflates the
 * layout; onViewCreated binds the three views, observes the view model's selectedCountry and
 * writes 0 to the stored SMS timer start time. onStart then subscribes to phone number edits and
 * attaches click listeners, and onStop disposes the subscription and detaches them. onStart and
 * onStop dereference the view fields without null checks, so they rely on onViewCreated having run
 * first.
 */
package app.view.click;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import annotation.Titled;

import app.agreement.DispatchingClickListener;
import app.authflow.ClickDispatcher;
import app.base.BaseFragment;
import app.home2.DispatchingCallback;
import app.home2.SwitchCallback;

import auth.AuthViewModel;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import androidx.appcompat.app.AppCompatActivity;


import app.prefs.AppPreferencesSource;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

@Titled(title = "auth_phone_number_title")
public final class PhoneNumberFragment extends BaseFragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Wraps a ViewModelLazy; getViewModel reads it with getValue, so the AuthViewModel is whatever
     * that class's invoke returns.
     */
    public final kotlin.Lazy viewModelLazy = k5.b_2.G(
            3,
            new ViewModelLazy(this, null, null)
    );
    /**
     * Wraps a PrefsLazy; onViewCreated reads it with getValue to reach the preferences holding the
     * SMS timer start time.
     */
    public final kotlin.Lazy prefsLazy = k5.b_2.G(
            3,
            new PrefsLazy(this, null, null)
    );

    /**
     * Null until the first onStart; replaced in each onStart and disposed in both onStart and
     * onStop.
     */
    public io.reactivex.disposables.Disposable subscription;

    /**
     * Assigned in onViewCreated; onStart and onStop call methods on these without null checks.
     */
    public AppCompatEditText countryCodeField;
    public AppCompatEditTextCustom phoneNumberField;

    public AppCompatButton sendButton;

    /**
     * The same three views under the names the shared callbacks read; set together with the
     * fields above in onViewCreated.
     */
    public AppCompatButton btnSend;
    public AppCompatEditText etCountryCode;
    public AppCompatEditTextCustom etPhoneNumber;

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    /**
     * Delegates to getViewModel, so both accessors return the same instance.
     */
    public final AuthViewModel requireViewModel() {
        return getViewModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a5.c_2.p(menu, "menu");
        a5.c_2.p(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Runs after super, so every item, including any the superclass added, is removed and this
        // screen shows no options menu.
        menu.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getHostActivity may return null here, and the toolbar may be absent from the activity,
        // so each is checked before clearing the navigation icon.
        AppCompatActivity activity = getHostActivity();
        if (activity != null) {
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_main_material_layout);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
            }
        }

        // Disposes any earlier subscription before replacing it, so a second onStart without an
        // onStop cannot leave two streams feeding the callback.
        if (subscription != null) {
            subscription.dispose();
        }
        // React to distinct changes of the entered phone number
        subscription = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(phoneNumberField)
                .map(TextMappers.TO_TEXT)
                .distinctUntilChanged()
                .map(MappingFunction.STRING_LENGTH)
                .distinctUntilChanged()
                .subscribe(
                        new SwitchCallback(this, 12),
                        app.home2.ErrorHandlers.ON_ERROR_MISSING,
                        app.home2.ErrorHandlers.EMPTY_ACTION,
                        app.home2.ErrorHandlers.EMPTY_CONSUMER
                );

        // Listeners exist only between onStart and onStop, so clicks dispatch only while the
        // fragment is started.
        sendButton.setOnClickListener(new ClickDispatcher(this, 2));
        countryCodeField.setOnClickListener(new DispatchingClickListener(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a5.c_2.p(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_auth_phone_number, container, false);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (subscription != null) {
            subscription.dispose();
        }
        // Clearing the listeners mirrors onStart, so the views hold no listener referring to this
        // fragment while stopped.
        sendButton.setOnClickListener(null);
        countryCodeField.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a5.c_2.p(view, "view");
        View find = view.findViewById(R.id.btn_send);
        a5.c_2.o(find, "view.findViewById(R.id.btn_send)");
        sendButton = (AppCompatButton) find;
        View find2 = view.findViewById(R.id.et_country_code);
        a5.c_2.o(find2, "view.findViewById(R.id.et_country_code)");
        countryCodeField = (AppCompatEditText) find2;
        View find3 = view.findViewById(R.id.et_phone_number);
        a5.c_2.o(find3, "view.findViewById(R.id.et_phone_number)");
        phoneNumberField = (AppCompatEditTextCustom) find3;
        // These aliases hold the same references as the fields above, so either name reaches the
        // same view.
        btnSend = sendButton;
        etCountryCode = countryCodeField;
        etPhoneNumber = phoneNumberField;
        AuthViewModel authViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        a5.c_2.o(viewLifecycleOwner, "viewLifecycleOwner");
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // and each new view re-observes here; the SMS timer reset that follows also repeats on
        // every view creation.
        authViewModel.selectedCountry.observe(viewLifecycleOwner, new DispatchingCallback(this, 17));
        // Reset the stored start time of the SMS timer
        ((AppPreferencesSource) prefsLazy.getValue()).preferences().edit()
                .putLong("com.solvedor.com.auth.authSmsTimerStartTimeSaver.KEY_FOR_START_TIME", 0L)
                .apply();
    }

    /**
     * invoke asks the root scope of the object i5.a_2.g returns for the callbacks for an
     * AppPreferencesSource, with no qualifier and no parameters.
     */
    public static final class PrefsLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            return i5.a_2.g(callbacks)
                    .get_scopeRegistry()
                    .getRootScope()
                    .get(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferencesSource.class),
                            null,
                            null
                    );
        }

        /**
         * The qualifier and parameter arguments are not stored; super(0) gives the lambda arity
         * zero to match Function0.
         */
        public PrefsLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier ignoredQualifier, kotlin.jvm.functions.Function0 ignoredParams) {
            super(0);
            this.callbacks = componentCallbacks;
        }
    }

    /**
     * invoke asks Koin's getSharedViewModel for an AuthViewModel on behalf of the stored fragment,
     * with no qualifier and no parameters.
     */
    public static final class ViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentExtKt.getSharedViewModel(
                    fragment,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    null,
                    null
            );
        }

        /**
         * As in PrefsLazy, only the fragment is kept; the other two arguments are discarded.
         */
        public ViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier ignoredQualifier, kotlin.jvm.functions.Function0 ignoredParams) {
            super(0);
            this.fragment = fragment;
        }
    }
}
