/*
 * Builds the residential-address step of the identity check as Compose UI. ResidentialAddressView
 * holds the form state and switches between two modes. If the chosen country is Australia, it
 * shows a search field that sends queries through a Callable and a dropdown of suggestions
 * (ResidentialAddressSearchResults). Otherwise, or after "can't find address", it shows free-text
 * fields (ManualAddressFields). Each mode reports validity upward through onFieldValidation and
 * pushes its address data to the parent callbacks. A private helper checks for post-office-box
 * wording in both modes.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.kyc.data.KycStarAnalytics
import au.com.renralia.app.modules.member.account.kyc.model.ManualAddressValidationState
import au.com.renralia.app.modules.member.account.kyc.model.PrimaryAddress
import au.com.renralia.app.modules.member.account.kyc.model.ResidentialAddressData
import au.com.renralia.app.modules.member.account.kyc.model.ResidentialAddressValidationState
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.views.compose.ValidatedTextField
import au.com.renralia.app.starframework.views.compose.dropDownMenuHeight
import au.com.renralia.app.starframework.views.compose.dropDownMenuHeightLimit

/**
 * Renders the manual fields for a non-Australian country, so the zip-code title shows and the
 * go-back link is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun NonAustraliaManualFieldsPreview() {
    StarAppTheme {
        ManualAddressFields(
            isAustralia = false,
            profile = null,
            selectedCountry = "US",
            countries = emptyList(),
            onFieldValidation = { _ -> },
            displaySearchAddress = {},
            keyboardActionsListener = {})
    }
}

/**
 * Renders the manual fields with isAustralia set, so the postcode title and the go-back link to
 * search are shown.
 */
@Preview(showBackground = true)
@Composable
private fun AustraliaManualFieldsPreview() {
    StarAppTheme {
        ManualAddressFields(
            isAustralia = true,
            profile = null,
            selectedCountry = "Australia",
            countries = emptyList(),
            onFieldValidation = { _ -> },
            displaySearchAddress = {},
            keyboardActionsListener = {})
    }
}

/**
 * Free-text address entry. Each field is local state. Any edit is copied into a PrimaryAddress for
 * onPrimaryAddressChanged, and validity is recomputed and pushed through onFieldValidation.
 */
@Composable
fun ManualAddressFields(
    profile: CustomerProfile?,
    countries: List<Country>?,
    selectedCountry: String,
    isAustralia: Boolean,
    manualAddress: Boolean = false,
    onFieldValidation: (Boolean) -> Unit,
    keyboardActionsListener: () -> Unit,
    displaySearchAddress: () -> Unit,
    onPrimaryAddressChanged: (PrimaryAddress) -> Unit = {}
) {
    var addressLine1 by remember { mutableStateOf("") }
    var addressLine2 by remember { mutableStateOf("") }
    var suburb by remember { mutableStateOf("") }
    var state by remember { mutableStateOf("") }
    var postcode by remember { mutableStateOf("") }
    // Drives the PO box banner above the fields. It is kept apart from the per-field validators so
    // the banner can also catch a box number split across both address lines.
    var showPOBoxError by remember { mutableStateOf(false) }
    // Holds the latest callback, so the effect keyed only on validity always calls the current
    // lambda without restarting on every recomposition.
    val currentOnFieldValidation by rememberUpdatedState(onFieldValidation)
    // Each flag is passed as validateOnStart to its field, so a true flag shows that field's error
    // before the user has touched it.
    var manualAddressValidationState by remember {
        mutableStateOf(
            ManualAddressValidationState()
        )
    }

    val modifier = Modifier.padding(bottom = dimensionResource(R.dimen.content_spacing))
    var selectedPrimaryAddress by remember { mutableStateOf(PrimaryAddress()) }

    val allFieldsValid = remember {
        derivedStateOf {
            addressLine1.isNotBlank() &&
                suburb.isNotBlank() &&
                state.isNotBlank() &&
                postcode.isNotBlank() &&
                listOf(addressLine1, addressLine2).checkIsPOBoxWordPresent().not()
        }
    }

    // Used when the profile address does not apply to the selected country and when returning to
    // search mode, so stale values are not carried over.
    fun clearFields() {
        addressLine1 = ""
        addressLine2 = ""
        suburb = ""
        state = ""
        postcode = ""
    }

    // When the parent forces manual validation, only the fields that are currently blank are
    // flagged, so their required errors appear at once. Flags are never reset to false here.
    LaunchedEffect(manualAddress) {
        if (manualAddress) {
            manualAddressValidationState =
                manualAddressValidationState.copy(
                    addressLine1 = addressLine1.isBlank(),
                    suburb = suburb.isBlank(),
                    state = state.isBlank(),
                    postCode = postcode.isBlank()
                )
        }
    }

    // Prefills from the profile address only when the profile's country code equals the code
    // looked up for the selected country name and is not "AU". Otherwise the fields are cleared.
    // If countries is null or has no match, the code is "", which matches only a profile with an
    // empty country. A null profile or address leaves the fields untouched.
    LaunchedEffect(selectedCountry, profile) {
        profile?.primaryAddress?.let {
            val countryCode =
                countries?.firstOrNull { country -> country.name == selectedCountry }?.code ?: ""
            if (it.country == countryCode && it.country != "AU") {
                addressLine1 = it.addressLine1
                addressLine2 = it.addressLine2
                suburb = it.suburb
                state = it.state
                postcode = it.postcode
            } else {
                clearFields()
            }
        }
    }

    // Runs only when validity flips, so the parent hears each change once rather than on every
    // keystroke.
    LaunchedEffect(allFieldsValid.value) { currentOnFieldValidation(allFieldsValid.value) }

    // Any field edit restarts this effect. It copies the five fields into the remembered
    // PrimaryAddress and notifies the parent. Other PrimaryAddress properties keep their earlier
    // values.
    LaunchedEffect(
        addressLine1,
        addressLine2,
        suburb,
        state,
        postcode
    ) {
        selectedPrimaryAddress =
            selectedPrimaryAddress.copy(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                state = state,
                suburb = suburb,
                postcode = postcode
            )
        onPrimaryAddressChanged(selectedPrimaryAddress)
    }

    // The joined string lets wording split across the lines still trigger the banner. For example,
    // "PO" plus "Box 5" joins to "POBox 5", which the helper flags. Two blank lines suppress the
    // banner.
    LaunchedEffect(addressLine1, addressLine2) {
        showPOBoxError = when {
            addressLine1.isBlank() && addressLine2.isBlank() -> false
            else -> listOf(addressLine1, addressLine2, addressLine1 + addressLine2)
                .checkIsPOBoxWordPresent()
        }
    }

    if (showPOBoxError) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
        KycErrorState(errorMessage = stringResource(R.string.kyc_form_no_po_box))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing)))
    }

    ValidatedTextField(
        modifier = modifier,
        onValueChange = { addressLine1 = it },
        validate = {
            when {
                // A PO box match also returns the required-field error, with no separate message.
                // The regex allows only whitespace between the words, so "P.O. Box" does not match
                // here.
                addressLine1.isBlank() -> R.string.kyc_form_error_required
                Regex("PO\\s*Box", RegexOption.IGNORE_CASE).containsMatchIn(addressLine1) -> R.string.kyc_form_error_required
                else -> 0
            }
        },
        text = addressLine1,
        validateOnStart = manualAddressValidationState.addressLine1,
        title = stringResource(R.string.kyc_form_non_australian_address_line_1),
        onImeAction = {
            manualAddressValidationState = manualAddressValidationState.copy(addressLine1 = true)
            keyboardActionsListener()
        }
    )

    // Optional field with no validator, so it never blocks validity.
    ValidatedTextField(
        modifier = modifier,
        onValueChange = { addressLine2 = it },
        text = addressLine2,
        title = stringResource(R.string.kyc_form_non_australian_address_line_2),
        onImeAction = {
            manualAddressValidationState = manualAddressValidationState.copy(addressLine2 = false)
            keyboardActionsListener()
        }
    )

    ValidatedTextField(
        modifier = modifier,
        onValueChange = { suburb = it },
        validate = {
            when {
                suburb.isBlank() -> R.string.kyc_form_error_required
                else -> 0
            }
        },
        text = suburb,
        validateOnStart = manualAddressValidationState.suburb,
        title = stringResource(R.string.kyc_form_non_australian_address_line_suburb),
        onImeAction = {
            manualAddressValidationState = manualAddressValidationState.copy(
                addressLine1 = true,
                suburb = true
            )
            keyboardActionsListener()
        }
    )

    // Same as for suburb: the IME action marks this field and all fields above it.
    ValidatedTextField(
        modifier = modifier,
        onValueChange = { state = it },
        validate = {
            when {
                state.isBlank() -> R.string.kyc_form_error_required
                else -> 0
            }
        },
        text = state,
        validateOnStart = manualAddressValidationState.state,
        title = stringResource(R.string.kyc_form_non_australian_address_line_state),
        onImeAction = {
            manualAddressValidationState = manualAddressValidationState.copy(
                addressLine1 = true,
                suburb = true,
                state = true
            )
            keyboardActionsListener()
        }
    )

    // Only the title depends on isAustralia. Validation is the same non-blank check for postcode
    // and zip code.
    ValidatedTextField(
        modifier = modifier,
        title = if (isAustralia) stringResource(R.string.kyc_form_non_australian_address_line_postcode) else stringResource(
            R.string.kyc_form_non_australian_address_line_zipcode
        ),
        onValueChange = { postcode = it },
        validate = {
            when {
                postcode.isBlank() -> R.string.kyc_form_error_required
                else -> 0
            }
        },
        text = postcode,
        validateOnStart = manualAddressValidationState.postCode,
        onImeAction = {
            manualAddressValidationState = manualAddressValidationState.copy(
                addressLine1 = true,
                suburb = true,
                state = true,
                postCode = true
            )
            keyboardActionsListener()
        }
    )

    // Shown only for Australia, where manual entry is reached from search. Tapping it clears the
    // typed fields before switching back, so the partial manual address is not reported again.
    if (isAustralia) {
        Text(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.content_spacing_tiny))
                .clickable {
                    clearFields()
                    displaySearchAddress()
                },
            text = stringResource(R.string.kyc_form_go_back),
            style = MaterialTheme
                .typography
                .labelMedium
                .copy(
                    color = colorResource(R.color.validated_edit_text_title),
                    textDecoration = TextDecoration.Underline,
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                ),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Previews the dropdown with an empty list. The expand effect keeps it collapsed, so nothing
 * visible renders.
 */
@Preview(showBackground = true)
@Composable
private fun ResidentialAddressSearchPreview() {
    StarAppTheme {
        val addressSearchResultItems: List<AddressSearchResultItem> = emptyList()
        ResidentialAddressSearchResults(
            addressResults = addressSearchResultItems,
            onAddressUnknownSelected = {},
            onItemSelected = {}
        )
    }
}

/**
 * Suggestion dropdown. It opens whenever a non-empty result list arrives and closes on an empty or
 * null list or after a tap. Its first row always offers the "can't find address" route.
 */
@Composable
fun ResidentialAddressSearchResults(
    addressResults: List<AddressSearchResultItem>?,
    onItemSelected: (AddressSearchResultItem) -> Unit,
    onAddressUnknownSelected: (Unit) -> Unit
) {
    // The MutableState object itself is kept, not just the delegated value, so the per-item
    // content built below can receive it and close the dropdown.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    val currentAddressResults by rememberUpdatedState(addressResults)
    // The effect restarts only when the result list changes by equality. If the same results
    // arrive again after the user closed the menu, it stays closed.
    LaunchedEffect(currentAddressResults) {
        expanded = when (currentAddressResults.isNullOrEmpty()) {
            true -> false
            false -> true
        }
    }

    if (expanded)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.content_spacing_tiny)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.content_spacing_tiny)),
            border = BorderStroke(
                dimensionResource(R.dimen.one_dp),
                colorResource(R.color.edit_text_border)
            )
        ) {
            Column {

                // The fixed row for the manual-entry route. It closes the menu first and then
                // hands control to the parent, which switches to manual fields.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dropDownMenuHeight)
                        .background(Color.White)
                        .clickable {
                            expanded = false
                            onAddressUnknownSelected(Unit)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.content_spacing),
                        ),
                        text = stringResource(R.string.kyc_form_cant_find_address),
                        style = MaterialTheme.typography.titleMedium.copy(color = colorResource(R.color.text_gray))
                    )
                }

                // The height cap makes a long result list scroll inside the card instead of
                // pushing the form down.
                LazyColumn(modifier = Modifier.heightIn(max = dropDownMenuHeightLimit)) {
                    addressResults?.let { results ->
                        items(results.size) {
                            // Row content for index it comes from this class, built from the full
                            // list, the selection callback and the shared expanded state, then
                            // invoked in the current item scope.
                            KycResidentialAddressViewResidentialAddressSearchResultsClosure2x1x3x1x1(
                                results,
                                onItemSelected,
                                expandedState
                            ).invoke(this, it)
                        }
                    }
                }

            }
        }
}

/**
 * Top-level residential-address form. Country selection decides the mode. Validity needs a
 * validated country plus either an exactly picked, non-PO-box suggestion or valid manual fields.
 */
@Composable
fun ResidentialAddressView(
    activity: KycActivity?,
    profile: CustomerProfile?,
    countryList: List<Country>,
    addressResults: List<AddressSearchResultItem>?,
    forceValidation: Boolean = false,
    onFieldValidation: (Boolean) -> Unit,
    onAddressSelectionFromDropDown: (AddressSearchResultItem) -> Unit,
    addressSearchQuery: Callable<String>,
    onContinue: () -> Unit = {},
    onAddressDataChanged: (ResidentialAddressData) -> Unit = {}
) {
    var selectedCountry by remember { mutableStateOf("") }
    // True shows the search field and dropdown, false shows the manual fields. It starts in search
    // mode until a country is reported.
    var searchAddress by remember { mutableStateOf(true) }
    var manualAddress by remember { mutableStateOf(false) }

    // The last suggestion the user picked, or the prefilled profile address. It is compared with
    // the typed text to decide whether the search entry is valid.
    var selectedAddressValue by remember { mutableStateOf("") }

    // The text currently in the search field. It differs from the selected value whenever the user
    // has typed since the last pick.
    var onValueChangedAddressValue by remember { mutableStateOf("") }

    var manualFieldsValid by remember { mutableStateOf(false) }
    var isCountVallidated by remember { mutableStateOf(false) }
    var residentialAddressData by remember {
        mutableStateOf(
            ResidentialAddressData()
        )
    }

    var residentialValidationState by remember {
        mutableStateOf(
            ResidentialAddressValidationState()
        )
    }
    var isPOBoxInAddress by remember { mutableStateOf(false) }
    val currentOnFieldValidation by rememberUpdatedState(onFieldValidation)

    // In search mode, typing clears the selection, so the form stays invalid until a suggestion is
    // picked. For example, after picking "1 Main St", typing "1 Main St " empties the selection
    // and validity drops to false.
    val allFieldsValid = remember {
        derivedStateOf {
            if (isCountVallidated) {
                when (searchAddress) {
                    true -> selectedAddressValue.isNotEmpty() && selectedAddressValue == onValueChangedAddressValue &&
                        listOf(selectedAddressValue).checkIsPOBoxWordPresent().not()
                    false -> manualFieldsValid
                }
            } else {
                false
            }
        }
    }
    // A forced check shows the country and manual-field errors unconditionally. The search field
    // error shows only when the typed text no longer matches the selection.
    LaunchedEffect(forceValidation) {
        if (forceValidation) {
            residentialValidationState = residentialValidationState.copy(
                country = true,
                addressSearch = selectedAddressValue != onValueChangedAddressValue,
                manualAddress = true
            )
        }
    }

    LaunchedEffect(allFieldsValid.value) {
        currentOnFieldValidation(allFieldsValid.value)
    }

    // Also runs on first composition. Each switch between modes resets the suggestions through the
    // helper.
    LaunchedEffect(searchAddress) {
        clearAddressSearchResults(addressSearchQuery)
    }
    // Joins the five profile fields with spaces. An all-empty address joins to four spaces, which
    // is blank and becomes "". The typed text is set to the same value, so a prefilled address
    // counts as picked. The country stored is whatever selectedCountry holds when this runs.
    LaunchedEffect(profile, countryList) {
        selectedAddressValue = profile?.primaryAddress?.let {
            listOf(
                it.addressLine1,
                it.addressLine2,
                it.suburb,
                it.state,
                it.postcode
            ).joinToString(separator = " ").ifBlank { null }
        } ?: ""
        onValueChangedAddressValue = selectedAddressValue
        residentialAddressData = residentialAddressData.copy(
            countryOfResident = selectedCountry
        )
        onAddressDataChanged(residentialAddressData)
    }

    // Every change to the typed text re-evaluates the search error flag and the PO box banner.
    // Blank text never shows the banner.
    LaunchedEffect(onValueChangedAddressValue) {
        residentialValidationState = residentialValidationState.copy(
            addressSearch = selectedAddressValue != onValueChangedAddressValue
        )
        isPOBoxInAddress = if (onValueChangedAddressValue.isNotBlank()) {
            listOf(onValueChangedAddressValue).checkIsPOBoxWordPresent()
        } else {
            false
        }
    }
    Text(
        text = stringResource(R.string.kyc_form_your_residential_address),
        style = MaterialTheme.typography.labelMedium.copy(
            color = colorResource(R.color.validated_edit_text_title),
        ),
        textAlign = TextAlign.Start
    )

    Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_small)))


    Text(
        text = stringResource(R.string.kyc_form_your_residential_address_note),
        style = MaterialTheme.typography.labelMedium.copy(
            color = colorResource(R.color.validated_edit_text_title),
        ),
        textAlign = TextAlign.Start
    )

    Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_medium)))

    // The country view's validity gates allFieldsValid entirely. Choosing a country sets the mode,
    // and dismissing the picker marks the country for error display before calling onContinue.
    CountrySelectView(
        activity = activity,
        title = stringResource(R.string.kyc_form_country_region),
        profile = profile,
        countryList = countryList,
        countryType = CountryResidentType.RESIDENTIAL,
        onFieldValidation = {
            isCountVallidated = it
        },
        onValueChangeListener = { country ->
            selectedCountry = country
            searchAddress = selectedCountry.equals("Australia", true)
        }, onDismiss = {
            residentialValidationState = residentialValidationState.copy(country = true)
            onContinue()
        }
    )

    if (searchAddress) {
        if (isPOBoxInAddress) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
            KycErrorState(errorMessage = stringResource(R.string.kyc_form_no_po_box))
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing)))
        }
        // Searches start only after more than three characters. For example, "12 G" (four
        // characters) sends a query and "12 " does not. Emptying the field resets the suggestions.
        ValidatedTextField(
            icon = Icons.Default.Search,
            title = stringResource(R.string.kyc_form_residential_address),
            onValueChange = {
                onValueChangedAddressValue = it
                selectedAddressValue = ""
                when {
                    it.length > 3 -> {
                        addressSearchQuery.call(it)
                        KycStarAnalytics.sendKycEventActions(
                            activity, AnalyticsItem.SEARCH_ADDRESS.value
                        )
                    }
                }
                if (it.isEmpty()) clearAddressSearchResults(addressSearchQuery)
            },
            text = onValueChangedAddressValue,
            validateOnStart = residentialValidationState.addressSearch,
            validate = {
                when {
                    onValueChangedAddressValue.isBlank() -> R.string.kyc_form_error_required
                    Regex("PO\\s*Box", RegexOption.IGNORE_CASE).containsMatchIn(onValueChangedAddressValue) -> R.string.kyc_form_error_required
                    // Typed text must equal a picked suggestion exactly. Free text that was never
                    // chosen from the list reports the required error.
                    onValueChangedAddressValue != selectedAddressValue -> R.string.kyc_form_error_required
                    else -> 0
                }
            },
            onImeAction = {
                residentialValidationState = residentialValidationState.copy(
                    country = true, addressSearch = true
                )
                onContinue()
            }
        )

        // Read here so selecting a suggestion can close the keyboard and drop focus before the
        // parent handles the pick.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Picking sets both the typed and selected values to the suggestion, so they match and the
        // search entry becomes valid. Analytics report not-found only for an empty list. A null
        // list reports found.
        ResidentialAddressSearchResults(
            addressResults = addressResults,
            onItemSelected = { selectedItem ->
                keyboardController?.hide()
                focusManager.clearFocus()
                selectedAddressValue = selectedItem.suggestion
                onValueChangedAddressValue = selectedItem.suggestion
                residentialValidationState =
                    residentialValidationState.copy(
                        addressSearch = true
                    )
                onAddressSelectionFromDropDown(selectedItem)
                val analyticsMailAddressType = when (addressResults?.isEmpty() == true) {
                    true -> AnalyticsItemType.MAIL_ADDRESS_NOT_FOUND
                    false -> AnalyticsItemType.MAIL_ADDRESS_FOUND
                }
                KycStarAnalytics.sendKycEventActions(activity, analyticsMailAddressType.value)
            }, onAddressUnknownSelected = {
                clearAddressSearchResults(addressSearchQuery)
                searchAddress = false
                manualAddress = true
            }
        )

    } else {
        // isAustralia uses exact case, so it is true here only after "can't find address" with
        // "Australia" selected. Manual edits replace any earlier dropdown result in the data sent
        // to the parent.
        ManualAddressFields(
            isAustralia = selectedCountry == "Australia",
            profile = profile,
            countries = countryList,
            selectedCountry = selectedCountry,
            manualAddress = residentialValidationState.manualAddress,
            onFieldValidation = {
                manualFieldsValid = it
            },
            displaySearchAddress = {
                searchAddress = true
            },
            onPrimaryAddressChanged = {
                residentialAddressData = residentialAddressData.copy(
                    primaryAddress = it,
                    addressSearchResultItem = null,
                    countryOfResident = selectedCountry
                )
                onAddressDataChanged(residentialAddressData)
            },
            keyboardActionsListener = {
                residentialValidationState = residentialValidationState.copy(country = true)
            },
        )
    }


}


/**
 * Sends the fixed value "0" through the same callable used for real search queries. The
 * mode-switch effect, the emptied field and the manual-entry route all use it.
 */
private fun clearAddressSearchResults(addressSearch: Callable<String>) {
    addressSearch.call("0")
}

/**
 * Uppercases each string and strips all whitespace before searching for "POBOX", so "Po Box 12"
 * becomes "POBOX12" and matches. Punctuated forms such as "P.O. Box" become "P.O.BOX" and do not
 * match. An empty list returns false.
 */
private fun List<String>.checkIsPOBoxWordPresent(): Boolean {
    forEach {
        if (it.uppercase().replace("\\s".toRegex(), "")
                .contains("POBOX")
        ) {
            return true
        }
    }
    return false
}
