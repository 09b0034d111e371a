/*
 * Full-screen dialog that shows link-up progress: a circular phase indicator, a localized
 * description per phase, an optional pulsing device icon, a cancel button and a log pane. The
 * translator, view model and link-up flow are resolved from Koin the first time they are used. The
 * view is bound in onCreateView and then configured in onViewCreated from fields such as phase,
 * cancelVisible and logsVisible. The icon pulse runs between onStart and onStop. The circle counts
 * phases from 1, while the key tables are read at phase minus one.
 */
package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.authflow.ClickDispatcher;
import app.binding.LinkupStatusBinding;
import app.home2.LocalizedKeyResolver;
import app.installer.report.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.LinkupAnimatedCircleProgress;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import devicesetup.ForwardingCallback;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.linkup.LinkupViewModel;

import views.StyleContext;

public final class LinkupStatusDialog extends DialogFragment {

    /**
     * Both tables map 1 to 5 to translation keys.
     */
    public static final SparseArray<String> wizardTitleKeys;
    public static final SparseArray<String> wldStatusKeys;
    public static final String searchForDeviceKey;
    public static final String welcomeKey;

    /**
     * Defaults to the wizard titles; reassign before the view is created, since onViewCreated
     * reads its size once to size the circle.
     */
    public SparseArray<String> phaseKeys = wizardTitleKeys;
    public final Lazy translator = LazyKt.lazy(3, new TranslatorResolver(this, null, null));
    public final Lazy currentActivityProvider = LazyKt.lazy(3, new CurrentActivityProviderResolver(this, null, null));
    public final Lazy viewModel = LazyKt.lazy(3, new LinkupViewModelResolver(this, null, null));
    public final Lazy linkupFlow = LazyKt.lazy(3, new LinkupFlowResolver(this, null, null));
    public final Handler handler = new Handler();
    /**
     * Passed to the translator whenever phaseKeys has no entry for the requested index.
     */
    public String fallbackText = "";
    public Animation pulseAnimation;
    public DeviceType deviceType;
    /**
     * Twenty density-independent pixels converted to pixels, e.g. density 2.0 gives 40.
     */
    public float marginPx;
    /**
     * Phase shown when the view is first configured; setPhase updates the widgets directly without
     * storing the value here.
     */
    public int phase;
    /**
     * Null until onCreateView succeeds, so methods that touch views must run after it.
     */
    public LinkupStatusBinding binding;
    /**
     * Both flags are read only in onViewCreated, so set them before the view is created.
     */
    public boolean cancelVisible;
    public boolean logsVisible;

    public final void updateDeviceIcon() {
        // Only SENSE devices show the icon, pulsing with the animation loaded in onViewCreated;
        // other types use INVISIBLE, which keeps the icon's layout space instead of collapsing it
        // as GONE would.
        if (this.deviceType == DeviceType.SENSE) {
            ((ImageView) this.binding.deviceIcon).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.deviceIcon).startAnimation(this.pulseAnimation);
        } else {
            ((ImageView) this.binding.deviceIcon).setVisibility(View.INVISIBLE);
        }

    }

    public final void showPhaseText(int phase) {
        // SparseArray.get returns null for an absent index, e.g. index 0 or 6 with either table.
        String phaseKey = (String) phaseKeys.get(phase);
        // Unknown phases fall back to the generic text.
        final String text = ((LocalizedKeyResolver) this.translator.getValue()).resolveKey(phaseKey != null ? phaseKey : fallbackText);
        this.binding.description.setText(text);
    }

    /**
     * Counterpart to updateDeviceIcon, called from onStop: it halts the circle and clears the
     * pulse only for SENSE devices, the only type where the pulse was started.
     */
    public final void stopProgressAnimations() {
        ((LinkupAnimatedCircleProgress) this.binding.progressCircle).stopAnimation();
        if (deviceType == DeviceType.SENSE) {
            ((ImageView) this.binding.deviceIcon).clearAnimation();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, combined with the full-screen theme.
        setStyle(0, R.style.FullScreenDialogStyle);
        this.marginPx = this.getResources().getDisplayMetrics().density * (float) 20;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Uses the fragment's theme so the style set in onCreate applies, and a dialog that
        // ignores back presses.
        return new NonCancelableDialog(this.requireActivity(), this.getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        var view = inflater.inflate(R.layout.fragment_linkup_process, container, false);
        // id is updated before every lookup, so when one fails the exception below names that
        // exact missing view.
        int id = R.id.cancel_bttn;
        AppCompatButtonCustom cancelButton = (AppCompatButtonCustom) StyleContext.findChildViewById(view, R.id.cancel_bttn);
        if (cancelButton != null) {

            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.fragment_linkup_process_description;
            TextViewCustom description = (TextViewCustom) StyleContext.findChildViewById(view, R.id.fragment_linkup_process_description);
            if (description != null) {

                id = R.id.fragment_linkup_process_device_icon;
                ImageView deviceIcon = (ImageView) StyleContext.findChildViewById(view, R.id.fragment_linkup_process_device_icon);
                if (deviceIcon != null) {

                    id = R.id.fragment_linkup_process_loading_circle_container;
                    FrameLayout progressContainer = (FrameLayout) StyleContext.findChildViewById(view, R.id.fragment_linkup_process_loading_circle_container);
                    if (progressContainer != null) {

                        id = R.id.fragment_linkup_progress_circle;
                        LinkupAnimatedCircleProgress progress = (LinkupAnimatedCircleProgress) StyleContext.findChildViewById(view, R.id.fragment_linkup_progress_circle);
                        if (progress != null) {

                            id = R.id.logTitle;
                            var logTitle = (TextView) StyleContext.findChildViewById(view, R.id.logTitle);
                            if (logTitle != null) {

                                id = R.id.logs;
                                var logs = (TextView) StyleContext.findChildViewById(view, R.id.logs);
                                if (logs != null) {

                                    id = R.id.logsScroll;
                                    var logsScroll = (ScrollView) StyleContext.findChildViewById(view, R.id.logsScroll);
                                    if (logsScroll != null) {

                                        binding = new LinkupStatusBinding(
                                                root,
                                                cancelButton,
                                                root,
                                                description,
                                                deviceIcon,
                                                progressContainer,
                                                progress,
                                                logTitle,
                                                logs,
                                                logsScroll
                                        );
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

        // Reached only when one of the nested lookups returned null; getResourceName gives the
        // full resource name of that id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public void setPhase(int phase) {
        // Key tables start at 1 but are read at phase minus one: setPhase(3) shows key 2,
        // "linkup_wizard_register_device" with the default table, while the circle receives 3.
        showPhaseText(phase - 1);
        ((LinkupAnimatedCircleProgress) binding.progressCircle).showPhase(phase);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateDeviceIcon();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops animations while the dialog is not visible; onStart restarts only the icon pulse.
        stopProgressAnimations();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Loaded here because onStart, which runs after this, starts it on the icon.
        pulseAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.pulse);
        ((LinkupAnimatedCircleProgress) binding.progressCircle).setAnimationEndListener(new ForwardingCallback(this, 3));
        ((LinkupAnimatedCircleProgress) binding.progressCircle).setPhaseAmount(phaseKeys.size());
        ((LinkupAnimatedCircleProgress) binding.progressCircle).showPhase(phase);
        // Mirrors setPhase for the stored phase: the circle is given phaseKeys.size() phases (5 by
        // default) and shows phase, while the text uses phase minus one; with phase 0 the index is
        // -1, so fallbackText is used.
        showPhaseText(phase - 1);
        ((AppCompatButtonCustom) binding.cancelButton).setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        ((ScrollView) binding.logsScroll).setSmoothScrollingEnabled(true);
        ((TextView) binding.logs).setText("");
        // Cancel and log visibility come from flags read only here, and the log text is cleared
        // first; state is observed with the view lifecycle owner, so updates stop when the view is
        // destroyed.
        var logScroll = (ScrollView) binding.logsScroll;
        logScroll.setVisibility(logsVisible ? View.VISIBLE : View.GONE);
        ((LinkupViewModel) this.viewModel.getValue()).linkupState.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
        ((AppCompatButtonCustom) binding.cancelButton).setOnClickListener(new ClickDispatcher(this, 16));
    }

    static {
        // Two fixed tables are built once, wizard step titles and status keys, both indexed 1 to
        // 5, followed by two standalone keys.
        SparseArray<String> keys = new SparseArray<>();
        keys.put(1, "linkup_wizard_giving_device_internet_access");
        keys.put(2, "linkup_wizard_register_device");
        keys.put(3, "linkup_wizard_connect_phone_to_wifi");
        keys.put(4, "linkup_wizard_make_sure_it_works");
        keys.put(5, "linkup_wizard_everything_great");
        wizardTitleKeys = keys;
        keys = new SparseArray<>();
        keys.put(1, "wld_connect_to_device");
        keys.put(2, "wld_handshake");
        keys.put(3, "wld_scan_for_wifis");
        keys.put(4, "wld_wait_device_to_connect");
        keys.put(5, "success");
        wldStatusKeys = keys;
        searchForDeviceKey = "wld_search_for_device";
        welcomeKey = "linkup_wizard_welcome_text";
    }

    /** The link-up flow this dialog ends (linkupFlow). */
    public final app.device.LinkupFlow getWizardNavigator() {
        return (app.device.LinkupFlow) linkupFlow.getValue();
    }
}
