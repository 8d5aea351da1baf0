/*
 * Renders the know-your-customer details form in Compose. KycViewController reads the view model's
 * state holders on every recomposition, turns nulls into empty lists, and passes plain values and
 * callbacks to KycView. KycView keeps each section's latest value and validity in remembered state
 * that the sections update through callbacks. The submit button builds a KycUpdateRequest and a
 * separate ResidentialAddressData and hands them back to the view model. A successful update
 * finishes the activity.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycContentApiCodes
import au.com.renralia.app.modules.member.account.kyc.model.KycOccupation
import au.com.renralia.app.modules.member.account.kyc.model.KycUpdateRequest
import au.com.renralia.app.modules.member.account.kyc.model.ResidentialAddressData
import au.com.renralia.app.modules.member.account.kyc.viewmodel.KycViewModel
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.customer.model.OccupationCategoryList
import au.com.renralia.app.modules.member.customer.model.OccupationList
import au.com.renralia.app.modules.member.customer.model.OccupationTypeList
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.utils.Callable

/**
 * The confirm-my-details screen: joins the KYC view model to the form.
 */
@Composable
fun KycViewController(navHostController: NavHostController, kycActivity: KycActivity) {
    // hiltViewModel ties the view model to the current view model store owner, so it outlives
    // recomposition.
    val viewModel: KycViewModel = hiltViewModel()
    // Keyed on Unit, so the activity is handed to the view model once when this enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setWeakReference(kycActivity)
    }
    // Only two states reach the form: Loading while loadingState is true, Empty otherwise.
    // isPlayerCard is true only when loyalty exists and its flag is true, and each list falls back
    // to empty when its holder or field is null.
    KycView(
        kycActivity,
        if (viewModel.loadingState.value) State.Loading else State.Empty,
        kycActivity.sessionStar.loyalty?.isPlayerCard == true,
        viewModel.kycContent.value,
        viewModel.accountUpdateSuccess.value,
        viewModel.countries.value?.countriesList.orEmpty(),
        viewModel.customerProfile.value,
        viewModel.occupationType.value?.occupationTypeList.orEmpty(),
        viewModel.occupationCategory.value?.occupationCategoryList.orEmpty(),
        viewModel.occupation.value?.occupationList.orEmpty(),
        viewModel.addressSearchResults.value?.results.orEmpty(),
        { viewModel.updateQuery(it) },
        { viewModel.getFormattedAddress(it) },
        { kyc, address -> viewModel.submitKycRequest(kyc, address) }
    )
}

/**
 * The form: read-only names, occupation, residential address, citizenship, concession card and
 * consent. Submit sends the details only once every section reports itself valid.
 */
@Composable
fun KycView(
    activity: KycActivity,
    state: State,
    isPlayerCard: Boolean,
    content: KycContent?,
    isUpdated: Boolean,
    countries: List<Country>,
    profile: CustomerProfile?,
    occupationTypes: List<OccupationTypeList>,
    occupationCategories: List<OccupationCategoryList>,
    occupations: List<OccupationList>,
    addressResults: List<AddressSearchResultItem>,
    addressSearchQuery: Callable<String>,
    onAddressSelected: (AddressSearchResultItem) -> Unit,
    onSubmit: (KycUpdateRequest, ResidentialAddressData) -> Unit
) {
    if (isUpdated) {
        // A saved update closes the form.
        LaunchedEffect(Unit) { activity.finish() }
        // Returning stops the form from drawing while the activity closes.
        return
    }
    // The remember calls below are skipped while loading, so they first run when loading ends.
    // Citizenship and concession then take their start values from the profile at that moment, and
    // later profile changes do not reset them because remember has no key. A return to loading
    // drops everything entered so far.
    if (state == State.Loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    // Passed to the occupation, address and concession sections; the citizenship and consent
    // sections do not receive it.
    var submitted by remember { mutableStateOf(false) }
    // Every validity flag starts false, so submit sends nothing until each section has reported
    // valid through its callback at least once.
    var occupationValid by remember { mutableStateOf(false) }
    var addressValid by remember { mutableStateOf(false) }
    var citizenshipValid by remember { mutableStateOf(false) }
    var concessionValid by remember { mutableStateOf(false) }
    var consentValid by remember { mutableStateOf(false) }
    var occupation by remember { mutableStateOf<KycOccupation?>(null) }
    var address by remember { mutableStateOf(ResidentialAddressData()) }
    // A missing profile or a missing field starts these values as empty.
    var citizenship by remember { mutableStateOf(profile?.countryOfCitizenship.orEmpty()) }
    var concession by remember { mutableStateOf(profile?.hasCentrelinkConcessionCard.orEmpty()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the loaded content's KYC_TITLE entry, falling back to the string resource when the
        // content or that entry is null.
        StarAppToolbar(
            content?.getKycContentValueTitle(KycContentApiCodes.KYC_TITLE) ?: stringResource(R.string.kyc_form_title),
            navigation = Callable { activity.finish() }
        )
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing))) {
            NonEditableFields(content, profile)
            OccupationView(
                activity, profile, occupationTypes, occupationCategories, occupations, submitted,
                onFieldValidation = { occupationValid = it },
                keyboardActionsListener = {},
                onOccupationChanged = { occupation = it }
            )
            ResidentialAddressView(
                activity, profile, countries, addressResults, submitted,
                onFieldValidation = { addressValid = it },
                onAddressSelectionFromDropDown = onAddressSelected,
                addressSearchQuery = addressSearchQuery,
                onAddressDataChanged = { address = it }
            )
            CountrySelectView(
                activity,
                stringResource(R.string.kyc_form_country_of_citizenship),
                profile,
                countries,
                countryType = CountryResidentType.CITIZENSHIP,
                onFieldValidation = { citizenshipValid = it },
                onValueChangeListener = { citizenship = it }
            )
            // Unlike the other sections, the concession section reports its validity and value
            // together in one callback.
            CenterLinkConcessionView(activity, profile, content, submitted) { valid, value ->
                concessionValid = valid
                concession = value
            }
        }
        // Sits outside the padded inner column, so it gets none of that content spacing.
        ConsentView(content, isPlayerCard, { consentValid = it }, {})
        StarButton(
            R.string.button_submit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.content_spacing))
        ) {
            // Set before the validity check, so even a rejected press marks the form as submitted
            // for the sections that read it.
            submitted = true
            // Example: with four flags true and consentValid false, the press only sets submitted
            // and nothing is sent.
            if (occupationValid && addressValid && citizenshipValid && concessionValid && consentValid) {
                // The address travels beside the request rather than inside it; both carry the
                // latest values the sections reported.
                onSubmit(
                    KycUpdateRequest(
                        countryOfCitizenship = citizenship,
                        hasCentrelinkConcessionCard = concession,
                        occupation = occupation
                    ),
                    address
                )
            }
        }
    }
}
