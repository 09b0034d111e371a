/*
 * Decides at splash time whether the installed app version is behind the configured latest
 * version. invoke compares the two dot-separated version strings segment by segment; when the app
 * is current, or a version cannot be parsed, it hands over to the splash activity's deep-link
 * handling, otherwise it shows a dialog that cannot be dismissed, whose text and later-button
 * listener depend on whether the update is mandatory.
 */
package app.update

import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.solvedor.com.presentation.view.splash.SplashActivity
import app.base.DialogClickListener
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class VersionCheckAction(
    @JvmField val activity: SplashActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(forceTests: Boolean) {
        val appState = activity.appState
        val appConfig = appState.appConfig
        // true when the splash can go on without asking for an update
        val upToDate = object : () -> Boolean {
            override fun invoke(): Boolean {
                // A missing config means there is no target version, so the splash proceeds.
                if (appConfig == null) {
                    return true
                }
                // Stays empty when the package lookup fails; an empty string then fails toInt()
                // below, and the version counts as up to date.
                var currentVersion = ""
                try {
                    val packageInfo = appState.context.packageManager.getPackageInfo(appState.context.packageName, 0)
                    currentVersion = packageInfo.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                val latestVersion = appConfig.latestAppVersion

                try {
                    val split2 = latestVersion.split("\\.".toRegex())
                    val split1 = currentVersion.split("\\.".toRegex())
                    // The shorter list is padded with zeros, so "1.2" and "1.2.0" compare equal.
                    // Example: latest "2.10" against installed "2.9.1": segment 0 gives 2 = 2,
                    // segment 1 gives 9 < 10, so an update is needed; the first differing segment
                    // decides.
                    val length = if (split2.size > split1.size) split2.size else split1.size

                    for (i in 0 until length) {
                        val newValue = if (i < split2.size) split2[i].toInt() else 0
                        val oldValue = if (i < split1.size) split1[i].toInt() else 0

                        if (oldValue < newValue) {
                            return false
                        } else if (oldValue > newValue) {
                            return true
                        }
                    }
                } catch (e: NumberFormatException) {
                    // Any non-numeric segment, such as "1.2-beta", ends the comparison and lets
                    // the splash continue.
                    e.printStackTrace()
                    return true
                }

                // every segment equal: the installed version is the latest
                return true
            }
        }()

        if (upToDate) {
            activity.handleDeepLink()
        } else {
            val errorListener = UpdateCancelListener(activity)

            // On a finishing activity neither the dialog nor handleDeepLink runs.
            if (!activity.isFinishing) {
                // The mandatory flag picks the message and is handed to UpdateLaterListener along
                // with UpdateCancelListener.
                val forceUpdate = activity.appState.appConfig?.isMandatoryUpdate ?: false
                val message = if (forceUpdate) activity.getLocalizedString("current_version_update_is_mandatory")
                else activity.getLocalizedString("current_version_update_is_not_mandatory")

                val mDialog = AlertDialog.Builder(activity)
                mDialog.setMessage(message)
                // Not cancelable, so Back or a touch outside cannot dismiss it; the user must pick
                // one of the two buttons.
                mDialog.setCancelable(false)
                mDialog.setPositiveButton(activity.getLocalizedString("button_update_now"),
                    DialogClickListener(activity, 9)
                )

                mDialog.setNegativeButton(activity.getLocalizedString("button_update_later"), UpdateLaterListener(forceUpdate, activity, errorListener))
                val alertDialog = mDialog.create()
                alertDialog.show()
            }
        }
    }
}
