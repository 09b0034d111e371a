package app.address

import android.content.Context
import app.home2.LocalizedKeyResolver
import app.home2.WeatherSource
import app.roles.RoleChecker
import cards.DashboardInfoCard
import com.solvedor.com.data.model.home.Home

/**
 * Builds the alert card shown when a home's address is missing or does not match.
 * The description depends on the user's role in the home.
 *
 * @param context The application context.
 * @param stringRepository The source for all localized string keys.
 * @param weatherRepository The source for weather data.
 * @param roleValidator The component responsible for checking user roles.
 */
class AddressAlertFactory(
    @JvmField val context: Context,
    @JvmField val stringRepository: LocalizedKeyResolver,
    @JvmField val weatherRepository: WeatherSource,
    private val roleValidator: RoleChecker
) {

    /** The same strings as stringRepository, under the name the home view model reads. */
    @JvmField val stringProvider: LocalizedKeyResolver = stringRepository



    /**
     * Generates the alert card for a missing or a mismatching address.
     *
     * @param home The home object.
     * @param isMduAddress True when the address is missing, false when it does not match.
     * @return The finalized DashboardInfoCard object.
     */
    fun createAddressAlert(
        home: Home,
        isMduAddress: Boolean
    ): DashboardInfoCard {

        // 1. Check user role once and store the result
        val isAdmin = roleValidator.hasAllowedRole(home)

        // 2. Determine the correct title
        val title = if (isMduAddress) {
            // The title depends only on whether the address is missing or mismatching. Admin and
            // non-admin cards differ only in the description and in the last card argument: 1 for
            // admin, 2 otherwise.
            stringRepository.resolveKey("address_missing")
        } else {
            stringRepository.resolveKey("address_mismatch")
        }

        // 3. Determine the correct description based on role and address type
        val description: String = if (isAdmin) {
            // --- ADMIN PATHS ---
            if (isMduAddress) {
                // Admin, missing address
                stringRepository.resolveKey("address_missing_description")
            } else {
                // Admin, Mismatch: Use the standard mismatch instruction
                stringRepository.resolveKey("address_mismatch_description")
            }
        } else {
            // --- USER (NON-ADMIN) PATH ---

            // Get the admin's first name for template replacement, "admin" when unknown
            val adminFullName = home.user?.fullName
            // Takes the text before the first space, so "Jane Doe" gives "Jane". A null user or
            // name gives "admin", but an empty name or one with a leading space gives an empty
            // string.
            val adminFirstName = adminFullName?.split(" ")?.get(0) ?: "admin"

            // Every "ADMIN_NAME" in the resolved text is replaced. Text without that marker is
            // shown unchanged.
            val updateMessage = stringRepository.resolveKey("address_not_admin")

            // Apply case-sensitive replacement
            updateMessage.replace("ADMIN_NAME", adminFirstName)
        }

        // 4. Return the final card
        return DashboardInfoCard(
            title,
            description,
            if (isAdmin) 1 else 2
        )

    }

    companion object {
        /** Pattern matching the __DATE__ placeholder. */
        @JvmField val DATE_MARKER = Regex("__DATE__")

    }
}
