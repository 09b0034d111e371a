package com.solvedor.com.presentation.view.settings;

import android.os.Bundle;

import app.base.BaseActivity;
import app.core.SettingsStore;
import app.encoding2.PrivacyActivityBinding;
import app.followme3.UserRepository;
import app.settings.account.PrivacyCheckedListener;
import app.view.click.ClickDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Privacy settings: the privacy interval and the linkup debug menu switch.
 *
 * The intervals come from the app config: items holds each interval's title key, options its
 * localized text and countryCodes maps a title key to the interval value sent to the server.
 * Tapping the row (ClickDispatcher kind 28) opens a single-choice dialog on options with
 * selectedOption checked; a choice (ChoiceClickListener kind 7) sets selectedIndex, shows it in
 * the row and sends update_profile {privacy_interval} with request code 149. selectedOption
 * follows once the server confirms; a failed update puts the row back on selectedOption.
 *
 * The switch writes pref key_ludbm_enabled through PrivacyCheckedListener.
 */
public class PrivacyActivity extends BaseActivity {

    // Read by the shared listeners before they use the activity; they carry no state.
    public static final int requestCode = 149;
    public static final int DEFAULT_STATE = 0;

    public static final String DEBUG_MENU_KEY = "key_ludbm_enabled";

    public final Lazy<UserRepository> userLazy = KoinJavaComponent.inject(UserRepository.class);

    public final Lazy<SettingsStore> settingsStore = KoinJavaComponent.inject(SettingsStore.class);

    public PrivacyActivityBinding binding;

    /** Title keys of the configured intervals, in config order. */
    public List<String> items = new ArrayList<>();

    /** Localized titles, in the same order as items. */
    public List<String> options = new ArrayList<>();

    /** Interval value for each title key. */
    public Map<String, Integer> countryCodes = new HashMap<>();

    /** The interval the server has confirmed, -1 when the user's interval is not listed. */
    public int selectedOption = -1;

    /** The interval last picked in the dialog. */
    public int selectedIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(R.id.toolbar_main_material_layout, getLocalizedString("st_privacy_title"));
        showBackArrow();

        AppConfig config = getAppState().getConfig();
        AppConfig.PrivacyInterval[] intervals = config == null ? null : config.getPrivacyIntervals();
        if (intervals != null) {
            for (AppConfig.PrivacyInterval interval : intervals) {
                items.add(interval.getTitle());
                options.add(getLocalizedString(interval.getTitle()));
                countryCodes.put(interval.getTitle(), interval.getInterval());
            }
        }

        User user = getUserManager().findCurrent();
        Integer current = user == null ? null : user.getPrivacyInterval();
        if (current != null) {
            for (int i = 0; i < items.size(); i++) {
                if (current.equals(countryCodes.get(items.get(i)))) {
                    selectedOption = i;
                    break;
                }
            }
        }
        selectedIndex = selectedOption;

        binding.intervalRow.titleView.setText(getLocalizedString("st_privacy_interval"));
        showSelectedOption();
        binding.intervalRow.getRoot().setOnClickListener(new ClickDispatcher(this, 28));

        binding.debugMenuLabel.setText(getLocalizedString("st_privacy_linkup_debug_menu"));
        binding.debugMenuSwitch.setChecked(settingsStore.getValue().getPreferences().getBoolean(DEBUG_MENU_KEY, false));
        binding.debugMenuSwitch.setOnCheckedChangeListener(new PrivacyCheckedListener(this));
    }

    public void showSelectedOption() {
        binding.intervalRow.valueView.setText(selectedOption >= 0 && selectedOption < options.size()
                ? options.get(selectedOption) : null);
    }

    @Override
    public void handleWebServiceResult(int responseType, Bundle extras) {
        super.handleWebServiceResult(responseType, extras);
        if (responseType == requestCode) {
            clearState();
            hideProgress();
            selectedOption = selectedIndex;
        } else if (responseType < 0 && selectedIndex != selectedOption) {
            // The update failed: the row goes back to the confirmed interval.
            selectedIndex = selectedOption;
            showSelectedOption();
        }
    }
}
