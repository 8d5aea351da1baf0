/*
 * Holds one customer-to-account link record, with read-only fields, that can travel in an Android
 * Parcel or through Java serialization.
 */
package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Both dates default to construction time, so null appears only when passed explicitly.
 */
@Parcelize
data class CustomerToAccountLinkageItem(
    val startDateTime: Date? = Date(),
    val description: String = "",
    val sourceSystemDescription: String = "",
    val type: String = "",
    val accountNumber: String = "",
    val endDateTime: Date? = Date(),
    val status: String = ""
) : Serializable, Parcelable
