/*
 * Holds the country code and mobile number for a phone uniqueness check.
 */
package au.com.renralia.app.modules.member.account.phone

import java.io.Serializable

data class PhoneUniquenessRequest(
    val countryCode: String,
    val mobileNumber: String,
) : Serializable
