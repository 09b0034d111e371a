package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The renamer gave one name to two view bindings, and both are kept here, each with its own
 * constructor (the unused fields of the other layout stay null):
 * <ul>
 * <li>layout/fragment_apartment_details (ResidenceDetailsFragment): the add-contact, add-issue,
 * add-Sense and add-WLD actions, the floating button (also named fab and floatingButton), the
 * contacts list, the overlay and its group, and the swipe-to-refresh layout;</li>
 * <li>layout/fragment_linkup_process (LinkupStatusDialog): the cancel button, the description,
 * the device icon, the progress circle and its container, and the log title, text (also named
 * statusText: the log's text, which the dialog then scrolls to its end) and scroll view.</li>
 * </ul>
 */
public final class LinkupStatusBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View addContact;
    public final View addIssueReport;
    public final View addSense;
    public final View addWld;
    public final View fragmentApartmentContactsFloatingButton;
    public final View fab;
    public final View floatingButton;
    /** The floating button again, under the name the overlay close click uses. */
    public final View actionButton;
    public final View apartmentContactsRecyclerView;
    public final View overlapping;
    public final View overlappingGroup;
    public final View swipeToRefresh;

    public final View cancelButton;
    public final ConstraintLayout container;
    public final TextView description;
    public final TextView statusText;
    public final ImageView deviceIcon;
    public final View progressContainer;
    public final View progressCircle;
    public final TextView logTitle;
    public final TextView logs;
    public final ScrollView logsScroll;

    /** fragment_apartment_details. */
    public LinkupStatusBinding(ConstraintLayout root, View addContact, View addIssueReport, View addSense, View addWld,
            View floatingButton, View recyclerView, View overlapping, View overlappingGroup, View swipeToRefresh) {
        this.root = root;
        this.addContact = addContact;
        this.addIssueReport = addIssueReport;
        this.addSense = addSense;
        this.addWld = addWld;
        this.fragmentApartmentContactsFloatingButton = floatingButton;
        this.fab = floatingButton;
        this.floatingButton = floatingButton;
        this.actionButton = floatingButton;
        this.apartmentContactsRecyclerView = recyclerView;
        this.overlapping = overlapping;
        this.overlappingGroup = overlappingGroup;
        this.swipeToRefresh = swipeToRefresh;
        this.cancelButton = null;
        this.container = null;
        this.description = null;
        this.statusText = null;
        this.deviceIcon = null;
        this.progressContainer = null;
        this.progressCircle = null;
        this.logTitle = null;
        this.logs = null;
        this.logsScroll = null;
    }

    /** fragment_linkup_process. */
    public LinkupStatusBinding(ConstraintLayout root, View cancelButton, ConstraintLayout container, TextView description,
            ImageView deviceIcon, View progressContainer, View progressCircle, TextView logTitle, TextView logs,
            ScrollView logsScroll) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.container = container;
        this.description = description;
        this.statusText = logs;
        this.deviceIcon = deviceIcon;
        this.progressContainer = progressContainer;
        this.progressCircle = progressCircle;
        this.logTitle = logTitle;
        this.logs = logs;
        this.logsScroll = logsScroll;
        this.addContact = null;
        this.addIssueReport = null;
        this.addSense = null;
        this.addWld = null;
        this.fragmentApartmentContactsFloatingButton = null;
        this.fab = null;
        this.floatingButton = null;
        this.actionButton = null;
        this.apartmentContactsRecyclerView = null;
        this.overlapping = null;
        this.overlappingGroup = null;
        this.swipeToRefresh = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
