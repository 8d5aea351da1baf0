/*
 * Holds the member's name, ID and property, plus a voucher list that may be null rather than
 * empty.
 */
package au.com.renralia.app.modules.member.vouchers.model

import java.io.Serializable

data class MemberIncentives(
    val firstName: String,
    val incentivesList: List<Voucher>?,
    val lastName: String,
    val memberId: String,
    val property: String
) : Serializable
