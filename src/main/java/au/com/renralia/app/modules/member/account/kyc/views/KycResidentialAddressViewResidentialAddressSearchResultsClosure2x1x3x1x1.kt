/*
 * Implements the composable item-content function type LazyItemScope.(Int) -> Unit, so one
 * instance can serve as the per-index content of a lazy list of address suggestions.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.starframework.views.compose.DropdownItem

/**
 * Shows one address search result as a dropdown item; selecting it
 * reports the item and collapses the dropdown.
 */
internal class KycResidentialAddressViewResidentialAddressSearchResultsClosure2x1x3x1x1(
    private val items: List<AddressSearchResultItem>,
    private val onItemSelected: (AddressSearchResultItem) -> Unit,
    private val expanded: MutableState<Boolean>
) :
    @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The scope is unused, and index must be valid for items because it is read for the text and
     * again on click.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // selected is always false, so no row is marked as chosen.
        DropdownItem(
            text = items[index].suggestion,
            selected = false,
            onClick = {
                onItemSelected(items[index])
                expanded.value = false
            }
        )
    }
}
