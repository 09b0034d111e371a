/*
 * Binds a SenseMotionCardData to a motion toggle row: a description, a colored localized title, a
 * toggle and a colored on/off state label. setViewModel and invalidateAll set dirty bits under the
 * lock and request a rebind. executeBindings reads and clears the bits, derives the colors, the
 * state key and the enabled flag, and then writes all the views together.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cards.SenseMotionCardData;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.ToggleButton;
import utils.AppHelpers;

public class ToggleRowBindingImpl extends AbstractToggleBinding {
    // Bit 0: view model changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // app.binding.AbstractToggleBinding
    public void setViewModel(SenseMotionCardData senseMotionCardData) {
        this.mViewModel = senseMotionCardData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 6 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String stateKey;
        String title;
        boolean alarmNow;
        boolean motionDetectionEnabled;
        boolean hasOnlineSenses;
        long dirty;
        int titleColor;
        int stateColor;
        String description;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock means a setViewModel arriving mid-pass raises bit 0 again
            // and triggers another pass.
            this.dirtyFlags = 0L;
        }
        SenseMotionCardData senseMotionCardData = this.mViewModel;
        long viewModelDirty = dirty & 3;
        if (viewModelDirty != 0) {
            // A null model clears the texts and treats every flag as false: black title color,
            // "dashboard_text_off", the disabled state color and a disabled toggle.
            if (senseMotionCardData != null) {
                alarmNow = senseMotionCardData.alarmNow;
                motionDetectionEnabled = senseMotionCardData.motionDetectionEnabled;
                description = senseMotionCardData.description;
                title = senseMotionCardData.motionTitle;
                hasOnlineSenses = senseMotionCardData.hasOnlineSenses;
            } else {
                description = null;
                title = null;
                motionDetectionEnabled = false;
                hasOnlineSenses = false;
                alarmNow = false;
            }
            if (viewModelDirty != 0) {
                if (alarmNow) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
            if ((dirty & 3) != 0) {
                if (motionDetectionEnabled) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            if ((dirty & 3) != 0) {
                if (hasOnlineSenses) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
            // Colors are resolved from resources through the view's context. Example: alarmNow
            // true gives R.color.red for the title; false gives new_linkup_black_transparent_55.
            titleColor = alarmNow ? getColorFromResource(this.titleText, R.color.red) : getColorFromResource(this.titleText, R.color.new_linkup_black_transparent_55);
            // Example: motionDetectionEnabled true shows the "dashboard_text_on" key; false shows
            // "dashboard_text_off".
            stateKey = motionDetectionEnabled ? "dashboard_text_on" : "dashboard_text_off";
            // The state label uses the active color only when there are online senses, matching
            // the toggle's enabled state set below.
            stateColor = hasOnlineSenses ? getColorFromResource(this.stateText, R.color.toggle_text) : getColorFromResource(this.stateText, R.color.toggle_text_disable);
        } else {
            stateKey = null;
            title = null;
            description = null;
            alarmNow = false;
            motionDetectionEnabled = false;
            hasOnlineSenses = false;
            // These zero values are never applied, because the write block below uses the same
            // mask 3.
            titleColor = 0;
            stateColor = 0;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.titleText.setTextColor(titleColor);
            // The title and state are passed to AppHelpers.setLocalizedText, which receives the
            // model's motionTitle and the on/off key as they are.
            AppHelpers.setLocalizedText(this.titleText, title);
            // The toggle stays disabled unless hasOnlineSenses is true. Its value is still set
            // from motionDetectionEnabled.
            this.toggleButton.setEnabled(hasOnlineSenses);
            // Throws if toggleButton is null, before its value is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.toggleButton, "<this>");
            this.toggleButton.setToggleValue(motionDetectionEnabled);
            this.stateText.setTextColor(stateColor);
            AppHelpers.setLocalizedText(this.stateText, stateKey);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted; other ids return false.
        if (6 != i) {
            return false;
        }
        setViewModel((SenseMotionCardData) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToggleRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: root 0, description 1, title 2, toggle 3, state 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ToggleRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the title, 1 the description, 3 the toggle and 4 the state label.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (TextViewCustom) bindings[1], (ToggleButton) bindings[3], (TextViewCustom) bindings[4]);
        this.dirtyFlags = -1L;
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.toggleButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 1 is left, so the first pass draws the row in its null-model state until a
            // model is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
