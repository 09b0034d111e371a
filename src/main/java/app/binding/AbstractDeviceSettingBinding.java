/*
 * Base for a data-binding class that shows one DeviceSetting. It holds the title text view and the
 * linear container passed in by a subclass constructor, plus the bindable deviceSetting field that
 * a subclass's bindings read.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

public abstract class AbstractDeviceSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    public DeviceSetting deviceSetting;

    public AbstractDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView, LinearLayout containerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerView = containerView;
    }

    @NonNull
    public final LinearLayout containerView;
}
