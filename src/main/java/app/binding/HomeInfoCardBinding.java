/*
 * Binds a home view model's three LiveData streams to a dashboard info card. The apartment stream
 * carries a HomeState that supplies the status and footer texts, the badge and footer icons, the
 * toggle state and an inflated sub-card. The info-card stream carries a DashboardInfoCard that
 * supplies the title, subtitle, message and a type-chosen icon. The loading stream drives the
 * progress bar. Each stream is observed in its own slot, and onFieldChange turns slots 0, 1 and 2
 * into dirty bits 1, 2 and 4; setViewModel adds bit 8 and invalidateAll sets bit 16.
 * executeBindings recomputes only the streams whose masks are hit and writes only the affected
 * views. Four click IDs reach onItemClick, which forwards to the view model and does nothing
 * before one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.ToggleButton;

import adapters.TextBindingAdapters;
import cards.ActionClickListener;
import cards.AlarmCardData;
import cards.CardActionListener;
import cards.DashboardInfoCard;
import cards.DataClickListener;
import cards.DeviceAlarmData;
import cards.MessageData;
import cards.SenseMotionCardData;
import cards.SmokeAlarmData;
import cards.ToggleAdapter;
import app.view.click.ClickDispatcher;
import app.home.dashboard.HomeViewModel2;
import app.base.ViewExtensionsKt;
import com.nostra13.universalimageloader.core.ImageLoader;
import ui.listener.ClickListener;
import app.navigation2.OpenScreenWithData;
import app.navigation3.HomeNotificationsNavigation;
import app.state.HomeState;

public class HomeInfoCardBinding extends ProgressStatusBinding implements ClickListener.ClickHandler {
    /**
     * The IDs given in the constructor select the onItemClick case: dismiss is 4 (toggleButton),
     * hide is 3 (closeButton), toggle is 1 (headerLayout) and details is 2 (contentFrame).
     */
    public final View.OnClickListener mDismissClickListener;
    public final View.OnClickListener mHideClickListener;
    public final View.OnClickListener mToggleClickListener;
    public final View.OnClickListener mDetailsClickListener;

    /**
     * Starts with every bit set. The constructor narrows it to 16, which every mask in executeBindings()
     * includes.
     */
    public long mDirtyFlags = -1;

    /** The bound view model; null until setViewModel. */
    public HomeViewModel2 viewModel;

    /*
     * This binding's names for the views of the base class, in the order of the base constructor's
     * parameters (the setTag calls below follow the same order). messageText and actionText are
     * this binding's own: they hide the base fields of the same names, which hold title and
     * container here.
     */
    public final AppCompatTextView container;
    public final AppCompatTextView title;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView detailText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout closeButton;
    public final TextViewCustom primaryText;
    public final TextViewCustom secondaryText;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView footerOneText;
    public final AppCompatTextView footerTwoText;
    public final AppCompatTextView footerThreeText;

    /**
     * Only slot 22 is found by view ID. It is passed to the base constructor, but unlike the other
     * views it does not get setTag(null) below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Observer slot numbers. onFieldChange() maps slots 0, 1 and 2 to dirty bits 1, 2 and 4, so these must
     * match the updateLiveDataRegistration() calls in executeBindings().
     */
    private static final int LAYOUT_APARTMENT_DATA = 0;
    private static final int LAYOUT_HOME_DATA = 1;
    private static final int LAYOUT_IS_LOADING_DATA = 2;

    static {
        sViewsWithIds.put(com.solvedor.com.R.id.info_card_icon_container, 22);
    }

    public HomeInfoCardBinding(androidx.databinding.DataBindingComponent bindingLayerContext, View view) {
        // 23 slots cover indexes 0 to 22, the highest one read by the constructor.
        this(bindingLayerContext, view, ViewDataBinding.mapBindings(bindingLayerContext, view, 23, null, sViewsWithIds));
    }

    private HomeInfoCardBinding(androidx.databinding.DataBindingComponent bindingLayerContext, View view, Object[] bindings) {
        // The 3 is the number of observer slots, and it matches the three LAYOUT_ constants used
        // with updateLiveDataRegistration.
        super(bindingLayerContext, view, 3,
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4],
                (FrameLayout) bindings[3], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[15], (TextViewCustom) bindings[18],
                (FrameLayout) bindings[22], (AppCompatImageView) bindings[16],
                (ToggleButton) bindings[20], (ProgressBar) bindings[21],
                (TextViewCustom) bindings[17], (TextViewCustom) bindings[19],
                (AppCompatImageView) bindings[5], (FrameLayout) bindings[14],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[6]);
        // super.actionText and super.messageText are named explicitly because this class's fields
        // of the same names hide them. These assignments read base fields, so they can only run
        // after the base constructor returns.
        container = super.actionText;
        title = super.messageText;
        headerLayout = contentLayout;
        detailText = statusDetailText;
        messageText = hintText;
        actionText = noteText;
        closeButton = infoLayout;
        primaryText = subtitleView;
        secondaryText = titleView;
        badgeIcon = stateIcon;
        footerOneText = footerStartText;
        footerTwoText = footerCenterText;
        footerThreeText = footerEndText;
        // Clears the layout tags that mapBindings used to locate the views, so they do not stay
        // attached to the views.
        container.setTag(null);
        title.setTag(null);
        contentFrame.setTag(null);
        headerLayout.setTag(null);
        statusText.setTag(null);
        detailText.setTag(null);
        messageText.setTag(null);
        actionText.setTag(null);
        closeButton.setTag(null);
        infoView.setTag(null);
        iconView.setTag(null);
        toggleButton.setTag(null);
        progressBar.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        badgeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        overlayFrame.setTag(null);
        footerOneText.setTag(null);
        footerTwoText.setTag(null);
        footerThreeText.setTag(null);
        footerIcon.setTag(null);
        // Stores this binding as the root view's tag so that a lookup on that view returns this
        // instance.
        view.setTag(com.solvedor.com.R.id.dataBinding, this);
        mDismissClickListener = new ClickListener(this, 4);
        mHideClickListener = new ClickListener(this, 3);
        mToggleClickListener = new ClickListener(this, 1);
        mDetailsClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // 16 is the full-rebind bit, and every write mask includes it, so the first pass sets
            // up every view and attaches the click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORing keeps any pending stream bits. Bit 8 is in all three stream masks (0x19, 0x1a,
            // 0x1c), so every LiveData is registered again against the new model.
            mDirtyFlags = mDirtyFlags | 8L;
        }
        // 35 is the same variable ID that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        HomeViewModel2 vm;
        switch (index) {
            // Header click: opens a screen with the model's homeId.
            case 1:
                vm = viewModel;
                if (vm != null) {
                    vm.dialogNavigator.n(new OpenScreenWithData(vm.homeId, 2));
                    return;
                }
                return;
            // Content frame click: opens the home notifications screen for the same homeId.
            case 2:
                vm = viewModel;
                if (vm != null) {
                    vm.dialogNavigator.n(new HomeNotificationsNavigation(vm.homeId, 1));
                    return;
                }
                return;
            // Close button and toggle button clicks both go to onInfoCardClicked. A null model or
            // an unknown ID does nothing.
            case 3:
                vm = viewModel;
                if (vm != null) {
                    vm.onInfoCardClicked();
                    return;
                }
                return;
            case 4:
                vm = viewModel;
                if (vm != null) {
                    vm.onInfoCardClicked();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock means a LiveData change that arrives
        // during this pass schedules another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomeViewModel2 viewModel = this.viewModel;
        CardActionListener cardListener;
        String statusValue;
        String footerOneValue;
        String detailValue;
        AlarmCardData card;
        String footerThreeValue;
        int stateVisibility;
        String infoMessage;
        boolean toggleValue;
        int footerIconRes;
        int contentFrameVisibility;
        int badgeIconRes;
        String titleValue;
        int secondaryVisibility;
        String footerTwoValue;
        int toggleVisibility;
        String secondaryValue;
        String primaryValue;
        int closeButtonVisibility;
        int progressVisibility;
        String containerValue;
        DashboardInfoCard infoCard;
        // bits 1, 2, 4: apartment data, info card, loading state; 8: view model; 16: full rebind
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is 1|8|16, so the apartment state is read again when its LiveData changes, the
            // model is replaced, or everything is rebound.
            long apartmentFlags = dirtyFlags & 0x19L;
            if (apartmentFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.apartmentData;
                    cardListener = viewModel.infoCardListener;
                } else {
                    data = null;
                    cardListener = null;
                }
                // Registering again in slot 0 moves the observer to the current model's LiveData.
                // With no model, null is passed for the slot.
                updateLiveDataRegistration(LAYOUT_APARTMENT_DATA, data);
                HomeState homeState;
                if (data != null) {
                    homeState = (HomeState) data.getValue();
                } else {
                    homeState = null;
                }
                boolean detailsVisible;
                if (homeState != null) {
                    detailsVisible = homeState.detailsVisible;
                    statusValue = homeState.status;
                    toggleValue = homeState.toggled;
                    detailValue = homeState.detail;
                    footerIconRes = homeState.footerIcon;
                    containerValue = homeState.label;
                    footerThreeValue = homeState.footerThree;
                    footerOneValue = homeState.footerOne;
                    badgeIconRes = homeState.badgeIcon;
                    footerTwoValue = homeState.footerTwo;
                    card = homeState.card;
                    titleValue = "";
                } else {
                    containerValue = null;
                    footerTwoValue = null;
                    footerThreeValue = null;
                    card = null;
                    detailValue = null;
                    footerOneValue = null;
                    footerIconRes = 0;
                    toggleValue = false;
                    detailsVisible = false;
                    statusValue = null;
                    badgeIconRes = 0;
                    titleValue = null;
                }
                if (apartmentFlags != 0L) {
                    dirtyFlags |= detailsVisible ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= 0x20L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The label, detail, hint, note, badge and
                // footer texts show only when detailsVisible is true, so a null state hides them.
                stateVisibility = detailsVisible ? 0 : 8;
                // contentFrame's visibility is only written under mask 0x19, which is the same
                // condition as this branch, so whenever it is written the frame is set to GONE.
                contentFrameVisibility = 8;
            } else {
                containerValue = null;
                footerTwoValue = null;
                contentFrameVisibility = 0;
                footerThreeValue = null;
                cardListener = null;
                card = null;
                detailValue = null;
                footerOneValue = null;
                stateVisibility = 0;
                toggleValue = false;
                footerIconRes = 0;
                statusValue = null;
                badgeIconRes = 0;
                titleValue = null;
            }

            // 0x1a is 2|8|16. The info card is read again when its LiveData changes, on a new
            // model, or on a full rebind.
            long infoCardFlags = dirtyFlags & 0x1aL;
            if (infoCardFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.infoCardData;
                } else {
                    data = null;
                }
                // Slot 1 pairs with bit 2 in onFieldChange.
                updateLiveDataRegistration(LAYOUT_HOME_DATA, data);
                if (data != null) {
                    infoCard = (DashboardInfoCard) data.getValue();
                } else {
                    infoCard = null;
                }
                int cardType;
                if (infoCard != null) {
                    secondaryValue = infoCard.subtitle;
                    primaryValue = infoCard.title;
                    cardType = infoCard.type;
                    infoMessage = infoCard.message;
                } else {
                    cardType = 0;
                    secondaryValue = null;
                    primaryValue = null;
                    infoMessage = null;
                }
                boolean hasInfoCard = infoCard != null;
                if (infoCardFlags != 0L) {
                    dirtyFlags |= hasInfoCard ? 256L : 128L;
                }
                // Card type picks the extra views. For example, type 6 gives secondaryVisibility 0
                // and toggleVisibility 8, type 8 gives the opposite, and any other type hides
                // both.
                boolean isImageCard = cardType == 6;
                boolean isMotionCard = cardType == 8;
                // The close button shows only while an info card exists.
                closeButtonVisibility = hasInfoCard ? 0 : 8;
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isImageCard ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isMotionCard ? 65536L : 32768L;
                }
                secondaryVisibility = isImageCard ? 0 : 8;
                toggleVisibility = isMotionCard ? 0 : 8;
            } else {
                infoCard = null;
                infoMessage = null;
                secondaryVisibility = 0;
                toggleVisibility = 0;
                secondaryValue = null;
                primaryValue = null;
                closeButtonVisibility = 0;
            }

            // 0x1c is 4|8|16, so the loading flag is read again on its own change, a new model, or
            // a full rebind.
            long loadingFlags = dirtyFlags & 0x1cL;
            if (loadingFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.isLoadingData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(LAYOUT_IS_LOADING_DATA, data);
                // safeUnbox turns a missing model, a missing LiveData or a value not yet set into
                // false, which hides the progress bar.
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 16384L : 8192L;
                }
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
        } else {
            toggleValue = false;
            containerValue = null;
            badgeIconRes = 0;
            footerTwoValue = null;
            footerThreeValue = null;
            cardListener = null;
            card = null;
            detailValue = null;
            footerOneValue = null;
            stateVisibility = 0;
            contentFrameVisibility = 0;
            titleValue = null;
            statusValue = null;
            infoCard = null;
            infoMessage = null;
            footerIconRes = 0;
            secondaryVisibility = 0;
            toggleVisibility = 0;
            secondaryValue = null;
            primaryValue = null;
            closeButtonVisibility = 0;
            progressVisibility = 0;
        }

        // Same mask as the apartment branch, so the values written here are always the ones just
        // computed there.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextBindingAdapters.setText(container, containerValue);
            container.setVisibility(stateVisibility);
            TextBindingAdapters.setText(title, titleValue);
            contentFrame.setVisibility(contentFrameVisibility);
            TextBindingAdapters.setText(statusText, statusValue);
            TextBindingAdapters.setText(detailText, detailValue);
            detailText.setVisibility(stateVisibility);
            messageText.setVisibility(stateVisibility);
            actionText.setVisibility(stateVisibility);
            toggleButton.setToggleValue(toggleValue);
            ViewExtensionsKt.setImageResourceId(badgeIcon, badgeIconRes);
            badgeIcon.setVisibility(stateVisibility);

            // Old sub-card views are removed first, so each rebind leaves at most one. If the card
            // or the listener is null, the frame stays empty.
            overlayFrame.removeAllViews();
            if (card != null && cardListener != null) {
                // Card classes are tested in this order. A card of any other class leaves the
                // frame empty.
                if (card instanceof SmokeAlarmData) {
                    SmokeAlarmData smokeAlarmData = (SmokeAlarmData) card;
                    // Inflating with attachToRoot true adds the sub-card straight into
                    // overlayFrame.
                    AlarmInfoBinding alarmInfoBinding = (AlarmInfoBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(overlayFrame.getContext()),
                            com.solvedor.com.R.layout.card_home_smoke_alarm, overlayFrame, true);
                    alarmInfoBinding.setAlarmInfo(smokeAlarmData);
                    alarmInfoBinding.actionButton.setOnClickListener(new ActionClickListener(smokeAlarmData, cardListener, 0));
                } else if (card instanceof DeviceAlarmData) {
                    DeviceAlarmData deviceAlarmData = (DeviceAlarmData) card;
                    CardHomeLeakAlarmBinding alarmBinding = (CardHomeLeakAlarmBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(overlayFrame.getContext()),
                            com.solvedor.com.R.layout.card_home_leak_alarm, overlayFrame, true);
                    alarmBinding.setAlarm(deviceAlarmData);
                    alarmBinding.actionButton.setOnClickListener(new DataClickListener(cardListener, deviceAlarmData, 0));
                } else if (card instanceof MessageData) {
                    MessageData messageData = (MessageData) card;
                    LayoutInflater inflater = LayoutInflater.from(overlayFrame.getContext());
                    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
                    // This sub-card is inflated through inflateInternal with a null component and
                    // attached to overlayFrame.
                    ButtonTextBinding buttonTextBinding = (ButtonTextBinding) ViewDataBinding.inflateInternal(inflater,
                            com.solvedor.com.R.layout.card_home_last_message, overlayFrame, true, null);
                    buttonTextBinding.setModel(messageData);
                    // The message card's button reports to the card listener through a
                    // ClickDispatcher with ID 4.
                    buttonTextBinding.actionButton.setOnClickListener(new ClickDispatcher(cardListener, 4));
                } else if (card instanceof SenseMotionCardData) {
                    SenseMotionCardData senseMotionCardData = (SenseMotionCardData) card;
                    AbstractToggleBinding abstractToggleBinding = (AbstractToggleBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(overlayFrame.getContext()),
                            com.solvedor.com.R.layout.card_home_sense_motion_alarm, overlayFrame, true);
                    abstractToggleBinding.setViewModel(senseMotionCardData);
                    // The motion card reports toggle changes to the card listener instead of using
                    // a click.
                    abstractToggleBinding.toggleButton.setOnToggleChanged(new ToggleAdapter(cardListener));
                }
            }

            TextBindingAdapters.setText(footerOneText, footerOneValue);
            footerOneText.setVisibility(stateVisibility);
            TextBindingAdapters.setText(footerTwoText, footerTwoValue);
            footerTwoText.setVisibility(stateVisibility);
            TextBindingAdapters.setText(footerThreeText, footerThreeValue);
            footerThreeText.setVisibility(stateVisibility);
            ViewExtensionsKt.setImageResourceId(footerIcon, footerIconRes);
        }

        // Listeners are attached only on a full rebind. They read viewModel when clicked, so a
        // later setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(contentFrame, mDetailsClickListener);
            ViewExtensionsKt.setDebouncedClickListener(headerLayout, mToggleClickListener);
            ViewExtensionsKt.setDebouncedClickListener(closeButton, mHideClickListener);
            ViewExtensionsKt.setDebouncedClickListener(toggleButton, mDismissClickListener);
        }

        // Info-card mask. A null card writes null texts and GONE for the close button and both
        // type-specific views.
        if ((dirtyFlags & 0x1aL) != 0L) {
            closeButton.setVisibility(closeButtonVisibility);
            TextBindingAdapters.setText(infoView, infoMessage);
            AppCompatImageView iconView = this.iconView;
            // A null card, or a type outside 1 to 8, leaves whatever icon the view already shows.
            if (infoCard != null) {
                switch (infoCard.type) {
                    case 1:
                    case 2:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_location_on_info_card);
                        break;
                    case 3:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_heartbeat_issue);
                        break;
                    case 4:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_warning_low_battery);
                        break;
                    case 5:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_warning_wifi_off);
                        break;
                    case 6: {
                        // remote icon loaded from the card's URL
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        String iconUrl = infoCard.iconUrl;
                        DashboardInfoCard.CompanionObject companion = DashboardInfoCard.Companion;
                        // The image is loaded from the URL into iconView asynchronously, with the
                        // card's shared display options.
                        imageLoader.displayImage(iconUrl, iconView, DashboardInfoCard.defaultConfig);
                        break;
                    }
                    case 7:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_users_primary_color_24dp);
                        break;
                    case 8:
                        iconView.setImageResource(com.solvedor.com.R.drawable.ic_smart_device_motion_detector);
                        break;
                    default:
                        break;
                }
            }

            toggleButton.setVisibility(toggleVisibility);
            TextBindingAdapters.setText(primaryText, primaryValue);
            TextBindingAdapters.setText(secondaryText, secondaryValue);
            secondaryText.setVisibility(secondaryVisibility);
        }

        // Loading mask. progressVisibility was computed under the same condition.
        if ((dirtyFlags & 0x1cL) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags is enough here, because bit 16 alone triggers every write mask.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int valueOf) {
        boolean changed = false;
        if (index != LAYOUT_APARTMENT_DATA) {
            if (index != LAYOUT_HOME_DATA) {
                if (index != LAYOUT_IS_LOADING_DATA) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) obj;
                if (valueOf == 0) {
                    synchronized (this) {
                        mDirtyFlags = this.mDirtyFlags | 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData infoCardData = (androidx.lifecycle.MutableLiveData) obj;
            if (valueOf == 0) {
                synchronized (this) {
                    mDirtyFlags = this.mDirtyFlags | 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData apartmentData = (androidx.lifecycle.MutableLiveData) obj;
        if (valueOf == 0) {
            synchronized (this) {
                mDirtyFlags = this.mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable 35 is accepted and it goes through setViewModel. Other IDs return false
        // and change nothing.
        if (35 != i) {
            return false;
        }
        setViewModel((HomeViewModel2) obj);
        return true;
    }
}
