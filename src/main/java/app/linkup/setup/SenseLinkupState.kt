package app.linkup.setup

import app.linkup3.WifiNetworkNameProvider
import app.linkup3.WifiScanner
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
}
