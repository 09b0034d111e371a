package app.presentation;

import presenter.PresenterContract;

/**
 * View side of the alarm screen, typed against SettingsView2, which in turn names this interface
 * as its own counterpart.
 */
public interface AlarmView extends PresenterContract<SettingsView2> {
    void setAlarmId(long alarmId);

    void showLoading();

    void showAlarm(long alarmId);

    void showDelay(int delay);

    void showEmpty();

    void showCountdown(long countdown);

    void showVolume(int volume);

    boolean isActive();

    void hideProgress();

    void showTime(long countdown);
}
