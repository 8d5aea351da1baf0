/*
 * Holds one customer email entry with its verification and contact flags, passable by Parcel or
 * serialization.
 */
package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * isInvalid has no default, so every caller must supply it; email is the only mutable field.
 */
@Parcelize
data class EmailsListItem(
    val isVerified: Boolean = false,
    val isContactable: Boolean = false,
    val verificationPending: Boolean = false,
    val type: String = "",
    var email: String = "",
    val isInvalid: Boolean?
) : Serializable, Parcelable
