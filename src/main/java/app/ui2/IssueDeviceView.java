/*
 * One row showing a device with a problem. The constructor inflates the row layout into this frame
 * and keeps its binding, and the setters fill in the name, address text, device image and issue
 * icon. Each setter reads binding first and stops with an uninitialised-property exception if
 * binding has been set to null.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.DeviceRowBindingBase;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;

public final class IssueDeviceView extends FrameLayout {

    public DeviceRowBindingBase binding;

    public IssueDeviceView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row is full width and as tall as its
        // content.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        setClickable(true);
        // The layout is attached to this frame (true), so the row's views become its children.
        DeviceRowBindingBase deviceRowBinding = (DeviceRowBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_adresses_issue_device,
                this, true, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceRowBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = deviceRowBinding;
    }

    public final void setDeviceName(String deviceName) {
        DeviceRowBindingBase binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null name shows as empty text.
        binding.deviceName.setText(deviceName == null ? "" : deviceName);
    }

    public final void setAddresses(String devicePath) {
        DeviceRowBindingBase binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // As with the name, null becomes empty text.
        binding.deviceAddress.setText(devicePath == null ? "" : devicePath);
    }

    public final void setIssueType(int errorType) {
        int resource;
        DeviceRowBindingBase binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView imageView = binding.issueLabel;
        // Codes -1 and 2 share the low-battery icon, 1 shows the heartbeat icon and 3 the
        // Wi-Fi-off icon; -2 and any other code give 0, which clears the image.
        if (errorType == -2) {
            resource = 0;
        } else if (errorType == -1) {
            resource = R.drawable.ic_warning_low_battery;
        } else if (errorType == 1) {
            resource = R.drawable.ic_heartbeat_issue;
        } else if (errorType == 2) {
            resource = R.drawable.ic_warning_low_battery;
        } else if (errorType == 3) {
            resource = R.drawable.ic_warning_wifi_off;
        } else {
            resource = 0;
        }
        imageView.setImageResource(resource);
    }

    public final void setDeviceType(DeviceType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        DeviceRowBindingBase binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView imageView = binding.deviceImage;
        int resource;
        // Only SENSE and WLD have images; any other DeviceType throws
        // NoWhenBranchMatchedException, so a new type needs a case here.
        switch (type) {
            case SENSE:
                resource = R.drawable.ic_sense;
                break;
            case WLD:
                resource = R.drawable.ic_wld;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        imageView.setImageResource(resource);
    }
}
