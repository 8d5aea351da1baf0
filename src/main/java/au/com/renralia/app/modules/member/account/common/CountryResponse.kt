/*
 * Serializable holder for a list of Country entries.
 */
package au.com.renralia.app.modules.member.account.common

import java.io.Serializable

data class CountryResponse(
    val countriesList: List<Country>
) : Serializable
