package au.com.renralia.app.modules.member.account.address.model

import java.io.Serializable

/**
 * Global search result
 */
data class AddressSearchResult(
        val count: Int,
        val results: List<AddressSearchResultItem>
) : Serializable
