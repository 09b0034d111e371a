/*
 * Asks for a password before removing a device and reacts to what is typed. Each new view in
 * onViewCreated drops any earlier subscription, sets translated hint and description texts, and
 * observes the AgreementViewModel. onResume builds, once per view, an Rx chain over the password
 * field's text changes. It maps each text through a string mapper and the passcode hash mapper,
 * and skips repeated values after each step. onResume then resubscribes a callback and attaches
 * focus and confirm-click listeners. onDestroyView disposes the subscription and clears those
 * listeners, so they are set up again on the next resume.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelStoreOwner;

import annotation.Titled;

import app.base.BaseFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.view.click.MappingFunction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.binding.RemoveItemBinding;

import app.home2.DispatchingCallback;

import app.ui2.FocusChangeListener2;

import app.home2.ErrorHandlers;

import kotlin.LazyKt;

import app.agreement.DispatchingClickListener;

import io.reactivex.Observable;

import com.jakewharton.rxbinding3.widget.RxTextView;

import validation.InputMappers;

import app.installer.ui.AgreementViewModel;

@Titled(title = "dd_remove_device_title")
public final class RemoveDeviceFragment extends BaseFragment {

    final static public int DEFAULT_INDEX = 0;
    public RemoveItemBinding binding;
    /**
     * The current subscription to passwordObservable. It is replaced on each resume and disposed
     * when the view is destroyed.
     */
    public io.reactivex.disposables.Disposable disposable;
    public Observable<Boolean> passwordObservable;
    public final kotlin.Lazy viewModel$delegate = LazyKt.lazy(3, new ViewModelProvider(this, null, null));

    /** The lazy view model (viewModel$delegate), under the name the remove click reads it by. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<AgreementViewModel> getViewModel() {
        return viewModel$delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RemoveItemBinding viewBinding = RemoveItemBinding.inflate(inflater, container, false);
        this.binding = viewBinding;
        LinearLayout root = (LinearLayout) viewBinding.rootLayout;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        io.reactivex.disposables.Disposable it = this.disposable;
        if (it != null) it.dispose();
        // Dropping the chain means the next view builds a new one over its own password field, not
        // over the destroyed EditText.
        this.passwordObservable = null;
        ((AppCompatButtonCustom) binding.confirmButton).setOnClickListener(null);
        ((LinearLayout) binding.rootLayout).setOnFocusChangeListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        TextInputEditText passwordInput = (TextInputEditText) binding.passwordInput;
        // Built only while null, which happens after each onViewCreated or onDestroyView. Text
        // changes are observed on the main thread, as view access requires. The first
        // distinctUntilChanged drops repeated strings; the second drops repeated mapped results,
        // so the callback sees only changes.
        if (this.passwordObservable == null) {
            this.passwordObservable = RxTextView.textChanges(passwordInput)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map(MappingFunction.SEQUENCE_TO_STRING_FIFTH)
                    .distinctUntilChanged().map(InputMappers.passcodeHash)
                    .distinctUntilChanged();
        }

        // Disposing before subscribing again keeps a single live subscriber across repeated
        // resumes. RxTextView.textChanges emits the field's current text on subscribe, so the
        // callback gets the current value each time.
        io.reactivex.disposables.Disposable previous = this.disposable;
        if (previous != null) previous.dispose();
        Observable<Boolean> observable = this.passwordObservable;
        this.disposable = observable == null ? null : observable.subscribe(new DispatchingCallback(this, 15), ErrorHandlers.MISSING_ERROR, ErrorHandlers.EMPTY_ACTION, ErrorHandlers.EMPTY_CONSUMER);

        ((LinearLayout) binding.rootLayout).setOnFocusChangeListener(new FocusChangeListener2(this, 3));
        ((AppCompatButtonCustom) binding.confirmButton).setOnClickListener(new DispatchingClickListener(this, 22));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        io.reactivex.disposables.Disposable it = this.disposable;
        if (it != null) it.dispose();
        this.passwordObservable = null;
        ((TextInputLayout) binding.passwordLayout).setHint(this.getTranslator().translate("st_email_hint_password"));
        ((TextViewCustom) binding.descriptionView).setText(this.getTranslator().translate("dd_remove_device_descr"));
        // This first getValue creates the AgreementViewModel through ViewModelProvider, before
        // BaseFragment starts observing it.
        this.observeViewModel((AgreementViewModel) this.viewModel$delegate.getValue());
    }

    public static final class ViewModelProvider extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        @Override
        public Object invoke() {
            // Resolves AgreementViewModel from Koin in this fragment's ViewModelStore, with null
            // qualifier and parameters.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AgreementViewModel.class), null, null);
        }

        public ViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }
}
