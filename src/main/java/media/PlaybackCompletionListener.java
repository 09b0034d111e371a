/*
 * Completion handler for a MediaPlayer owned by MediaService. With keepPlaying set, it restarts
 * the same player so playback loops. Otherwise it turns the speakerphone off, restores the music
 * stream to the service's saved volume without UI flags, releases the player and clears the
 * service's reference, so the released player is not reused.
 */
package media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.solvedor.com.presentation.services.MediaService;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final boolean keepPlaying;
    public final MediaService mediaService;

    public PlaybackCompletionListener(boolean keepPlaying, MediaService mediaService) {
        this.keepPlaying = keepPlaying;
        this.mediaService = mediaService;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        if (keepPlaying) {
            player.start();
        } else {
            mediaService.getAudioManager().setSpeakerphoneOn(false);
            mediaService.getAudioManager().setStreamVolume(
                AudioManager.STREAM_MUSIC,
                mediaService.getSavedVolume(),
                0
            );

            player.release();
            mediaService.setMediaPlayer(null);
        }
    }
}
