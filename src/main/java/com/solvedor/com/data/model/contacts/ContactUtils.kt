/*
 * Builds app contacts from phone-book data and splits phone numbers into a country code and a
 * local part. extractCountry strips a matching country prefix from a contact's phone in place,
 * while buildPhoneNumber asks a CountryResolver for the country and pairs "+prefix" with a cleaned
 * local number.
 */
package com.solvedor.com.data.model.contacts

import android.text.TextUtils
import android.util.Pair
import com.solvedor.com.data.model.Country
import com.solvedor.com.data.model.home.PhoneContact
import com.solvedor.com.domain.model.Contact
import app.home2.CountryResolver

object ContactUtils {

    private val ONLY_DIGITS_PATTERN = "\\d+".toRegex()
    private val PLUS_DIGITS_PATTERN = "\\d+|\\+\\d+".toRegex()

    private val String.allWhiteSpaces
        get() = "\\s+".toRegex()

    @JvmStatic
    fun createContact(id: Int, phone: String, name: String): Contact {
        // Only the first two whitespace-separated tokens are kept: "Ann Marie Lee" gives first
        // name "Ann" and last name "Marie".
        val names = name.split(name.allWhiteSpaces)
        return Contact().apply {
            localId = id
            fullName = name
            firstName = names.getOrElse(0) { "" }
            lastName = names.getOrElse(1) { "" }
            this.phone = phone.replace(phone.allWhiteSpaces, "")
            // A phone-book entry has no avatar on the server (the row shows its initials).
            hasAvatar = false
        }
    }

    // Strips the matching country prefix from the contact's phone and returns that country
    fun extractCountry(contact: IContact, countries: List<Country>?): Country? {
        // Any other IContact implementation throws ClassCastException here.
        contact as Contact
        val phone = contact.phone
        // The phone must be all digits with an optional leading plus. Countries are tried in list
        // order and the first matching prefix wins, so "+4915123" with prefix "49" leaves "15123".
        if (!phone.isNullOrBlank() && phone.matches(PLUS_DIGITS_PATTERN) && countries != null) {
            var start = 0
            if (phone[0] == '+') start++
            for (country in countries) {
                val end = start + country.prefix.length
                // A phone shorter than this prefix cannot carry it.
                if (end > phone.length) continue
                if (country.prefix == phone.substring(start, end)) {
                    contact.phone = phone.substring(end)
                    return country
                }
            }
        }
        return null
    }

    fun buildPhoneNumber(localNumber: String?, repository: CountryResolver): PhoneContact.PhoneNumber {
        val country = repository.findCountryByPhone(localNumber) ?: repository.detectDefaultCountry()
        // Without a country, the number passes through unchanged with an empty code.
        val contactPair = when {
            country != null -> {
                val countryCode = country.prefix
                Pair(
                    "+$countryCode",
                    if (TextUtils.isEmpty(localNumber)) {
                        ""
                    } else {
                        // Removes a leading country code or a leading 0, with any non-digits
                        // before it, and then every other non-digit: with prefix "44", "07700 900"
                        // becomes "7700900".
                        localNumber?.replace(
                            "^\\D*$countryCode|^\\D*0|\\D".toRegex(),
                            ""
                        )
                    }
                )
            }
            else -> Pair("", localNumber)
        }

        return PhoneContact.PhoneNumber(contactPair)
    }
}
