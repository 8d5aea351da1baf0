/*
 * Exposes the residential-address section as a callable object. invoke defines a composable block
 * that stacks ResidentialAddressView above ResidentialAddressSearchResults in one padded column,
 * then runs that block at once with the caller's Composer and change flags. ResidentialAddressView
 * receives a new KycActivity, mockCustomerProfile, empty search-result and error lists and
 * isEnabled set to false. The results list receives addressSearchResultList, and every callback
 * ignores its input.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import au.com.renralia.app.R

internal object ComposableSingletonsKycResidentialAddressViewKtClosure : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                ResidentialAddressView(
                    kycActivity = KycActivity(),
                    userProfile = mockCustomerProfile,
                    searchResults = listOf(),
                    errors = listOf(),
                    isEnabled = false,
                    verifyAddressBlock = { 
                    },
                    verifyAddressCollapse = { _ -> 
                    },
                    verifyAddressExpand = { _ ->
                    },
                )
                ResidentialAddressSearchResults(
                    searchResults = addressSearchResultList,
                    onSelectSearchResult = { _ -> 
                    },
                    onUpdateFieldState = { _ ->
                    },
                )
            }
        )
        }
        // Treating the block as a two-argument function lets invoke pass on the composer and
        // changed values it was given. invoke therefore needs no composable context of its own.
        @Suppress("UNCHECKED_CAST")
        val block = content as Function2<Composer, Int, Unit>
        block.invoke(composer, changed)
    }
}
