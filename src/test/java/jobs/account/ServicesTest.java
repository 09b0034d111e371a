/*
 * Starts the app's services under Robolectric and checks their effects through shadows and stored
 * preferences. LocationService in help-me mode must post an alarm notification after headset
 * broadcasts, the battery service must save the charge it reads from a sticky broadcast, and
 * MediaService must play and then stop its emergency sound. The MediaService tests share one
 * pattern: sendAction starts the service with an intent, and the test takes that intent from the
 * application shadow and delivers it with startCommand under a rising start id. Every MediaPlayer
 * the service creates is collected through a ShadowMediaPlayer create listener so that its state
 * can be read after the stop.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

import com.solvedor.com.data.system.PeriodFindLocationConfigAccordingToBatteryService;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** O: the app's background services. */
public class ServicesTest extends AccountTestCase {

    /**
     * The preferences file the services use; the help-me test writes to it and the battery test
     * reads the saved charge from it.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
    }

    /**
     * LocationService, AlarmReceiver: help-me switched on keeps the service in the foreground
     * listening to the headset; pulling the headset out raises the alarm, with the app in the
     * background as a full-screen notification that opens the alarm screen.
     */
    @Test
    public void headsetPulledOutRaisesTheAlarm() {
        signedIn("+4790000881");
        Application app = RuntimeEnvironment.getApplication();
        // Written before the service starts, so the flag is already in place when the
        // ENABLE_HELP_ME_SESSION action is handled.
        prefs().edit().putBoolean("sfty.property.is_alarm_ready", true).commit();
        LocationService service = Robolectric.buildService(LocationService.class,
                new Intent(app, LocationService.class).setAction("ENABLE_HELP_ME_SESSION")).create().startCommand(0, 1).get();
        // A foreground notification shows that the help-me action moved the service into the
        // foreground.
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());

        // State 1 and then state 0: the headset is plugged in and then pulled out, which is the
        // sequence this test expects to raise the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle();
        // The alarm is looked up as notification id 3, and its full-screen intent must target the
        // alarm screen.
        Notification alarm = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        assertNotNull(alarm);
        assertEquals(AlarmActivity.class.getName(),
                Shadows.shadowOf(alarm.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    }

    /** PeriodFindLocationConfigAccordingToBatteryService: the battery charge is kept as a fraction. */
    @Test
    public void batteryChargeIsKept() {
        signedIn("+4790000882");
        startApp();
        // The broadcast is sticky, so the service still receives level 45 of scale 100 even though
        // it starts after the broadcast was sent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Robolectric.buildService(PeriodFindLocationConfigAccordingToBatteryService.class).create().startCommand(0, 1);
        // 45 / 100 gives 0.45; the default of -1 can never equal that, so a missing key fails the
        // check.
        assertTrue(await(() -> prefs().getFloat("sfty.property.battery_level", -1f) == 0.45f));
    }

    /** MediaService: the emergency sound plays in a loop until the stop action, which stops and releases it. */
    @Test
    public void emergencySoundPlaysUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        List<MediaPlayer> players = new ArrayList<>();
        ServiceController<MediaService> service = playEmergencySound(players);
        // The last player created is the siren that the play action started.
        MediaPlayer siren = players.get(players.size() - 1);
        assertTrue(siren.isPlaying() && siren.isLooping());

        MediaService.Companion.sendAction(app, MediaService.ACTION_STOP_PLAY_SOUND);
        // sendAction only records a start intent; delivering it with startCommand under start id 2
        // is what runs the stop in the existing service.
        service.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // END is the player's state after release, so the siren has been both stopped and
        // released.
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(siren).getState());
    }

    /** MediaService: a second emergency sound before the stop: the stop silences the first siren too. */
    @Test
    public void secondSoundLeavesNoSirenBehind() {
        Application app = RuntimeEnvironment.getApplication();
        List<MediaPlayer> players = new ArrayList<>();
        ServiceController<MediaService> service = playEmergencySound(players);
        MediaPlayer first = players.get(players.size() - 1);
        // A second play action arrives before any stop and goes to the same service instance.
        MediaService.Companion.sendAction(app, MediaService.ACTION_PLAY_EMERGENCY_SOUND);
        service.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 2);

        MediaService.Companion.sendAction(app, MediaService.ACTION_STOP_PLAY_SOUND);
        service.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 3);
        // The check is on the first player, so the stop has to silence the siren from the earlier
        // play as well, not only the latest one.
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(first).getState());
    }

    /** Sends the emergency sound's action to a new MediaService; each player it makes goes to players. */
    private static ServiceController<MediaService> playEmergencySound(List<MediaPlayer> players) {
        Application app = RuntimeEnvironment.getApplication();
        // Every media source reports a 3000 ms duration and no preparation delay, so players can
        // prepare and play without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The listener is registered before the service is built, so every player the service
        // creates is captured in players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MediaService.Companion.sendAction(app, MediaService.ACTION_PLAY_EMERGENCY_SOUND);
        // The intent passed in is the one sendAction started, so the new service handles the play
        // action as its first command.
        return Robolectric.buildService(MediaService.class,
                Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }
}
