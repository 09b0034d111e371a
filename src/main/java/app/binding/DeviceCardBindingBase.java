/*
 * Holds the card's title, image, favorite and camera views as public final fields. It also holds
 * the view model that the subclass's setViewModel stores in mViewModel for the next rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.installer.ui.AgreementInstallViewModel;

public abstract class DeviceCardBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView camButton;
    public final ImageView favoriteButton;
    public final ImageView image;
    public final TextView title;
    public AgreementInstallViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeviceCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView camButton
        , ImageView favoriteButton
        , View filter
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.camButton = camButton;
        this.favoriteButton = favoriteButton;
        this.image = image;
    }
    /**
     * DeviceCardBinding2 stores the model here and queues a rebind, so views change on the next
     * executeBindings, not during this call.
     */
    public abstract void setViewModel(AgreementInstallViewModel viewModel);
}
