/*
 * Renders a three-level occupation picker for a KYC form. It always shows an occupation type
 * dropdown; only when the chosen type's category is "all" does it add a category dropdown and an
 * occupation dropdown filtered to that category's major group. Selections live in remembered
 * strings plus matching list objects. Effects pre-fill them from the customer profile, send a
 * rebuilt KycOccupation to onOccupationChanged whenever a selection string changes, and report
 * overall validity to onFieldValidation. Per-field required flags start false and are switched on
 * by submission or a dropdown's done action.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.kyc.data.KycStarAnalytics
import au.com.renralia.app.modules.member.account.kyc.model.KycOccupation
import au.com.renralia.app.modules.member.account.kyc.model.OccupationValidationState
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.customer.model.OccupationCategoryList
import au.com.renralia.app.modules.member.customer.model.OccupationList
import au.com.renralia.app.modules.member.customer.model.OccupationTypeList
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.views.compose.DropdownMenuView

/**
 * Selections are matched against the three lists by their display strings, so a value counts as
 * valid only when it equals a list entry exactly; results leave this view only through the
 * callbacks.
 */
@Composable
fun OccupationView(
    activity: KycActivity?,
    profile: CustomerProfile?,
    occupationTypeList: List<OccupationTypeList>,
    occupationCategoryList: List<OccupationCategoryList>,
    occupationList: List<OccupationList>,
    submitted: Boolean = false,
    onFieldValidation: (Boolean) -> Unit,
    keyboardActionsListener: () -> Unit,
    onOccupationChanged: (KycOccupation) -> Unit = {}
) {
    val occupation = profile?.occupation

    // The strings drive validation, showValidation and the emitted KycOccupation, while the
    // objects below are kept for the "all" check and the major-group filter.
    var selectedOccupationType by remember { mutableStateOf("") }
    var selectedOccupationCategory by remember { mutableStateOf("") }
    var selectedOccupation by remember { mutableStateOf("") }
    var occupationDetails by remember { mutableStateOf(KycOccupation()) }

    var selectedOccupationTypeObject by remember { mutableStateOf<OccupationTypeList?>(null) }
    var selectedOccupationCategoryObject by remember { mutableStateOf<OccupationCategoryList?>(null) }
    var selectedOccupationObject by remember { mutableStateOf<OccupationList?>(null) }

    val occupationTypeItems = occupationTypeList.map { it.occupation }
    val occupationCategoryItems = occupationCategoryList.map { it.occupationCategory }
    // Only occupations whose majorgroup equals the selected category object's are kept; with no
    // category object the comparison is against null.
    val occupationItems =
        occupationList.filter { it.majorgroup == selectedOccupationCategoryObject?.majorgroup }
            .map { it.occupation }

    // A selection is valid only if it is non-empty and still present in the current list, so a
    // value missing from freshly loaded data counts as invalid.
    var occupationTypeState = selectedOccupationType.isNotEmpty() && occupationTypeItems.any {
        it == selectedOccupationType
    }

    var occupationCategoryState = selectedOccupationCategory.isNotEmpty() &&
            occupationCategoryItems.any {
                it == selectedOccupationCategory
            }

    var occupationState =
        selectedOccupation.isNotEmpty() && occupationItems.any { it == selectedOccupation }

    val occupationTypeIsAll =
        selectedOccupationTypeObject?.category?.let { it == "all" } ?: false

    // For an "all" type the result also needs a valid category and occupation; for example a valid
    // type and category with occupation "" gives false, while other types pass on the type alone.
    if (occupationTypeIsAll) {
        occupationTypeState = occupationTypeState && occupationCategoryState && occupationState
    }


    // These flags are only ever set to true here and feed each dropdown's required argument.
    var forcedValidationState by remember {
        mutableStateOf(
            OccupationValidationState()
        )
    }

    // Keyed on submitted, so this runs when it becomes true, turning all three required flags on
    // and invoking the keyboard listener.
    LaunchedEffect(submitted) {
        if (submitted) {
            forcedValidationState = forcedValidationState.copy(
                occupationType = true,
                occupationCategory = true,
                occupation = true
            )

            keyboardActionsListener.invoke()
        }
    }

    // Runs on first composition and whenever the combined validity flips, so the parent hears
    // transitions rather than every recomposition.
    LaunchedEffect(occupationTypeState) {
        onFieldValidation.invoke(occupationTypeState)
    }


    // Pre-Populate if customer profile has occupation details
    LaunchedEffect(profile, occupationTypeList, occupationCategoryList, occupationList) {
        // Each field is filled only when the profile value matches an entry in its list; a null or
        // unmatched value leaves that selection as it was. This re-runs when the profile or any
        // list changes and can replace the user's picks with profile values.
        occupation?.let {
            if (it.occupationType != null) {
                val selectedOccType =
                    occupationTypeList.firstOrNull { occ -> occ.occupation == occupation.occupationType }

                selectedOccType?.let {
                    selectedOccupationType = occupation.occupationType ?: ""
                    selectedOccupationTypeObject = it
                }
            }

            if (it.occupationIndustry != null) {
                val selectedOccCategory =
                    occupationCategoryList.firstOrNull { occ -> occ.occupationCategory == occupation.occupationIndustry }

                selectedOccCategory?.let {
                    selectedOccupationCategory = occupation.occupationIndustry ?: ""
                    selectedOccupationCategoryObject = it
                }
            }

            if (it.occupationName != null) {
                val selectedOcc =
                    occupationList.firstOrNull { occ -> occ.occupation == occupation.occupationName }

                selectedOcc?.let {
                    selectedOccupation = occupation.occupationName ?: ""
                    selectedOccupationObject = it
                }
            }
        }
    }

    // Recomputed on every composition; a non-null result means the shown value matches a list
    // entry, which is what turns on each dropdown's validation display.
    val selectedOccupationTypeObj =
        occupationTypeList.firstOrNull { it.occupation == selectedOccupationType }
    val selectedOccupationCategoryObj =
        occupationCategoryList.firstOrNull { it.occupationCategory == selectedOccupationCategory }
    val selectedOccupationObj = occupationList.firstOrNull { it.occupation == selectedOccupation }

    // The code sent is the minorgroup of the occupation whose name equals the selected string;
    // occupationDetails is copied, so fields outside these four keep their earlier values.
    LaunchedEffect(
        selectedOccupationType, selectedOccupationCategory, selectedOccupation
    ) {
        val minorGroupVal =
            occupationList.firstOrNull { it.occupation == selectedOccupation }?.minorgroup
        occupationDetails = occupationDetails.copy(
            occupationCode = minorGroupVal.toString(),
            occupationIndustry = selectedOccupationCategory,
            occupationName = selectedOccupation,
            occupationType = selectedOccupationType
        )

        onOccupationChanged(occupationDetails)
    }

    DropdownMenuView(
        dropDownMenuTitle = stringResource(R.string.kyc_form_occupation_type),
        items = occupationTypeItems,
        valueSelected = selectedOccupationType,
        showValidation = selectedOccupationTypeObj != null,
        required = forcedValidationState.occupationType,
        onValueChangeListener = {
            val isChange = selectedOccupationType == it
            selectedOccupationType = it
            selectedOccupationTypeObject = occupationTypeList.firstOrNull { occ ->
                occ.occupation == it
            }
            if (!isChange) {
                // Reached only when a different type is picked, because isChange is true when the
                // same value is chosen again; for example, switching from type A to B empties
                // category and occupation, so an "all" type stays invalid until both are picked
                // again.
                selectedOccupationCategory = ""
                selectedOccupation = ""
            }
            KycStarAnalytics.sendKycEventActions(
                activity,
                AnalyticsItem.OCC_TYPE.value
            )
        },
        onDone = {
            forcedValidationState = forcedValidationState.copy(occupationType = true)

            keyboardActionsListener.invoke()
        },
    )

    Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_small)))

    // All Occupation type
    if (selectedOccupationTypeObject?.category ?: "" == "all") {
        // Elvis binds tighter than ==, so the condition reads (category ?: "") == "all", the same
        // test as occupationTypeIsAll.
        DropdownMenuView(
            dropDownMenuTitle = stringResource(R.string.kyc_form_occupation_category),
            items = occupationCategoryItems,
            valueSelected = selectedOccupationCategory,
            showValidation = selectedOccupationCategoryObj != null,
            required = forcedValidationState.occupationCategory,
            onValueChangeListener = {
                val isChange = selectedOccupationCategory == it
                selectedOccupationCategory = it
                selectedOccupationCategoryObject = occupationCategoryList.firstOrNull { occ ->
                    occ.occupationCategory == it
                }
                if (!isChange) {
                    // A new category empties the occupation string because the occupation list is
                    // now filtered by a different major group.
                    selectedOccupation = ""
                }
                KycStarAnalytics.sendKycEventActions(
                    activity, AnalyticsItem.OCC_CATEGORY.value
                )
            },
            onDone = {
                forcedValidationState =
                    forcedValidationState.copy(occupationType = true, occupationCategory = true)

                keyboardActionsListener.invoke()
            }
        )

        Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_small)))

        // Hidden until the selected category's major group has at least one occupation.
        if (occupationItems.isNotEmpty()) {
            // Done on this deepest field also raises the flags of the fields above it, so
            // finishing here marks all three as required at once.
            DropdownMenuView(
                dropDownMenuTitle = stringResource(R.string.kyc_form_occupation),
                items = occupationItems,
                valueSelected = selectedOccupation,
                showValidation = selectedOccupationObj != null,
                required = forcedValidationState.occupation,
                onValueChangeListener = {
                    selectedOccupation = it
                    selectedOccupationObject = occupationList.firstOrNull { occ ->
                        occ.occupation == it
                    }
                    KycStarAnalytics.sendKycEventActions(
                        activity, AnalyticsItem.OCCUPATION.value
                    )
                },
                onDone = {
                    forcedValidationState = forcedValidationState.copy(
                        occupationType = true,
                        occupationCategory = true,
                        occupation = true
                    )

                    keyboardActionsListener.invoke()
                }
            )
            Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing_small)))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun KycOccupationViewPreview() {
    StarAppTheme {
    }
}
