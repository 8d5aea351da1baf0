/*
 * Draws a labelled, single-line outlined text field that keeps its own copy of the text and runs a
 * caller-supplied validate lambda, showing the result beside the title. The validate lambda
 * returns an Int: null shows nothing, a positive value is read as a string resource and shown in
 * red with an error icon, and zero or a negative value shows a green success icon. Validation runs
 * again on each keystroke, when the parent passes new text (unless the field was blank before),
 * and at start when validateOnStart is true. ValidationIconAndError chooses between
 * ErrorTextAndIcon and SuccessIcon, and it hides both while the field is disabled.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

/**
 * The validate lambda gets no argument, so any text it checks must come from the caller's own
 * state. In each edit, onValueChange runs before validate, so the caller can store the new text
 * first.
 */
@Composable
fun ValidatedTextField(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    text: String? = "",
    icon: ImageVector? = null,
    validate: () -> Int? = { null },
    validateOnStart: Boolean = false,
    tag: String? = "OutlinedTextField",
    onValueChange: (String) -> Unit = {},
    onImeAction: () -> Unit = {}
) {

    // remember seeds this only once, turning a null text into an empty string. Later changes to
    // text reach it only through the LaunchedEffect below.
    var textState by remember { mutableStateOf(text ?: "") }
    // The value starts as null, so no icon or message shows until the first validation.
    var errorState: Int? by remember { mutableStateOf(null) }

    val keyboardController = LocalSoftwareKeyboardController.current


    // This is keyed on text, so it runs on first composition and again whenever the parent passes
    // a different value. On first composition textState already equals the text. For example, an
    // initial "abc" is not blank, so validate runs at once even when validateOnStart is false. An
    // initial "" skips it.
    LaunchedEffect(text) {
        //if the parent updates the text, we want to ensure the validation is re-created.
        val skipValidation = textState.isBlank()
        textState = text ?: ""
        if (!skipValidation) {
            errorState = validate()
        }
    }

    // This runs at first composition and again only if the flag changes. Setting it to false never
    // clears an existing result.
    LaunchedEffect(validateOnStart) {
        if (validateOnStart) {
            errorState = validate()
        }
    }



    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing_tiny)),

                text = title.uppercase(),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.validated_edit_text_title),
                    fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption)
                ),
                textAlign = TextAlign.Start
            )

            // The weighted spacer takes the free width, pushing the validation output to the right
            // end of the row.
            Spacer(modifier = Modifier.weight(1F))


            ValidationIconAndError(
                errorRes = errorState,
                enabled = enabled
            )

        }


        // Each edit updates local state, notifies the caller, then validates. A result therefore
        // always follows the latest keystroke.
        OutlinedTextField(
            value = textState,
            label = null,
            onValueChange = {
                textState = it
                onValueChange(it)
                errorState = validate()
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.edit_text_height))
                .id(tag.orEmpty()),
            enabled = enabled,
            readOnly = false,
            textStyle = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(
                    R.color.body_text.takeIf { enabled } ?: R.color.body_text_disabled
                )
            ),
            trailingIcon = {
                icon?.let {
                    // The icon appears only when one is given. It is decorative, with an empty
                    // description.
                    Icon(
                        imageVector = it,
                        tint = Color.Gray,
                        contentDescription = ""
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onImeAction()
                }
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = colorResource(R.color.white),
                unfocusedContainerColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.edit_text_disabled),
                focusedBorderColor = colorResource(R.color.edit_text_border),
                unfocusedBorderColor = colorResource(R.color.edit_text_border)
            ),
        )
    }
}

/**
 * With no validate lambda, the result stays null and the preview shows no icon.
 */
@Preview(showBackground = true)
@Composable
fun ValidatedTextFieldPreview() {
    StarAppTheme {
        ValidatedTextField(
            Modifier,
            title = "Email",
            text = "",
            icon = Icons.Outlined.Email
        )
    }
}

@Composable
fun ValidationIconAndError(errorRes: Int?, enabled: Boolean) {
    // A disabled field shows neither error nor success, even if a result is stored.
    if (!enabled) {
        return
    }

    errorRes?.let {
        // Only positive values count as errors, so 0 and negatives both show success.
        if (it > 0) {
            //Error
            ErrorTextAndIcon(errorRes = it)
        } else {
            //Success
            SuccessIcon()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ValidationIconAndErrorPreview() {
    StarAppTheme {
        // This renders the error branch.
        ValidationIconAndError(errorRes = 2, enabled = true)
    }
}

@Composable
fun ErrorTextAndIcon(@StringRes errorRes: Int) {
    // errorRes must name an existing string resource, since it is looked up directly.
    val text = stringResource(id = errorRes)
    val textStyle = MaterialTheme.typography.titleMedium.copy(
        color = Color.Red,
        fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption)
    )

    Text(
        modifier = Modifier
            .padding(
                end = dimensionResource(R.dimen.content_spacing_tiny),
                bottom = dimensionResource(R.dimen.content_spacing_tiny)
            ),
        text = text,
        style = textStyle,
        textAlign = TextAlign.Start

    )

    // The error icon is red, matching the message, and sized to content_spacing.
    Icon(
        painter = painterResource(id = R.drawable.tick_error),
        contentDescription = "",
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.content_spacing)),
        tint = Color.Red,
    )
}

@Composable
fun SuccessIcon() {
    // The success mark matches the error icon's size but is tinted star_green.
    Icon(
        painter = painterResource(id = R.drawable.success),
        contentDescription = "",
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.content_spacing)),
        tint = colorResource(R.color.star_green)
    )
}
