package app.home2;

import app.core.SettingsStore;

/** Starts the alarm: the enabled flag goes to settings, then alarmController starts it. */
public final class AlarmRepository {

    public interface AlarmController {
        void startAlarm(Integer alarmType, Object extras);
    }

    public final SettingsStore settings;
    public final AlarmController alarmController;

    public AlarmRepository(SettingsStore settings, AlarmController alarmController) {
        this.settings = settings;
        this.alarmController = alarmController;
    }
}
