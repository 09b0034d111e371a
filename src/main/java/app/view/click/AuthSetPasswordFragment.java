/*
 * A set-new-password screen that inflates a data-binding layout with two password fields and a
 * Save button. It feeds whether the two texts match into a SwitchedCallback on Save. onCreateView
 * starts that watch through watchPasswords. onStart attaches the Save listener and restarts the
 * watch if onStop disposed it. onStop removes the listener and disposes the watch. The
 * AuthViewModel is shared with the host activity and is resolved on the first requireViewModel
 * call.
 */
package app.view.click;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.authflow.ClickDispatcher;
import app.base.BaseFragment;
import app.binding.ChangePasswordBaseBinding;
import app.home2.DispatchingCallback;
import app.home2.SwitchedCallback;
import app.home2.TextMapping;
import kotlin.jvm.internal.Intrinsics;
import app.socket2.PairCombiner;

import annotation.Titled;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import io.reactivex.disposables.Disposable;

import app.home2.ErrorHandlers;

import kotlin.LazyKt;

import kotlin.Lazy;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

import com.jakewharton.rxbinding3.widget.RxTextView;

@Titled(title = "auth_set_password_title")
public final class AuthSetPasswordFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * NONE mode has no locking, so the first getValue must come from a single thread.
     */
    public final Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AuthSetPasswordViewModelProvider(this, null, null));
    public Disposable disposable;
    public ChangePasswordBaseBinding binding;

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_auth_new_password, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ssword, container, false)");
        this.binding = (ChangePasswordBaseBinding) inflate;
        // A watch left from an earlier view is disposed before a new one is built, because
        // onCreateView runs again when the view is recreated.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        ChangePasswordBaseBinding binding = this.binding;
        if (binding != null) {
            AppCompatEditTextCustom etPassword = binding.etPassword;
            Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPassword");
            // The password text as a String with repeats dropped. RxTextView emits the current
            // text on subscribe, so the first comparison happens as soon as both fields have
            // emitted.
            Observable n10 = new ObservableMap<>(RxTextView.textChanges(etPassword), TextMapping.TEXT_VALUE).distinctUntilChanged();
            ChangePasswordBaseBinding changePasswordBaseBinding = this.binding;
            if (changePasswordBaseBinding != null) {
                AppCompatEditTextCustom etConfirmPassword = changePasswordBaseBinding.etConfirmPassword;
                Intrinsics.checkNotNullExpressionValue(etConfirmPassword, "binding.etConfirmPassword");
                // Both text streams are combined through PairCombiner.STRING_EQUALS, and the
                // result enables btnSave (SwitchedCallback). The handle is kept so g0 and the next
                // onCreateView can dispose it.
                this.disposable = watchPasswords(n10, changePasswordBaseBinding);
                ViewDataBinding changePasswordBaseBinding2 = this.binding;
                if (changePasswordBaseBinding2 != null) {
                    return changePasswordBaseBinding2.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ChangePasswordBaseBinding binding = this.binding;
        if (binding != null) {
            // The listener lives only between onStart and onStop, so Save clicks are handled only
            // while the fragment is started.
            binding.btnSave.setOnClickListener(new ClickDispatcher(this, 1));
            // A watch still live from onCreateView is kept; only a missing or disposed one is
            // rebuilt, which avoids two subscribers on the same fields.
            if (this.disposable == null || this.disposable.isDisposed()) {
                this.disposable = watchPasswords(new ObservableMap<>(RxTextView.textChanges(binding.etPassword), TextMapping.TEXT_VALUE).distinctUntilChanged(), binding);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ChangePasswordBaseBinding changePasswordBaseBinding = this.binding;
        if (changePasswordBaseBinding != null) {
            // Detaching the listener and disposing the watch mirror onStart, leaving nothing bound
            // to the views while stopped.
            changePasswordBaseBinding.btnSave.setOnClickListener(null);
            Disposable disposable = this.disposable;
            if (disposable != null) {
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The AuthViewModel shared with the sign-in activity. */
    public final auth.AuthViewModel requireViewModel() {
        // The first call triggers the Koin lookup in AuthSetPasswordViewModelProvider; later calls
        // return the cached instance.
        return (auth.AuthViewModel) viewModel.getValue();
    }

    /** Combines the password stream with the confirm field's; Save is enabled while the two are equal. */
    private Disposable watchPasswords(Observable password, ChangePasswordBaseBinding binding) {
        // combineLatest emits only after both fields have emitted once, then again on each change
        // to either field. Example: the pair ("abc", "ab") is compared, and typing "c" in the
        // confirm field triggers a new comparison. Errors go to ERROR_HANDLER.
        return Observable.combineLatest(password, new ObservableMap<>(RxTextView.textChanges(binding.etConfirmPassword), TextMapping.TEXT_VALUE).distinctUntilChanged(), PairCombiner.STRING_EQUALS).subscribe(new SwitchedCallback(binding.btnSave, 16), ErrorHandlers.ERROR_HANDLER, ErrorHandlers.EMPTY_ACTION, ErrorHandlers.EMPTY_CONSUMER);
    }
}
