/*
 * Describes one address as plain text fields, plus a flag for whether it is contactable.
 */
package au.com.renralia.app.modules.member.account.kyc.model

import java.io.Serializable

/**
 * With no arguments, every text field is blank, contactable is true and type is R.
 */
data class PrimaryAddress(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val country: String = "",
    val city: String = "",
    val isContactable: Boolean = true,
    val state: String = "",
    val suburb: String = "",
    val type: String = "R",
    val postcode: String = "",
) : Serializable
