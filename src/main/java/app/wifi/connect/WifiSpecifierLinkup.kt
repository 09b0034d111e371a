/*
 * Connects to a device network with the WifiNetworkSpecifier request API and later lets it go.
 * pair starts a watcher that pushes true to stateSubject while the current Wi-Fi SSID is the
 * device's. It then waits one second and files a network request for that exact SSID, whose
 * callback binds the process to the network once it is available. pair completes on the first true
 * within 30 seconds. The request callback is kept in networkCallback so that observeState, which
 * must come after pair, can unregister it before waiting for a false on the stream.
 */
package app.wifi.connect

import app.linkup.log.LinkupLogger
import app.linkup.log.SenseLogger
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.PatternMatcher
import com.solvedor.com.linkup.model.DataForSenseLinkup
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WifiSpecifierLinkup @Inject constructor(
  appContext: Context,
  linkupLogger: LinkupLogger,
  localLog: SenseLogger
) : WifiConnectBase(appContext, linkupLogger, localLog) {

  @JvmField val connectivityManager =
    appContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

  private val wifiManager = appContext.applicationContext.getSystemService(
    Context.WIFI_SERVICE
  ) as WifiManager
  @JvmField var networkCallback: ConnectivityManager.NetworkCallback? = null
  private var watcherDisposable: Disposable? = null

  override fun pair(linkup: DataForSenseLinkup): Completable {
    val deviceSsid = linkup.deviceSsid!!
    // Only one watcher callback runs at a time: the watcher of a previous pair call is disposed
    // first.
    watcherDisposable?.dispose()
    // Feed wifi changes of the device network into the shared state stream
    Observable.create<NetworkCapabilities> { emitter ->
      val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
          // Nothing is pushed for other networks; values reach stateSubject only while the quoted
          // device SSID is the current one.
          if (wifiManager.connectionInfo?.ssid == "\"$deviceSsid\"") {
            emitter.onNext(capabilities)
          }
        }
      }
      connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
        callback
      )
      emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }
      .map { capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
      .doOnSubscribe { watcherDisposable = it }
      .subscribe(stateSubject)
    val connected = stateSubject
      .filter { it }
      .map { Unit }
      .doOnComplete { }
      .firstOrError()
      .ignoreElement()

    // PATTERN_LITERAL matches the whole SSID exactly, so a device SSID of Cam1 does not match
    // Cam10.
    val specifier = WifiNetworkSpecifier.Builder()
      .setSsidPattern(PatternMatcher(linkup.deviceSsid, PatternMatcher.PATTERN_LITERAL))
      .build()
    // Removing INTERNET and NOT_METERED lets a local network with no internet access, or one
    // marked metered, satisfy the request.
    val request = NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
      .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .setNetworkSpecifier(specifier)
      .build()

    // Completable.timer runs on RxJava's computation scheduler, so the request below is filed one
    // second later on that thread.
    val startDelay = Completable.timer(1L, TimeUnit.SECONDS)
    val requestNetwork = Completable.fromAction {
      val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
          super.onAvailable(network)
          // From here, sockets the app opens without choosing a network go through the device
          // network.
          val bound = connectivityManager.bindProcessToNetwork(network)
          linkupLogger.d { "Network available, bound to network $bound" }
        }

        override fun onUnavailable() {
          linkupLogger.e { "Network unavailable!" }
        }
      }
      // The callback is stored so observeState can release this request later.
      connectivityManager.requestNetwork(request, callback)
      networkCallback = callback
    }
      .doOnSubscribe { linkupLogger.d { "Requesting network $deviceSsid" } }
    val connect = startDelay.andThen(
      requestNetwork
        .doFinally { linkupLogger.d { "Network request sent" } }
        .doOnComplete { linkupLogger.d { "Awaiting connection" } }
        .doOnError { linkupLogger.e { "Network request failed" } }
        .andThen(connected.timeout(30000L, TimeUnit.MILLISECONDS))
    )
    return connect.doFinally { linkupLogger.d { "Pair finished" } }
  }

  override fun observeState(): Completable {
    // Unregistering the request callback releases the requested network; clearing the field is
    // what lets the filter below pass.
    val release = Completable.fromRunnable {
      networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
      networkCallback = null
    }
    // Completes on the first false that arrives after the release.
    val disconnected = stateSubject
      .doOnNext { }
      .filter { !it && networkCallback == null }
      .firstOrError()
      .doOnSuccess { }
      .ignoreElement()
    val unit = TimeUnit.MILLISECONDS
    // The inner 30 s limit covers the release and the wait for a false, and the outer one also
    // covers the 5 s delay; any timeout or error ends in normal completion on the main thread.
    return release.andThen(disconnected)
      .timeout(30000L, unit)
      .delay(5000L, unit)
      .timeout(30000L, unit)
      .onErrorComplete()
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun isWifiConnected(): Boolean {
    // Whether the network the app's traffic takes (the bound one, else the default) is Wi-Fi.
    val network = connectivityManager.boundNetworkForProcess ?: connectivityManager.activeNetwork
    return connectivityManager.getNetworkCapabilities(network)
      ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
  }
}
