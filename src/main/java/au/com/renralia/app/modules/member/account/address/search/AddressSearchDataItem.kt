/*
 * Models the two kinds of row in the address search list: a wrapped search result whose display
 * type the caller supplies, and a fixed not-found row. Each row has a display type and a string
 * id, taken from the suggestion text or fixed.
 */
package au.com.renralia.app.modules.member.account.address.search

import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem

sealed class AddressSearchDataItem {
    abstract val displayType: AddressSearchItemTypes
    abstract val id: String

    data class AddressSearchItem(val item: AddressSearchResultItem, val type: AddressSearchItemTypes) :
        AddressSearchDataItem() {
        override val displayType: AddressSearchItemTypes = type
        override val id: String = item.suggestion
    }

    class NotFoundItem : AddressSearchDataItem() {
        override val displayType = AddressSearchItemTypes.NOT_FOUND
        override val id: String = "not_found"
    }
}
