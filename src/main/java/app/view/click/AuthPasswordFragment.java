/*
 * A password-entry screen in the auth flow that shares its AuthViewModel with the hosting activity
 * through a lazily resolved provider. onViewCreated finds the send button and the password field.
 * It also builds a description in which a translated phrase becomes a link handled by
 * PasswordLinkSpan. onStart feeds the field's text changes, mapped and de-duplicated, into a
 * SwitchCallback and attaches the send click listener. onStop disposes that subscription and
 * removes the listener, so the views must already exist when either runs.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.agreement.DispatchingClickListener;
import app.base.BaseFragment;
import app.home2.SwitchCallback;
import app.home2.TextMapping;
import kotlin.jvm.internal.Intrinsics;

import annotation.Titled;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import io.reactivex.disposables.Disposable;

import app.home2.ErrorHandlers;

import app.compat.ActiveActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import io.reactivex.Observable;

import text.StringUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;


import com.jakewharton.rxbinding3.widget.RxTextView;

@Titled(title = "auth_password_title")
public final class AuthPasswordFragment extends BaseFragment {

    /**
     * Token in the translated description that is swapped for the clickable phrase.
     */
    public static final Regex CLICK_AREA_MARKER = new Regex("_CLICK_AREA_");

    /**
     * Resolved on the first getValue, for example by PasswordLinkSpan on a click. NONE mode has no
     * locking, so first access must come from one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AuthPasswordViewModelProvider(this, null, null));

    public AppCompatButton sendButton;
    public AppCompatEditTextCustom passwordField;
    /**
     * The same views under the names the shared callbacks read; set together with the fields
     * above in onViewCreated.
     */
    public AppCompatButton btnSend;
    public AppCompatEditTextCustom etPassword;
    /**
     * Subscription to the field's input state; it is replaced in onStart and disposed in both
     * onStart and onStop.
     */
    public Disposable disposable;

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing the menu drops any items the host added, so this screen shows none.
        menu.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_auth_password, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.btn_send);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btn_send)");
        this.sendButton = (AppCompatButton) findViewById;
        View findViewById2 = view.findViewById(R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.et_password)");
        this.passwordField = (AppCompatEditTextCustom) findViewById2;
        this.btnSend = this.sendButton;
        this.etPassword = this.passwordField;
        View findViewById3 = view.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_description)");
        TextView textView = (AppCompatTextView) findViewById3;
        String a = getTranslator().translate("auth_password_descr_click_area");
        String string = getTranslator().translate("auth_password_descr");
        // Every occurrence of the token is replaced. Example: description "Tap _CLICK_AREA_ for a
        // code" and click text "here" give "Tap here for a code".
        String replaced = CLICK_AREA_MARKER.replace(string, a);
        SpannableString spannableString = new SpannableString(replaced);
        PasswordLinkSpan passwordLinkSpan = new PasswordLinkSpan(this);
        // Span bounds come from the first occurrence of the click text in the final string. In the
        // example above the start is 4 and the end is 8. If the text is absent, indexOf gives -1
        // and no span is set.
        int l0 = StringsKt.indexOf(replaced, a, 0, false);
        int length = a.length() + l0;
        if (l0 >= 0 && length <= replaced.length()) {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the
            // link.
            spannableString.setSpan(passwordLinkSpan, l0, length, 33);
        }
        textView.setText(spannableString);
        // LinkMovementMethod makes the ClickableSpan respond to taps. Highlight colour 0 hides the
        // pressed background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        textView.setLinkTextColor(requireContext().getColor(R.color.new_linkup_color_primary));
    }

    @Override
    public void onStart() {
        super.onStart();
        ActiveActivity activity = getHostActivity();
        if (activity != null) {
            // The back arrow is set only when the toolbar has no navigation icon, so an icon the
            // host already set is left alone.
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_main_material_layout);
            if (toolbar != null && toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            }
        }

        // The earlier subscription is disposed first so that repeated onStart calls do not stack
        // subscribers on the field.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        AppCompatEditTextCustom editText = this.passwordField;
        if (editText != null) {
            // The chain maps text changes to a String, drops repeats, maps to an input state and
            // drops repeats again. SwitchCallback therefore hears only state transitions, starting
            // with the current text's state, which RxTextView emits on subscribe.
            Observable E = RxTextView.textChanges(editText).map(TextMapping.TEXT_VALUE);
            Observable n10 = E.distinctUntilChanged();
            Observable E2 = n10.map(TextMapping.INPUT_STATE);
            disposable = E2.distinctUntilChanged().subscribe(new SwitchCallback(this, 11), ErrorHandlers.ERROR_HANDLER, ErrorHandlers.EMPTY_ACTION, ErrorHandlers.EMPTY_CONSUMER);
            this.disposable = disposable;

            AppCompatButton appCompatButton = this.sendButton;
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(new DispatchingClickListener(this, 1));
            } else {
                // Reached when onStart runs before onViewCreated has set the views; it throws as
                // an uninitialized lateinit property.
                Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart: the subscription ends and clicks are detached, so no input is
        // handled while the fragment is stopped.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        AppCompatButton appCompatButton = this.sendButton;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
    }

}
