/*
 * Holds one phone entry for an update request; every field has a default, so AccountPhoneUpdate()
 * is an empty, non-contactable entry.
 */
package au.com.renralia.app.modules.member.account.phone

import java.io.Serializable

data class AccountPhoneUpdate(
val isContactable: Boolean = false  ,
val delete: Boolean = false  ,
val type: String = ""  ,
val internationalNumber: String = ""  ,
val countryCode: String = ""  ,
val areaCode: String = "" ,
val localNumber: String = "" ): Serializable
