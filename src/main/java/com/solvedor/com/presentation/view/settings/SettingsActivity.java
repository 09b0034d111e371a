package com.solvedor.com.presentation.view.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;

import app.auth.VersionUpdateCallback;
import app.base.BaseActivity;
import app.dispatch.ActionRunnable;
import app.followme3.UserRepository;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchCallback;
import app.view.click.ClickDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.data.model.response.VersionUpdateResponse;
import com.solvedor.com.data.model.user.User;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * App settings as a list of rows, one per key of ITEM_IDS. A tap goes to SwitchCallback's
 * onItemClick, which opens the row's screen, shows the temperature unit choice or opens the store
 * page for the app version row.
 *
 * Temperature: temperatureUnit is the unit the server has confirmed, selectedKey the one last
 * picked (ButtonClickListener kind 9 sends it with request code 145). A confirmed change updates
 * the row; a failed one resets selectedKey.
 *
 * App version: the last row shows the installed version; GET /api/latest_version (request code
 * 143) marks it when an update is available (ActionRunnable task 19).
 */
public class SettingsActivity extends BaseActivity {

    public static final int TEMPERATURE_REQUEST_CODE = 145;
    public static final int VERSION_REQUEST_CODE = 143;

    /**
     * Temperature unit codes of the user profile and their row in the unit choice dialog.
     */
    public static final Map<String, Integer> TEMPERATURE_UNITS = new LinkedHashMap<>();

    /**
     * The settings rows: item key to position. The app version row must stay last.
     */
    public static final Map<String, Integer> ITEM_IDS = new LinkedHashMap<>();

    static {
        TEMPERATURE_UNITS.put("C", 0);
        TEMPERATURE_UNITS.put("F", 1);

        String[] keys = {
                "st_settings_item_temperature",
                "st_settings_item_fam",
                "st_settings_item_user_agreement",
                "st_settings_item_privacy",
                "st_settings_item_about",
                "st_settings_item_notifications",
                "st_settings_item_support",
                "st_settings_item_app_version"
        };
        for (int i = 0; i < keys.length; i++) {
            ITEM_IDS.put(keys[i], i);
        }
    }

    public final Lazy<UserRepository> userRepositoryLazy = KoinJavaComponent.inject(UserRepository.class);

    /** The unit the server has confirmed. */
    public String temperatureUnit;

    /** The unit last picked in the dialog. */
    public String selectedKey;

    public SettingsAdapter settingsAdapter;

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar(R.id.toolbar_main_material_layout, getLocalizedString("st_settings_title"));
        showBackArrow();

        User user = getUserManager().findCurrent();
        temperatureUnit = user == null ? null : user.getTemperatureUnit();
        selectedKey = temperatureUnit;

        String[] keys = ITEM_IDS.keySet().toArray(new String[0]);
        String[] titles = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            titles[i] = getLocalizedString(keys[i]);
        }
        SettingsListAdapter adapter = new SettingsListAdapter(keys, titles);
        adapter.listener = new SwitchCallback(this, 0);
        settingsAdapter = adapter;

        recyclerView = findViewById(R.id.activity_settings_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        KoinJavaComponent.get(AccountApi.class).getLatestVersion().enqueue(new VersionUpdateCallback());
    }

    public LocalizedKeyResolver getTranslator() {
        return getStringProvider();
    }

    @Override
    public void handleWebServiceResult(int responseType, Bundle extras) {
        super.handleWebServiceResult(responseType, extras);
        if (responseType == VERSION_REQUEST_CODE) {
            Serializable response = extras.getSerializable("extra_response");
            if (response instanceof VersionUpdateResponse) {
                runOnUiThread(new ActionRunnable(this, response, 19));
            }
        } else if (responseType == TEMPERATURE_REQUEST_CODE) {
            clearState();
            hideProgress();
            temperatureUnit = selectedKey;
            settingsAdapter.refreshItem(ITEM_IDS.get("st_settings_item_temperature"));
        } else if (responseType < 0 && !TextUtils.equals(selectedKey, temperatureUnit)) {
            // The unit update failed: the confirmed unit stays selected.
            selectedKey = temperatureUnit;
        }
    }

    /**
     * The row text under a title: the temperature unit, or the installed version with the update
     * note. Other rows have none.
     */
    public String subtitleFor(String key) {
        if ("st_settings_item_temperature".equals(key)) {
            if ("C".equals(temperatureUnit)) {
                return getLocalizedString("st_temperature_item_celsius");
            }
            if ("F".equals(temperatureUnit)) {
                return getLocalizedString("st_temperature_item_fahrenheit");
            }
            return null;
        }
        if ("st_settings_item_app_version".equals(key)) {
            String version;
            try {
                version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            if (settingsAdapter != null && settingsAdapter.updateAvailable) {
                String note = getLocalizedString("st_settings_update_available");
                return version == null ? note : version + " " + note;
            }
            return version;
        }
        return null;
    }

    /**
     * The settings list: the row keys, their titles and the update flag of the version row.
     */
    public abstract class SettingsAdapter extends com.solvedor.com.presentation.view.settings.SettingsAdapter {

        /** True once the server reports a newer app version. */
        public boolean updateAvailable;

        public final int itemCount;

        public SettingsAdapter(String[] keys, String[] titles) {
            super(keys, titles);
            this.itemCount = keys.length;
        }

        public void refreshItem(int position) {
            notifyItemChanged(position);
        }
    }

    public class SettingsListAdapter extends SettingsAdapter {

        public SettingsListAdapter(String[] keys, String[] titles) {
            super(keys, titles);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layoutRes, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            String subtitle = subtitleFor(holder.key);
            if (holder.subtitleView != null) {
                holder.subtitleView.setText(subtitle);
                holder.subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * A settings row; its clicks go through ClickDispatcher back to onClick, which reports the
         * row's key to the adapter's listener.
         */
        public class ItemViewHolder extends ViewHolder {

            // Read by ClickDispatcher before it uses the holder; it carries no state.
            public static final int DEFAULT_STATE = 0;

            public ItemViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new ClickDispatcher(this, 29));
            }
        }
    }
}
