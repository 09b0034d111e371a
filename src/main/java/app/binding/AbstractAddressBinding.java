/*
 * Base binding for an address form with street, postcode, city and country entries, a bottom
 * action button and a progress layout. A subclass builds it from the inflated views and implements
 * the two abstract setters. The constructor passes the binding component, root and
 * observable-field count to ViewDataBinding. It then stores each view twice, once under its layout
 * name and again under one or more alias names, so both sets of fields point at the same view
 * objects.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.HomeAddress;

public abstract class AbstractAddressBinding extends ViewDataBinding {

    /**
     * Kept apart from homeAddress below, and neither is assigned in this class, so a subclass's
     * setHomeAddress and setAddress decide which one is filled.
     */
    public HomeAddress mHomeAddress;
    public final com.solvedor.com.presentation.view.customview.AppCompatButtonCustom buttonAddressActionBottom;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityTextEntry;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom countryTextEntry;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom postcodeTextEntry;
    public final android.widget.FrameLayout progressBarLayout;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom streetTextEntry;

    /** The bound address; the form's text listeners write the user's edits into it. */
    public HomeAddress homeAddress;

    // The same views under the names the form binding and the address screen use.
    public final com.solvedor.com.presentation.view.customview.AppCompatButtonCustom actionButton;
    public final com.solvedor.com.presentation.view.customview.AppCompatButtonCustom saveButton;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityInput;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom countryInput;
    /** The country entry: a click opens the country list. */
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityField;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom postalCodeInput;
    public final com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom streetInput;
    public final android.widget.FrameLayout inputContainer;
    public final android.widget.FrameLayout progressContainer;

    public AbstractAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvedor.com.presentation.view.customview.AppCompatButtonCustom buttonAddressActionBottom
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom cityTextEntry
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom countryTextEntry
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom postcodeTextEntry
        , android.widget.FrameLayout progressBarLayout
        , com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom streetTextEntry
        ) {
        // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps, so it
        // must cover every local field id a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddressActionBottom = buttonAddressActionBottom;
        this.cityTextEntry = cityTextEntry;
        this.countryTextEntry = countryTextEntry;
        this.postcodeTextEntry = postcodeTextEntry;
        this.progressBarLayout = progressBarLayout;
        this.streetTextEntry = streetTextEntry;
        // Each alias gets the same reference as the layout-named field, so a listener, enabled
        // state or text set through either name lands on one view; actionButton and saveButton are
        // the same button.
        this.actionButton = buttonAddressActionBottom;
        this.saveButton = buttonAddressActionBottom;
        this.cityInput = cityTextEntry;
        this.countryInput = countryTextEntry;
        // cityField holds the country entry, the same view as countryInput, while cityInput holds
        // the city entry.
        this.cityField = countryTextEntry;
        this.postalCodeInput = postcodeTextEntry;
        this.streetInput = streetTextEntry;
        // inputContainer and progressContainer both point at the progress layout, so showing or
        // hiding through either name changes the same FrameLayout.
        this.inputContainer = progressBarLayout;
        this.progressContainer = progressBarLayout;
    }
    /**
     * Abstract; the subclass decides where the address is kept and how the views are rebound.
     */
    public abstract void setHomeAddress(HomeAddress homeAddress);

    /** Stores the address in homeAddress and requests a rebind. */
    public abstract void setAddress(HomeAddress homeAddress);
}
