package app.linkup.setup

import app.linkup3.WifiNetworkNameProvider
import app.linkup3.WifiScanner
import app.dispatch.CallbackDispatcher
import io.reactivex.Observable
import linkup.WifiNetworkItem
import app.linkup3.LinkupPreferences
import app.installer.DeviceLinkupPresenter
import app.linkup.setup.LinkupPresenter as SenseLinkupUseCase

class SenseLinkupState(private val useCase: DeviceLinkupPresenter,
											 linkupPrefsSource: LinkupPreferences,
											 private val linkupHelper: WifiNetworkNameProvider,
											 private val ssidFinder: WifiScanner) : LinkupPasswordStore(useCase, linkupPrefsSource) {

	/**
	 * Throws ClassCastException when the presenter's resolved view is not a SenseLinkupUseCase.
	 */
	fun getSenseLinkupUseCase(): SenseLinkupUseCase =
		useCase.resolveDeviceView() as SenseLinkupUseCase

	/**
	 * The Sense access points the phone's Wi-Fi scans find, a list per scan, until disposed
	 * (the scanner's merged subscribe in app.dispatch.CallbackDispatcher).
	 */
	fun scanSenseNetworks(): Observable<List<WifiNetworkItem>> =
		Observable.create(CallbackDispatcher(ssidFinder, 0)).map { it as List<WifiNetworkItem> }
}
