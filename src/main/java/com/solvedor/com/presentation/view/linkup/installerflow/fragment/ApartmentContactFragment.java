/*
 * Installer-flow form for an apartment's contact person. onCreateView builds the binding by hand
 * and fails fast when a required view is absent. onViewCreated reads the navigation arguments,
 * which are InstallerFlowData and an optional pre-filled Contact, and uses them to show the
 * agreement, street address and residence name and to pre-fill the names. It also hands the
 * contact to CountryViewModel and observes that model's countryState. A country picked in the
 * countries dialog arrives through accept, which dismisses the dialog and calls showCountry to
 * update the prefix field and the phone input.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;

import annotation.Titled;
import app.authflow.ClickDispatcher;
import app.base.BaseFragment;
import binding.ApartmentContactBinding;
import app.agreement.DispatchingClickListener;
import installer.agreements.SimpleAgreement;
import dialogs.Consumer;
import app.home2.DispatchingCallback;

import kotlin.jvm.internal.Reflection;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import devicesetup.ApartmentContactFragmentArgs;

import kotlin.text.Regex;

import linkup2.CountryViewModel;

import app.provision.ProvisionUtils;

import kotlin.LazyKt;

import v5.r_2;

@Titled(title = "installer_addowner_title")
public final class ApartmentContactFragment extends BaseFragment implements Consumer {
    /**
     * The last country passed to showCountry; null until one is chosen.
     */
    public Country country;
    /**
     * Set in onCreateView; null before the view exists.
     */
    public ApartmentContactBinding binding;

    /**
     * CountryViewModel resolved on the first getViewModel call and reused afterwards; the alias
     * getters below return this same instance.
     */
    public final kotlin.Lazy viewModelLazy = LazyKt.lazy(3, new ApartmentContactViewModelProvider(this, null, null));
    /**
     * Arguments are parsed once from the Bundle that ApartmentContactArgsProvider supplies, which
     * throws if the fragment has none.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ApartmentContactFragmentArgs.class),
            new ApartmentContactArgsProvider(this));

    /**
     * Marker in the localized residence text that is replaced by the residence's display name.
     */
    public static final Regex RESIDENCE_NAME_PLACEHOLDER = new Regex("__RESIDENCENAME__");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(com.solvedor.com.R.layout.new_linkup_fragment_create_apartment_contact, container, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int id = com.solvedor.com.R.id.fragment_create_apartment_contact_address_container;
        final LinearLayout addressContainer = (LinearLayout) r_2.b(view, id);
        if (addressContainer != null) {
            id = com.solvedor.com.R.id.fragment_create_apartment_contact_apartment_number;
            final TextView apartmentNumber = (TextView) r_2.b(view, id);
            if (apartmentNumber != null) {
                id = com.solvedor.com.R.id.fragment_create_apartment_contact_country_code;
                final AppCompatEditText countryCode = (AppCompatEditText) r_2.b(view, id);
                if (countryCode != null) {
                    id = com.solvedor.com.R.id.fragment_create_apartment_contact_first_name;
                    final AppCompatEditTextCustom firstName = (AppCompatEditTextCustom) r_2.b(view, id);
                    if (firstName != null) {
                        id = com.solvedor.com.R.id.fragment_create_apartment_contact_last_name;
                        final AppCompatEditTextCustom lastName = (AppCompatEditTextCustom) r_2.b(view, id);
                        if (lastName != null) {
                            id = com.solvedor.com.R.id.fragment_create_apartment_contact_mdu_address;
                            final TextView mduAddress = (TextView) r_2.b(view, id);
                            if (mduAddress != null) {
                                id = com.solvedor.com.R.id.fragment_create_apartment_contact_mdu_group_name;
                                final TextView mduGroupName = (TextView) r_2.b(view, id);
                                if (mduGroupName != null) {
                                    id = com.solvedor.com.R.id.fragment_create_apartment_contact_phone;
                                    final AppCompatEditTextCustom phone = (AppCompatEditTextCustom) r_2.b(view, id);
                                    if (phone != null) {
                                        id = com.solvedor.com.R.id.linearLayout6;
                                        final LinearLayout linearLayout = (LinearLayout) r_2.b(view, id);
                                        if (linearLayout != null) {
                                            id = com.solvedor.com.R.id.nextButton;
                                            final AppCompatButtonCustom nextButton = (AppCompatButtonCustom) r_2.b(view, id);
                                            if (nextButton != null) {
                                                id = com.solvedor.com.R.id.rl;
                                                final RelativeLayout relativeLayout = (RelativeLayout) r_2.b(view, id);
                                                if (relativeLayout != null) {
                                                    // Reached only when every required view was found;
                                                    // the inflated root itself is the binding's
                                                    // ConstraintLayout.
                                                    final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    binding = new ApartmentContactBinding(constraintLayout, addressContainer, apartmentNumber, countryCode, firstName, lastName, mduAddress, mduGroupName, phone, linearLayout, nextButton, relativeLayout);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each missing view ends here; the message carries the resource name of the id that
        // failed.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Parsed on the first call; later calls return the same args object.
     */
    public final ApartmentContactFragmentArgs getArgs() {
        return (ApartmentContactFragmentArgs) argsLazy.getValue();
    }

    public final CountryViewModel getViewModel() {
        return (CountryViewModel) viewModelLazy.getValue();
    }

    /**
     * Records the country and shows its prefix after a plus sign, so prefix 46 gives "+46"; the
     * phone field is then passed to PhoneInputs with that country.
     */
    public final void showCountry(final Country country) {
        this.country = country;
        binding.fragmentCreateApartmentContactCountryCode.setText("+" + country.getPrefix());
        final AppCompatEditTextCustom phone = binding.fragmentCreateApartmentContactPhone;
        phoneinput.PhoneInputs.applyCountry(phone, country);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.fragmentCreateApartmentContactCountryCode.setOnClickListener(new ClickDispatcher(this, 12));
        binding.linearLayout6.setOnClickListener(new DispatchingClickListener(this, 21));

        // getArgs throws if no arguments Bundle is attached, because it parses through
        // ApartmentContactArgsProvider.
        final InstallerFlowData data = getArgs().getInstallerData();

        final TextView agreementView = binding.fragmentCreateApartmentContactMduGroupName;
        final SimpleAgreement agreement = data.agreement;
        // A missing agreement or agreement name shows an empty label instead of null.
        agreementView.setText(agreement == null || agreement.name == null ? "" : agreement.name);

        // A null address, street or number each fall back to an empty string, and
        // ProvisionUtils.concatThree receives the street, a single space and the number.
        String street = "";
        String number = "";
        final ApartmentAddress address = data.apartmentAddress;
        if (address != null) {
            street = address.getStreet();
            number = address.getNumber();
            if (street == null) {
                street = "";
            }

            if (number == null) {
                number = "";
            }

        }
        binding.fragmentCreateApartmentContactMduAddress.setText(ProvisionUtils.concatThree(street, " ", number));

        // The localized template has every marker replaced, so "Residence __RESIDENCENAME__" with
        // display name "Oak" becomes "Residence Oak"; with no residence or no name the marker is
        // replaced by an empty string.
        final String residenceTxt = getLocalizer().localize("installer_residencename");
        final Regex placeholder = RESIDENCE_NAME_PLACEHOLDER;
        String textOptamity = data.residence == null ? "" : data.residence.getDisplayName();
        if (textOptamity == null) textOptamity = "";
        final String txt = placeholder.replace(residenceTxt, textOptamity);
        binding.fragmentCreateApartmentContactApartmentNumber.setText(txt);

        final Contact preContact = getArgs().getPreContact();
        // Stored even when null, so any earlier contact held by the view model is cleared.
        getViewModel().editedContact = preContact;
        if (preContact != null) {
            binding.fragmentCreateApartmentContactFirstName.setText(preContact.getFirstName());
            binding.fragmentCreateApartmentContactLastName.setText(preContact.getLastName());
        }

        observeViewModel(getViewModel());
        // Observed with the view lifecycle, so country updates stop when the view is destroyed.
        getViewModel().countryState.observe(getViewLifecycleOwner(), new DispatchingCallback(this, 26));
    }

    @Override
    public void accept(Object o) {
        final Country country = (Country) o;
        // When the fragment is not added there is no manager to search, so only showCountry runs.
        final FragmentManager fm = isAdded() ? getParentFragmentManager() : null;
        // The dialog is looked up by its COUNTRIES_DIALOG tag in the parent manager; a fragment
        // under that tag that is not a DialogFragment is left open.
        final Fragment dialog = fm == null ? null : fm.findFragmentByTag("COUNTRIES_DIALOG");
        final DialogFragment df = dialog instanceof DialogFragment ? (DialogFragment) dialog : null;
        if (df != null) df.dismiss();
        showCountry(country);
    }

    /** The app's localized strings (BaseFragment's localization). */
    public final app.home2.LocalizedKeyResolver getLocalizer() {
        return getLocalization();
    }

    /** The view model shared with the installer flow (getViewModel()). */
    public final CountryViewModel getSharedViewModel() {
        return getViewModel();
    }

    /** Shows country as the selected country (showCountry). */
    public final void setCountry(Country country) {
        showCountry(country);
    }

    /** The app's localized strings, looked up by key (getLocalization()). */
    public final app.home2.LocalizedKeyResolver stringProvider() {
        return getLocalization();
    }

    /** The screen's view model (getViewModel()). */
    public final CountryViewModel requireViewModel() {
        return getViewModel();
    }

    /** The view model that saves the contact; the same as getViewModel(). */
    public final CountryViewModel contactViewModel() {
        return getViewModel();
    }
}
