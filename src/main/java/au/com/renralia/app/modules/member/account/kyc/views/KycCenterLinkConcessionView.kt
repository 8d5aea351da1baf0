/*
 * Shows a yes/no question about a concession card inside the KYC form, with an info dialog and a
 * red error banner. CenterLinkConcessionView keeps the chosen answer, the error flag and the
 * dialog visibility in remembered Compose state. Three keyed effects link that state to the
 * caller: one reports each change of answer through concessionValidationCheck, one raises the
 * error when the caller asks for validation before an answer exists, and one fills in the answer
 * from the stored profile. ConcessionButton draws each choice, and DisplayConcessionDialog shows
 * the info text from KycContent.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.member.account.kyc.data.KycStarAnalytics
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycContentApiCodes
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem

/**
 * The caller gets answers only through concessionValidationCheck, as a pair of whether an answer
 * exists and a "Y"/"N" flag; it asks for validation by setting isValidationRequired to true.
 */
@Composable
fun CenterLinkConcessionView(
    activity: KycActivity,
    profile: CustomerProfile?,
    content: KycContent?,
    isValidationRequired: Boolean = false,
    concessionValidationCheck: (Boolean, String) -> Unit,
) {
    // Holds "Yes", "No" or null; the buttons compare against these mixed-case strings, not the
    // uppercased labels they display.
    var selectedButton by remember { mutableStateOf<String?>(null) }
    // Only the validation effect sets this, and it is cleared once any answer is chosen.
    var displayError by remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        DisplayConcessionDialog(content) {
            showDialog.value = false
        }
    }
    // Reports whether an answer was chosen and maps it to the "Y"/"N" flag
    LaunchedEffect(selectedButton){
        // The first composition runs this with a null answer, so the caller hears (false, "N") at
        // once; every value other than "Yes" maps to "N".
        concessionValidationCheck(
            selectedButton != null, if (selectedButton == "Yes") "Y" else "N"
        )
        // Answering hides the banner, and since no control resets the answer to null, the banner
        // cannot come back after that.
        selectedButton?.let {
            displayError = false
        }
    }

    // Runs only when the flag changes value, so it checks once per switch. For example, a switch
    // to true with no answer shows the banner, and tapping "No" then clears it through the effect
    // above.
    LaunchedEffect(isValidationRequired) {
        if (isValidationRequired && selectedButton.isNullOrEmpty()) {
            displayError = true
        }
    }

    // A null profile or null field leaves the answer untouched, while any value other than "Y",
    // even an empty one, selects "No". A new profile instance overwrites a choice the user already
    // made, and the change also reaches the caller through the first effect.
    LaunchedEffect(profile) {

        profile?.hasCentrelinkConcessionCard?.let {
            if (it == "Y") {
                selectedButton = "Yes"
            } else
                selectedButton = "No"
        }

    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets the label take the remaining width, which pins the info icon to the
            // end of the row.
            Text(
                content?.getDescriptionWithNoParagraph(KycContentApiCodes.KYC_CONCESSION_INFO_LABEL).toString(),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.content_spacing_tiny))
                    .weight(1f),
                style = MaterialTheme.typography.labelMedium.copy(color = colorResource(R.color.validated_edit_text_title)),
                textAlign = TextAlign.Start
            )
            // The icon has no content description, so screen readers get no label for the dialog
            // trigger.
            Icon(painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                Modifier.clickable {
                    showDialog.value = true
                })
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
        if (displayError) {
            KycErrorState(stringResource(R.string.kyc_form_select_option))
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
        }

    }

    // This Row is emitted outside the Column above, so where it lands depends on the layout the
    // caller wraps around this view.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons log the same analytics action, so the event does not record which answer
        // was chosen.
        ConcessionButton("Yes".uppercase(), modifier = Modifier.weight(1f), selectedButton == "Yes") {
            selectedButton = "Yes"
            KycStarAnalytics.sendKycEventActions(activity, AnalyticsItem.CONCESSION.value)
        }
        ConcessionButton("No".uppercase(), modifier = Modifier.weight(1f), selectedButton == "No") {
            selectedButton = "No"
            KycStarAnalytics.sendKycEventActions(activity, AnalyticsItem.CONCESSION.value)
        }
    }
    // With no size of its own, this spacer ends up twice the content_spacing dimension in both
    // width and height, because padding is applied on every side.
    Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)))
}

@SuppressLint("ResourceType")
@Composable
private fun ConcessionButton(
    text: String, modifier: Modifier = Modifier, isSelected: Boolean, onClick: () -> Unit
) {
    // The corner radius reuses a spacing dimension, not a dedicated shape value.
    val roundedShape = RoundedCornerShape(dimensionResource(R.dimen.content_spacing_small))
    // A selected button gets the theme primary fill and white text, an unselected one stays
    // transparent with body-coloured text, and both always keep the grey border. The minimum
    // height holds the default button size even when the label is short.
    Box(
        modifier = modifier
            .heightIn(min = dimensionResource(id = R.dimen.button_height_default))
            .background(if (isSelected) Color(primaryColor()) else Color.Transparent, roundedShape)
            .border(dimensionResource(R.dimen.one_dp), Color.Gray, roundedShape)
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.content_spacing_medium)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium.copy(
                color = if (isSelected) Color.White else colorResource(R.color.body_text),
                letterSpacing = 0.05.em
            )
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun ConcessionViewPreview() {
    StarAppTheme {
    }
}

@Composable
private fun DisplayConcessionDialog(
    content: KycContent?,
    onClose: Callable<Unit>
) {
    // A missing description falls back to an empty string before HTML parsing, while a missing
    // title is passed on as null.
    StarDialog(
        title = content?.getKycContentValueTitle(KycContentApiCodes.KYC_CONCESSION_INFO),
        annotatedMessage = htmlText(
            htmlSting = content?.getKycContentValueDescription(KycContentApiCodes.KYC_CONCESSION_INFO)
                ?: ""
        ),
        primaryIcon = R.string.button_close,
        textAlign = TextAlign.Start,
        onClose = {
            onClose.call(Unit)
        }
    )
}

/**
 * This is public and draws a full-width banner with a pale red fill and a red border, holding a
 * tinted info icon and the given message.
 */
@Composable
fun KycErrorState(
    errorMessage: String
) {
    val roundedShape = RoundedCornerShape(dimensionResource(R.dimen.content_spacing_tiny))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF0F0), roundedShape)
            .border(dimensionResource(R.dimen.one_dp), Color.Red, roundedShape)
            .padding(
                horizontal = dimensionResource(R.dimen.content_spacing),
                vertical = dimensionResource(R.dimen.content_spacing_small)

            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null, tint = Color.Red)

        // The text keeps the titleMedium style but takes its font size from the caption dimension
        // resource.
        Text(
            text = errorMessage,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.content_spacing_small)),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium.copy(
                color = Color.Red, fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
            )
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun KycErrorStatePreview() {
    StarAppTheme {
        KycErrorState("Please provide this information")
    }
}
