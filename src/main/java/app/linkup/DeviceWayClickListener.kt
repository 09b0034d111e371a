/*
 * Handles a click on the adding-device-way fragment, and the mode chosen at construction decides
 * what happens. Mode 0 resets the presenter's wizard, selects a Sense device, registers it and
 * routes to manual pairing. Any other mode shows a service dialog with Read more and Cancel
 * buttons, after closing whatever dialog Dialogs holds.
 */
package app.linkup

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.dialogs.ActivityShowListener
import app.dialogs.Dialogs
import app.dialogs.ReadMoreClickListener
import app.ui.navigation.DismissDialogListener
import com.solvedor.com.R
import com.solvedor.com.linkup.model.DeviceType
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment

/**
 * Only mode 0 is handled specially, and every other value shows the service dialog.
 */
class DeviceWayClickListener(private val fragment: AddingDeviceWayFragment, val mode:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                val wizard = fragment.getPresenter().wizard
                // The wizard is reset first, so the device selection, registration and routing
                // below all act on the reset wizard.
                wizard.reset()
                // Manual pairing is the manual Wi-Fi entry of a Sense link-up, the link-up that
                // the Wi-Fi step reads.
                wizard.selectedDevice = DeviceType.SENSE
                // Its device is registered for its token while the user types the network.
                (wizard.resolveDeviceView() as app.linkup.setup.LinkupPresenter).registerDevice()
                // Routing is the last step, so it happens after the device has been registered.
                wizard.getRouter().showManualPairing()
            }else->{
                // Nothing happens when the fragment has no activity, and the activity also serves
                // as the dialog's parent.
                fragment.activity?.let {
                    val description = fragment.translate("sfty_home_service_description")

                    val serviceSenseListener: AddingDeviceWayStartAction =
                        AddingDeviceWayStartAction(fragment)

                    val builder = AlertDialog.Builder(it, R.style.NewLinkup_AlertDialog)

                    // The view is inflated with the builder's themed context and no parent,
                    // because the dialog attaches it.
                    val listView =
                        LayoutInflater.from(builder.context)
                            .inflate(R.layout.view_text_view_dialog_custom, null) as FrameLayout

                    builder.setTitle(Dialogs.getString("service_sense_title"))
                    builder.setMessage(description)
                    builder.setCancelable(false)
                    builder.setIcon(0)
                    builder.setView(listView)
                    // Read more sits on the negative button and Cancel on the positive one, and
                    // the start action built above is handed to Read more.
                    builder.setNegativeButton(
                        Dialogs.getString("read_more"),
                        ReadMoreClickListener(serviceSenseListener, 0)
                    )
                    builder.setPositiveButton(
                        Dialogs.getString("cancel_button"),
                        DismissDialogListener.DISMISS_VALIDATED
                    )

                    // Only one dialog is shown at a time
                    Dialogs.dismissCurrentDialog()
                    val dialog = builder.create()
                    // The dialog is stored before it is shown, so the next call to
                    // dismissCurrentDialog can close it.
                    Dialogs.currentDialog = dialog
                    dialog.setOnShowListener(ActivityShowListener(it))
                    Dialogs.currentDialog?.show()

                }

            }

        }

    }
}
