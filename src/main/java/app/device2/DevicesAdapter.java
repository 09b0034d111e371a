/*
 * A RecyclerView adapter that lists a home's pending apartment invites and then its devices, with
 * one extra header row when a WLD-type device is present. Adapter positions are mapped onto the
 * two lists using invites.size() and wldHeaderPosition: invites fill positions 0 to n-1, the
 * header takes wldHeaderPosition, and deviceAt shifts every later position back by one. The item
 * count and that mapping are only consistent after updateWldHeaderPosition has run on the current
 * invites and devices. Device rows are built in code around the inflated device view, and bind
 * decides visibility by comparing the row's position with expandedPosition.
 */
package app.device2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.home.dashboard.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The devices of a home: the pending apartment invites first (one row each, a tap selects the
 * invite), then the home's devices. Sense devices come first; a header row is put above the
 * first WLD (water leak detector) device. A device row expands on tap (one row at a time) and
 * shows the device's chart page in a WebView. The invites, the live-alone flag and the devices
 * are set by the home details screen, which then calls updateWldHeaderPosition().
 */
public final class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** %s / %1$s style placeholders of the localized strings the rows show. */
    public static final Pattern placeholderPattern = Pattern.compile("%(\\d+\\$)?s");

    /**
     * View types returned by getItemViewType; invite and header rows share the plain TextView
     * holder, device rows use DeviceViewHolder.
     */
    public static final int TYPE_INVITE = 1;
    public static final int TYPE_WLD_HEADER = 2;
    public static final int TYPE_DEVICE = 3;

    public final HomeViewModel viewModel;
    public final List<ApartmentInvite> invites = new ArrayList<>();
    /** Headers sent with chart page loads on the chart's own origin. */
    public final Map<String, String> headers = new HashMap<>();
    /**
     * Raw list that may be null before it is set; only UniversalDeviceModel entries are drawn,
     * others come back from deviceAt as null.
     */
    public List devices;
    /**
     * An adapter position, not a device index, so it counts invite and header rows; -1 expands no
     * row.
     */
    public int expandedPosition = -1;
    public boolean showLiveAlone;
    /** Adapter position of the WLD header row, or -1 when no WLD device is listed. */
    public int wldHeaderPosition = -1;

    /**
     * Throws at once on a null view model rather than failing later.
     */
    public DevicesAdapter(HomeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * A null devices list counts as empty, so the count and the header scan work before any
     * devices are set.
     */
    private int deviceCount() {
        return devices == null ? 0 : devices.size();
    }

    /** Recomputes where the WLD header goes, then redraws the list. */
    public final void updateWldHeaderPosition() {
        // Reset first so the header disappears when no WLD device is left.
        wldHeaderPosition = -1;
        for (int i = 0; i < deviceCount(); i++) {
            Object item = devices.get(i);
            if (item instanceof UniversalDeviceModel && ((UniversalDeviceModel) item).deviceType == DeviceType.WLD) {
                // The header takes the position the first WLD device would have had, pushing that
                // device down one; with 2 invites and the WLD at device index 3 the header is at 5
                // and the device at 6.
                wldHeaderPosition = invites.size() + i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /** The device shown at an adapter position, or null for an invite or header row. */
    public final UniversalDeviceModel deviceAt(int position) {
        // With 2 invites and the header at 5, position 6 gives 6 - 2 - 1 = 3, while position 4
        // gives 2 with no shift.
        int index = position - invites.size();
        if (wldHeaderPosition != -1 && position > wldHeaderPosition) {
            index--;
        }
        // Invite positions give a negative index and so return null, as does any position past the
        // end.
        if (index < 0 || index >= deviceCount()) {
            return null;
        }
        Object item = devices.get(index);
        return item instanceof UniversalDeviceModel ? (UniversalDeviceModel) item : null;
    }

    @Override
    public int getItemCount() {
        // For example 2 invites, 5 devices and a header give 8 rows; the header counts only while
        // wldHeaderPosition is set.
        return invites.size() + deviceCount() + (wldHeaderPosition != -1 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the header, which is always at or after invites.size() because of how it
        // is computed.
        if (position < invites.size()) {
            return TYPE_INVITE;
        }
        if (position == wldHeaderPosition) {
            return TYPE_WLD_HEADER;
        }
        return TYPE_DEVICE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // The device view is followed by a progress bar and a WebView, both hidden until bind or
        // the chart load shows them.
        if (viewType == TYPE_DEVICE) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Inflated with the row as parent only for its layout params, not attached, then added
            // explicitly with replaced params.
            View deviceView = LayoutInflater.from(context).inflate(R.layout.view_unerersal_device, row, false);
            deviceView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(deviceView);
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setVisibility(View.GONE);
            row.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WebView webView = new WebView(context);
            webView.setVisibility(View.GONE);
            row.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DeviceViewHolder(this, row, deviceView, progressBar, webView);
        }
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = getItemViewType(position);
        if (viewType == TYPE_INVITE) {
            // Invites come first, so the adapter position is also the invite's index.
            ApartmentInvite invite = invites.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(invite.getName());
            textView.setOnClickListener(new ActionClickListener(this, 0));
        } else if (viewType == TYPE_WLD_HEADER) {
            ((TextView) holder.itemView).setText(DeviceType.WLD.name());
            // The header row has no tap action.
            holder.itemView.setOnClickListener(null);
        } else {
            ((DeviceViewHolder) holder).bind(deviceAt(position), position == expandedPosition);
        }
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = TYPE_DEVICE;

        public final DevicesAdapter adapter;
        public final View deviceView;
        public final ProgressBar chartProgressBar;
        public final WebView chartWebView;
        public UniversalDeviceModel device;

        public DeviceViewHolder(DevicesAdapter adapter, View itemView, View deviceView, ProgressBar chartProgressBar, WebView chartWebView) {
            super(itemView);
            this.adapter = adapter;
            this.deviceView = deviceView;
            this.chartProgressBar = chartProgressBar;
            this.chartWebView = chartWebView;
            // Set once per holder, so a recycled row keeps the same client and adapter.
            chartWebView.setWebViewClient(new LinkupWebViewClient(this, adapter));
            deviceView.setOnClickListener(new app.ui2.ViewClickHandler(adapter, this, 2));
        }

        public final void bind(UniversalDeviceModel model, boolean expanded) {
            this.device = model;
            // Looked up on every bind; each view is null-checked below, so a layout without one of
            // them still binds.
            TextView name = deviceView.findViewById(R.id.deviceName);
            TextView update = deviceView.findViewById(R.id.deviceUpdate);
            TextView temperature = deviceView.findViewById(R.id.deviceTemp);
            android.widget.ImageView image = deviceView.findViewById(R.id.deviceImage);
            android.widget.ImageView warning = deviceView.findViewById(R.id.warningCircle);
            // The model is stored before this check, so device follows the current row even when
            // nothing is drawn.
            if (model == null) {
                return;
            }
            if (name != null) {
                name.setText(model.name);
                // The device's name opens its details screen (ViewClickHandler kind 1).
                name.setOnClickListener(new app.ui2.ViewClickHandler(adapter, model, 1));
            }
            if (update != null) {
                update.setText(model.deviceLastUpdate);
            }
            if (temperature != null) {
                temperature.setText(model.temperatureWithSuffix);
            }
            // A zero icon id is skipped, since 0 is never a valid resource id.
            if (image != null && model.deviceIcon != 0) {
                image.setImageResource(model.deviceIcon);
            }
            if (warning != null) {
                warning.setVisibility(model.deviceIssue != null ? View.VISIBLE : View.GONE);
                // The listener is cleared when there is no issue, so a recycled row does not keep
                // the previous device's action.
                warning.setOnClickListener(model.deviceIssue != null ? v -> new DeviceInfoUpdater(adapter, model).invoke() : null);
            }
            // bind never makes the WebView visible; an expanded row shows only the progress bar
            // here.
            if (!expanded) {
                chartProgressBar.setVisibility(View.GONE);
                chartWebView.setVisibility(View.GONE);
            } else {
                chartProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
