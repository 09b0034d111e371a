/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's kind selects
 * one branch of the when, and that branch casts target to the type it expects, so a kind paired
 * with the wrong target throws ClassCastException only when the view is clicked. Some branches
 * also read view.id to tell apart several buttons that share the listener. Branches toggle screen
 * state, post navigation events, finish activities with result intents, or build RxJava chains
 * whose disposables are stored on the target or its view model, which lets several branches
 * dispose the previous request before starting a new one.
 */
package app.agreement

import app.ui.navigation.CountryPickerAction
import app.ui.navigation.DismissDialogListener
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import auth.UserConsumer as AuthViewModelAction
import auth.LoadingConsumer as AuthViewModelConsumer
import auth.ErrorPoster
import auth.UserSetHandler
import callbacks.RequestCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvedor.com.R
import com.solvedor.com.data.model.home.AgeCategory
import com.solvedor.com.data.model.installers.DeviceReplacementReason
import com.solvedor.com.linkup.model.DeviceType
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity
import com.solvedor.com.presentation.view.home.activities.ContactAgeCategoriesActivity
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ApartmentContactFragment
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity
import app.device.details.ContactEditPresenter
import app.home2.AppConfigCache
import app.home2.DispatchingCallback
import core.ProfileConsumer
import app.home2.SwitchedCallback
import app.home2.SwitchingRunnable
import app.dialogs.CountrySelectionDialog
import dialogs.DialogClickListener
import app.dialogs.PermissionRationaleDialog
import emailchange.EmailChangeAction
import emailchange.EmailChangeConsumer
import app.ui3.FollowOtherDialog
import followme2.FollowMeMapActivity
import utils.AppHelpers
import app.home3.DeleteConfirmAction
import homefragments.DeleteItemConsumer
import app.home3.DeleteItemFragment
import app.home3.HomeDetailsFragment
import app.home3.ServerErrorAction
import app.listeners.ContactBirthDateListener
import app.listeners.FinishActivityAction
import app.listeners.HomeAddressCallback
import app.listeners.HomeAddressErrorReporter
import app.installer.ui.ErrorValueSetter
import app.installer.ui.NoOpCallback
import java.util.ArrayList
import java.util.Calendar
import linkup.ContactUpdateListener
import linkup.EmptyPasswordAction
import linkup.LinkupErrorPoster
import app.view.click.AuthPasswordFragment
import app.view.click.PhoneNumberFragment
import app.view.click.UserDataFragment
import app.navigation2.OpenFollowersScreen
import app.navigation2.ScreenNavigator
import app.installer.report.ClickListener
import app.installer.report.PagesAdapter
import validation.ValidationHelpers
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shared click listener for many screens: [kind] selects the handler and [target] is the
 * screen or object that handler acts on.
 */
class DispatchingClickListener(
	@JvmField val target: Any,
	@JvmField val kind: Int,
) : View.OnClickListener {
	/**
	 * Each kind not matched below, including any value above 28, falls to the last branch and is
	 * cast to ChangePhoneNumberActivity. The listener itself holds no state beyond target and
	 * kind.
	 */
	override fun onClick(view: View) {
		when (kind) {
			// Accept and skip send the same two request parameters and differ only in the service
			// method called and the RequestCallback argument.
			0 -> {
				val activity = target as UpdatedUserAgreementActivity
				when (view.id) {
					R.id.activity_updated_user_agreement_button_accept -> {
						// Accept is ignored until the terms toggle is on. Skip has no such check.
						if (!activity.termsAccepted) return
						// The progress state is posted before organizationId is read, so a null id
						// returns after posting it and sends no request.
						activity.postProgressState()
						val organizationId = activity.organizationId?.toLong() ?: return
						val prefs = activity.userPreferences.value
						// Both key names come from prefs. The values are the organization id as a
						// Long and the current send-email flag.
						prefs.service.acceptAgreement(
							JsonObject().also { params ->
								params.addProperty(prefs.userAgreementIdKey, organizationId)
								params.addProperty(prefs.sentToMailKey, activity.emailSendEnabled)
							}
						).enqueue(RequestCallback(135))
					}
					R.id.activity_updated_user_agreement_container_accept_terms -> {
						// The flag flips even when the text view is null. Only the checked or
						// unchecked icon glyph update is skipped.
						activity.termsAccepted = !activity.termsAccepted
						val checkbox = activity.acceptTermsTextView ?: return
						if (activity.termsAccepted) checkbox.setText(R.string.material_font_icon_checked)
						else checkbox.setText(R.string.material_font_icon_unchecked)
					}
					R.id.activity_updated_user_agreement_container_send_email -> {
						// Same toggle pattern as the terms row, applied to the send-email flag and
						// its icon.
						activity.emailSendEnabled = !activity.emailSendEnabled
						val checkbox = activity.sendEmailTextView ?: return
						if (activity.emailSendEnabled) checkbox.setText(R.string.material_font_icon_checked)
						else checkbox.setText(R.string.material_font_icon_unchecked)
					}
					R.id.activity_updated_user_agreement_button_skip -> {
						activity.postProgressState()
						val organizationId = activity.organizationId?.toLong() ?: return
						val prefs = activity.userPreferences.value
						prefs.service.skipAgreement(
							JsonObject().also { params ->
								params.addProperty(prefs.userAgreementIdKey, organizationId)
								params.addProperty(prefs.sentToMailKey, activity.emailSendEnabled)
							}
						).enqueue(RequestCallback(136))
					}
				}
			}
			1 -> {
				// The click is ignored unless the loaded user already has a password set.
				val fragment = target as AuthPasswordFragment
				val password = fragment.etPassword.text.toString()
				val viewModel = fragment.viewModel.value as auth.AuthViewModel
				val user = viewModel.authUser.value
				if (user != null && user.isPasswordSet) {
					// Disposes any sign-in still in flight, so two quick clicks do not leave two
					// overlapping logins.
					viewModel.clearDisposable(viewModel.loginDisposable)
					val repository = viewModel.authRepository
					val phone = viewModel.fullPhone()
					val params = JsonObject()
					params.addProperty("phone", phone)
					params.addProperty("password", password)
					// The doOnSubscribe consumer runs at subscription. The SingleDoOnSuccess
					// action sits before observeOn, so it runs on the thread the response arrives
					// on. The subscriber callbacks run on the main thread.
					val request = repository.signIn(params).doOnSubscribe(AuthViewModelConsumer(viewModel, 0))
					val observed = SingleDoOnSuccess(request, AuthViewModelAction(viewModel, 1)).observeOn(AndroidSchedulers.mainThread())
					// subscribeBy takes onError first and onSuccess second when called
					// positionally, so ErrorPoster receives failures and UserSetHandler receives
					// the user.
					val disposable = observed.subscribeBy(ErrorPoster(viewModel.errorEvent), UserSetHandler(viewModel))
					// The disposable is kept both as loginDisposable, for the next click's clear,
					// and in the composite, which disposes it together with the view model's other
					// work.
					viewModel.loginDisposable = disposable
					viewModel.disposables.add(disposable)
				}
			}
			2 -> {
				val fragment = target as PhoneNumberFragment
				val viewModel = fragment.requireViewModel()
				// The country list is wrapped in a new ArrayList, so the navigation action does
				// not hold the LiveData's own list instance.
				viewModel.navigation.postValue(
					CountryPickerAction(
						viewModel.selectedCountry.value,
						viewModel.phoneCode,
						viewModel.phoneNumber,
						ArrayList(viewModel.countries.value)
					)
				)
			}
			3 -> {
				val fragment = target as UserDataFragment
				fragment.requireViewModel().navigation.postValue(OpenFollowersScreen(1))
			}
			// Here target is a no-argument function that is called directly, and the clicked view
			// is ignored.
			4 -> (target as () -> Unit)()
			5 -> {
				val holder = target as SearchPanelButtonAction
				// When no search callback is set, nothing happens. Otherwise the callback receives
				// the field text with surrounding whitespace trimmed.
				holder.searchActionCallback()?.invoke(
					(holder.binding.editText as AppCompatEditTextCustom).text.toString().trim()
				)
			}
			6 -> (target as FollowOtherDialog).onClick(view)
			7 -> (target as PermissionRationaleDialog).continueAction.run()
			9 -> {
				val activity = target as FollowMeMapActivity
				// The flag is set before onFollowCanceled runs, so that call already sees
				// autoRefresh as true.
				activity.autoRefresh = true
				activity.onFollowCanceled()
			}
			10 -> {
				val activity = target as FollowAlarmActivity
				activity.onBackPressed()
			}
			11 -> {
				val activity = target as ContactAgeCategoriesActivity
				when (view.id) {
					R.id.btn_confirm -> {
						// A birthday is required only for non-adult categories. For example, a
						// child with no birthday shows the warning, while an adult with no
						// birthday returns RESULT_OK with a null birthday extra.
						if (activity.birthday == null && activity.ageCategory != AgeCategory.ADULT) activity.showException(
							activity.stringProvider()["ca_warning_birthday_not_set"]
						)
						else {
							val intent = Intent()
							intent.putExtra("extra_age_category", activity.ageCategory)
							intent.putExtra("extra_birthday", activity.birthday)
							activity.setResult(Activity.RESULT_OK, intent)
							activity.finish()
						}
					}
					R.id.rb_child -> activity.showChild()
					R.id.rb_adult -> activity.showAdult()
					// Tapping a label checks its radio button and then behaves like tapping the
					// radio button itself.
					R.id.tv_child -> {
						activity.childView.isChecked = true
						activity.showChild()
					}
					R.id.tv_adult -> {
						activity.adultView.isChecked = true
						activity.showAdult()
					}
					R.id.et_birthday -> {
						// Without a birthday, the picker opens on today's date. With one,
						// monthOfYear is reduced by one because DatePickerDialog months are
						// zero-based, so a birthday in March (3) opens the picker at month 2.
						val (year, month, day) = activity.birthday.let { birthday ->
							if (null == birthday) {
								val date = Calendar.getInstance()
								listOf(
									date.get(Calendar.YEAR),
									date.get(Calendar.MONTH),
									date.get(Calendar.DAY_OF_MONTH)
								)
							} else listOf(
								birthday.year,
								birthday.monthOfYear - 1,
								birthday.dayOfMonth
							)
						}
						// The date listener is created on the first tap and reused for every later
						// picker.
						if (null == activity.dateListener) activity.dateListener =
							ContactBirthDateListener(activity)
						val datePickerDialog = DatePickerDialog(
							activity, activity.dateListener, year, month, day
						)
						val datePicker = datePickerDialog.datePicker
						// Capping maxDate at the current time keeps future dates from being
						// picked.
						datePicker.maxDate = System.currentTimeMillis()
						datePickerDialog.show()
					}
				}
			}
			12 -> {
				val activity = target as HomeAddressActivity
				val disposables = activity.disposables
				// The request is sent only when an address exists and its homeId is not -1.
				// Otherwise an ObservableError delivers the IllegalArgumentException to the same
				// error reporter that handles server failures.
				val repository = activity.homeAddressViewModel.value as app.home.HomeWebSource
				val address = activity.binding.homeAddress
				val request = if (address != null && -1 != address.homeId) {
					// The whole address is serialized by Gson and nested under "home", with
					// home_id repeated at the top level of the body.
					val home = Gson().toJsonTree(address) as JsonObject
					val params = JsonObject()
					params.addProperty("home_id", address.homeId)
					params.add("home", home)
					ObservableMap(repository.service.updateHome(params), repository.responseMapper())
				} else ObservableError(
					Functions.justCallable(
						IllegalArgumentException("Invalid parameters HomeAddress or HomeId!")
					)
				)
				// The chain subscribes with onError as HomeAddressErrorReporter and onComplete as
				// FinishActivityAction, so the activity finishes only after the update stream
				// completes. doOnEach sees every event, including errors, before the switch to the
				// main thread.
				disposables.add(
					request
							.doOnSubscribe(DispatchingCallback(activity, 13))
							.doOnEach(HomeAddressCallback(activity, 1))
							.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
						HomeAddressErrorReporter(activity),
						FinishActivityAction(activity)
					)
				)
			}
			13 -> {
				val activity = target as HomeDetailsActivity
				val viewModel = activity.requireViewModel()
				viewModel.navigation.send(ScreenNavigator(viewModel.currentHome, 2))
			}
			14 -> {
				val activity = target as HomePinCodeActivity
				// Returns both the entered pin and the activity's homeId to the caller, then
				// closes the screen.
				val pin = activity.pinCode
				activity.setResult(
					Activity.RESULT_OK, Intent().also { intent ->
						intent.putExtra("extra_home_pin_code", pin)
						intent.putExtra("extra_home_id", activity.homeId)
					}
				)
				activity.finish()
			}
			15 -> {
				val activity = target as HomeUserRightsActivity
				val presenter = activity.presenter
				// The profile is shown only when a presenter exists, the contact is found by
				// contactId, and the presenter still has a view. Otherwise the click does nothing.
				if (presenter != null) {
					val editPresenter = presenter as ContactEditPresenter
					val contact = editPresenter.contactsStore.find(editPresenter.contactId)
					val rightsView = editPresenter.view
					if (rightsView != null && contact != null) {
						rightsView.showProfile(contact.avatarUrl, editPresenter.ageCategory, editPresenter.birthDate)
					}
				}
			}
			16 -> {
				val activity = target as ContactsListActivity
				activity.presenter?.loadPage(1)
			}
			17 -> {
				val fragment = target as HomeDetailsFragment
				fragment.requireViewModel().fetchHomeContacts()
			}
			18 -> {
				val fragment = target as DeleteItemFragment
				// The keyboard is hidden and any earlier delete request is disposed before the new
				// one starts, so at most one removal runs from this screen.
				ValidationHelpers.hideKeyboard(view)
				fragment.clickDisposable?.dispose()
				val comment = (fragment.binding.commentField as TextInputEditText).text.toString()
				val removal = fragment.removeItemHandler.requestRemoval(fragment.itemId, comment)
				// Downstream events are moved to the main thread. The DeleteItemConsumer runs at
				// subscription, the SwitchedCallback runs on completion or error, and the
				// SwitchingRunnable runs on disposal.
				val observed = CompletableObserveOn(removal, AndroidSchedulers.mainThread()).doOnSubscribe(DeleteItemConsumer(fragment, 1))
				// subscribeBy on a Completable takes onError then onComplete, so ServerErrorAction
				// handles failures and DeleteConfirmAction runs after a successful removal.
				fragment.clickDisposable = (
					CompletableDoOnEvent(observed, SwitchedCallback(fragment, 17)).doOnDispose(SwitchingRunnable(fragment, 3))).subscribeBy(
					ServerErrorAction(fragment),
					DeleteConfirmAction(fragment)
				)
			}
			19 -> (target as PagesAdapter).viewModel.refresh()
			20 -> (target as ClickListener).onAction()
			21 -> {
				val fragment = target as ApartmentContactFragment
				val extension = fragment.binding.phoneCodeField.text.toString()
				val number = fragment.binding.phoneField.text.toString()
				val firstName = fragment.binding.firstNameField.text.toString()
				val lastName = fragment.binding.lastNameField.text.toString()
				// Only number, first name and last name must be non-empty. The phone code field is
				// not checked.
				if (
					AppHelpers.isEmpty(number) ||
					AppHelpers.isEmpty(firstName) ||
					AppHelpers.isEmpty(lastName)
				) fragment.showError(fragment.stringProvider()["please_fill_in_all_required_fields"])
				else {
					// The code is prepended without a separator, so "+1" and "5551234" become
					// "+15551234".
					val fullPhoneNumber = extension + number
					// The contact id may be null, and it is passed to updateContact unchanged.
					val contactId = fragment.requireViewModel().currentContact()?.id
					val viewModel = fragment.contactViewModel()
					// Disposes any previous update, so only the latest click's request can deliver
					// its result.
					viewModel.contactDisposable?.dispose()
					viewModel.contactDisposable = (
						viewModel.withProgress(
							viewModel.repository.updateContact(contactId, fullPhoneNumber, firstName, lastName)
						)).subscribeBy(
						LinkupErrorPoster(viewModel.errors),
						ContactUpdateListener.INSTANCE
					)
				}
			}
			22 -> {
				val fragment = target as RemoveDeviceFragment
				ValidationHelpers.hideKeyboard(view)
				val comment = (fragment.binding.commentField as TextInputEditText).text.toString()
				val viewModel = fragment.viewModel.value
				// Same single-request rule as the contact update: the earlier removal is disposed
				// before the new one is subscribed.
				viewModel.removeDisposable?.dispose()
				viewModel.removeDisposable = (
					viewModel.withLoading(viewModel.repository.removeDevice(comment))).subscribeBy(
					ErrorValueSetter(viewModel.errors),
					NoOpCallback.INSTANCE
				)
			}
			23 -> {
				val fragment = target as ResidenceDetailsFragment
				// The selection is always cleared. The overlay is hidden and the action button
				// animated to 0f only when the overlay is currently shown.
				fragment.deviceListViewModel().selection.clear()
				if (fragment.isOverlayShown) {
					fragment.hideOverlay()
					fragment.animateButton(fragment.binding.actionButton as FloatingActionButton, 0f)
				}
			}
			24 -> {
				val fragment = target as ResidenceDeviceDetailsFragment
				// This locally built reason becomes the dialog's preselected item. It is not taken
				// from the configured list.
				val unknownReason = DeviceReplacementReason().apply {
					id = 12
					title = "Damaged"
				}
				val config = (fragment.serviceLazy.value as AppConfigCache).config()
				// When the config or its reason list is null, no dialog is shown.
				val replacementReasons = config?.replacementReasons as ArrayList<DeviceReplacementReason?>? ?: return
				val title = fragment.stringProvider()["installer_replacement_reason_dialog_title"]
				val bundle = Bundle()
				bundle.putSerializable("extra_selected_adapter_item", unknownReason)
				bundle.putString("extra_list_selection_dialog_title", title)
				bundle.putSerializable("extra_adapter_items", replacementReasons)
				val dialog = CountrySelectionDialog<DeviceReplacementReason>()
				dialog.arguments = bundle
				// Request code 1 routes the dialog's result back to this fragment through the
				// target-fragment mechanism.
				dialog.setTargetFragment(fragment, 1)
				val fragmentManager = fragment.fragmentManager
				// The dialog is shown only while the fragment still has a fragment manager.
				if (fragmentManager != null) dialog.show(fragmentManager, "REASONS_DIALOG_TAG")
			}
			25 -> (target as AddingDeviceWayFragment)
				.requireViewModel().deviceTypeSelector.select(DeviceType.SENSE)
			26 -> {
				val fragment = target as SelectSsidAndPassFragment
				// The password is posted asynchronously, while forwardedEvent is set synchronously
				// on the calling thread.
				val password = (fragment.binding.passwordField as AppCompatEditTextCustom).text.toString()
				fragment.requireViewModel().apply {
					wifiPassword.postValue(password)
					// The typed SSID is the network the device is to join.
					forwardedEvent.value = (fragment.binding.inputField as AppCompatEditTextCustom).text.toString()
					// An empty password does not submit. It asks for confirmation first, and the
					// positive button goes through EmptyPasswordAction, while a non-empty password
					// is submitted at once.
					if (password.isEmpty()) {
						val helper = alertHelper
						val proceedAction = EmptyPasswordAction(this)
						val activity = helper.activityProvider.current()
						// With no current activity, or one that is finishing, no dialog appears
						// and nothing is submitted for an empty password.
						if (activity != null && !activity.isFinishing) {
							val alertDialog = AlertDialog.Builder(activity, R.style.NewLinkup_AlertDialog)
								.setTitle(helper.stringProvider["error"])
								.setMessage(helper.stringProvider["please_enter_wifi_password"])
								.setCancelable(false)
								.setPositiveButton(
									helper.stringProvider["continue_btn"],
									DialogClickListener(proceedAction, 2)
								)
								.setNegativeButton(
									helper.stringProvider["cancel_button"],
									DismissDialogListener.INSTANCE
								)
								.create()
							alertDialog.show()
							// The shown dialog is kept on the helper so it can be referenced after
							// this click.
							helper.dialog = alertDialog
						}
					} else submitPassword(password)
				}
			}
			27 -> (target as AlarmGroupActivity).onClick(view)
			28 -> {
				val activity = target as ChangeEmailActivity
				// Only the change-email button reacts. Any other view id is ignored.
				if (view.id == R.id.activity_change_email_button) {
					activity.hideSoftKeyboard(activity.currentFocus)
					activity.subscription?.dispose()

					val presenter = activity.viewModel
					val newEmail = activity.newEmail

					val repository = presenter.repository
					// The request body nests the new email one level deep, as { userKey: {
					// emailKey: newEmail } }.
					val params = JsonObject().also { params ->
						params.addProperty(repository.emailKey, newEmail)
					}

					val single = repository.service.updateProfileRx(
						JsonObject().also { requestParams ->
							requestParams.add(repository.userKey, params)
						}
					)

					val handled = repository.handleErrors(single)
					// ProfileConsumer runs on success before the switch to the main thread. The
					// EmailChangeConsumer with argument 0 runs at subscription.
					val observed = SingleDoOnSuccess(handled, ProfileConsumer(presenter, 1))
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(EmailChangeConsumer(activity, 0))
					// The SwitchingRunnable runs once the Single succeeds, fails or is disposed.
					val guarded = SingleDoFinally(observed, SwitchingRunnable(activity, 4))
					// Plain subscribe takes onSuccess first and onError second, the reverse of the
					// positional subscribeBy calls above. The previous subscription was disposed
					// earlier, so one email change is in flight at a time.
					activity.subscription = SingleDoOnSuccess(guarded, EmailChangeAction(activity, 1)).subscribe(
						EmailChangeConsumer(activity, 1),
						ProfileConsumer(activity, 21)
					)
				}
			}
			else -> (target as ChangePhoneNumberActivity).onClick(view)
		}
	}
}
