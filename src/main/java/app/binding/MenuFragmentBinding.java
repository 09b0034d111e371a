/*
 * Drives a menu screen from a SettingsViewModel: it shows the user's avatar and display name and a
 * notification badge, hides the settings and shop rows based on two LiveData flags, and turns taps
 * on nine rows into calls on the view model's navigators. setViewModel, the four LiveData
 * observers reaching onFieldChange, and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then reads the current LiveData values, re-registers the observers and
 * updates only the views whose bits are set. Click listeners are attached only on a full refresh,
 * and onItemClick picks the target from the listener's source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.SettingsViewModel;
import account.ViewState;

import app.base.ViewExtensionsKt;
import app.binding.adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import linkup.callback.ActivityOpener;
import app.navigation2.OpenHelpMe;
import app.navigation2.OpenMyAccount;
import app.navigation2.OpenNotifications;
import app.navigation2.OpenScreenWithData;
import app.navigation2.OpenTrustees;
import app.navigation3.HomeDetailsNavigation;
import app.navigation2.OpenSettings;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import followme.ui.BaseViewModel;
import ui.listener.ClickListener;

import com.solvedor.com.R;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.ArrayList;

public class MenuFragmentBinding extends MenuLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views that carry no binding expression to slots 14 to 29 of the bindings
     * array so that mapBindings still finds them; these are the icon and title views passed on to
     * MenuLayoutBinding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_icon_font, 14);
        sViewsWithIds.put(R.id.notifications_title, 15);
        sViewsWithIds.put(R.id.sfty_control_icon_font, 16);
        sViewsWithIds.put(R.id.sfty_control_title, 17);
        sViewsWithIds.put(R.id.trustees_icon_font, 18);
        sViewsWithIds.put(R.id.trustees_title, 19);
        sViewsWithIds.put(R.id.follow_me_icon_font, 20);
        sViewsWithIds.put(R.id.follow_me_title, 21);
        sViewsWithIds.put(R.id.help_me_icon_font, 22);
        sViewsWithIds.put(R.id.help_me_title, 23);
        sViewsWithIds.put(R.id.add_new_service_icon_font, 24);
        sViewsWithIds.put(R.id.add_new_service_title, 25);
        sViewsWithIds.put(R.id.settings_icon_font, 26);
        sViewsWithIds.put(R.id.settings_title, 27);
        sViewsWithIds.put(R.id.settings_icon_shop, 28);
        sViewsWithIds.put(R.id.shop_title, 29);
    }

    /**
     * Field numbers do not match source ids. The id given to ClickListener picks the case in
     * onItemClick. For example, mCallback9 carries id 7, so a tap on accountLayout runs case 7.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback7;

    /**
     * Bit 1 is user, 2 is isHomeVisible, 4 is notificationCount, 8 is homeEnabled, 16 is a new
     * view model and 32 is a full refresh; every access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public MenuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are 30 slots: index 0 is the root ScrollView, 1 to 13 are the views with bindings,
        // and 14 to 29 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private MenuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to MenuLayoutBinding's constructor; the 4 is the
        // number of LiveData slots used in executeBindings.
        super(bindingComponent, root, 4, (LinearLayout) bindings[11],
                (TextView) bindings[24],
                (TextViewCustom) bindings[25],
                (RoundedImageView) bindings[2],
                (LinearLayout) bindings[9],
                (TextView) bindings[20],
                (TextViewCustom) bindings[21],
                (TextViewCustom) bindings[3],
                (LinearLayout) bindings[10],
                (TextView) bindings[22],
                (TextViewCustom) bindings[23],
                (TextView) bindings[6],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[14],
                (TextViewCustom) bindings[15],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[12],
                (TextView) bindings[26],
                (TextView) bindings[28],
                (TextViewCustom) bindings[27],
                (LinearLayout) bindings[7],
                (TextView) bindings[16],
                (TextViewCustom) bindings[17],
                (LinearLayout) bindings[13],
                (TextViewCustom) bindings[29],
                (LinearLayout) bindings[8],
                (TextView) bindings[18],
                (TextViewCustom) bindings[19]);

        accountLayout.setTag(null);
        avatarImage.setTag(null);
        sftyControlLayout.setTag(null);
        userNameText.setTag(null);
        trusteesLayout.setTag(null);
        // The root ScrollView gets no field; only its tag is cleared here.
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        notificationsBadge.setTag(null);
        badgeContainer.setTag(null);
        followMeLayout.setTag(null);
        helpMeLayout.setTag(null);
        addServiceLayout.setTag(null);
        settingsLayout.setTag(null);
        shopLayout.setTag(null);
        notificationsLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onItemClick switches on. Through
        // executeBindings this gives helpMeLayout 1, followMeLayout 2, settingsLayout 3,
        // notificationsLayout 4, sftyControlLayout 5, trusteesLayout 6, accountLayout 7,
        // addServiceLayout 8 and shopLayout 9.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback8 = new ClickListener(this, 5);
        this.mCallback5 = new ClickListener(this, 3);
        this.mCallback9 = new ClickListener(this, 7);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 8);
        this.mCallback3 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback7 = new ClickListener(this, 9);
        synchronized (this) {
            // Bit 32 is the only bit that triggers the block attaching the click listeners, so a
            // full refresh runs every block in executeBindings.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        // Bit 16 reaches all four value blocks (masks 49, 50, 52, 56) but not the listener block;
        // the listeners read mViewModel at tap time, so they act on the new model without being
        // re-attached.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // 35 is the same variable id that setVariable accepts.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is user,
        // 1 is isHomeVisible, 2 is notificationCount and 3 is homeEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetUser((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsHomeVisible((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelNotificationCount((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelHomeEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, sets a bit; the three handlers below follow the same
     * pattern with bits 8, 2 and 4.
     */
    private boolean onChangeViewModelGetUser(MutableLiveData viewModelGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHomeEnabled(MutableLiveData viewModelHomeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHomeVisible(MutableLiveData viewModelIsHomeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotificationCount(MutableLiveData viewModelNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock lets a LiveData change that arrives during this
            // pass set new bits for the next one.
            this.mDirtyFlags = 0L;
        }

        SettingsViewModel viewModel = this.mViewModel;

        boolean viewModelNotificationContactsGetValueEmpty = false;
        User viewModelUserValue = null;
        String viewModelUserGetDisplayName = null;
        Integer viewModelNotificationCountGetValue = null;
        boolean viewModelNotificationContactsGetValueEmpty2 = false;

        // 63 covers all six bits. Each mask below is 32|16 plus one LiveData bit; for example, 52
        // = 32|16|4, so a new count alone (flags 4) refreshes only the badge and leaves the avatar
        // and rows alone.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                LiveData<User> liveUser = viewModel != null ? viewModel.user : null;
                // Registration follows the current model's LiveData; with no view model, null is
                // passed for slot 0.
                updateLiveDataRegistration(0, liveUser);
                viewModelUserValue = liveUser != null ? liveUser.getValue() : null;
                if (viewModelUserValue != null) {
                    viewModelUserGetDisplayName = viewModelUserValue.getDisplayName();
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                LiveData<Boolean> isHomeVisible = viewModel != null ? viewModel.isHomeVisible : null;
                updateLiveDataRegistration(1, isHomeVisible);

                boolean isHomeVisibleValue = false;
                if (isHomeVisible != null) {
                    // safeUnbox turns a null value into false, so an unset flag counts as false.
                    isHomeVisibleValue = safeUnbox(isHomeVisible.getValue());
                }
                // This value is stored negated and passed to setGone for settingsLayout; a null or
                // missing isHomeVisible makes it true.
                viewModelNotificationContactsGetValueEmpty = !isHomeVisibleValue;
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData<Integer> notificationCount = viewModel != null ? viewModel.notificationCount : null;
                updateLiveDataRegistration(2, notificationCount);
                if (notificationCount != null) {
                    viewModelNotificationCountGetValue = notificationCount.getValue();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                LiveData<Boolean> homeEnabled = viewModel != null ? viewModel.homeEnabled : null;
                updateLiveDataRegistration(3, homeEnabled);

                boolean homeEnabledValue = false;
                if (homeEnabled != null) {
                    homeEnabledValue = safeUnbox(homeEnabled.getValue());
                }
                // This value is the negation of homeEnabled and is passed to setGone for
                // shopLayout; a null or missing value makes it true.
                viewModelNotificationContactsGetValueEmpty2 = !homeEnabledValue;
            }
        }

        if ((dirtyFlags & 32L) != 0) {
            // The layout-to-listener pairs here fix which source id each row sends (see the
            // constructor).
            ViewExtensionsKt.setOnClick(this.accountLayout, this.mCallback9);
            ViewExtensionsKt.setOnClick(this.sftyControlLayout, this.mCallback8);
            ViewExtensionsKt.setOnClick(this.trusteesLayout, this.mCallback6);
            ViewExtensionsKt.setOnClick(this.followMeLayout, this.mCallback1);
            ViewExtensionsKt.setOnClick(this.helpMeLayout, this.mCallback2);
            ViewExtensionsKt.setOnClick(this.addServiceLayout, this.mCallback4);
            ViewExtensionsKt.setOnClick(this.settingsLayout, this.mCallback5);
            ViewExtensionsKt.setOnClick(this.shopLayout, this.mCallback7);
            ViewExtensionsKt.setOnClick(this.notificationsLayout, this.mCallback3);
        }

        if ((dirtyFlags & 49L) != 0) {
            RoundedImageView view = this.avatarImage;
            // Throws if the view is null, before any image load.
            Intrinsics.checkNotNullParameter(view, "<this>");
            // With no user the avatar is left as it was, while the name below is still set, to
            // null.
            if (viewModelUserValue != null) {
                AppUtils.loadProfileImage(
                        viewModelUserValue.getHasAvatar(),
                        viewModelUserValue.getAvatar(),
                        view,
                        viewModelUserValue.getFullName()
                );
            }
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserGetDisplayName);
        }

        if ((dirtyFlags & 52L) != 0) {
            TextView badge = this.notificationsBadge;
            Intrinsics.checkNotNullParameter(badge, "<this>");
            // Counts above 99 are shown as "99".
            String badgeText = "";
            // A null, zero or negative count leaves the text empty; for example, 7 gives "7" and 0
            // gives "".
            if (viewModelNotificationCountGetValue != null && viewModelNotificationCountGetValue > 0) {
                badgeText = viewModelNotificationCountGetValue <= 99
                        ? viewModelNotificationCountGetValue.toString()
                        : "99";
            }
            badge.setText(badgeText);

            View container = this.badgeContainer;
            Intrinsics.checkNotNullParameter(container, "<this>");
            // 0 and 8 are View.VISIBLE and View.GONE, and the test matches the text test above, so
            // the container shows only for a positive count.
            int visibility = (viewModelNotificationCountGetValue != null && viewModelNotificationCountGetValue > 0)
                    ? 0
                    : 8;
            container.setVisibility(visibility);
        }

        if ((dirtyFlags & 50L) != 0) {
            ViewExtensionsKt.setGone(this.settingsLayout, viewModelNotificationContactsGetValueEmpty);
        }

        if ((dirtyFlags & 56L) != 0) {
            ViewExtensionsKt.setGone(this.shopLayout, viewModelNotificationContactsGetValueEmpty2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the view model variable id; any other id returns false and changes nothing.
        if (35 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Each case does nothing when no view model is set.
        switch (sourceId) {
            case 1:
                // Reached from helpMeLayout.
                SettingsViewModel account = this.mViewModel;
                boolean accountVar = (account != null);
                if (accountVar) {
                    account.dialogNavigator.n(OpenMyAccount.INSTANCE);
                }
                break;

            case 2:
                // Reached from followMeLayout.
                SettingsViewModel homeDetailsNotifications = this.mViewModel;
                boolean accountVarNotifications = (homeDetailsNotifications != null);
                if (accountVarNotifications) {
                    homeDetailsNotifications.dialogNavigator.n(OpenNotifications.INSTANCE);
                }
                break;

            case 3:
                // Reached from settingsLayout. It reads the values at tap time: a null permissions
                // value or a flag other than TRUE gives false, and a null contact list is replaced
                // by an empty one.
                SettingsViewModel homeDetails = this.mViewModel;
                boolean accountVarHomeDetails = (homeDetails != null);
                if (accountVarHomeDetails) {
                    AppPermissions appPermissions = homeDetails.permissions.getValue();
                    boolean showSftyControlButton = appPermissions != null
                            && Intrinsics.areEqual(appPermissions.getShowSftyControlButton(), Boolean.TRUE);
                    ArrayList<NotificationContactHome> notificationContacts =
                            homeDetails.notificationContacts.getValue();
                    homeDetails.dialogNavigator.n(
                            new HomeDetailsNavigation(
                                    notificationContacts != null
                                            ? notificationContacts
                                            : new ArrayList<NotificationContactHome>(),
                                    showSftyControlButton,
                                    2
                            )
                    );
                }
                break;

            case 4:
                // Reached from notificationsLayout.
                SettingsViewModel homeSettings = this.mViewModel;
                boolean accountVarHomeSettings = (homeSettings != null);
                if (accountVarHomeSettings) {
                    homeSettings.dialogNavigator.n(OpenTrustees.INSTANCE);
                }
                break;

            case 5:
                // Reached from sftyControlLayout; unlike the other cases it calls
                // navigationEvents.n rather than dialogNavigator.n.
                SettingsViewModel profilePicture = this.mViewModel;
                boolean accountVarProfilePicture = (profilePicture != null);
                if (accountVarProfilePicture) {
                    profilePicture.navigationEvents.n(ViewState.LocationRequired.INSTANCE);
                }
                break;

            case 6:
                // Reached from trusteesLayout.
                SettingsViewModel followMe = this.mViewModel;
                boolean accountVarFollowMe = (followMe != null);
                if (accountVarFollowMe) {
                    followMe.dialogNavigator.n(OpenHelpMe.INSTANCE);
                }
                break;

            case 7:
                // Reached from accountLayout.
                BaseViewModel helpMe = this.mViewModel;
                boolean accountVarHelpMe = (helpMe != null);
                if (accountVarHelpMe) {
                    helpMe.dialogNavigator.n(OpenSettings.INSTANCE);
                }
                break;

            case 8:
                // Reached from addServiceLayout.
                BaseViewModel addService = this.mViewModel;
                boolean accountVarAddService = (addService != null);
                if (accountVarAddService) {
                    addService.dialogNavigator.n(ActivityOpener.INSTANCE);
                }
                break;

            case 9:
                // Reached from shopLayout.
                SettingsViewModel myShop = this.mViewModel;
                boolean accountVarMyShop = (myShop != null);
                if (accountVarMyShop) {
                    AppConfig appConfig = myShop.appConfigRepository.getAppConfig();
                    // With no config or no web shop URL the tap does nothing; return here ends
                    // onItemClick just as break would.
                    if (appConfig == null) return;

                    String webShopUrl = appConfig.getWebShopUrl();
                    if (webShopUrl == null) return;

                    myShop.dialogNavigator.n(new OpenScreenWithData(webShopUrl));
                }
                break;
        }
    }
}
