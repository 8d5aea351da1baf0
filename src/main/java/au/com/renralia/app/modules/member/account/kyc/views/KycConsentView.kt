/*
 * Shows three consent checkboxes (user statement, terms and conditions, privacy statement) with
 * HTML-formatted labels taken from KycContent, followed by a legal footer on a transparent
 * background. Each row keeps its own checked flag to draw the tick, and ConsentView copies each
 * flag into its own state to report whether all three are ticked. Every toggle is also passed
 * straight to onCheckedChangeListener, so callers see each change as well as the combined result.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycContentApiCodes
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

@Composable
fun ConsentView(
    content: KycContent?,
    isPlayerCard: Boolean,
    onConsentCheckValidation: (isValid: Boolean) -> Unit,
    onCheckedChangeListener: (Boolean) -> Unit
) {

    // These copy each row's own checked flag and change only through the row callbacks, so both
    // start false together.
    var userStatementState by remember { mutableStateOf(false) }
    var termsConditionState by remember { mutableStateOf(false) }
    var privacyStatementState by remember { mutableStateOf(false) }

    // Worked out again on every recomposition; for example, ticking the user statement and the
    // terms but not privacy gives true && true && false = false.
    val allChecked = userStatementState && termsConditionState && privacyStatementState
    // Keyed on the three flags, so the validation callback runs once with false on first
    // composition and again after any flag changes value.
    LaunchedEffect(
        userStatementState,
        termsConditionState,
        privacyStatementState
    ) {
        onConsentCheckValidation(allChecked)
    }
    // A null content or a missing code gives an empty label instead of failing, and the checkbox
    // is still shown.
    val userStatement = content?.getKycContentValueDescription(KycContentApiCodes.KYC_USER_STATEMENT).orEmpty()
    KycConfirmationCheckbox(
        text = htmlText(userStatement), onCheckedChangeListener = {
            onCheckedChangeListener(it)
            userStatementState = it
        })

    // Player-card users get the terms text stored under a different content code.
    val termsConditions = content?.getKycContentValueDescription(
        if (isPlayerCard) KycContentApiCodes.KYC_TERMS_CONDITIONS_PLAYER_CARD else KycContentApiCodes.KYC_TERMS_CONDITIONS).orEmpty()
    KycConfirmationCheckbox(
        text = htmlText(termsConditions), onCheckedChangeListener = {
            onCheckedChangeListener(it)
            termsConditionState = it
        })

    val privacyStatement = content?.getKycContentValueDescription(KycContentApiCodes.KYC_PRIVACY_STATEMENT).orEmpty()
    KycConfirmationCheckbox(
        text = htmlText(privacyStatement),
        onCheckedChangeListener = {
            onCheckedChangeListener(it)
            privacyStatementState = it
        }
    )

    // Drawn after the three rows, so the legal footer sits below the consent list.
    FooterViewComposable(isTransparentBackground = true)
}

/**
 * Holds no state: a click reports the inverse of the checked value it was given, and the caller
 * must store that value for the tick to change.
 */
@Composable
private fun KycCheckBox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(dimensionResource(id = R.dimen.content_spacing))
            .border(dimensionResource(id = R.dimen.one_dp), Color.Black)
            .background(Color.White)
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center
    ) {
        // With checked false only the empty white box with a black border is drawn.
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.content_spacing)),
                tint = Color.Black
            )
        }
    }
}

/**
 * Only the box toggles on click; tapping the label text does nothing.
 */
@Composable
private fun KycConfirmationCheckbox(text: AnnotatedString, onCheckedChangeListener: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.content_spacing)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each row remembers its own flag, so the three rows toggle independently, and the parent
        // has no way to reset them.
        var checked by remember { mutableStateOf(false) }

        // Updates the row's flag first, then notifies the parent, which passes the value on and
        // records it for validation.
        KycCheckBox(checked = checked, onCheckedChange = {
            checked = it
            onCheckedChangeListener(it)
        }, modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing_xtiny)))

        Spacer(Modifier.width(dimensionResource(id = R.dimen.content_spacing_tiny)))

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(id = R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
