package au.com.renralia.app.modules.member.customer.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The member's marketing channels as the account profile holds them.
 */
@Parcelize
data class ChannelPreference(
    val sms: Boolean = false,
    val email: Boolean = false,
    val post: Boolean = false
) : Serializable, Parcelable
