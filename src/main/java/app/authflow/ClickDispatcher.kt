/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer actionId, and onClick casts the target to the type that id expects before
 * running that branch. Branches act on the target's views and view models, open dialogs or
 * activities, or build Retrofit and RxJava requests. Whoever constructs the dispatcher must keep
 * that pairing, because a mismatched target fails the Kotlin cast with ClassCastException on
 * click. Several branches keep state on the target across clicks, replacing a stored request or
 * dialog only after disposing or dismissing the previous one.
 */
package app.authflow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import auth.LoadingConsumer
import auth.SmsConsumer
import auth.UserConsumer
import app.view.click.AuthSetPasswordFragment
import app.view.click.PhoneNumberFragment
import app.encoding2.LayoutBinding
import retrofit.ResponseCallback
import com.google.gson.JsonObject
import com.solvedor.com.R
import com.solvedor.com.data.model.auth.AuthUser
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper
import com.solvedor.com.presentation.view.auth.ForgotPasswordActivity
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ApartmentContactFragment
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AreaTypeFragment
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment
import com.solvedor.com.presentation.view.linkup.wizard.fragment.HomeListFragment
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity
import com.solvedor.com.presentation.view.settings.AlarmGroupListActivity
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity
import com.solvedor.com.presentation.view.settings.MyAccountActivity
import com.solvedor.com.presentation.view.settings.SettingsAdapter
import com.solvedor.com.presentation.view.settings.SupportActivity
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity
import com.solvedor.com.presentation.view.trustees.ContactsActivity
import com.solvedor.com.presentation.view.tutorial.TutorialActivity
import app.base.ButtonCountrySelector
import app.navigation4.AlarmGroupScreen as MduDetailsDestination
import app.device2.DevicesAdapter
import dialoglisteners.EditTextShowListener
import dialogs.DialogButtonListener
import dialogs.DialogViewListener
import home.FollowMeViewHolder
import app.home3.HomeDetailsFragment
import app.linkup4.AreaType
import intents.CallResult
import intents.IntentHelper
import java.io.File
import utils.AppHelpers as KeyboardUtils
import listeners.CustomNameListener
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxlambdas.ProgressAction
import rxlambdas.ProgressConsumer
import rxlambdas.ResultConsumer
import trustee.TrusteesFragment
import linkup2.StatusViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap

/**
 * Click listener shared by several screens; [actionId] selects what a click on [target] does.
 */
class ClickDispatcher(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * The suppression covers the unchecked casts to function types in branches 3 and 11 and the
     * cast of the Retrofit callback in branch 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // The actionId never changes after construction, so every click on one instance runs the
        // same branch. Any value outside 0 to 27 falls to else, which treats the target as
        // TutorialActivity.
        when (actionId) {
            0 -> {
                val self = target as ForgotPasswordActivity
                // Trimming every char up to ' ' removes spaces and control characters at both
                // ends, as Java's String.trim does. An input of only spaces becomes empty.
                val email = self.emailEditText.text.toString().trim { it <= ' ' }
                // A blank or empty email does nothing at all: no request is sent and no message is
                // shown.
                if (!TextUtils.isEmpty(email)) {
                    KeyboardUtils.hideKeyboard(self.emailEditText)
                    self.showProgress()
                    val repository = self.passwordRepository
                    val body = JsonObject()
                    body.addProperty("email", email)
                    // The body is a JSON object holding one "email" property. enqueue returns at
                    // once, so the result reaches the ResponseCallback, not this method.
                    repository.service.forgotPassword(body)
                        .enqueue(ResponseCallback(3) as retrofit2.Callback<ObjectResponseWrapper<Void>>)
                }
            }
            1 -> {
                val self = target as AuthSetPasswordFragment
                val viewModel = self.requireViewModel()
                val newPassword = self.binding.confirmPassword.text.toString()
                // If authUser holds no value, the password is dropped silently, but the back stack
                // is still popped below. fragmentManager!! throws if the fragment is detached.
                viewModel.authUser.value?.setPassword(newPassword)
                self.fragmentManager!!.popBackStack()
            }
            2 -> {
                val self = target as PhoneNumberFragment
                val phoneNumber = self.etPhoneNumber.text.toString()
                val viewModel = self.viewModel
                // The !! throws NullPointerException when authUser is unset. A null country gives
                // an empty prefix rather than failing.
                val country = viewModel.authUser.value!!.country
                val prefix = country?.prefix ?: ""
                // Worked example: prefix "1" and number "5550100" give "+15550100". With no
                // country the result is "+5550100".
                val phoneWithCode = "+" + prefix + phoneNumber
                val isNew = !TextUtils.equals(phoneNumber, phoneWithCode)
                if (isNew) {
                    val user = AuthUser()
                    user.country = country
                    user.phoneNumber = phoneNumber
                    Logger.get().log("Set new AuthUser. Cause: set new phone number.")
                    viewModel.authUser.value = user
                }
                // Removing the previous timer disposable before subscribing means a repeated click
                // replaces any pending SMS request instead of running two at once.
                viewModel.removeDisposable(viewModel.timerDisposable)
                val authWebSource = viewModel.authWebSource
                val body = JsonObject()
                body.addProperty("phone", phoneWithCode)
                val request = authWebSource.service.getSmsCodeWithPhone(body)
                // The raw response goes through requestTransformer first. The loading consumer
                // then runs when the chain is subscribed, before the request completes.
                val loading = SingleMap(request, authWebSource.requestTransformer())
                    .doOnSubscribe(LoadingConsumer(viewModel, 0))
                // UserConsumer(viewModel, 1) sits before observeOn, so it runs on whatever thread
                // the source emits on. The consumers passed to subscribe run on the main thread.
                val observed = SingleDoOnSuccess(loading, UserConsumer(viewModel, 1)).observeOn(AndroidSchedulers.mainThread())
                val disposable = observed.subscribe(UserConsumer(viewModel, 0), SmsConsumer(viewModel, 0))
                // The same disposable is kept both as timerDisposable, so the next click can
                // remove it, and in disposables, so it is disposed with the view model.
                viewModel.timerDisposable = disposable
                viewModel.disposables.add(disposable)
            }
            3 -> {
                // Branch 3 passes the clicked view to the lambda, while branch 11 calls a lambda
                // that takes no arguments.
                val self = target as (View) -> Unit
                self(view)
            }
            4 -> {
                val self = target as ButtonCountrySelector
                // The popup opens only when selection is enabled, the popup has a context and a
                // dialog exists that is not already showing. This prevents a second show() on
                // repeated taps.
                if (self.selectionEnabled) {
                    val popup = self.countryPopup
                    if (popup.context != null) {
                        val dialog = popup.dialog
                        if (dialog != null && !dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            }
            5 -> {
                val self = target as SearchPanelButtonAction
                (self.binding.searchEditText as AppCompatEditTextCustom).requestFocus()
                KeyboardUtils.hideKeyboard(self.binding.searchEditText as AppCompatEditTextCustom)
            }
            6 -> {
                val self = target as FollowAlarmActivity
                val alarm = self.alarm
                // With no alarm or no owner, the click does nothing.
                if (alarm != null && alarm.owner != null) {
                    val helper = IntentHelper.getInstance()
                    val phone = alarm.owner.phone
                    // A DIAL intent with a "tel:" URI opens the dialer with the number filled in
                    // but does not place the call. Only CANNOT_CALL and INVALID_NUMBER show a
                    // message; every other result is ignored.
                    when (helper.startAction(self, "tel:$phone", "android.intent.action.DIAL")) {
                        CallResult.CANNOT_CALL ->
                            self.showMessage(self.localization.get("device_can_not_call"))
                        CallResult.INVALID_NUMBER ->
                            self.showMessage(
                                self.resources.getString(R.string.fragment_follow_others_invalid_phone_number)
                            )
                        else -> {}
                    }
                }
            }
            7 -> {
                val self = target as FollowMeSendMessageActivity
                if (self.followMe != null) {
                    val message = self.messageEditText.text.toString()
                    // An empty message is allowed only when a photo URI is set. With neither text
                    // nor photo, the user sees a prompt and nothing is sent.
                    if (message == "") {
                        if (self.followMe?.photoUri == null) {
                            self.showMessage(self.localization.get("add_photo_text"))
                            return
                        }
                    }
                    // Disposing the previous send first means a repeated tap cancels the earlier
                    // upload instead of running two at once.
                    self.sendDisposable?.dispose()
                    val viewModel = self
                    val id = self.followMe?.id
                    val path = self.followMe?.photoUri?.let { Uri.parse(it).path }
                    val file = path?.let { File(it) }
                    // The multipart request is used only if the file still exists on disk. A photo
                    // URI pointing at a missing file falls back to the text-only update.
                    val request = if (file != null && file.exists()) {
                        val followMeText = message.toRequestBody("text/plain".toMediaType())
                        val followMeFile = MultipartBody.Part.createFormData(
                            "photo",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaType())
                        )
                        viewModel.service.updateFollowMeWithPhotoRx(id, followMeText, followMeFile)
                    } else {
                        viewModel.service.updateFollowMeRx(id, message)
                    }
                    // The chain is built in this order: error handling wraps the request, the
                    // success consumer runs before observeOn, and the progress consumer fires on
                    // subscribe.
                    val observed = SingleDoOnSuccess(viewModel.withErrorHandling(request), ResultConsumer(viewModel, 4))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ProgressConsumer(self, 13))
                    // The doFinally action runs once after success, error or disposal. Errors that
                    // reach subscribe go to RxJava's missing-error handler.
                    self.sendDisposable = SingleDoFinally(observed, ProgressAction(self, 9))
                        .subscribe(ResultConsumer(self, 14), Functions.ON_ERROR_MISSING)
                }
            }
            8 -> {
                val self = target as HomeDetailsActivity
                // Each click toggles the FAB menu. Closing rotates the button back to 0 degrees,
                // and opening shows the add button, its label and the overlay, then rotates the
                // button to 135.
                if (self.isFabMenuOpen) {
                    self.closeFabMenu()
                    // Unlike the open path, isFabMenuOpen is not set here, so closeFabMenu is
                    // expected to clear it.
                    self.rotateFab(self.fabView, 0.0f)
                } else {
                    self.isFabMenuOpen = true
                    self.addSenseTextView.visibility = View.VISIBLE
                    self.binding.addSenseButton.visibility = View.VISIBLE
                    self.fabOverlay?.visibility = View.VISIBLE
                    self.rotateFab(self.fabView, 135.0f)
                }
            }
            9 -> (target as DevicesAdapter).viewModel.refresh()
            10 -> {
                val self = target as HomeDetailsFragment
                val viewModel = self.sharedViewModel
                // With no mdu loaded the click does nothing.
                val mdu = viewModel.mdu.value
                if (mdu != null) {
                    val mduId = mdu.id
                    val mduName = mdu.name
                    var subscriptionName = ""
                    // A null subscription leaves the title empty instead of failing.
                    if (mdu.subscription != null) {
                        subscriptionName = mdu.subscription.title
                    }
                    // postValue queues delivery to observers on the main thread instead of setting
                    // the value synchronously.
                    viewModel.navigation.postValue(
                        MduDetailsDestination(viewModel.homeId, mduId, mduName, subscriptionName)
                    )
                }
            }
            11 -> {
                val onClick = target as () -> Unit
                onClick()
            }
            12 -> {
                val self = target as ApartmentContactFragment
                val viewModel = self.sharedViewModel
                viewModel.installerNavigator.selectCountry(self, self.country)
            }
            13 -> {
                val self = target as AreaTypeFragment
                self.sharedViewModel.installerNavigator.select(AreaType.COMMON_AREA)
            }
            14 -> {
                val self = target as ResidenceDeviceDetailsFragment
                // The dialog starts with the current device name, or with an empty field when no
                // device model is loaded.
                val deviceName = self.getViewModel().deviceModel.value?.deviceName ?: ""
                val context = self.context
                // A detached fragment has no context, so the click is ignored.
                if (context != null) {
                    // Inflating with a null parent means the layout's root params are not applied.
                    // The dialog takes the view through setView instead.
                    val dialogView = self.layoutInflater.inflate(R.layout.view_dialog_one_edit, null)
                    val editText: EditText =
                        dialogView.findViewById<View>(R.id.dialog_first_edit) as AppCompatEditTextCustom
                    editText.setText(deviceName)
                    editText.hint = self.localization.get("dd_change_device_name_hint")
                    val builder = AlertDialog.Builder(context)
                    builder.setView(dialogView)
                    builder.setTitle(self.localization.get("dd_change_name_title"))
                    builder.setPositiveButton(
                        self.localization.get("SAVE_CAPS_BUTTON"),
                        DialogButtonListener(self, dialogView, 2)
                    )
                    builder.setNegativeButton(self.localization.get("CANCEL_CAPS"), null)
                    // The dismiss listener is handed the dialog view, so cleanup happens on every
                    // dismissal, not only on Cancel.
                    builder.setOnDismissListener(DialogViewListener(dialogView, 1))
                    // Dismissing the stored dialog before replacing it keeps at most one name
                    // dialog referenced by the fragment.
                    self.nameDialog?.dismiss()
                    self.nameDialog = builder.show()
                    self.onDialogShown()
                }
            }
            15 -> {
                val self = target as LayoutBinding
                (self.searchPanel as SearchPanelButtonAction).setShow(true)
            }
            16 -> {
                val self = target as LinkupStatusDialog
                self.dismiss()
                self.wizardNavigator.finish()
            }
            17 -> {
                val self = target as DeviceNameFragment
                val density = self.resources.displayMetrics.density
                val context = self.requireContext()
                val builder = AlertDialog.Builder(context, R.style.NewLinkup_AlertDialog)
                // Inflating from the builder's context applies the NewLinkup_AlertDialog theme to
                // the edit text.
                val editText = LayoutInflater.from(builder.context)
                    .inflate(R.layout.view_device_name_custom, null) as EditText
                builder.setTitle(self.localization.get("linkup_wizard_choosespot_custom_title"))
                builder.setPositiveButton(self.localization.get("DONE_CAPS"), CustomNameListener(editText, self, 7))
                builder.setNegativeButton(self.localization.get("CANCEL_CAPS"), null)
                builder.setView(editText)
                val dialog = builder.create()
                // The show listener receives the screen density, so it can work with pixel sizes
                // once the dialog is visible.
                dialog.setOnShowListener(EditTextShowListener(editText, density))
                dialog.window?.setSoftInputMode(5)
                dialog.show()
            }
            18 -> {
                // When no request has been made yet, lastRequest is null and the click does
                // nothing. The cast throws if viewModel.value holds another type.
                val self = target as HomeListFragment
                (self.viewModel.value as StatusViewModel).homesSource.lastRequest?.retry()
            }
            19 -> {
                val self = target as SelectSsidAndPassFragment
                val viewModel = self.requireViewModel()
                val password = (self.binding.passwordEditText as AppCompatEditTextCustom).text.toString()
                val passwordStore = viewModel.passwordStore
                // The flag is set to the opposite of isSavePasswordEnabled(), so each click flips
                // the setting. The password is saved after the flip.
                passwordStore.flags.set(-2147483634, !passwordStore.isSavePasswordEnabled())
                passwordStore.savePassword(password)
                // The store is read again rather than reusing the computed boolean, so the
                // LiveData always mirrors what the store reports.
                viewModel.savePasswordEnabled.value = viewModel.passwordStore.isSavePasswordEnabled()
            }
            20 -> (target as AlarmGroupActivity).onClick(view)
            21 -> {
                val self = target as AlarmGroupListActivity
                // Only clicks on the web portal link are handled. Any other view id is ignored.
                if (view.id == R.id.web_portal_link) {
                    self.navigateTo(WebMduDashboardActivity::class.java)
                }
            }
            22 -> (target as ChangePhoneNumberActivity).onClick(view)
            23 -> {
                val self = target as MyAccountActivity
                val bundle = Bundle()
                val email = self.viewModel.user.value?.email
                // The extra is false when the user, their email or its non-blank content is
                // missing. For example, "  " counts as not set.
                bundle.putBoolean("extra_is_email_set", !email.isNullOrBlank())
                val intent = Intent(self, ChangeEmailActivity::class.java)
                intent.putExtras(bundle)
                // The result comes back through onActivityResult with request code 32752.
                self.startActivityForResult(intent, 32752)
            }
            24 -> (target as SettingsAdapter.CompoundViewHolder).onClick(view)
            25 -> {
                val self = target as SupportActivity
                val intent = Intent(self, TutorialActivity::class.java)
                // False is passed explicitly so the tutorial opens outside the registration flow.
                intent.putExtra("extra_is_registration_flow", false)
                self.startActivity(intent)
            }
            // A null presenter makes the retry click a no-op.
            26 -> (target as FollowMeViewHolder).presenter?.onRetry()
            27 -> {
                val self = target as TrusteesFragment
                // Clicks on any view other than the trustees button are ignored.
                if (view.id == R.id.fragment_trustees_btn) {
                    val context = self.context
                    self.startActivity(Intent(context, ContactsActivity::class.java))
                }
            }
            else -> (target as TutorialActivity).onBackPressed()
        }
    }
}
