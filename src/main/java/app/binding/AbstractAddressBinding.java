package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.HomeAddress;

/**
 * Holds the address form views. mHomeAddress is the HomeAddress the subclass binds.
 */
public abstract class AbstractAddressBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setHomeAddress. Setting it directly skips the rebind request.
     */
    public HomeAddress mHomeAddress;
    public final com.solvedor.com.presentation.view.customview.AppCompatButtonCustom buttonAddressActionBottom;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityTextEntry;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom countryTextEntry;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom postcodeTextEntry;
    public final android.widget.FrameLayout progressBarLayout;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom streetTextEntry;

    public AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvedor.com.presentation.view.customview.AppCompatButtonCustom buttonAddressActionBottom
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityTextEntry
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom countryTextEntry
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom postcodeTextEntry
        , android.widget.FrameLayout progressBarLayout
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom streetTextEntry
        ) {
        // All view fields are final, so they are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddressActionBottom = buttonAddressActionBottom;
        this.cityTextEntry = cityTextEntry;
        this.countryTextEntry = countryTextEntry;
        this.postcodeTextEntry = postcodeTextEntry;
        this.progressBarLayout = progressBarLayout;
        this.streetTextEntry = streetTextEntry;
    }
    /**
     * Implementations must store the address in mHomeAddress and request a rebind.
     */
    public abstract void setHomeAddress(HomeAddress homeAddress);
}
