/*
 * Abstract binding for the menu layout: it holds the SettingsViewModel and the thirteen views that
 * a subclass such as MenuFragmentBinding updates or listens on. The subclass supplies the refresh
 * and click logic and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.SettingsViewModel;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class MenuLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * The placeholder constant callers read as defaultIndex (the same value as DEFAULT_VALUE).
     */
    public static final int defaultIndex = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * MenuFragmentBinding reads this both when refreshing views and at tap time, and checks it for
     * null each time, because it stays null until setViewModel runs.
     */
    public SettingsViewModel mViewModel;

    public final LinearLayout accountLayout;

    public final RoundedImageView avatarImage;

    public final LinearLayout sftyControlLayout;

    public final TextViewCustom userNameText;

    public final LinearLayout trusteesLayout;

    public final TextView notificationsBadge;

    public final FrameLayout badgeContainer;

    public final LinearLayout followMeLayout;

    public final LinearLayout helpMeLayout;

    public final LinearLayout addServiceLayout;

    public final LinearLayout settingsLayout;

    public final LinearLayout shopLayout;

    public final LinearLayout notificationsLayout;

    /**
     * Parameters are positional and several share a type, so MenuFragmentBinding must pass its
     * bindings entries in exactly this order; swapping two LinearLayouts would compile but bind
     * the wrong rows. Only the views kept as fields are stored, while the icon and title views are
     * accepted and dropped.
     */
    public MenuLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout accountLayout, TextView addServiceIconFont,
            TextViewCustom addServiceTitle, RoundedImageView avatarImage,
            LinearLayout sftyControlLayout, TextView followMeIconFont,
            TextViewCustom followMeTitle, TextViewCustom userNameText, LinearLayout trusteesLayout,
            TextView helpMeIconFont, TextViewCustom helpMeTitle, TextView notificationsBadge,
            FrameLayout badgeContainer, LinearLayout followMeLayout, TextView notificationsIconFont,
            TextViewCustom notificationsTitle, LinearLayout helpMeLayout,
            LinearLayout addServiceLayout, TextView settingsIconFont, TextView settingsIconShop,
            TextViewCustom settingsTitle, LinearLayout settingsLayout, TextView sftyControlIconFont,
            TextViewCustom sftyControlTitle, LinearLayout shopLayout, TextViewCustom shopTitle,
            LinearLayout notificationsLayout, TextView trusteesIconFont,
            TextViewCustom trusteesTitle) {
        // _localFieldCount sizes the observer slots; MenuFragmentBinding passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.avatarImage = avatarImage;
        this.sftyControlLayout = sftyControlLayout;
        this.userNameText = userNameText;
        this.trusteesLayout = trusteesLayout;
        this.notificationsBadge = notificationsBadge;
        this.badgeContainer = badgeContainer;
        this.followMeLayout = followMeLayout;
        this.helpMeLayout = helpMeLayout;
        this.addServiceLayout = addServiceLayout;
        this.settingsLayout = settingsLayout;
        this.shopLayout = shopLayout;
        this.notificationsLayout = notificationsLayout;
    }

    /**
     * MenuFragmentBinding's version stores the model, sets dirty bit 16, notifies variable 35 and
     * requests a rebind.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
