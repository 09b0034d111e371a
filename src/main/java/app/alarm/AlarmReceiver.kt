/*
 * Raises an alarm when an audio output goes away: a wired headset is unplugged, or a USB device
 * with an audio-class interface is detached. register adds the receiver for headset and USB
 * broadcasts at runtime and sets headsetStateUnknown, so the headset broadcast delivered right
 * after registering is skipped. onReceive sends each qualifying event to startAlarm. startAlarm
 * acts only when the settings store reports the alarm as ready. It then calls notifyAlarm, which
 * opens AlarmActivity or posts a full-screen notification, and may raise the music volume to its
 * maximum.
 */
package app.alarm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solvedor.com.R
import com.solvedor.com.application.AppVisibleObserver
import com.solvedor.com.presentation.view.helpme.AlarmActivity
import app.home2.CurrentUserRepository
import app.home2.LocalizedKeyResolver
import app.core.SettingsStore

class AlarmReceiver(val currentUserRepository: CurrentUserRepository,val appSettingsStorage: SettingsStore,val stringRepository: LocalizedKeyResolver
                    ,val appVisibleObserver: AppVisibleObserver): BroadcastReceiver() {

    // Ignores the first headset broadcast delivered right after registering
    private var headsetStateUnknown = true

    /**
     * If the app is visible, AlarmActivity is started directly. Otherwise a notification is
     * posted, and its full-screen intent and tap intent both open that activity.
     */
    fun notifyAlarm(context: Context) {

        if(appVisibleObserver.isAppVisible){
            val i = Intent(context, AlarmActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(i)

        } else {
            val title = stringRepository.resolveKey("alarm_starting_title");
            val message = stringRepository.resolveKey("alarm_starting_description");
            // Points the notification sound at the raw alarm_tone resource inside this package.
            val sound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.alarm_tone);
            val start = Intent(context, AlarmActivity::class.java)
            start.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Request code 0 with an immutable flag, so the system cannot alter the wrapped
            // intent.
            val contentIntent = PendingIntent.getActivity(context, 0, start,
                    PendingIntent.FLAG_IMMUTABLE)

            // On Android O and later, the channel's own settings decide sound, vibration and
            // lights. The builder values below take effect only on older versions.
            val nb: NotificationCompat.Builder = NotificationCompat.Builder(context, "com.solvedor.alarm_channel")
            nb.setFullScreenIntent(contentIntent, true)
            nb.setContentIntent(contentIntent)



            nb.setSmallIcon(R.drawable.ic_help_me)
            nb.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.launcher_icon));
            // Alternates wait and vibrate times in milliseconds: 100 off, 900 on, three times,
            // then a final 100.
            nb.setVibrate(longArrayOf(100, 900, 100, 900, 100, 900, 100));
            nb.setColor(context.resources.getColor(R.color.new_linkup_color_primary))

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                nb.setColorized(true)
            }
            nb.setLights(Color.RED, 1000, 1000)
            nb.setContentTitle(title)
            nb.setContentText(message)
            nb.setAutoCancel(true)

            nb.setSound(sound, AudioManager.STREAM_ALARM)


            val notification = nb.build()

            val alarmNotificationManager = NotificationManagerCompat.from(context)
            // The fixed id 3 means a new alarm replaces one that is still showing instead of
            // adding a second.
            alarmNotificationManager.notify(3, notification)
        }


    }

    /**
     * Synchronized on this receiver, so alarms arriving close together run one after the other.
     */
    @Synchronized
    fun startAlarm(context: Context){

        val alarmSet = appSettingsStorage.isAlarmReady()
        if(alarmSet){
            notifyAlarm(context);
        }

        if (alarmSet) {
            val user = currentUserRepository.getCurrentUser()
            // The volume change also needs a current user who has allowed the app to control
            // volume.
            if (user!=null && user.isAllowAppControlVolume()) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Flag 0 sets the music stream to its maximum without showing the system volume
                // UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
            }
        }

    }

    /**
     * Any exception during registration is caught and ignored, so the receiver may stay
     * unregistered without notice.
     */
    fun register(context: Context){
        try {
            val filters = IntentFilter()
            filters.addAction(Intent.ACTION_HEADSET_PLUG)
            filters.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            filters.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            filters.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
            filters.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
            context.registerReceiver(this, filters)
            headsetStateUnknown = true

        } catch (e: Exception) {
        }
    }



    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_HEADSET_PLUG -> {

                // A missing extra yields -1, which falls into the empty else branch like a plug-in
                // event.
                val state = intent.getIntExtra("state", -1)// 0 = unplugged, 1 = plugged
                when (state) {
                    0 -> {
                        // Only an unplug counts, and only when it is not the first headset
                        // broadcast since register.
                        if (!headsetStateUnknown) {
                            startAlarm(context)
                        }
                    }
                    else -> {}
                }
                // Cleared after every headset broadcast, so only the first one after registering
                // is skipped, whatever its state.
                headsetStateUnknown = false
            }
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {}
            // Scans the detached device's interfaces and calls startAlarm once, at the first
            // audio-class interface.
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                (intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE))?.let { device ->
                    for (i in 0 until (device as UsbDevice).interfaceCount) {
                        val iface = device.getInterface(i)
                        if (iface.interfaceClass == UsbConstants.USB_CLASS_AUDIO) {
                            startAlarm(context)
                            break
                        }
                    }
                }
            }
            UsbManager.ACTION_USB_ACCESSORY_ATTACHED -> {}
            // Reads EXTRA_DEVICE as a UsbDevice and runs the same audio-interface scan as the
            // device-detached branch.
            UsbManager.ACTION_USB_ACCESSORY_DETACHED -> {
                (intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE))?.let { device ->
                    for (i in 0 until (device as UsbDevice).interfaceCount) {
                        val iface = device.getInterface(i)
                        if (iface.interfaceClass == UsbConstants.USB_CLASS_AUDIO) {
                            startAlarm(context)
                            break
                        }
                    }
                }
            }
        }
    }


}
