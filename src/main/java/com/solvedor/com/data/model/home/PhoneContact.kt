/*
 * Models a device contact for selection in dialogs: a display name split into first and last
 * names, an avatar, a type and a set of phone numbers. Numbers go in through addPhoneNumber, and
 * PhoneNumber's equals and hashCode decide which additions the set drops as duplicates.
 */
package com.solvedor.com.data.model.home

import android.util.Pair
import dialogs.DialogItem
import java.io.Serializable
import java.util.LinkedHashSet
import org.joda.time.DateTime

class PhoneContact(private val id: Int,
                   displayName: String?,
                   var avatarUri: String?,
                   val type: Int) : Serializable, DialogItem {

    lateinit var displayName: String
    var lookupKey: String? = null
    val phoneNumbers: MutableSet<PhoneNumber> = LinkedHashSet(1)
    var ageCategory: AgeCategory? = null
    var birthday: DateTime? = null
    var hasPhoneNumber: Boolean = false
    private var email: String? = null
    val firstName: String
    val lastName: String
    private val hasAvatar: Boolean? = false

    init {
        // A null name becomes an empty string, so the split yields one empty word and both
        // firstName and lastName stay empty.
        this.displayName = displayName ?: ""
        // First word is the first name, second word the last name
        val names = this.displayName.split(SEPARATOR_FOR_DISPLAY_NAME)
                .toTypedArray()
        this.firstName = if (names.isNotEmpty() && names[0].isNotEmpty()) names[0] else ""
        // Words past the second are dropped, so "Ann Lee Ray" gives Ann and Lee; a double space,
        // as in "Ann  Lee", yields an empty second word and leaves lastName empty.
        this.lastName = if (names.size > 1 && names[1].isNotEmpty()) names[1] else ""
    }

    fun addPhoneNumber(number: PhoneNumber) {
        phoneNumbers.add(number)
    }

    class PhoneNumber(pair: Pair<String?, String?>) : Serializable {
        var countryCode: String? = pair.first
        var number: String? = pair.second
        var isSftyExists: Boolean = false
        /** The id of the app user this number belongs to; null when none is known. */
        var userId: Long? = null

        /**
         * Equality covers isSftyExists, countryCode and number but not userId, so the same number
         * with a different isSftyExists flag is a separate entry in phoneNumbers; hashCode uses
         * the same three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as PhoneNumber
            if (isSftyExists != that.isSftyExists) return false
            if (if (countryCode != null) countryCode != that.countryCode else that.countryCode != null) {
                return false
            }
            return if (number != null) number == that.number else that.number == null
        }

        override fun hashCode(): Int {
            var result = if (isSftyExists) 1 else 0
            result = 31 * result + (if (countryCode != null) countryCode!!.hashCode() else 0)
            result = 31 * result + (if (number != null) number!!.hashCode() else 0)
            return result
        }

        /**
         * Plain concatenation: "+1" and "5551234" give "+15551234", and a null part appears as the
         * text null.
         */
        fun getFullNumber(): String = countryCode + number

        /** Whether the number already belongs to an app user (isSftyExists). */
        fun existsInApp(): Boolean = isSftyExists

        /** Whether the number already belongs to an app user (isSftyExists). */
        fun isExistingUser(): Boolean = isSftyExists
    }

    companion object {
        private val SEPARATOR_FOR_DISPLAY_NAME: String = " "
        private const val serialVersionUID = 2L
    }
}
