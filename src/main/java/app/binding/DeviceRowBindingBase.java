/*
 * Abstract base that holds a device row's root layout, address and name texts, device image and
 * issue label as public final fields, for the row binding and its callers to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceRowBindingBase extends ViewDataBinding {

    public static final int ZERO;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView deviceAddress;

    public final AppCompatImageView deviceImage;

    public final AppCompatTextView deviceName;

    public final AppCompatImageView issueLabel;

    static {
        ZERO = 0;
    }

    public DeviceRowBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView deviceAddress, ImageView deviceArrow, AppCompatImageView deviceImage, AppCompatTextView deviceName, View divider, Guideline guideline, AppCompatImageView issueLabel) {
        // DeviceRowBinding passes localFieldCount 0, so no observable fields are watched.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deviceAddress = deviceAddress;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.issueLabel = issueLabel;
    }
}
