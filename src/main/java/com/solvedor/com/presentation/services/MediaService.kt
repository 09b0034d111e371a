/*
 * Plays bundled push, alarm and emergency sounds from a started service, driven by integer actions
 * in an intent extra. Companion helpers build and send those intents, and onStartCommand routes
 * each action to playSound or to the stop branch. playSound keeps one player at a time and saves
 * the music volume before the first sound. It may also raise the volume to maximum and turns the
 * speakerphone on when a wired headset is plugged in; the stop branch undoes the speaker and
 * volume changes. playPushSound plays straight from a Context without the service and hands the
 * saved volume to SpeakerResetListener.
 */
package com.solvedor.com.presentation.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.IBinder
import android.text.TextUtils

import com.google.gson.JsonObject
import com.solvedor.com.R
import com.solvedor.com.data.model.user.User

import json.hasKey

import media.PlaybackCompletionListener
import media.SpeakerResetListener

import org.koin.android.ext.android.inject

import app.home2.CurrentUserRepository

class MediaService :
    Service(),
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Koin resolves this on first use; each playSound reads it to check the current user's volume
     * setting.
     */
    private val userLazy = inject<CurrentUserRepository>()

    /**
     * The single player that playSound holds; it is released before a new sound starts and cleared
     * by the stop branch, onDestroy or setMediaPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * Saved only when no player is held, so it keeps the level from before any sound across
     * repeated sounds. Example: volume 5 is saved and raised to 15; a second sound skips saving;
     * stop restores 5.
     */
    private var savedVolume: Int = 0

    companion object {

        /**
         * Read with a default of -1, which matches no action, so an intent without this extra does
         * nothing.
         */
        private const val MEDIA_SERVICE_EXTRA_ACTION = "media_service_extra_action"

        /**
         * Stops the sound while a phone call rings; action is the stop action (ACTION_STOP_PLAY_SOUND).
         */
        fun pause(context: Context, action: Int) = sendAction(context, action)

        /**
         * Plays the alarm sound again once the call that paused it has ended.
         */
        fun resume(context: Context) = sendAction(context, ACTION_PLAY_EMERGENCY_SOUND)

        /**
         * These codes must stay in step with the when in onStartCommand.
         */
        const val ACTION_PLAY_PUSH_SOUND = 1
        const val ACTION_PLAY_ALARM_SOUND = 2
        const val ACTION_PLAY_EMERGENCY_SOUND = 3
        const val ACTION_STOP_PLAY_SOUND = 4

        /**
         * Every call goes through startService, which creates the service if needed and then
         * delivers the intent to onStartCommand.
         */
        fun sendAction(context: Context, action: Int) {
            val intent = Intent(context, MediaService::class.java)
            intent.putExtra(MEDIA_SERVICE_EXTRA_ACTION, action)
            context.startService(intent)
        }

        fun playPushSound(context: Context,
                          pushType: Int,
                          pushBody: JsonObject,
                          user: User?,
                          pushId: Int
        ) {
            // Plays only when the body carries a non-empty sound string; the text itself is not
            // used, because pushType picks the clip.
            if (pushBody.hasKey("sound") && !TextUtils.isEmpty(pushBody.get("sound").asString)) {
                var resSound = R.raw.push_sound
                // Type 2 gives the alarm clip; type 1 and any other value keep the push clip.
                when (pushType) {
                    1 -> resSound = R.raw.push_sound
                    2 -> resSound = R.raw.alarm_clock_01
                }
                val audioManager = context.getSystemService(AUDIO_SERVICE) as? AudioManager
                if (audioManager?.isWiredHeadsetOn == true) {
                    audioManager.isSpeakerphoneOn = true
                }
                audioManager?.let {
                    // Any failure while creating or starting the player is caught and dropped, so
                    // the push handler never sees it.
                    try {
                        // This path never changes the volume itself; the saved level goes to
                        // SpeakerResetListener for use after playback.
                        val savedVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                        val mediaPlayer: MediaPlayer =
                            MediaPlayer.create(context, resSound)
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(
                                AudioAttributes.CONTENT_TYPE_MUSIC
                            )
                            .build()
                        mediaPlayer.setAudioAttributes(audioAttributes)
                        mediaPlayer.setOnCompletionListener(
                            SpeakerResetListener(it, savedVolume)
                        )
                        mediaPlayer.start()
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        /**
         * The form the Java push handlers call, with the companion passed first.
         */
        fun playPushSound(companion: Companion,
                          context: Context,
                          pushType: Int,
                          pushBody: JsonObject,
                          user: User?,
                          pushId: Int
        ) = companion.playPushSound(context, pushType, pushBody, user, pushId)

    }

    /**
     * Needs onCreate to have set audioManager first, because every use below forces it with !!.
     */
    fun playSound(soundRes: Int, looping: Boolean) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        } ?: run {
            savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        if (audioManager!!.isWiredHeadsetOn) {
            audioManager!!.isSpeakerphoneOn = true
        }
        // Raises music to its maximum only if the current user allows it; flag 0 shows no volume
        // UI.
        if (userLazy.value.currentUser?.isAllowAppControlVolume == true) {
            audioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0
            )
        }
        val pushMediaPlayer = MediaPlayer.create(this, soundRes)
        pushMediaPlayer.isLooping = looping
        pushMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // With looping on, MediaPlayer does not report completion, so the emergency sound keeps
        // playing until a stop action arrives.
        pushMediaPlayer.setOnCompletionListener(PlaybackCompletionListener(looping, this))
        pushMediaPlayer.start()
        mediaPlayer = pushMediaPlayer
    }

    /** The audio manager set in onCreate, for the completion listener. */
    fun getAudioManager(): AudioManager? = audioManager

    /** The music volume saved before playSound raised it. */
    fun getSavedVolume(): Int = savedVolume

    /** Lets the completion listener drop the player it released. */
    fun setMediaPlayer(player: MediaPlayer?) {
        mediaPlayer = player
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
    }

    /**
     * Releases the player but, unlike the stop branch, does not restore the volume or the
     * speakerphone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val action = intent.getIntExtra(MEDIA_SERVICE_EXTRA_ACTION, -1)
            when (action) {
                ACTION_PLAY_PUSH_SOUND -> playSound(R.raw.push_sound, false)
                ACTION_PLAY_ALARM_SOUND -> playSound(R.raw.alarm_clock_01, false)
                ACTION_PLAY_EMERGENCY_SOUND -> playSound(R.raw.emergency_alert, true)
                // When no player is held this does nothing, so the volume and speaker stay as they
                // are.
                ACTION_STOP_PLAY_SOUND -> mediaPlayer?.let {
                    try {
                        it.stop()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    // Turns the speaker off and restores the saved volume, even when playSound did
                    // not raise it.
                    audioManager!!.isSpeakerphoneOn = false
                    audioManager!!.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        savedVolume, 0
                    )
                    it.release()
                    mediaPlayer = null
                }
            }
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Calls onDestroy directly so the player is released when the task is removed; this does
        // not stop the service.
        this.onDestroy()
    }

    /**
     * Returning false marks the error as unhandled, after which MediaPlayer calls its completion
     * listener.
     */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }
}
