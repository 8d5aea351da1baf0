/*
 * Defines two phone kinds, parcelable so they fit into a Bundle.
 */
package au.com.renralia.app.modules.member.account.phone

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhoneType: Parcelable {
    MOBILE, HOME_PHONE
}
