/*
 * Describes one voucher. Only expiry, id, name, status, value and isMultiUse are non-null; the
 * balance, display strings and other details may be absent.
 */
package au.com.renralia.app.modules.member.vouchers.model

import java.io.Serializable

data class Voucher(
    val balance: Float?,
    val balanceDisplay: String?,
    val compId: Int?,
    val bposId: String?,
    val description: String?,
    val disclaimer: String?,
    val expiry: String,
    val expiryDisplay: String?,
    val id: String,
    val name: String,
    val status: String,
    val value: Double,
    val isMultiUse: Boolean
) : Serializable
