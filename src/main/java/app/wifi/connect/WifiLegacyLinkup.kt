/*
 * Connects the phone to a device's open Wi-Fi network through the older WifiManager calls, and
 * later hands the phone back. pair records the network in use and starts a watcher that turns
 * Wi-Fi capability callbacks into true or false values on the shared stateSubject. It then chains
 * these steps: leave the current network, add and enable the device network, bind the process to a
 * Wi-Fi network and wait for a true, retrying the whole chain. observeState asks Wi-Fi to
 * reconnect, waits for a false on the same stream and disposes the watcher that pair started, so
 * it is meant to run after pair.
 */
package app.wifi.connect

import app.linkup.log.LinkupLogger
import app.linkup.log.SenseLogger
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.wifi.retry.RetryWithDelay
import com.solvedor.com.linkup.model.DataForSenseLinkup
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WifiLegacyLinkup @Inject constructor(
  private var appContext: Context,
  linkupLogger: LinkupLogger,
  localLog: SenseLogger
) : WifiConnectBase(appContext, linkupLogger, localLog) {

  @JvmField val wifiManager = appContext.applicationContext.getSystemService(
    Context.WIFI_SERVICE
  ) as WifiManager

  private val connectivityManager =
    appContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

  private var networkSubscription: Disposable? = null

  override fun pair(linkup: DataForSenseLinkup): Completable {
    // Saved for observeState, which only stops waiting once this is set; with no current
    // connection the id falls back to -1.
    networkBeforeConnect =
      NetworkBeforeConnect(wifiManager.connectionInfo?.networkId ?: -1, wifiManager.connectionInfo?.ssid)

    val deviceSsid = linkup.deviceSsid!!
    // Drops the watcher of any earlier pair call, so only one network callback feeds stateSubject.
    networkSubscription?.dispose()
    // Feed wifi changes of the device network into the shared state stream
    Observable.create<NetworkCapabilities> { emitter ->
      val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
          // connectionInfo reports the SSID wrapped in double quotes, so the device SSID is quoted
          // before comparing: a device SSID of Cam1 matches the reported value "Cam1" with its
          // quotes.
          if (wifiManager.connectionInfo?.ssid == "\"$deviceSsid\"") {
            emitter.onNext(capabilities)
          }
          // Any other network: the phone is off the device network.
          if (wifiManager.connectionInfo?.ssid != "\"$deviceSsid\"") stateSubject.onNext(false)
        }
      }
      connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
        callback
      )
      emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }
      .map { capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
      .doOnSubscribe { networkSubscription = it }
      .subscribe(stateSubject)
    // Completes on the first true, that is the first time the device network shows Wi-Fi
    // transport.
    val connected = stateSubject
      .filter { it }
      .map { Unit }
      .doOnComplete { }
      .firstOrError()
      .ignoreElement()
    // Completes on the first false, which the watcher pushes whenever the phone is on any other
    // network.
    val disconnected = stateSubject
      .filter { !it }
      .map { Unit }
      .firstOrError()
      .ignoreElement()
      .doOnComplete { }
    wifiManager.isWifiEnabled = true

    val leaveCurrent = Completable.fromAction { linkupLogger.d { "Wifi enabled: ${wifiManager.isWifiEnabled}" } }
      .doOnError { linkupLogger.e { "Wifi check failed" } }
      .doOnComplete { }
      .andThen(disconnected)
      .doOnComplete { linkupLogger.d { "Left current network" } }
    val unit = TimeUnit.MILLISECONDS
    val leaveDelayed = leaveCurrent.delay(1000L, unit)
    // The leave step may take at most 10 s including the 1 s delay; a timeout or other error is
    // dropped, so the join goes ahead even if no false arrived.
    val leaveStep = leaveDelayed
      .doFinally { linkupLogger.d { "Leave step finished" } }
      .timeout(10000L, unit)
      .onErrorComplete()

    val context = appContext
    val joinDevice = leaveStep.andThen(
      Completable.fromAction {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The entry has no key management set, so only an open network can be joined this way.
        val config = WifiConfiguration().apply {
          SSID = "\"$deviceSsid\""
          allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        // addNetwork returns the new entry's id; enableNetwork with true also disables the other
        // saved networks, so the phone moves to this one.
        wifi.enableNetwork(wifi.addNetwork(config), true)
      }
        .doOnSubscribe { }
        .doOnComplete { }
        .doOnSubscribe { linkupLogger.d { "Connecting to $deviceSsid" } }
        .timeout(10000L, unit)
    )
    // Join errors and the 10 s join timeout are dropped, then 1 s passes before binding.
    val joinStep = joinDevice
      .doFinally { linkupLogger.d { "Bound network: ${connectivityManager.boundNetworkForProcess}" } }
      .onErrorComplete()
      .doOnComplete { linkupLogger.d { "Joined device network" } }
      .delay(1000L, unit)

    val bindStep = joinStep.andThen(
      Completable.fromAction {
        // Takes the first network with Wi-Fi transport, which is not checked to be the device
        // network; if there is none, null is passed, which clears the process binding.
        val network = connectivityManager.allNetworks.firstOrNull {
          connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
        val bound = connectivityManager.bindProcessToNetwork(network)
        linkupLogger.d { "Bound to $deviceSsid: $bound" }
      }
        .doOnComplete { }
    )
    // After binding, the attempt fails unless a true arrives within 30 s; that failure is what the
    // retry below reacts to.
    val attempt = bindStep
      .doOnComplete { localLog.log("Bound to sense network") }
      .andThen(connected.timeout(30000L, unit))

    // Retries the whole connect attempt with a delay between tries
    val retried = attempt
      .doFinally { linkupLogger.d { "Wifi enabled: ${wifiManager.isWifiEnabled}" } }
      .retryWhen(RetryWithDelay(3, 1500L, localLog, "Connect to sense"))
      .doOnComplete { linkupLogger.d { "Connected to sense" } }
      .delay(5000L, unit)
      .doOnComplete { localLog.log("Sense connection settled") }

    // Reads the current connection info once; the value is discarded.
    val checked = retried.andThen(
      Completable.fromCallable {
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
      }
    )
    // Errors that survive the retries are logged and passed on unchanged to the caller.
    return checked
      .doFinally { localLog.log("Connect to sense finished") }
      .doOnError { }
      .onErrorResumeNext { error ->
        linkupLogger.e { "Connect to sense failed" }
        Completable.error(error)
      }
      .doOnComplete { }
  }

  override fun observeState(): Completable {
    val context = appContext
    // A failed reconnect request is ignored, so restoring still goes on to wait.
    val reconnect = Completable.fromCallable {
      (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).reconnect()
    }
      .doFinally { linkupLogger.d { "Reconnect requested" } }
      .onErrorComplete()
    val release = Completable.fromAction {
      linkupLogger.d { "Bound network: ${connectivityManager.boundNetworkForProcess}" }
    }
    // Completes on the first false once networkBeforeConnect is set, meaning the phone is off the
    // device network.
    val connected = stateSubject
      .doOnNext { }
      .map { !it } // true once the phone is off the device network again
      .filter { it && networkBeforeConnect != null }
      .firstOrError()
      .ignoreElement()
      .doOnComplete { }
    val unit = TimeUnit.MILLISECONDS
    // Waits up to 30 s for that false, then 5 s more before completing.
    val awaitReconnect = release.andThen(connected.timeout(30000L, unit)).delay(5000L, unit)
    // The watcher is disposed whether the wait succeeds or fails, which unregisters its network
    // callback; any error, the timeout included, ends in normal completion.
    val restore = reconnect
      .andThen(awaitReconnect.doFinally { linkupLogger.d { "Restore finished" } })
      .doFinally { networkSubscription?.dispose() }
      .onErrorComplete()
    // Downstream callbacks run on the Android main thread.
    return restore.observeOn(AndroidSchedulers.mainThread())
  }

  override fun isWifiConnected(): Boolean {
    // Whether the network the app's traffic takes (the bound one, else the default) is Wi-Fi.
    val network = connectivityManager.boundNetworkForProcess ?: connectivityManager.activeNetwork
    return connectivityManager.getNetworkCapabilities(network)
      ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
  }
}
