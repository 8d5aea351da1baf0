/*
 * Holds sample composables for the KYC screens, built from mockContentApi, mockCustomerProfile,
 * empty lists and no-op callbacks. lambda_1 renders the whole KycView in the Loading state.
 * lambda_2 stacks the concession, residential address, search result and consent sections in one
 * column. Nothing here reads input back. Any change to these views' parameter lists has to be
 * repeated here before this object compiles.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R
import au.com.renralia.app.starframework.data.result.State

object ComposableSingletonsKycView {
    /**
     * KycView takes its arguments by position, so they must stay in the order of its parameter
     * list. The KycActivity is made with its constructor, not launched.
     */
    internal val lambda_1: @Composable () -> Unit = {
        KycView(
            KycActivity(),
            State.Loading,
            false,
            mockContentApi,
            false,
            emptyList(),
            mockCustomerProfile,
            emptyList(),
            emptyList(),
            emptyList(), emptyList(),
            { },
            { },
            { _, _ -> })
    }

    internal val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding applies only to this inner column. The first three sections are inset,
            // while ConsentView below sits in the full-size outer column without it.
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The third argument is null and the trailing lambda ignores both of its
                // parameters.
                CenterLinkConcessionView(
                    KycActivity(),
                    mockCustomerProfile,
                    null) { _, _ -> }
                ResidentialAddressView(
                    KycActivity(),
                    mockCustomerProfile,
                    emptyList(),
                    emptyList(),
                    false,
                    { _ -> },
                    { _ -> },
                    { _ -> }
                )
                // The results come from the shared addressSearchResultList value, so what this
                // shows depends on that list and not on anything passed to this lambda.
                ResidentialAddressSearchResults(
                    addressSearchResultList = addressSearchResultList,
                    onResultSelected = { },
                    onPostalChanged = { }
                )
            }
            // consentChecked is fixed at true, so only the checked state is shown.
            ConsentView(
                resourceApi = mockContentApi,
                consentChecked = true,
                onConsentChanged = { },
                onLinkTapped = { }
            )
        }
    }
}
