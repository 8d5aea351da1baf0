/*
 * Shows the read-only part of the KYC form: a centred description from the KYC content, then the
 * customer's first, middle and last name and date of birth, each in its own ValidatedTextField.
 * Both inputs are nullable, and every piece falls back to empty or null text rather than failing.
 */
package au.com.renralia.app.modules.member.account.kyc.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycContentApiCodes
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.views.compose.ValidatedTextField

@Composable
fun NonEditableFields(content: KycContent?, profile: CustomerProfile?) {
    // orEmpty applies to the whole safe-call result, so a null content also yields an empty
    // description instead of null.
    val description = content?.
        getKycContentValueDescription(KycContentApiCodes.KYC_DESCRIPTION).orEmpty()

    Text(
        text = htmlText(description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.content_spacing)
            ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.content_spacing)))

    // validateOnStart is false and no change callback is passed, so these fields neither flag
    // missing profile values on first show nor send edits anywhere; a null profile leaves all four
    // texts null.
    ValidatedTextField(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
        title = stringResource(id = R.string.kyc_form_first_name),
        validateOnStart = false,
        text = profile?.firstName
    )
    ValidatedTextField(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
        title = stringResource(id = R.string.kyc_form_middle_name),
        validateOnStart = false,
        text = profile?.middleName
    )
    ValidatedTextField(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
        title = stringResource(id = R.string.kyc_form_last_name),
        validateOnStart = false,
        text = profile?.lastName
    )
    // dob is shown exactly as the profile holds it; no formatting happens here.
    ValidatedTextField(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
        title = stringResource(id = R.string.kyc_form_date_of_birth),
        validateOnStart = false,
        text = profile?.dob
    )
}
