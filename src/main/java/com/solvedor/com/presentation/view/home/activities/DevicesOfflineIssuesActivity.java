/*
 * Builds the list of offline reasons once in onCreate from the stored app config and binds each
 * row through IssuesAdapter. The adapter keeps the list it was created with and nothing here
 * changes it afterwards, so a newer config shows only when the screen is created again.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.devices.DeviceOfflineType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.DeviceOfflineNavigation;

/**
 * Lists the reasons a device can go offline, as the app config's device_offline_types give them:
 * each row shows the type's name and short description (both localization keys). Tapping a row
 * opens DevicesOfflineDescriptionActivity with that type's name and long description. Without a
 * stored config the list is empty.
 */
public class DevicesOfflineIssuesActivity extends BaseActivity {

    public RecyclerView recyclerView;

    public IssuesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_offline_issues);
        setupToolbar(R.id.toolbar_main_material_layout,
                getLocalizedString("st_troubleshooting_offline_title"));
        showBackArrow();

        // Copied into a list so the adapter can index it; a missing config or missing types give
        // an empty list, not a crash.
        List<DeviceOfflineType> types = new ArrayList<>();
        AppConfig config = getAppState().getConfig();
        if (config != null && config.getDeviceOfflineTypes() != null) {
            types.addAll(Arrays.asList(config.getDeviceOfflineTypes()));
        }

        adapter = new IssuesAdapter(types);
        recyclerView = findViewById(R.id.devices_offline_issues_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void openIssue(DeviceOfflineType type) {
        // The keys are passed as they are, not localized; the description screen looks them up.
        new DeviceOfflineNavigation(type.name, type.longDescription).navigate(this);
    }

    public final class IssuesAdapter extends RecyclerView.Adapter<IssueViewHolder> {

        public final List<DeviceOfflineType> types;

        public IssuesAdapter(List<DeviceOfflineType> types) {
            this.types = types;
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device_offline_issue, parent, false);
            return new IssueViewHolder(view);
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            final DeviceOfflineType type = types.get(position);
            // A null key leaves the text empty instead of being looked up.
            holder.titleView.setText(type.name == null ? null : getLocalizedString(type.name));
            holder.subtitleView.setText(type.shortDescription == null ? null : getLocalizedString(type.shortDescription));
            // Set again on every bind because holders are reused; the captured type is the row's
            // current one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openIssue(type);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equal to the number of configured types, zero without a config.
            return types.size();
        }
    }

    public static final class IssueViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView subtitleView;

        public IssueViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.device_offline_issue_title);
            subtitleView = itemView.findViewById(R.id.device_offline_issue_subtitle);
        }
    }
}
