/*
 * Keeps the application context, a Wi-Fi manager and injected location and string helpers, and
 * looks up the Wi-Fi network's info on every read.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.core.LocationProvider
import app.home2.LocalizedKeyResolver

class NetworkStateProvider(
    context: Context,
    @JvmField val gpsDataSource: LocationProvider,
    val stringRepository: LocalizedKeyResolver
  ) {

  val context: Context = context.applicationContext
  @JvmField val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

  // Return Wifi connection state.
  val wifiNetworkInfo: NetworkInfo? get() {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
    // If the service is not a ConnectivityManager, the ?. call yields null instead of failing.
    return if (manager is ConnectivityManager) { manager }
    else { null }?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
  }

}
