/*
 * Cancels a help-me alarm through the AlarmRepository data source. cancelAlarm builds a JSON body
 * from the data source's key names, posts it with stopAlarmRx and passes the reply through the
 * source's handleErrors. It then maps the result with SwitchedCallback(this, 1) and applies
 * MapUtils.applySchedulers. Several fields are second names for the same constructor arguments, so
 * either name reaches the same object.
 */
package app.home2;

import app.core.SettingsStore;
import app.followme3.AlarmRepository;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.CancelAlarmResponse;
import io.reactivex.Single;
import app.prefs.AppPreferencesSource;
import view.MapUtils;

public final class HelpMeAlarmRepository {

    public final SettingsStore appSettingsStorage;
    public final AppPreferencesSource appPref;
    /**
     * Supplies the action and id key names, the service and the handleErrors step that cancelAlarm
     * uses.
     */
    public final AlarmRepository helpMeAlarmDataSources;
    /** The same data source as helpMeAlarmDataSources. */
    public final AlarmRepository helpMeAlarmDataSource;
    public final UserRepositoryImpl userRepository;
    /** The same settings as appSettingsStorage (the name the alarm-start callback uses). */
    public final SettingsStore settings;
    /** The same repository as userRepository: it keeps the started alarm's id on the current user. */
    public final UserRepositoryImpl alarmController;

    public HelpMeAlarmRepository(SettingsStore appSettingsStorage, AppPreferencesSource appPref,
                                 AlarmRepository helpMeAlarmDataSources, UserRepositoryImpl userRepository) {
        // Each argument must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(appSettingsStorage, "appSettingsStorage");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(helpMeAlarmDataSources, "helpMeAlarmDataSources");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.appSettingsStorage = appSettingsStorage;
        this.appPref = appPref;
        this.helpMeAlarmDataSources = helpMeAlarmDataSources;
        this.helpMeAlarmDataSource = helpMeAlarmDataSources;
        this.userRepository = userRepository;
        this.settings = appSettingsStorage;
        this.alarmController = userRepository;
    }

    public final Single<CancelAlarmResponse> cancelAlarm(Long id) {
        AlarmRepository dataSources = this.helpMeAlarmDataSources;
        JsonObject body = new JsonObject();
        // The action value depends only on whether id is null: a non-null id sends "cancel" and a
        // null id sends "false".
        body.addProperty(dataSources.actionKey, id == null ? "false" : "cancel");
        // Gson stores a null id as JSON null under the id key.
        body.addProperty(dataSources.idKey, id);
        Single<CancelAlarmResponse> response = dataSources.service.stopAlarmRx(body);
        // The SwitchedCallback map runs only on a successful reply from the handled chain; errors
        // skip it.
        return MapUtils.applySchedulers(dataSources.handleErrors(response).map(new SwitchedCallback(this, 1)));
    }
}
