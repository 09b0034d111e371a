/*
 * Shows one phone contact's avatar and name, lets the user pick one of its numbers and an age
 * category, and confirms the contact through a presenter chosen by the intent's list item type.
 * The activity is that presenter's view. The presenter pushes number lists, labels, the country
 * dialog, SMS requests and navigation into it, while clicks, the dialog's choice and the result
 * for request code 1 go back to the presenter. selectedPosition is shared state: it is restored
 * before the presenter is built, passed to it, and rewritten by setNumbers. Click listeners exist
 * only between onStart and onStop.
 */
package com.solvedor.com.presentation.view.home.activities

import app.device.details.ContactAgeCategoryPresenter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AbstractItemBinder
import app.base.BaseActivity
import app.base.ItemAdapter
import com.solvedor.com.R
import com.solvedor.com.data.model.Country
import com.solvedor.com.data.model.home.AgeCategory
import com.solvedor.com.data.model.home.PhoneContact
import app.contacts.AddPhoneNumberAdapter
import app.contacts.PhoneNumberAdapter
import app.dao.CountryDao
import app.dialogs.Consumer
import app.dialogs.CountrySelectionDialog as CountrySelectionDialogOf
import app.helpme2.PhoneContactPresenter
import app.followme2.PhoneContactPresenter as HelpMePhoneContactPresenter
import app.contacts.invite.AgeCategoryView
import app.contacts.invite.PhoneNumbersView
import app.navigation2.EventVisitable
import org.joda.time.DateTime
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import util.sentinel.SentinelValue
import phone.SmsSender
import app.util2.AppUtils

/** The country picker of this screen lists countries. */
private typealias CountrySelectionDialog = CountrySelectionDialogOf<Country>

/** Attaches the screen to its presenter (PresenterContract.attach). */
private fun AgeCategoryView.attachView(view: PhoneNumbersView) = attach(view)

internal class CreateContactActivity : BaseActivity(), PhoneNumbersView,
        Consumer<Any?> {

    companion object {
        const val DEFAULT_SELECTED_POSITION = 0
    }

    private val countriesProvider: CountryDao by inject()

    private lateinit var btnConfirm: AppCompatButton
    private lateinit var tvAgeValue: AppCompatTextView
    private lateinit var recyclerView: RecyclerView

    private lateinit var ageClickArea: View

    // Stays -1 unless the saved bundle or setNumbers sets it; the value here is what the presenter
    // receives when it is created.
    @JvmField var selectedPosition: Int = -1

    // Nullable and replaceable through showPresenterData, and every forward uses ?., so calls made
    // while it is null are dropped.
    @JvmField var presenter: AgeCategoryView? = null

    private var ageCategoryGroup: Group? = null
    // First assigned in setPhoneNumbersAdapter, so setNumberIndex before setNumbers or
    // selectNumber throws UninitializedPropertyAccessException.
    private lateinit var adapter: ItemAdapter<PhoneContact.PhoneNumber>

    override fun onResume() {
        super.onResume()
        // Hides the progress indicator each time the screen comes back to the foreground.
        setLoading(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_contact)

        // The contact extra is required; a missing one makes this cast throw.
        val contact = intent.getSerializableExtra("extra_phone_contact") as PhoneContact
        setupToolbar(R.id.toolbar_main_material_layout, contact.displayName)
        setBackArrowVisibleDefault()

        val displayName = contact.displayName
        // The trimmed display name feeds the letter tile.
        AppUtils.loadImageOrLetterTile(contact.avatarUri,
            findViewById<ImageView>(R.id.iv_avatar)!!,
            displayName.trim())
        findViewById<AppCompatTextView>(R.id.tv_full_name)!!.text = displayName

        tvAgeValue = findViewById(R.id.tv_age_value)!!
        btnConfirm = findViewById(R.id.btn_confirm)!!

        ageClickArea = findViewById(R.id.view_age_click_area)!!

        // Unlike the other views it is looked up without !!, so the visibility changes below are
        // skipped if the layout lacks the group.
        ageCategoryGroup = findViewById(R.id.gr_age_category)
        recyclerView = findViewById(R.id.rv_phone_numbers)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false

        if (savedInstanceState != null) {
            // Read before the presenter is built so the restored position reaches it; with no
            // stored value it stays -1.
            selectedPosition = savedInstanceState.getInt(
                "com.solvedor.com.home.activities.CreateContactActivity.EXTRA_SELECTED_POSITION", -1)
        }

        // the list item type picks the presenter implementation
        val type = intent.getIntExtra("extra_contacts_list_item_type", 1)
        // Example: type 2 gives PhoneContactPresenter and 3 the followme2 presenter. A missing
        // extra defaults to 1 and, like any other value, falls to ContactAgeCategoryPresenter. All
        // of them get the same activity, contact and position.
        presenter = when (type) {
            2 -> get<PhoneContactPresenter> {
                parametersOf(this, contact, selectedPosition)
            }
            3 -> get<HelpMePhoneContactPresenter> {
                parametersOf(this, contact, selectedPosition)
            }
            else -> get<ContactAgeCategoryPresenter> {
                parametersOf(this, contact, selectedPosition)
            }
        }
        // The extension above calls attach(this), registering the activity as the presenter's
        // view.
        presenter?.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads, so the selection survives recreation.
        outState.putInt("com.solvedor.com.home.activities.CreateContactActivity.EXTRA_SELECTED_POSITION", selectedPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which clears both listeners, so clicks while stopped never reach the
        // presenter.
        btnConfirm.setOnClickListener(clickListener)
        ageClickArea.setOnClickListener(clickListener)
    }

    override fun onStop() {
        super.onStop()
        btnConfirm.setOnClickListener(null)
        ageClickArea.setOnClickListener(null)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            postProgressState()
        } else {
            clearState()
        }
    }

    override fun showMessage(message: String) {
        // The message is a string key resolved through stringProvider.
        showSnackbar(stringProvider.getString(message))
    }

    override fun showDetails(detail: EventVisitable<*>) {
        // The unchecked cast lets navigate accept this activity whatever the event's type
        // argument.
        @Suppress("UNCHECKED_CAST")
        (detail as EventVisitable<Any>).navigate(this)
    }

    override fun showNumberLabel(categoryName: String) {
        ageCategoryGroup?.visibility = View.VISIBLE
        // categoryName is a string key, resolved like messages.
        tvAgeValue.text = stringProvider.getString(categoryName)
    }

    override fun clearNumbers() {
        ageCategoryGroup?.visibility = View.GONE
    }

    override fun setNumberIndex(index: Int) {
        adapter.notifyItemChanged(index)
    }

    override fun setNumbers(adapterSelectedPosition: Int, items: List<SentinelValue<PhoneContact.PhoneNumber>>) {
        // Storing the position keeps onSaveInstanceState in step with the list. The adapter's two
        // callbacks forward to setSelectedNumber and selectNumber.
        selectedPosition = adapterSelectedPosition
        setPhoneNumbersAdapter(items, PhoneNumberAdapter(
            adapterSelectedPosition,
            { presenter?.setSelectedNumber(it) },
            { presenter?.selectNumber(it) }))
    }

    override fun selectNumber(item: SentinelValue<PhoneContact.PhoneNumber>) {
        // Replaces the list with this single item, bound so that clicking it asks the presenter to
        // add a number.
        setPhoneNumbersAdapter(listOf(item), AddPhoneNumberAdapter { presenter?.addNumber() })
    }

    override fun setCountry(country: Country) {
        var dialog: CountrySelectionDialog? = null

        // A dialog already under this tag, such as one restored after recreation, is reused; a
        // ClassCastException is only logged and a new dialog is built instead.
        try {
            dialog = supportFragmentManager
                    .findFragmentByTag("com.solvedor.com.home.activities.CreateContactActivity.COUNTRIES_DIALOG") as CountrySelectionDialog?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        // A new dialog gets the given country, the "choose_country_first" text and a copy of every
        // country from the DAO.
        val selectionDialog: CountrySelectionDialog = dialog?.let { it }
                ?: CountrySelectionDialog.newInstance(country,
                        stringProvider.getString("choose_country_first"),
                        ArrayList(countriesProvider.findAll()))

        // Prevents showing the same dialog twice.
        if (selectionDialog.isAdded) return
        selectionDialog.show(supportFragmentManager, "com.solvedor.com.home.activities.CreateContactActivity.COUNTRIES_DIALOG")
    }

    override fun showNumberFormat(message: String, phoneNumber: String) {
        // The sender's 0 result is treated as failure and reported with a snackbar.
        if (SmsSender.getInstance().send(this, phoneNumber, message) == 0) {
            showSnackbar(stringProvider.getString("device_can_not_send_sms"))
        }
    }

    // Receives the dialog's choice. It dismisses the dialog by the same tag and hands the
    // presenter "+" plus the prefix, for example prefix 44 gives "+44", or null when no country
    // came back.
    override fun accept(country: Any?) {
        val selectedCountry = country as Country?
        val fragmentByTag = supportFragmentManager
                .findFragmentByTag("com.solvedor.com.home.activities.CreateContactActivity.COUNTRIES_DIALOG")
        (fragmentByTag as? DialogFragment)?.dismiss()
        presenter?.setAgeLabel(selectedCountry?.let { "+${it.prefix}" })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an OK result for request code 1 is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 1) {
            return
        }

        // An OK result is expected to carry an intent. A missing or wrongly typed category ends
        // here without telling the presenter, while the birthday is optional and becomes null.
        val category = intent!!.getSerializableExtra(
            "extra_age_category") as? AgeCategory ?: return

        presenter?.setAgeCategory(category,
            intent.getSerializableExtra("extra_birthday") as? DateTime)
    }

    private fun setPhoneNumbersAdapter(numbers: List<SentinelValue<PhoneContact.PhoneNumber>>, numbersAdapter: AbstractItemBinder<PhoneContact.PhoneNumber>) {
        // A new ItemAdapter is built on every call. The first one is set directly, and later ones
        // are swapped in with existing item views removed and recycled.
        adapter = ItemAdapter(numbers, numbersAdapter)

        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        } else {
            recyclerView.swapAdapter(adapter, true)
        }
    }

    // One listener serves both views and dispatches on the view id.
    private val clickListener: View.OnClickListener =
        View.OnClickListener { view ->
            when (view.id) {
                R.id.view_age_click_area -> presenter?.onAgeClicked()
                R.id.btn_confirm -> presenter?.confirmContact()
            }
        }

    override fun showPresenterData(presenter: AgeCategoryView?) {
        // Later clicks and callbacks go to the new presenter; nothing here detaches the previous
        // one.
        this.presenter = presenter
    }

    /** Shows the toolbar's back arrow (the default of setBackArrowVisible). */
    private fun setBackArrowVisibleDefault() = setBackArrowVisible()
}
