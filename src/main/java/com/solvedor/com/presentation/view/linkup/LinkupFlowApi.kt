package com.solvedor.com.presentation.view.linkup

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseActivity
import app.installer.DeviceLinkupPresenter
import app.installer.InstallerFlowRepository
import app.installer.UserSocketView
import app.installer.flow.InstallerFlowView
import app.linkup.AgreementDetailsFragmentAction
import app.linkup4.LinkupData
import app.navigation.InstallerNavigator
import com.solvedor.com.data.model.installers.Agreement
import com.solvedor.com.data.model.installers.ExtendAgreement
import com.solvedor.com.domain.model.linkup.InstallerFlowData
import com.solvedor.com.linkup.model.DeviceType
import setup.LinkupDialogEvent

/*
 * The link-up flow API that LinkupActivity is written against, on the flow classes of the app:
 * the flow is DeviceLinkupPresenter, the device link-up its UserSocketView, the installer link-up
 * data its InstallerFlowRepository, and the navigator its InstallerFlowView.
 */

/** The saved state of one device link-up. */
typealias DeviceLinkupData = LinkupData<*, *>

/** The NavController of the NavHostFragment with the given view id. */
fun Activity.findNavController(viewId: Int): NavController =
    Navigation.findNavController(this, viewId)

fun BaseActivity.setToolbarWithDefaults(toolbarId: Int) = setupToolbar(toolbarId)

fun BaseActivity.setBackArrowVisibleDefault() = setBackArrowVisible()

/** The device type being linked up (selectedDevice). */
var DeviceLinkupPresenter.deviceType: DeviceType?
    get() = selectedDevice
    set(value) {
        selectedDevice = value
    }

/** Starts the flow over: scan state, flow data and the selected device's view are cleared. */
fun DeviceLinkupPresenter.reset() = clearState()

/** The link-up presenter of the selected device type, or null with none selected. */
fun DeviceLinkupPresenter.getActiveDeviceLinkup(): UserSocketView? = resolveDeviceView()

/** The installer part of the flow: its data is read with parcel() and set with restore(). */
fun DeviceLinkupPresenter.getInstallerLinkupData(): InstallerFlowRepository = installerFlow

fun InstallerFlowRepository.restore(data: InstallerFlowData) = setFlowData(data)

fun InstallerFlowRepository.parcel(): InstallerFlowData? = flowData

fun UserSocketView.getSavedParcelableState(): DeviceLinkupData? = filter

fun UserSocketView.restoreParcelableState(data: DeviceLinkupData) = setFilter(data)

/** Starts the device link-up into the given home. */
fun UserSocketView.startForHome(homeId: Long) = selectHome(homeId)

/** Installer link-up: from the blank start to the agreement list. */
fun InstallerFlowView.openInstallerStart() = showHint()

/** Device link-up: from the blank start to the way of adding a device. */
fun InstallerFlowView.openBaseStart() = showTitle()

/** From the blank start to the residence (zone) details of the given installer data. */
fun InstallerFlowView.openZoneDetails(installerData: InstallerFlowData?) = showStepOne(installerData)

/** From the blank start to the details of one agreement. */
fun InstallerFlowView.openAgreement(agreementName: String, isFavorite: Boolean) {
    if (this is InstallerNavigator) {
        navigate(AgreementDetailsFragmentAction(agreementName, isFavorite, null))
    } else {
        showNameError(agreementName, isFavorite)
    }
}

/** The agreement's organization (the agreement itself). */
val ExtendAgreement.organization: Agreement
    get() = agreement

val ExtendAgreement.isActive: Boolean
    get() = isFavorite

/** The dialogs of the flow; events sent to them act on this flow. */
val DeviceLinkupPresenter.dialogs: LinkupFlowDialogs
    get() = LinkupFlowDialogs(this)

class LinkupFlowDialogs(private val flow: DeviceLinkupPresenter) {
    val events = Events()

    inner class Events {
        fun send(event: LinkupDialogEvent) {
            when (event) {
                // Ends the setup as the status dialog's cancel button does.
                LinkupDialogEvent.CancelSetup -> flow.eventsUseCase.finish()
            }
        }
    }
}
