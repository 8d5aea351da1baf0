/*
 * Serializable country entry with its code, name, dial code and search terms.
 */
package au.com.renralia.app.modules.member.account.common

import java.io.Serializable

data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
    val searchTerms: String
) : Serializable
