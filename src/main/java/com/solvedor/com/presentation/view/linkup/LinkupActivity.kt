/*
 * Runs the link-up wizard. On a fresh launch it picks a starting point from the intent action;
 * after that it follows a navigation graph driven by view model LiveData. The view model's flow
 * object holds the device type, the active device link-up and the installer data.
 * onSaveInstanceState writes these into the bundle, and onCreate reads them back before it sets up
 * the layout and the observers. The toolbar's home and close items go through onHomeClicked and
 * onCloseClicked, which send a CancelSetup dialog event instead of leaving on some Wi-Fi steps.
 */
package com.solvedor.com.presentation.view.linkup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.base.BaseActivity
import app.dispatch.CallbackDispatcher
import com.solvedor.com.R
import com.solvedor.com.data.model.installers.ApartmentAddress
import com.solvedor.com.data.model.installers.ExtendAgreement
import com.solvedor.com.domain.model.linkup.InstallerFlowData
import com.solvedor.com.linkup.model.DeviceType
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog
import installer.agreements.SimpleAgreement as InstallerGroup
import app.linkup4.Apartment as ApartmentZone
import app.linkup4.Floor as CommonAreaZone
import app.linkup4.AreaType as ZoneType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import setup.LinkupDialogEvent
import app.linkup.setup.LinkupStateStore as LinkupService
import app.linkup.LinkupViewModel

class LinkupActivity : BaseActivity() {

    companion object {
        const val NO_HOME_ID = 0

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, LinkupActivity::class.java)
            // onCreate maps this action to a reset flow that opens the base start screen.
            intent.action = "linkup.LINKUP_BASE"
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startToHome(activity: Activity, homeId: Long, deviceType: DeviceType) {
            val intent = Intent(activity, LinkupActivity::class.java)
            intent.action = "linkup.LINKUP_TO_HOME"
            intent.putExtra(
                "extra_home_id", homeId
            )
            intent.putExtra("extra_device_type", deviceType.typeCode)
            activity.startActivity(intent)
        }
    }

    private lateinit var navController: NavController

    /**
     * The Koin view model outlives configuration changes, so its flow keeps its state across a
     * rotation even without the bundle.
     */
    val viewModel: LinkupViewModel by viewModel()

    private val linkupService: LinkupService by inject()

    /**
     * The dialog is built lazily and only once, so the isAdded check and show() in the observer
     * always act on the same instance.
     */
    private val statusDialog: LinkupStatusDialog by lazy {
        LinkupStatusDialog()
    }

    /** The status dialog, read by the merged link-up event observer (app.dispatch.CallbackDispatcher). */
    val statusDialogLazy: Lazy<LinkupStatusDialog?> = lazy { statusDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Device state is read only when a device type was saved. This matches
        // onSaveInstanceState, which writes key_device_linkup_data only for a non-null type. The
        // type is assigned before getActiveDeviceLinkup is called.
        savedInstanceState?.apply state@{
            (this.getSerializable("key_linkup_device_type") as? DeviceType)?.let {
                viewModel.flow.apply {
                    deviceType = it
                    (this@state.getParcelable<DeviceLinkupData>("key_device_linkup_data"))?.let { linkupData ->
                        val linkupDevice = getActiveDeviceLinkup()
                        linkupDevice?.restoreParcelableState(linkupData)
                    }
                }

            }

            // Installer data is restored separately, whether or not a device type was saved.
            this.getParcelable<InstallerFlowData>("key_installer_linkup_data")?.let {
                viewModel.flow.getInstallerLinkupData().restore(it)
            }
        }

        setContentView(R.layout.activity_linkup)
        setToolbarWithDefaults(R.id.toolbar_main_material_layout)
        setBackArrowVisibleDefault()

        navController = findNavController(R.id.navHostFragment)

        viewModel.apply {
            linkupDeviceListLiveData.observe(this@LinkupActivity, Observer {
                it?.let {
                    // A non-null device list emission shows the status dialog unless already added.
                    if (statusDialog.isAdded) return@let
                    // No fragment tag is given, so the isAdded check is the only guard against
                    // showing it twice.
                    statusDialog.show(supportFragmentManager, null)
                }
            })

            linkupStepLiveData.observe(this@LinkupActivity, Observer {
                it?.let {
                    // Each non-null step navigates forward to its destination id on the back
                    // stack.
                    navController.navigate(it.destinationId)
                }
            })

            startTimerLiveData.observe(this@LinkupActivity, Observer {
                it?.let {
                    // The emitted value itself is not used; any non-null emission starts the
                    // link-up process.
                    linkupService.startLinkupProcess()
                }
            })

            // The observer keeps this LiveData active while the activity is started, and its
            // values move the status dialog (the merged link-up event observer).
            linkupEventLiveData.observe(this@LinkupActivity, CallbackDispatcher(this@LinkupActivity, 27))
        }

        // This runs only on a fresh launch. After recreation the flow was restored above, and
        // rerunning it would reset that flow. An action not listed here sets nothing up.
        if (savedInstanceState == null) when (intent?.action) {
            "linkup.LINKUP_INSTALLER" -> {
                val flow = viewModel.flow
                flow.reset()
                flow.navigator.openInstallerStart()
            }
            "linkup.LINKUP_BASE" -> {
                val flow = viewModel.flow
                flow.reset()
                flow.navigator.openBaseStart()
            }
            "linkup.LINKUP_OPEN_ZONE_DETAILS" -> {
                // A missing extras bundle throws here. A missing long key reads as 0.
                val groupId = intent.extras!!.getLong("extra_mdu_group_id")
                val addressId = intent.extras!!.getLong("extra_mdu_address_id")
                val zoneType = intent.extras!!.getSerializable("extra_zone_type") as ZoneType
                val zoneId = intent.extras!!.getLong("extra_zone_id")

                val flow = viewModel.flow
                val zone = when (zoneType) {
                    ZoneType.APARTMENT -> ApartmentZone().apply { id = zoneId }
                    ZoneType.COMMON_AREA -> CommonAreaZone().apply { id = zoneId }
                }
                // Unlike the other branches, this one does not call flow.reset(). Only the ids are
                // filled in: the group's name and address are blank and its flag is false.
                flow.getInstallerLinkupData().restore(
                    InstallerFlowData(
                        InstallerGroup(groupId, "", "", false),
                        ApartmentAddress().apply { id = addressId },
                        zoneType,
                        zone
                    )
                )
                // The zone details screen gets the installer data just stored, parcelled again.
                flow.navigator.openZoneDetails(flow.getInstallerLinkupData().parcel())
            }

            "linkup.LINKUP_INSTALLER_TO_AGREEMENT" -> {
                // The agreement extra is required, and the !! throws if it is absent.
                val agreement = intent.extras?.getParcelable<ExtendAgreement>("extra_agreement")!!
                val flow = viewModel.flow
                flow.reset()
                flow.getInstallerLinkupData().restore(
                    InstallerFlowData(
                        InstallerGroup(
                            agreement.organization.id,
                            agreement.organization.name ?: "",
                            agreement.organization.address ?: "",
                            agreement.isActive
                        )
                    )
                )
                // A null organization name becomes an empty string here as well, so the screen
                // title and the stored group agree.
                flow.navigator.openAgreement(agreement.organization.name ?: "", agreement.isActive)
            }

            "linkup.LINKUP_TO_HOME" -> {
                // These reads are null only when the intent or its extras are null. A missing key
                // yields -1 for the home id or the SENSE code for the type, and the flow goes on
                // with that value.
                val homeId = intent?.extras?.getLong("extra_home_id", -1L)
                val deviceType =
                    intent?.extras?.getInt("extra_device_type", DeviceType.SENSE.typeCode)
                if (homeId == null || deviceType == null) {
                    finish()
                } else {
                    val type = DeviceType.fromCode(deviceType)
                    val flow = viewModel.flow
                    flow.reset()
                    flow.deviceType = type
                    // startForHome is called only if the flow has a link-up for the chosen type.
                    flow.getActiveDeviceLinkup()?.startForHome(homeId)
                }
            }
        }
    }

    fun onCloseClicked() {
        // On the Wi-Fi choice and password steps, closing asks for cancellation through a dialog
        // event. Everywhere else it ends the whole activity.
        when (navController.currentDestination?.id) {
            R.id.chooseWifiFromDeviceFragment, R.id.enterPassFragment -> {
                viewModel.flow.dialogs.events.send(LinkupDialogEvent.CancelSetup)
            }
            else -> {
                finish()
            }
        }
    }

    /** Back as from the toolbar's back arrow. */
    fun navigateBack() = onHomeClicked()

    fun onHomeClicked() {
        // Only the Wi-Fi choice step intercepts home; the password step goes back like any other
        // screen.
        when (navController.currentDestination?.id) {
            R.id.chooseWifiFromDeviceFragment -> {
                viewModel.flow.dialogs.events.send(LinkupDialogEvent.CancelSetup)
            }
            else -> {
                onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true so the event is not passed on.
        return when (item.itemId) {
            android.R.id.home -> {
                onHomeClicked()
                true
            }
            R.id.menu_item_close -> {
                onCloseClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated menu creation from adding a second close item.
        menu.clear()
        menuInflater.inflate(R.menu.menu_close_button, menu)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(viewModel.flow) {
            // Installer data is always saved, and the device type is saved even when it is null.
            // onCreate's as? cast then skips the device restore.
            outState.putParcelable("key_installer_linkup_data", getInstallerLinkupData().parcel())
            outState.putSerializable("key_linkup_device_type", deviceType)
            if (deviceType != null) {
                // The device link-up state is saved only for a set type. If the flow has no active
                // link-up, a null parcelable is written.
                outState.putParcelable("key_device_linkup_data", getActiveDeviceLinkup()?.getSavedParcelableState())
            }
        }
    }
}
