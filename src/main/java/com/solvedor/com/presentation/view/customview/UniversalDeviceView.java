/*
 * Shows one UniversalDeviceModel in an inflated data-binding layout: its name, last-update text,
 * device icon and an optional warning icon chosen from the model's issue code. setDevice stores
 * the model and refreshes the views, and setClickListener wraps the Kotlin function in a
 * ViewClickHandler together with this view and sets it on the root layout.
 */
package com.solvedor.com.presentation.view.customview;

import app.binding.ItemHeaderBinding;
import app.ui2.ViewClickHandler;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import kotlin.Unit;

public final class UniversalDeviceView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    @Nullable
    public Function1<? super UniversalDeviceModel, Unit> clickListener;

    @Nullable
    public UniversalDeviceModel device;

    @NonNull
    public ItemHeaderBinding binding;

    public UniversalDeviceView(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public UniversalDeviceView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public final void updateViews(UniversalDeviceModel it) {
        // A null model leaves every view as it was.
        if (it != null) {
            binding.titleText.setText(it.getName());
            binding.subtitleText.setText(it.getDeviceLastUpdate());
            Integer deviceIssue = it.getDeviceIssue();
            binding.iconImage.setImageResource(it.getDeviceIcon());
            // Codes -1, 1, 2 and 3 show the warning with the model's issue icon, and -2, 0 and any
            // other code hide it; for example, code 2 shows the warning. A null code leaves the
            // warning's visibility unchanged.
            if (deviceIssue != null) {
                switch (deviceIssue.intValue()) {
                    case -2:
                        hideWarning();
                        break;
                    case -1:
                    case 1:
                    case 2:
                        showWarning(it);
                        break;
                    case 0:
                        hideWarning();
                        break;
                    case 3:
                        showWarning(it);
                        break;
                    default:
                        hideWarning();
                }
            }
        }
    }

    public final void showWarning(UniversalDeviceModel it) {
        this.binding.warningCircle.setImageResource(it.getIssueIcon());
        View view = this.binding.warningCircle;
        view.setVisibility(View.VISIBLE);
    }

    public final void hideWarning() {
        View view = this.binding.warningCircle;
        view.setVisibility(View.GONE);
    }

    public final void inflateBinding(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        ItemHeaderBinding inflated = DataBindingUtil.inflate(inflater, R.layout.view_unerersal_device, this, true, null);
        binding = inflated;
        // device is still null during construction, so this call changes nothing until setDevice
        // supplies a model.
        updateViews(device);
    }

    @Nullable
    public final Function1<UniversalDeviceModel, Unit> getClickListener() {
        // Unchecked cast from the stored wildcard type to the declared return type.
        return (Function1<UniversalDeviceModel, Unit>) clickListener;
    }

    @Nullable
    public final UniversalDeviceModel getDevice() {
        return device;
    }

    public final void setClickListener(@Nullable Function1<? super UniversalDeviceModel, Unit> value) {
        clickListener = value;
        if (value != null) {
            // A null value removes the root layout's click handler instead of wrapping it.
            binding.rootLayout.setOnClickListener(new ViewClickHandler(value, this, 0));
        } else {
            binding.rootLayout.setOnClickListener(null);
        }
    }

    public final void setDevice(@Nullable UniversalDeviceModel value) {
        device = value;
        updateViews(value);
    }
}
