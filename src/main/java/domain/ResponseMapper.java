package domain;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.initialize.InitializeResponse;

import java.lang.ref.WeakReference;

import app.followme3.SettingsRepository;
import app.home2.AppConfigCache;
import io.reactivex.functions.Function;

/**
 * Mapping steps of the start-up data. The variant says which one:
 * 5 stores the POST /api/initialize result through the SettingsRepository: the localized strings
 * go to the string repository (the DB table the UI reads its texts from), the AppConfig is
 * written to the file AppConfigCache reads ("serial_key.app_config"), its roles are saved to the
 * role table (the permissions a home contact's rights are sent with) and it replaces the cached
 * copy. The response itself is passed on.
 */
public final class ResponseMapper implements Function<Object, Object> {

    public static final String APP_CONFIG_FILE = "serial_key.app_config";

    public final Object target;
    public final int variant;

    public ResponseMapper(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object apply(Object value) {
        switch (variant) {
            case 5: {
                SettingsRepository repository = (SettingsRepository) target;
                InitializeResponse response = (InitializeResponse) value;
                if (response.getLocalizedStrings() != null) {
                    repository.stringRepositoryMutable.onLocalizedStrings(response.getLocalizedStrings());
                }
                AppConfig appConfig = response.getAppConfig();
                if (appConfig != null) {
                    AppConfigCache cache = repository.appConfigRepository;
                    cache.fileManager.writeObjectToFile(APP_CONFIG_FILE, appConfig);
                    for (Role role : appConfig.getRoles()) {
                        cache.roleDao.save(role);
                    }
                    cache.cachedConfig = new WeakReference<>(appConfig);
                }
                return response;
            }
            default:
                throw new IllegalArgumentException("Unknown mapping variant " + variant);
        }
    }
}
