/*
 * Holds the views of the add-device screen as final fields, each set once in the constructor and
 * never reassigned. The screen offers option cards for the gateway, the installer, Sense and the
 * WLD, each with buttons, a description and an image container. loadingView has no view of its
 * own: the constructor points it at the installer card, so showing or hiding loadingView shows or
 * hides that card. getRoot returns the ScrollView that wraps the whole screen.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * View binding of layout/fragment_linkup_add_new_home (the screen where the user picks how to add
 * a device). AddingDeviceWayFragment looks the views up and passes them in layout order.
 */
public final class FragmentLinkupAddNewHomeBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppCompatButtonCustom addHomeButtonLearnMore;
    public final RelativeLayout addHomeImageContainer;
    public final TextViewCustom descriptionText;
    public final CardView fragmentAddNewHomeGatewayContainer;
    public final CardView fragmentAddNewHomeInstallerContainer;
    public final AppCompatButtonCustom gatewayButtonInstall;
    public final TextViewCustom gatewayDescriptionText;
    public final RelativeLayout gatewayImageContainer;
    public final CardView installSenseContainer;
    public final CardView installWldContainer;
    public final AppCompatButtonCustom installerButtonInstall;
    public final TextViewCustom installerDescriptionText;
    public final RelativeLayout installerImageContainer;
    public final AppCompatButtonCustom senseInstall;
    public final TextViewCustom wldDescription;
    public final RelativeLayout wldImageContainer;
    public final AppCompatButtonCustom wldInstall;
    public final AppCompatButtonCustom wldLearnMore;
    /**
     * The view that the installer toggle (ToggleViewModel.enabled) shows or hides: the installer
     * option card. The merged observer of the fragment names it loadingView.
     */
    public final View loadingView;

    /**
     * Nineteen parameters, many sharing a type (four CardViews, six AppCompatButtonCustom, four
     * RelativeLayouts, four TextViewCustom), so a swapped pair compiles silently and binds the
     * wrong card or button; the caller must pass them in exactly this order.
     */
    public FragmentLinkupAddNewHomeBinding(ScrollView rootView, AppCompatButtonCustom addHomeButtonLearnMore,
            RelativeLayout addHomeImageContainer, TextViewCustom descriptionText, CardView gatewayContainer,
            CardView installerContainer, AppCompatButtonCustom gatewayButtonInstall,
            TextViewCustom gatewayDescriptionText, RelativeLayout gatewayImageContainer,
            CardView installSenseContainer, CardView installWldContainer,
            AppCompatButtonCustom installerButtonInstall, TextViewCustom installerDescriptionText,
            RelativeLayout installerImageContainer, AppCompatButtonCustom senseInstall,
            TextViewCustom wldDescription, RelativeLayout wldImageContainer, AppCompatButtonCustom wldInstall,
            AppCompatButtonCustom wldLearnMore) {
        this.rootView = rootView;
        this.addHomeButtonLearnMore = addHomeButtonLearnMore;
        this.addHomeImageContainer = addHomeImageContainer;
        this.descriptionText = descriptionText;
        // The gatewayContainer and installerContainer parameters land in the fields prefixed
        // fragmentAddNewHome, so the parameter and field names differ for these two only.
        this.fragmentAddNewHomeGatewayContainer = gatewayContainer;
        this.fragmentAddNewHomeInstallerContainer = installerContainer;
        this.gatewayButtonInstall = gatewayButtonInstall;
        this.gatewayDescriptionText = gatewayDescriptionText;
        this.gatewayImageContainer = gatewayImageContainer;
        this.installSenseContainer = installSenseContainer;
        this.installWldContainer = installWldContainer;
        this.installerButtonInstall = installerButtonInstall;
        this.installerDescriptionText = installerDescriptionText;
        this.installerImageContainer = installerImageContainer;
        this.senseInstall = senseInstall;
        this.wldDescription = wldDescription;
        this.wldImageContainer = wldImageContainer;
        this.wldInstall = wldInstall;
        this.wldLearnMore = wldLearnMore;
        // Set from the same installerContainer argument as fragmentAddNewHomeInstallerContainer,
        // so both fields hold one CardView; a change to which card the installer slot gets moves
        // the toggle target with it, and a null card leaves loadingView null as well.
        this.loadingView = installerContainer;
    }

    /**
     * Narrows ViewBinding's getRoot to ScrollView and returns the first constructor argument
     * unchanged.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
