package com.solvedor.com.presentation.view.home.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;

import com.solvedor.com.R;

/**
 * Shows the Wi-Fi network (SSID) a device is connected to, passed as "extra_device_ssid" by the
 * smart device details screen and by the installer's device details (linkup_nav). A missing SSID
 * leaves the text empty.
 */
public class DeviceNetworkActivity extends BaseActivity {

    public static final String EXTRA_DEVICE_SSID = "extra_device_ssid";

    public TextView ssidView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_network);
        setupToolbar(R.id.toolbar_main_material_layout, getLocalizedString("sdd_network_name"));
        showBackArrow();

        ssidView = findViewById(R.id.device_network_ssid);
        ssidView.setText(getIntent().getStringExtra(EXTRA_DEVICE_SSID));
    }
}
