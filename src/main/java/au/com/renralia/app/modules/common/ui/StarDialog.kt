/*
 * Shows a modal dialog built from an optional result icon, a title, a scrollable message, an
 * optional caption and up to two buttons, inside a white rounded card. The resource-id overload
 * resolves its strings and forwards to the String overload. That overload lays out the content and
 * hands it to StarDialogFrame, which owns the platform Dialog, the dismiss rules and the close
 * icon. Each button calls onClose first and then its own click callback, so the caller must stop
 * composing the dialog to hide it. The Show* helpers pass fixed strings and callbacks for
 * recurring prompts.
 */
package au.com.renralia.app.modules.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import au.com.renralia.app.R
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable

/**
 * Takes string resource ids instead of text; the Int arguments pick this overload when callers
 * pass R.string values by position.
 */
@Composable
fun StarDialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    annotatedMessage: AnnotatedString? = null,
    @StringRes primaryIcon: Int? = null,
    @StringRes secondaryIcon: Int? = null,
    @StringRes tertiaryIcon: Int? = null,
    resultType: ResultData.ResultType? = ResultData.ResultType.NEUTRAL,
    @DrawableRes iconResource: Int? = null,
    isCancelable: Boolean = true,
    textAlign: TextAlign? = TextAlign.Center,
    onPrimaryClick: Callable<Boolean>? = null,
    onSecondaryClick: Callable<Boolean>? = null,
    onClose: Callable<Boolean>? = null,
) {
    // stringResource can only run during composition, so the ids are resolved here and the text is
    // forwarded; a null id stays a null title or message.
    StarDialog(
        title = titleRes?.let { stringResource(it) },
        message = messageRes?.let { stringResource(it) },
        annotatedMessage = annotatedMessage,
        primaryIcon = primaryIcon,
        secondaryIcon = secondaryIcon,
        tertiaryIcon = tertiaryIcon,
        resultType = resultType,
        iconResource = iconResource,
        isCancelable = isCancelable,
        textAlign = textAlign,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        onClose = onClose,
    )
}


/**
 * Lays out icon, title, message, caption and buttons in that order top to bottom; the button
 * parameters named *Icon are string resource ids used as labels and caption text.
 */
@Composable
fun StarDialog(
    title: String? = null,
    message: String? = null,
    annotatedMessage: AnnotatedString? = null,
    @StringRes primaryIcon: Int? = null,
    @StringRes secondaryIcon: Int? = null,
    @StringRes tertiaryIcon: Int? = null,
    resultType: ResultData.ResultType? = ResultData.ResultType.NEUTRAL,
    @DrawableRes iconResource: Int? = null,
    isCancelable: Boolean = true,
    textAlign: TextAlign? = TextAlign.Center,
    onPrimaryClick: Callable<Boolean>? = null,
    onSecondaryClick: Callable<Boolean>? = null,
    onClose: Callable<Boolean>? = null
) {
    // The frame decides whether back press or an outside tap can dismiss the dialog, and whether a
    // close icon is drawn at all.
    StarDialogFrame(isCancelable = isCancelable,
        onClose = onClose) {
        //Top icon
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.content_spacing),
                vertical = 0.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A null resultType also passes this test, so the icon is hidden only for NEUTRAL with
            // no iconResource. For example, NEUTRAL with a custom drawable still shows that
            // drawable.
            if (resultType != ResultData.ResultType.NEUTRAL || iconResource != null) {
                // A given iconResource always wins over the type default. For example, FAILURE
                // with no iconResource gives ic_error.
                val resId = iconResource ?: when (resultType) {
                    ResultData.ResultType.FAILURE -> R.drawable.ic_error
                    ResultData.ResultType.WARNING -> R.drawable.ic_reminder_notifications
                    ResultData.ResultType.SUCCESS, ResultData.ResultType.NEUTRAL, ResultData.ResultType.CUSTOM, null -> R.drawable.ic_success
                }

                // The tint comes from resultType even when a custom iconResource is supplied, so a
                // custom drawable is recoloured. For example, NEUTRAL gives star_green.
                val tint = when (resultType) {
                    ResultData.ResultType.FAILURE -> R.color.state_error
                    ResultData.ResultType.WARNING -> R.color.black
                    ResultData.ResultType.SUCCESS, ResultData.ResultType.NEUTRAL, ResultData.ResultType.CUSTOM, null -> R.color.star_green
                }

                Icon(
                    painterResource(resId),
                    null,
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.content_spacing))
                        .size(dimensionResource(R.dimen.tick_width)), tint = colorResource(tint)
                )
            }


            //Title - Optional
            val newTitle = title ?: when (resultType) {
                // The elvis only reaches this lookup when title is null; an explicit title skips
                // it for every type.
                ResultData.ResultType.SUCCESS -> stringResource(R.string.success)
                ResultData.ResultType.FAILURE -> stringResource(R.string.error)
                ResultData.ResultType.WARNING -> TODO()
                ResultData.ResultType.NEUTRAL, ResultData.ResultType.CUSTOM, null -> stringResource(R.string.empty)
            }

            // When the resolved title string is empty, no title Text or its spacing is emitted.
            if (newTitle.isNotEmpty()) {
                Text(
                    text = newTitle,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.content_spacing), 0.dp)
                        .padding(bottom = dimensionResource(R.dimen.content_spacing))
                        .fillMaxWidth(),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            // Remembered across recompositions so the message keeps its scroll position while the
            // dialog stays shown.
            val scrollState = rememberScrollState()

            //Message
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // annotatedMessage takes priority over message. If both are null, an empty string
                // still goes through htmlText and the padded Text is still laid out.
                Text(
                    text = annotatedMessage ?: htmlText(message ?: ""),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.content_spacing), 0.dp)
                        .padding(bottom = dimensionResource(R.dimen.content_spacing))
                        .fillMaxWidth(),
                    textAlign = textAlign,
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                    style = MaterialTheme.typography.bodyMedium
                )

                // tertiaryIcon is a string resource shown as a centred caption inside the
                // scrolling area, so it scrolls together with the message.
                if (tertiaryIcon != null) {
                    Text(
                        text = htmlText(stringResource(tertiaryIcon)),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                            .padding(dimensionResource(R.dimen.content_spacing))
                            .fillMaxWidth(),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }




            //Buttons

            //in case, there is a button mentioned

            if (primaryIcon != null) {
                // The spacer is added only together with its button, so a dialog without buttons
                // ends directly after the message area.
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
                StarButton(
                    primaryIcon,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.content_spacing_small),
                        vertical = 0.dp
                    ),
                    onClickListener = Callable {
                        // onClose runs before the click handler, so the caller's close logic has
                        // already run when the primary action executes.
                        onClose?.call(true)
                        onPrimaryClick?.call(true)
                    }
                )
            }
            if (secondaryIcon != null) {
                // Same layout as the primary button but styled as STAR_SECONDARY_BUTTON; it can
                // appear without a primary button.
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
                StarButton(
                    secondaryIcon,
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.content_spacing_small),
                        vertical = 0.dp
                    ),
                    onClickListener = Callable {
                        // Same ordering as the primary button: close first, then the secondary
                        // action.
                        onClose?.call(true)
                        onSecondaryClick?.call(true)
                    }
                )
            }
        }
    }
}

/**
 * Wraps the content in a platform dialog card. isCancelable defaults to false here, while
 * StarDialog passes its own value, which defaults to true.
 */
@Composable
fun StarDialogFrame(
    onClose: Callable<Boolean>?,
    isCancelable: Boolean = false,
    content: @Composable () -> Unit
) {
    // onDismissRequest fires only for the dismissals the properties allow. With isCancelable
    // false, neither back press nor an outside tap reaches onClose.
    Dialog(
        onDismissRequest = { onClose?.call(true) },
        properties = DialogProperties(isCancelable, isCancelable, false)
    ) {
        // The card takes 88% of the dialog window's width. Shadow and background share the same
        // rounded shape, so the corners match.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.88f)
                .padding(bottom = dimensionResource(R.dimen.content_spacing))
                .shadow(
                    dimensionResource(R.dimen.content_spacing_small),
                    RoundedCornerShape(dimensionResource(R.dimen.content_spacing_small))
                )
                .background(Color.White, RoundedCornerShape(dimensionResource(R.dimen.content_spacing_small)))
        ) {
            // Close button only when a close callback is given
            onClose?.let {
                // Drawn at the top end of the outer Box, above the padded content, and shown
                // whenever onClose is non-null regardless of isCancelable. The close string serves
                // as content description and as the argument to id.
                Image(
                    painterResource(R.drawable.ic_close),
                    stringResource(R.string.close),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.content_spacing_medium))
                        .align(Alignment.TopEnd)
                        .clickable { it.call(true) }
                        .id(stringResource(R.string.close))
                )
            }
            // The two stacked paddings give the top twice the content spacing, leaving room for
            // the close icon above the content.
            Box(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.content_spacing))
                    .padding(top = dimensionResource(R.dimen.content_spacing))
            ) {
                // The caller's layout is composed inside the padded inner Box.
                content()
            }
        }
    }
}


/**
 * Neither onClose nor cancel is set, so there is no close icon and only the two buttons can end
 * the dialog.
 */
@Composable
fun ShowTryAgainDialog(onTryAgain: () -> Unit = {}, onClose: () -> Unit = {}) {
    StarDialog(
        R.string.try_again_error_message_title,
        R.string.try_again_error_message_description_contact,
        primaryIcon = R.string.button_try_again,
        secondaryIcon = R.string.button_close,
        isCancelable = false,
        onPrimaryClick = { onTryAgain() },
        onSecondaryClick = { onClose() }
    )
}

/**
 * OK sets the shared flag to false. The caller must read that flag and stop composing this dialog
 * for it to disappear.
 */
@Composable
fun ShowTryAgainLaterDialog(showDialog: MutableState<Boolean>) {
    StarDialog(R.string.try_again_error_message_title,
        R.string.try_again_error_message_description,
        primaryIcon = R.string.button_ok,
        isCancelable = false,
        onPrimaryClick = { showDialog.value = false })
}


/**
 * OK finishes the given activity, which ends the screen behind the dialog as well.
 */
@Composable
fun ShowTryAgainLaterDialog(activity: StarBaseActivity<*, *>) {
    StarDialog(
        R.string.error,
        R.string.try_again_error_message_description,
        primaryIcon = R.string.button_ok,
        isCancelable = false,
        onPrimaryClick = { activity.finish() })
}

/**
 * The primary button keeps the user editing and the secondary cancels. Without onClose or cancel,
 * the buttons are the only way out.
 */
@Composable
fun ShowUnsavedChangedDialog(onContinueEditing: () -> Unit = {}, onCancel: () -> Unit = {}) {
    StarDialog(
        R.string.confirm_title,
        R.string.confirm_message,
        primaryIcon = R.string.continue_editing_button_title,
        secondaryIcon = R.string.cancel_button_title,
        isCancelable = false,
        onPrimaryClick = {
            onContinueEditing()
        },
        onSecondaryClick = { onCancel() })
}

/**
 * Previews the FAILURE layout: ic_error tinted state_error above the given title, with a long
 * message to exercise scrolling.
 */
@Composable
@Preview
private fun StarDialogSecondaryPreview() {
    StarAppTheme {
        StarDialog(
            title = "Header Title for the dialog",
            message = LoremIpsum(50).values.first(),
            primaryIcon = R.string.button_primary,
            secondaryIcon = R.string.button_secondery,
            resultType = ResultData.ResultType.FAILURE
        )
    }
}


/**
 * The title is given, so the type-based title lookup is skipped. The WARNING icon is
 * ic_reminder_notifications tinted black.
 */
@Composable
@Preview(showBackground = true)
private fun UnsavedChangedDialogPreview() {
    StarAppTheme {
        StarDialog(
            title = "Header Title for the dialog",
            message = "Please tell us the reason of adding this claim",
            primaryIcon = R.string.continue_editing_button_title,
            secondaryIcon = R.string.cancel_button_title,
            resultType = ResultData.ResultType.WARNING
        )
    }
}

@Composable
@Preview
private fun StarDialogPreview() {
    StarAppTheme {

    }
}

@Composable
@Preview
private fun StarDialogDismissiblePreview() {
    StarAppTheme {

    }
}
