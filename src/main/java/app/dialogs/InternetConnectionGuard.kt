package app.dialogs

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.activity.CurrentActivityProvider
import location.LocationChecker
import app.home2.LocalizedKeyResolver

/**
 * Verifies internet access before executing an action.
 */
class InternetConnectionGuard (
    private val systemStateChecker: LocationChecker,
    private val currentActivityProvider: CurrentActivityProvider,
    private val stringRepository: LocalizedKeyResolver
){
    /**
     * Checks if the device is connected to the internet. If connected, executes [onSuccess].
     * If disconnected, shows a modal alert whose button repeats the check.
     * Does nothing when there is no current activity.
     *
     * @param onSuccess The action to run if connection is successful.
     */
    fun checkConnectionAndRun(onSuccess: () -> Unit) {
        // The alert needs an activity. Without one the method returns and onSuccess never runs.
        val currentActivity = currentActivityProvider.getCurrentActivity() ?: return
        val context = systemStateChecker.context

        // Check if the device has any active network connection
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A non-null value only means some network is active. Whether the internet is actually
        // reachable is not checked.
        val networkInfo = connectivityManager.activeNetworkInfo

        // The alert cannot be cancelled, so its only way out is the retry button. Each press runs
        // the whole check again and shows a new alert while no network is active.
        if (networkInfo == null) {
            // No internet connection active
            AlertDialog.Builder(currentActivity)
                .setMessage(stringRepository.resolveKey("internet_connection_issue_message"))
                .setCancelable(false)
                .setPositiveButton(stringRepository.resolveKey("button_try_again")) { _, _ ->
                    checkConnectionAndRun(onSuccess)
                }
                .show()
        } else {
            // Connection is active, proceed to the operation
            onSuccess()
        }
    }



}
