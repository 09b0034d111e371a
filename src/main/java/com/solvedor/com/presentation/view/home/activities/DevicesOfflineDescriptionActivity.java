package com.solvedor.com.presentation.view.home.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.BaseActivity;

import com.solvedor.com.R;

/**
 * Explains why a device went offline. Both extras are localization keys taken from a
 * DeviceOfflineType: extra_device_offline_name becomes the title and
 * extra_device_offline_long_descr the text. A missing key leaves its part empty.
 */
public class DevicesOfflineDescriptionActivity extends BaseActivity {

    public static final String EXTRA_NAME = "extra_device_offline_name";
    public static final String EXTRA_LONG_DESCRIPTION = "extra_device_offline_long_descr";

    public TextView descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_offline_description);

        String nameKey = getIntent().getStringExtra(EXTRA_NAME);
        String descriptionKey = getIntent().getStringExtra(EXTRA_LONG_DESCRIPTION);

        setupToolbar(R.id.toolbar_main_material_layout,
                TextUtils.isEmpty(nameKey) ? null : getLocalizedString(nameKey));
        showBackArrow();

        descriptionView = findViewById(R.id.devices_offline_description_text);
        if (!TextUtils.isEmpty(descriptionKey)) {
            descriptionView.setText(getLocalizedString(descriptionKey));
        }
    }
}
