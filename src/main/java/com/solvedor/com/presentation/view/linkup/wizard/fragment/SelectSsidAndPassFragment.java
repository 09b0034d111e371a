/*
 * Builds the link-up wizard screen where the user types a Wi-Fi network name and password, and
 * connects it to its view model. onAttach creates the SpinnerFragment picker with a selection
 * listener, onCreateView inflates the layout and fills binding, and onViewCreated then registers
 * view-model observers and click listeners on the bound views. The Android fragment lifecycle
 * calls these in that order, and binding must already be set when onViewCreated reads it, or an
 * uninitialized-property exception is thrown. The view model is obtained from
 * WifiViewModelProvider the first time it is read.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.agreement.DispatchingClickListener;
import annotation.Titled;
import authflow.ClickHandler;
import app.base.BaseFragment;
import app.view.click.ClickDispatcher;
import databinding.SelectSsidAndPassBinding;
import devicesetup.ForwardingCallback;
import k5.b_2;
import linkup.SpinnerFragment;
import app.linkup.SsidFieldObserver;
import app.linkup.SsidSelectionListener;
import app.linkup.SsidVisibilityObserver;
import v5.r_2;
import linkup2.SelectSsidAndPassViewModel;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

@Titled(title = "linkup_wizard_wifipassword_title")
public final class SelectSsidAndPassFragment extends BaseFragment {

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int ZERO_VALUE;
    /** Read by the shared callbacks before they touch this fragment (always 0). */
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the SelectSsidAndPassViewModel that WifiViewModelProvider resolves through Koin for
     * this fragment's ViewModelStore.
     */
    public final kotlin.Lazy viewModel = b_2.G(3, new WifiViewModelProvider(this, null, null));

    /**
     * Assigned only in onCreateView; each read in onViewCreated checks it for null and throws if
     * the view was never created.
     */
    public SelectSsidAndPassBinding binding;

    /**
     * Created in onAttach with the fragment's translator and an SsidSelectionListener built around
     * this fragment; null before that.
     */
    public SpinnerFragment wifiConnector;
    // The same picker under the name the view observers use.
    public SpinnerFragment networkPicker;

    /**
     * Casts the Lazy's value; the first read runs WifiViewModelProvider, and later reads return
     * the same instance.
     */
    public final SelectSsidAndPassViewModel getViewModel() {
        return (SelectSsidAndPassViewModel) this.viewModel.getValue();
    }

    /** The same as getViewModel(). */
    public final SelectSsidAndPassViewModel requireViewModel() {
        return getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observers are registered against getViewLifecycleOwner() rather than the fragment, so
        // their lifetime follows the view, which is rebuilt each time onCreateView runs.
        observeViewModel(getViewModel());
        // The field and visibility observer classes are each registered twice, once for a state
        // source and once for an event source, told apart by the second constructor argument.
        getViewModel().ssidFieldState.observe(getViewLifecycleOwner(), new SsidFieldObserver(this, 0));
        getViewModel().ssidVisibilityState.observe(getViewLifecycleOwner(), new SsidVisibilityObserver(this, 0));
        getViewModel().forwardedEvent.observe(getViewLifecycleOwner(), new ForwardingCallback(this, 6));
        getViewModel().ssidFieldEvent.observe(getViewLifecycleOwner(), new SsidFieldObserver(this, 1));
        getViewModel().ssidVisibilityEvent.observe(getViewLifecycleOwner(), new SsidVisibilityObserver(this, 1));
        // Each binding read repeats the null check; reaching this point before onCreateView has
        // set binding throws instead of failing later on a null view.
        SelectSsidAndPassBinding selectSsidAndPassBinding = this.binding;
        if (selectSsidAndPassBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) selectSsidAndPassBinding.clickableText).setOnClickListener(new ClickDispatcher(this, 24));
        SelectSsidAndPassBinding selectSsidAndPassBinding2 = this.binding;
        if (selectSsidAndPassBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) selectSsidAndPassBinding2.checkBoxContainer).setOnClickListener(new ClickHandler(this, 19));
        SelectSsidAndPassBinding selectSsidAndPassBinding3 = this.binding;
        if (selectSsidAndPassBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButtonCustom) selectSsidAndPassBinding3.nextButton).setOnClickListener(new DispatchingClickListener(this, 26));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The picker needs the attaching Context, so it is built here rather than in a field
        // initializer, where no Context exists yet.
        super.onAttach(context);
        SsidSelectionListener ssidSelectionListener = new SsidSelectionListener(this);
        this.wifiConnector = new SpinnerFragment(context, getTranslator(), ssidSelectionListener);
        this.networkPicker = this.wifiConnector;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false so the container is left unchanged and the returned
        // root is added by the fragment machinery; the root ConstraintLayout is passed twice to
        // the binding, as its root and as its first view.
        View inflate = inflater.inflate(com.solvedor.com.R.layout.fragment_linkup_manual_wifi_and_pass, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // id is advanced before each lookup, so when a lookup returns null the fall-through below
        // reports that exact view; for example a missing password field leaves id at
        // fragment_wifi_password_edit_text_password.
        int id = com.solvedor.com.R.id.fragment_wifi_password_check_box_container;
        FrameLayout frameLayout = (FrameLayout) r_2.b(inflate, com.solvedor.com.R.id.fragment_wifi_password_check_box_container);
        if (frameLayout != null) {
            id = com.solvedor.com.R.id.fragment_wifi_password_edit_text_password;
            AppCompatEditTextCustom editText = (AppCompatEditTextCustom) r_2.b(inflate, com.solvedor.com.R.id.fragment_wifi_password_edit_text_password);
            if (editText != null) {
                id = com.solvedor.com.R.id.fragment_wifi_password_edit_text_ssid;
                AppCompatEditTextCustom editText2 = (AppCompatEditTextCustom) r_2.b(inflate, com.solvedor.com.R.id.fragment_wifi_password_edit_text_ssid);
                if (editText2 != null) {
                    id = com.solvedor.com.R.id.fragment_wifi_password_remember_password;
                    TextView textView = (TextView) r_2.b(inflate, com.solvedor.com.R.id.fragment_wifi_password_remember_password);
                    if (textView != null) {
                        id = com.solvedor.com.R.id.fragment_wifi_password_show_password;
                        TextView textView2 = (TextView) r_2.b(inflate, com.solvedor.com.R.id.fragment_wifi_password_show_password);
                        if (textView2 != null) {
                            id = com.solvedor.com.R.id.nextButton;
                            AppCompatButtonCustom appCompatButtonCustom = (AppCompatButtonCustom) r_2.b(inflate, com.solvedor.com.R.id.nextButton);
                            if (appCompatButtonCustom != null) {
                                id = com.solvedor.com.R.id.textView;
                                TextView textView3 = (TextView) r_2.b(inflate, com.solvedor.com.R.id.textView);
                                if (textView3 != null) {
                                    id = com.solvedor.com.R.id.textView2;
                                    TextView textView4 = (TextView) r_2.b(inflate, com.solvedor.com.R.id.textView2);
                                    if (textView4 != null) {
                                        // All eight child views were found, so the binding is
                                        // built and its root returned.
                                        this.binding = new SelectSsidAndPassBinding(constraintLayout, constraintLayout, frameLayout, editText, editText2, textView, textView2, appCompatButtonCustom, textView3, textView4);
                                        ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = inflate.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        ZERO_VALUE = 0;
    }

}
