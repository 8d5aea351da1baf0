/*
 * Serializable pair of a suggestion string and its format string.
 */
package au.com.renralia.app.modules.member.account.address.model

import java.io.Serializable

data class AddressSearchResultItem(
        val suggestion: String,
        val format: String
) : Serializable
