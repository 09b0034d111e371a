/*
 * Shows one device in a list. The constructor looks up all views once, bindDeviceData fills in the
 * wifi and battery readings, and bindIssue shows the issue text, with a read-more link when the
 * device has an offline type. Resources and a LocalizedKeyResolver come lazily from the global
 * Koin context through getKoin. The view model is kept so that the link can post a navigation
 * event to it. bindIssue and hideIssue both set the issue view's visibility and text, so either
 * one fully replaces what a recycled row showed.
 */
package ui.holder;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.LocalizedKeyResolver;
import app.installer.ui.DeviceListViewModel2;
import app.ui.LinkTextKt;
import app.ui.navigation.DeviceOfflineAction;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import followme.ui.BaseViewModel;

/**
 * View holder to display device info in a list.
 */
public final class UniversalDeviceViewHolder extends RecyclerView.ViewHolder implements org.koin.core.KoinComponent {

    public static final int UNSET = 0;

    public final ImageView deviceImage;
    public final AppCompatTextView deviceName;
    public final AppCompatTextView deviceUpdateLog;
    public final AppCompatTextView wifiValue;
    public final AppCompatTextView batteryValue;
    public final AppCompatTextView deviceIssueDescr;
    public final AppCompatImageView wifiIcon;
    public final AppCompatImageView batteryIcon;
    public final AppCompatImageView warningCircle;
    public final ConstraintLayout deviceContainer;
    public final ConstraintLayout deviceDataContainer;
    public final View deviceDivider;

    public final DeviceListViewModel2 viewModel;

    /**
     * Resolves Resources through Koin on the first getValue, not at construction.
     */
    public final kotlin.Lazy resourcesLazy = k5.b_2.G(3, () ->
            this.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null)
    );

    /**
     * Resolves the LocalizedKeyResolver the same way; only bindIssue uses it.
     */
    public final kotlin.Lazy stringsLazy = k5.b_2.G(3, () ->
            this.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null)
    );

    public final Resources getResources() {
        return (Resources) resourcesLazy.getValue();
    }

    public UniversalDeviceViewHolder(final DeviceListViewModel2 viewModel, final View itemView) {
        super(itemView);
        this.viewModel = viewModel;
        View view = itemView.findViewById(R.id.device_image);
        this.deviceImage = (ImageView) view;
        view = itemView.findViewById(R.id.device_name);
        this.deviceName = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.device_update_log);
        this.deviceUpdateLog = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.wifi_value);
        this.wifiValue = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.battery_value);
        this.batteryValue = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.device_issue_descr);
        this.deviceIssueDescr = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.icon_wifi);
        this.wifiIcon = (AppCompatImageView) view;
        view = itemView.findViewById(R.id.icon_battery);
        this.batteryIcon = (AppCompatImageView) view;
        view = itemView.findViewById(R.id.warning_circle);
        this.warningCircle = (AppCompatImageView) view;
        view = itemView.findViewById(R.id.device_container);
        this.deviceContainer = (ConstraintLayout) view;
        view = itemView.findViewById(R.id.device_data_container);
        this.deviceDataContainer = (ConstraintLayout) view;
        view = itemView.findViewById(R.id.device_divider);
        this.deviceDivider = view;
        // Without LinkMovementMethod, the read-more link that bindIssue puts in this view would
        // not respond to taps.
        this.deviceIssueDescr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void bindDeviceData(final UniversalDeviceModel model) {
        this.wifiIcon.setImageResource(model.wifiLevelIcon);
        this.wifiValue.setText(model.wifiLevelDescr);
        this.deviceDataContainer.setVisibility(View.VISIBLE);
        this.batteryIcon.setImageResource(model.batteryChargeIcon);
        this.batteryValue.setText(model.batteryChargeDescription);
        int color;
        // Heartbeat devices get a gray battery tint and all others black.
        if (model.isHeartbeat) {
            color = this.getResources().getColor(R.color.gray, null);
        } else {
            color = this.getResources().getColor(R.color.black, null);
        }
        this.batteryIcon.setColorFilter(color);
    }

    public final void bindIssue(final UniversalDeviceModel model) {
        this.deviceIssueDescr.setVisibility(View.VISIBLE);
        String offlineType = model.offlineType;
        // An offline type that is null or empty means the issue is shown as plain text, without a
        // link.
        boolean noOfflineType = offlineType == null || offlineType.length() == 0;
        if (noOfflineType) {
            TextView descrView = this.deviceIssueDescr;
            String description = model.issueDescription;
            // A null description is shown as an empty string.
            if (description == null) {
                description = "";
            }

            descrView.setText((CharSequence) description);
            return;
        }

        // With an offline type the description gets a "read more" link that opens the offline details
        final TextView descrView = this.deviceIssueDescr;
        String description = model.issueDescription;
        if (description == null) {
            description = "";
        }

        // The link label comes from the localized key read_more. Tapping it posts a
        // DeviceOfflineAction, holding the model's issue title and long description, to the view
        // model's navigation events.
        String readMore = ((LocalizedKeyResolver) this.stringsLazy.getValue()).resolveKey("read_more");
        int linkColor = this.getResources().getColor(R.color.blue_link);
        descrView.setText((CharSequence) LinkTextKt.createLinkText(description, readMore, linkColor, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                BaseViewModel baseViewModel = UniversalDeviceViewHolder.this.viewModel;
                String issueTitle = model.issueTitle;
                String longIssueDescription = model.longIssueDescription;
                baseViewModel.navigationEvents.post(new DeviceOfflineAction(issueTitle, longIssueDescription));
                return kotlin.Unit.INSTANCE;
            }
        }));
    }

    public final void hideIssue() {
        // The text is cleared as well as hidden, so a recycled row cannot show an earlier issue.
        this.deviceIssueDescr.setVisibility(View.GONE);
        this.deviceIssueDescr.setText("");
    }

    public final void hideWarning() {
        this.warningCircle.setVisibility(View.GONE);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Reads the global Koin context on each call; the holder keeps no Koin instance of its
        // own.
        return org.koin.core.context.KoinContextHandler.INSTANCE.get();
    }
}
