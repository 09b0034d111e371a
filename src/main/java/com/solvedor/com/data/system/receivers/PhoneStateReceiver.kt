/*
 * Tracks the phone's call state to mark calls active in SettingsStore and to pause media for
 * incoming calls. Each broadcast registers one shared CallStateListener with TelephonyManager. The
 * listener pauses MediaService on ringing when the alarm setting is on and resumes it 3000 ms
 * after the call goes idle, with pausedMedia linking the two steps.
 */
package com.solvedor.com.data.system.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.solvedor.com.presentation.services.MediaService
import app.core.SettingsStore
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.prefs.AuthTokenStore

class PhoneStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A single listener instance is shared across broadcasts
        if (CallStateListener.instance == null) {
            // The context of the first broadcast is kept in the static instance and used by every
            // later callback.
            CallStateListener.instance = CallStateListener(context)
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephony.listen(CallStateListener.instance, PhoneStateListener.LISTEN_CALL_STATE)
    }

    class CallStateListener(val context: Context): PhoneStateListener(), KoinComponent {
        companion object {
            var instance: CallStateListener? = null
        }

        var pausedMedia = false
        private val repository: AuthTokenStore by inject()
        private val preferences: SettingsStore by inject()

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                // Off-hook marks the call active but pauses nothing, so a call placed from the
                // phone, which goes off-hook without ringing, leaves playback running.
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    preferences.setPhoneCallActive(true)
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    // While pausedMedia is set, further ringing changes are ignored, so media is
                    // paused at most once before the next idle.
                    if(!pausedMedia) {
                        preferences.setPhoneCallActive(true)
                        if (preferences.isAlarmEnabled()) {
                            pausedMedia = true
                            MediaService.pause(context, 4)
                        }
                    }
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    preferences.setPhoneCallActive(false)
                    // Resumes playback only when this listener paused it,
                    // 3000 ms after the call ends.
                    if(pausedMedia){
                        pausedMedia = false
                        preferences.setPhoneCallActive(false)
                        Handler().postDelayed({ MediaService.resume(context)}, 3000)
                    }
                }
            }
        }

    }

}
