/*
 * Lets the user invite a contact as a trustee and sends the invitation link by SMS. onCreate reads
 * the contact's avatar, name, phone and registered user id from the intent, fills the header, sets
 * up the country selector in a disabled state and calls inviteContacts with a contact built from
 * that phone and name. Request code 45 fills the phone field and country, locking both when the
 * country was taken from a valid phone. The send button combines prefix and typed number and calls
 * inviteBySms; request code 49 then sends the SMS when registeredUserId is -1 and closes the
 * screen.
 */
package com.solvedor.com.presentation.view.trustees

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseActivity
import app.base.ButtonCountrySelector
import app.base.CountrySelector
import app.followme3.TrusteeRepository
import com.solvedor.com.R
import com.solvedor.com.data.model.Country
import com.solvedor.com.data.model.contacts.ContactUtils
import com.solvedor.com.data.model.response.ContactsResponse
import com.solvedor.com.data.model.response.NewTrusteeResponse
import com.solvedor.com.domain.model.Contact
import com.solvedor.com.presentation.view.customview.CombinedButtonSimple
import image.loadImageOrLetterTile
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import sms.SmsHelper
import util.setCountryIcon

/**
 * Invite trustee activity.
 */
class InviteTrusteeActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: TrusteeRepository by inject()

    private var avatarUrl: String? = null
    private var displayName: String? = null
    private var phoneNumber: String? = null
    /**
     * Set to -1 from the intent when the extra is missing; stays 0 when the intent has no extras,
     * and the SMS in request 49 is sent only for -1.
     */
    private var registeredUserId = 0

    private var phonePrefixView: TextView? = null
    private var phoneNumberEdit: EditText? = null

    private lateinit var selectCountryHelper: ButtonCountrySelector
    /**
     * Whenever a country is chosen, the prefix view shows "+" plus its prefix, e.g. prefix 49
     * becomes "+49", along with the country icon.
     */
    private var countryListener: CountrySelector.OnCountrySelectedListener? = object : CountrySelector.OnCountrySelectedListener {
        override fun selectCountry(country: Country) {
            val prefix = "+" + country.prefix

            phonePrefixView?.let {
                it.text = prefix
                setCountryIcon(it, country)
            }
        }
    }

    override fun handleWebServiceResult(requestCode: Int, data: Bundle) {
        super.handleWebServiceResult(requestCode, data)
        when (requestCode) {
            // invitation created, send it by SMS
            49 -> {
                clearState()
                val response = data.getSerializable("extra_response") as NewTrusteeResponse
                val trustees = response.trustees

                if (trustees?.isNotEmpty() == true) {
                    val invitationUrl = trustees[0].confirmUrl
                    val phoneNumber = trustees[0].phone
                    // The SMS is sent only when both the link and the phone are present and
                    // registeredUserId is -1; otherwise the screen just closes.
                    if (invitationUrl != null && phoneNumber != null && registeredUserId == -1) {
                        val result = SmsHelper.getInstance().sendSms(this, phoneNumber, invitationUrl)

                        when {
                            // A result of -1 keeps the screen open and stores the phone; 0 shows a
                            // snackbar and then closes; any other value closes silently.
                            result == -1 -> {
                                this.phoneNumber = phoneNumber
                                return
                            }
                            result == 0 -> showSnackbar(stringProvider.getString("device_can_not_send_sms"))
                        }
                    }
                    // Reached only when at least one trustee was returned; an empty list leaves
                    // the screen open.
                    finish()
                }
            }
            // existing contact loaded
            45 -> {
                clearState()
                val response = data.getSerializable("extra_response") as? ContactsResponse

                if (response?.contacts?.isNotEmpty() == true) {

                    val contact: Contact = response.contacts[0]

                    val isPhoneValid = contact.isPhoneValid
                    val extractedCountry = when {
                        // When the country cannot be extracted, the default country is used and
                        // the fields stay editable.
                        isPhoneValid -> ContactUtils.extractCountry(contact, selectCountryHelper.countryRepository.countries)
                        else -> selectCountryHelper.defaultCountry
                    }
                    val country = extractedCountry ?: selectCountryHelper.defaultCountry
                    // the phone stays editable unless a country was taken from a valid phone
                    val isPhoneLocked = isPhoneValid && extractedCountry != null
                    // Requires the selector's default country to be non-null whenever no country
                    // was extracted.
                    val selectedCountryPhonePrefix = "+" + country!!.prefix
                    selectCountryHelper.selectCountry(country)
                    selectCountryHelper.isEnabled = !isPhoneLocked
                    phoneNumberEdit!!.setText(contact.phone)
                    phoneNumberEdit!!.isEnabled = !isPhoneLocked
                    phonePrefixView!!.text = selectedCountryPhonePrefix
                }
            }
        }
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.activity_invite_trustee_btn_send -> {
                // The full number is the prefix text followed by the typed part, e.g. "+1" and
                // "5550100" give "+15550100".
                val contactPhoneNumberPart = phoneNumberEdit!!.text.toString()
                val selectedCountryPhonePrefix = phonePrefixView!!.text.toString()
                val fullNumber = StringBuilder()
                        .append(selectedCountryPhonePrefix)
                        .append(contactPhoneNumberPart).toString()
                // The contact is built with id 0 and an empty name when displayName is null.
                val contacts = ContactUtils.createContact(0, fullNumber, displayName ?: "")
                postProgressState()
                viewModel.inviteBySms(contacts, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_trustee)

        setupToolbar(R.id.toolbar_main_layout, stringProvider.getString("add_new_trustee"))

        intent.extras?.let { bundle ->
            avatarUrl = bundle.getString("extra_avatar")
            displayName = bundle.getString("extra_display_name", "")
            // Removes all whitespace and hyphens, e.g. "555 01-00" becomes "5550100".
            phoneNumber = bundle.getString("extra_phone_number", "").replace("\\s+".toRegex(), "")
                    .replace("-".toRegex(), "")
            registeredUserId = bundle.getInt("extra_registered_user_id", -1)
        }

        val avatar: ImageView = findViewById(R.id.activity_invite_trustee_iv_avatar)!!
        val name: TextView = findViewById(R.id.activity_invite_trustee_tv_name)!!
        val countryView = findViewById<CombinedButtonSimple>(R.id.activity_invite_trustee_cbs_country)

        // The trimmed name drops leading and trailing characters up to and including space.
        loadImageOrLetterTile(avatarUrl, avatar, displayName!!.trim { it <= ' ' })

        name.text = displayName

        phonePrefixView = findViewById(R.id.edit_text_phone_number_prefix)
        phoneNumberEdit = findViewById(R.id.edit_text_phone_number)

        selectCountryHelper = get<ButtonCountrySelector> {
            parametersOf(countryView, countryListener)
        }
        // Stays disabled until a request 45 result enables it for a phone whose country could not
        // be locked.
        selectCountryHelper.isEnabled = false

        findViewById<View>(R.id.activity_invite_trustee_btn_send)!!.setOnClickListener(this)

        postProgressState()
        // The progress state shown here is cleared by clearState in handleWebServiceResult.
        viewModel.inviteContacts(listOf(ContactUtils.createContact(0, phoneNumber ?: "", displayName ?: "")))
    }

    override fun onStop() {
        super.onStop()
        // Only this field is cleared; the selector got the listener object in onCreate through
        // parametersOf.
        countryListener = null
    }
}
