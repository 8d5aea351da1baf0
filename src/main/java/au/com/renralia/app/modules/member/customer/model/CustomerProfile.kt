/*
 * Holds a customer's profile as a Parcelable and Serializable value whose constructor lists carry
 * the contact entries, while its computed properties pick single entries out of those lists by
 * type or content. Display strings fall back to localized "not provided" text when an entry is
 * missing. buildDataDetailItemList turns those strings into detail rows. The setters write into
 * the list item that the getters find, so they change shared entries rather than replacing them.
 * Equality and hashing look only at customerId.
 */
package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.detail.model.AccountDetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItemTypes
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties to the parcel, and every other property here is
 * recomputed from them on each access.
 */
@Parcelize
data class CustomerProfile(
    val customerToAccountLinkage: List<CustomerToAccountLinkageItem>?,
    val lastName: String = "",
    val verificationStatus: String = "",
    val homePropertyId: String = "",
    val loyaltyTier: List<LoyaltyTierItem>?,
    val title: String = "",
    val firstName: String = "",
    val channelPreference: ChannelPreference?,
    val phonesList: List<PhonesListItem>?,
    val emailsList: List<EmailsListItem>?,
    val dob: String = "",
    val customerId: String?,
    val homePropertyName: String = "",
    val addressesList: List<AddressesListItem>?,
    val middleName: String = "",
    val primaryAddress: AddressesListItem?,
    val occupation: AccountProfileOccupation? = null,
    val hasCentrelinkConcessionCard: String? = "",
    val countryOfCitizenship: String? = ""
) : Serializable, Parcelable {
    /**
     * Blank parts are not skipped, so a title of "" with first name "Ann" and last name "Lee"
     * gives " Ann Lee".
     */
    val fullName: String
        get() = "$title $firstName $lastName"

    /**
     * Returns the first entry with a non-empty address, or null when the list is null or every
     * address is empty.
     */
    val email: EmailsListItem?
        get() = emailsList?.find { it.email.isNotEmpty() }

    val emailStr: String
        get() = email?.email ?: Util.getString(R.string.not_provided)

    /**
     * Compares each entry's type with the value DetailTargets.getDetailTargetItem returns for
     * HOME_PHONE, and takes the first match.
     */
    val homePhone: PhonesListItem?
        get() = phonesList?.find { it.type == DetailTargets.getDetailTargetItem(DetailTargets.HOME_PHONE, 1) }

    private val homePhoneStr: String
        get() = homePhone?.countryFormatPhoneNumber ?: Util.getString(R.string.not_provided)

    val mobilePhone: PhonesListItem?
        get() = phonesList?.find { it.type == DetailTargets.getDetailTargetItem(DetailTargets.MOBILE, 1) }

    /**
     * The getter and setter both go through mobilePhone, so the setter writes into that list item
     * and does nothing when no mobile entry exists.
     */
    private var localNumber: String
        get() = mobilePhone?.localNumber ?: Util.getString(R.string.not_provided)
        set(value) {
            mobilePhone?.localNumber = value
        }

    val mobilePhoneStr: String
        get() = mobilePhone?.countryFormatPhoneNumber ?: Util.getString(R.string.not_provided)

    /**
     * A leading "61" is removed before storing, so "61123" becomes "123" while "0123" is stored
     * unchanged.
     */
    fun setLocalMobileNumber(value: String) {
        localNumber = removeCountryCode(value)
    }

    /**
     * removePrefix strips only one leading occurrence, so "6161123" becomes "61123".
     */
    private fun removeCountryCode(phoneNumber: String, countryCode: String = "61"): String {
        return if (phoneNumber.startsWith(countryCode)) {
            phoneNumber.removePrefix(countryCode)
        } else {
            phoneNumber
        }
    }

    /**
     * Builds the contact detail rows (email, phones, addresses) shown for the given profile.
     */
    fun buildDataDetailItemList(profile: CustomerProfile): List<AccountDetailItem> {
        // Rows are always added in the same order: email, mobile, home phone, residential address,
        // then mailing address. Values are read from the profile argument, not from this instance.
        val allItems = mutableListOf<AccountDetailItem>()
        allItems.add(
            AccountDetailItem(
                data = DetailItem(
                    target = DetailTargets.EMAIL,
                    detail = profile.emailStr,
                    isInvalid = profile.email?.isInvalid
                ), type = DetailItemTypes.TITLE_DETAIL_TARGET
            )
        )
        allItems.add(
            AccountDetailItem(
                data = DetailItem(
                    target = DetailTargets.MOBILE,
                    detail = profile.mobilePhoneStr,
                    isInvalid = profile.mobilePhone?.isInvalid
                ), type = DetailItemTypes.TITLE_DETAIL_TARGET
            )
        )
        allItems.add(
            AccountDetailItem(
                data = DetailItem(
                    target = DetailTargets.HOME_PHONE,
                    detail = profile.homePhoneStr,
                    isInvalid = profile.homePhone?.isInvalid
                ), type = DetailItemTypes.TITLE_DETAIL_TARGET
            )
        )
        // Unlike the other four rows, this one uses the TITLE_DETAIL_INFO type.
        allItems.add(
            AccountDetailItem(
                data = DetailItem(
                    target = DetailTargets.RESIDENTIAL_ADDRESS,
                    detail = profile.residentialAddressStr,
                    isInvalid = profile.residentialAddress?.isInvalid
                ), type = DetailItemTypes.TITLE_DETAIL_INFO
            )
        )
        allItems.add(
            AccountDetailItem(
                data = DetailItem(
                    target = DetailTargets.MAILING_ADDRESS,
                    detail = profile.mailingAddressStr,
                    isInvalid = profile.mailingAddress?.isInvalid
                ), type = DetailItemTypes.TITLE_DETAIL_TARGET
            )
        )

        return allItems
    }

    /**
     * Only customerId is compared, so two profiles with different names or contacts are equal when
     * their ids match, including when both ids are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CustomerProfile
        return customerId == other.customerId
    }

    override fun hashCode(): Int {
        // A null or blank id maps to DefaultID, which keeps equal profiles with null ids on the
        // same hash.
        var result = if (customerId.isNullOrBlank()) {
            DefaultID
        } else {
            customerId.hashCode()
        }
        try {
            result = result.hashCode()
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
        return result
    }

    /**
     * Like setEmailStr, this writes only into the first email entry that is already non-empty, so
     * an empty entry can never be filled through it.
     */
    fun setEmail(value: String) {
        setEmailStr(value)
    }

    fun setEmailStr(value: String) {
        email?.email = value
    }

    val mailingAddress: AddressesListItem?
        get() {
            return addressesList?.find { it.type == DetailTargets.getDetailTargetItem(DetailTargets.MAILING_ADDRESS, 1) }
        }

    /**
     * Missing mailing addresses use their own mailing_not_provided string rather than the generic
     * not_provided one.
     */
    val mailingAddressStr: String
        get() {
            return mailingAddress?.address ?: Util.getString(R.string.mailing_not_provided)
        }

    /**
     * Gives an empty string when there is no mailing address, and otherwise the address text
     * without the country part.
     */
    val mailingAddressStrCompare: String
        get() {
            return mailingAddress?.addressWithoutCountry ?: ""
        }

    // The primary address when it is set, otherwise the residential entry of the address list
    val residentialAddress: AddressesListItem?
        get() {
            // The primary address counts only when its address text is both non-null and
            // non-empty.
            return if (primaryAddress?.address?.isNotEmpty() == true) {
                primaryAddress
            } else {
                addressesList?.find { it.type == DetailTargets.getDetailTargetItem(DetailTargets.RESIDENTIAL_ADDRESS, 1) }
            }
        }

    val residentialAddressStr: String
        get() {
            // Falls back to an empty string, unlike the other display strings, which fall back to
            // localized text.
            return residentialAddress?.address ?: ""
        }

    companion object {
        /**
         * This value stands in as the hash for every profile whose customerId is null or blank.
         */
        const val DefaultID = 12345678
    }
}
