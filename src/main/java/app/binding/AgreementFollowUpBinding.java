/*
 * Declares the views and the agreement follow-up variable for a follow-up layout as an abstract
 * data-binding base, leaving the setter to a subclass. The constructor receives the views from the
 * binding framework and stores them in fields. Seven of those views are also stored under the
 * device-counter field names, so a subclass or caller may update them under either name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.AgreementFollowUp;

public abstract class AgreementFollowUpBinding extends ViewDataBinding {
    /**
     * Given its value of 0 in the static block below, because a static final field without an
     * initializer must be assigned exactly once there.
     */
    public static final int layoutVersion;

    public final TextView actionText;

    public final TextView dateText;

    public final View dividerBottom;

    public final View dividerMiddle;

    public final View dividerTop;

    public final AppCompatTextView footnoteText;

    public final AppCompatTextView subtitleText;

    public final TextView titleText;

    /**
     * Holds the item most recently passed to setAgreementFollowUp; it stays null until a subclass
     * assigns it.
     */
    public AgreementFollowUp mAgreementFollowUp;

    public final TextView detailText;

    public final TextView statusText;

    /**
     * The item_follow_up views under their layout ids (the constructor takes them in id order):
     * the section header and the online, warning and offline device counters.
     */
    public final TextView header;
    /**
     * Each of these fields refers to the same view object as one of the fields above, not to a
     * separate view.
     */
    public final TextView offlineDevicesAmount;
    public final View offlineDevicesDote;
    public final TextView onlineDevicesAmount;
    public final View onlineDevicesDote;
    public final TextView warningDevicesAmount;
    public final View warningDevicesDote;

    static {
        layoutVersion = 0;
    }

    /**
     * The parameters come in layout order. The alias assignments at the end of the body depend on
     * that order, so reordering the parameters would point the counter fields at different views.
     */
    public AgreementFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , Guideline guideline
        , TextView titleText
        , AppCompatTextView subtitleText
        , TextView dateText
        , View dividerTop
        , TextView detailText
        , View dividerMiddle
        , TextView statusText
        , LinearLayout buttonsLayout
        , TextView actionText
        , View dividerBottom
        , AppCompatTextView footnoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.dateText = dateText;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.footnoteText = footnoteText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.statusText = statusText;
        // For example, header and titleText both point to the one TextView passed as titleText,
        // and offlineDevicesAmount shares the dateText view.
        this.header = titleText;
        this.offlineDevicesAmount = dateText;
        this.offlineDevicesDote = dividerTop;
        this.onlineDevicesAmount = detailText;
        this.onlineDevicesDote = dividerMiddle;
        this.warningDevicesAmount = actionText;
        this.warningDevicesDote = dividerBottom;
    }

    /**
     * A subclass is expected to store the item in mAgreementFollowUp and schedule a rebind.
     */
    public abstract void setAgreementFollowUp(AgreementFollowUp agreementFollowUp);

}
