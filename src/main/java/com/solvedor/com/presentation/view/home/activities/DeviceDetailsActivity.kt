/*
 * Shows and edits a linked device's settings through a data-bound LinkupDeviceViewModel seeded
 * from intent extras: owner and default flags plus the device itself. Events from the view model
 * open the password-checked removal screen or a rename dialog. The activity closes when the device
 * is disconnected or when removal reports that the device was deleted. The options menu adds a
 * support entry that opens a new ticket for the selected device.
 */
package com.solvedor.com.presentation.view.home.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.solvedor.com.R
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity
import app.binding.SettingsFormBinding
import app.home.dashboard.LinkupDeviceViewModel
import app.home.dashboard.PageEvent
import app.removal.DeviceRemoval
import app.removal.WldDeviceRemoval
import com.solvedor.com.linkup.model.DeviceType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ticket.ui.SupportTicketActivityArgs
import androidx.appcompat.app.AlertDialog
import app.listeners.RenameDeviceClickListener
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom

internal class DeviceDetailsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Koin supplies the view model lazily on first access.
     */
    val viewModel: LinkupDeviceViewModel by viewModel()

    private lateinit var binding: SettingsFormBinding

    private var appBar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_details)

        setupToolbar(R.id.toolbar_main_material_layout, stringProvider.getString("device_details"))
        // Zero elevation drops the toolbar shadow.
        supportActionBar?.elevation = 0.0f

        setBackArrowVisible()

        val isOwner = intent.getBooleanExtra("extra_is_owner", false)
        val isDefault = intent.getBooleanExtra("extra_is_default", false)
        // The device extra is required; a missing one makes this cast throw.
        val device = intent.getSerializableExtra("extra_device") as UniversalDeviceModel

        // The flags and device are set before the binding gets its lifecycle owner and view model.
        bindViewModel(viewModel)
        viewModel.isOwner.n(isOwner)
        viewModel.isDefault.n(isDefault)
        viewModel.selectDevice(device)

        // With a lifecycle owner, LiveData used in the layout updates the views while the activity
        // is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // finish() is the callback passed to deviceDisconnected.j with this activity.
        viewModel.deviceDisconnected.j(this) { finish() }

        // The remove row of an owner whose account has a password opens the removal screen, which
        // checks the password; it reports back under "extra_device_deleted" (onActivityResult).
        viewModel.events.j(this) { event ->
            val selected = viewModel.selectedDevice.value
            if (event is PageEvent.PasswordRequired && selected != null) {
                // The removal handler is passed by class simple name: WLD devices use
                // WldDeviceRemoval and all other types use DeviceRemoval.
                val handler = if (selected.deviceType == DeviceType.WLD) WldDeviceRemoval::class.java.simpleName
                    else DeviceRemoval::class.java.simpleName
                val removal = Intent(this, RemoveItemActivity::class.java)
                    .putExtra("extra_remove_item_handler", handler)
                    .putExtra("extra_item_id", selected.id)
                    .putExtra("extra_result_key", "extra_device_deleted")
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(removal, 1)
            }
            // The name row asks for a new name; the dialog's save button renames the device.
            if (event is PageEvent.CopyModuleName) {
                val dialogView = layoutInflater.inflate(R.layout.view_dialog_one_edit, null)
                val nameField = dialogView.findViewById<View>(R.id.dialog_first_edit) as AppCompatEditTextCustom
                // The field starts with the name carried by the event.
                nameField.setText(event.name)
                nameField.hint = stringProvider.getString("dd_change_device_name_hint")
                // The negative button has no listener, so it only dismisses; saving is handled by
                // RenameDeviceClickListener with the dialog view, the field and this activity.
                AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setTitle(stringProvider.getString("dd_change_name_title"))
                    .setPositiveButton(stringProvider.getString("SAVE_CAPS_BUTTON"), RenameDeviceClickListener(dialogView, nameField, this))
                    .setNegativeButton(stringProvider.getString("CANCEL_CAPS"), null)
                    .show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_with_support, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1, the removal request, is considered.
        if (resultCode != Activity.RESULT_OK || requestCode != 1) {
            return
        }

        // close only when the device was deleted
        if (data?.getBooleanExtra("extra_device_deleted", false) != true) {
            return
        }

        finish()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items count as consumed; only the else branch defers to the superclass.
        var isOptionsItemSelected = true

        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_support -> {
                val device = viewModel.selectedDevice.value
                // With no selected device the support click is consumed without doing anything.
                if (device != null) {
                    val args = SupportTicketActivityArgs(device)

                    val intent = Intent(this, NewSupportTicketActivity::class.java).apply {
                        putExtra("args_support_ticket_activity", args)
                        // No-history means the ticket screen is not kept on the back stack after
                        // the user leaves it.
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    }
                    startActivity(intent)
                }
            }
            else -> isOptionsItemSelected = super.onOptionsItemSelected(item)
        }

        return isOptionsItemSelected
    }
}
