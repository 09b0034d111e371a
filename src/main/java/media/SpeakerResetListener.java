/*
 * On completion, turns the speakerphone off, restores the music stream to the volume captured at
 * construction (flags 0, so no UI is shown) and releases the player.
 */
package media;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class SpeakerResetListener implements MediaPlayer.OnCompletionListener {

    public final AudioManager audioManager;
    public final int streamVolume;

    public SpeakerResetListener(AudioManager audioManager, int streamVolume) {
        this.audioManager = audioManager;
        this.streamVolume = streamVolume;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
        mediaPlayer.release();
    }
}
