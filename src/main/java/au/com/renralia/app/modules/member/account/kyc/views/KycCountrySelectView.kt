/*
 * Renders a KYC country dropdown. The choice is a remembered name that starts empty and is valid
 * only when it matches a name in countryList. One effect preselects from the profile, a second
 * reports validity upward, and user picks go through onSelected. Every change reaches
 * onValueChangeListener as a country name, not a code.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.kyc.data.KycStarAnalytics
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.views.compose.DropdownMenuView

@Composable
fun CountrySelectView(
    activity: KycActivity?,
    title: String,
    profile: CustomerProfile?,
    countryList: List<Country>,
    isReadOnly: Boolean = false,
    countryType: CountryResidentType,
    onFieldValidation: (Boolean) -> Unit,
    onValueChangeListener: (String) -> Unit,
    onDismiss: () -> Unit = {},
) {
    val selectedCountry: MutableState<String> =
        remember { mutableStateOf("") }

    val existingCountries = countryList.map { it.name }
    val existingCountry = existingCountries.firstOrNull { it == selectedCountry.value }
    // True only for a non-empty choice found in the list. For example, "Australia" with a list
    // lacking it gives existingCountry null and false, and an empty name never counts even if the
    // list holds one.
    val isExistingCountry =
        existingCountry == selectedCountry.value && selectedCountry.value.isNotEmpty()

    // Reruns when profile or countryList changes, but not when countryType does; a null profile
    // leaves the choice untouched.
    LaunchedEffect(profile, countryList) {
        profile?.let { profile ->
            when (countryType) {
                CountryResidentType.RESIDENTIAL -> {
                    // Matches the address by country code, then falls back to "Australia" and
                    // reports it even when that name is missing from the list, in which case it
                    // validates as false.
                    val countryName = countryList.firstOrNull { country ->
                        country.code == profile.primaryAddress?.country
                    }?.name ?: "Australia"
                    selectedCountry.value = countryName
                    onValueChangeListener(selectedCountry.value)
                }
                CountryResidentType.CITIZENSHIP -> {
                    // Citizenship is compared by name, not code, and is applied only if it appears
                    // in the list.
                    profile.countryOfCitizenship?.let { country ->
                        if (existingCountries.contains(country)) {
                            selectedCountry.value = country
                            onValueChangeListener(selectedCountry.value)
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(selectedCountry.value, existingCountry) {
        onFieldValidation(isExistingCountry)
    }

    val onSelected: (String) -> Unit = {
        selectedCountry.value = it
        onValueChangeListener(selectedCountry.value)
        KycStarAnalytics.sendKycEventActions(activity, AnalyticsItem.COUNTRY.value)
    }

    // showValidation is true only while the choice equals a listed name.
    DropdownMenuView(
        dropDownMenuTitle = title,
        items = existingCountries,
        valueSelected = selectedCountry.value,
        showValidation = existingCountry != null,
        onValueChangeListener = onSelected,
        onDone = onDismiss
    )
    Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing_small)))
}
