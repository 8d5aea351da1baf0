@file:JvmName("ForcedLimitsViewKt")

package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialog
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.activity
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable

@Composable
fun AnimatedInlineError(
    errorMessage: String,
) {
    // Blank or whitespace-only messages count as no error, so clearing the text animates the row
    // away instead of leaving an empty gap. Expanding and shrinking at the top keeps the content
    // below moving with the row.
    AnimatedVisibility(
        visible = errorMessage.isNotBlank(),
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(id = R.dimen.content_spacing_tiny),
                )
                .heightIn(min = dimensionResource(id = R.dimen.content_spacing)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left over after the icon, so the icon stays
            // pinned at the end and long messages wrap. End alignment keeps short messages next to
            // the icon.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(id = R.dimen.content_spacing_tiny)),
                text = errorMessage,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(id = R.color.error_text),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    textAlign = TextAlign.End
                )
            )
            // A null contentDescription makes screen readers skip the icon; the text beside it
            // carries the message.
            Image(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.content_spacing_xtiny)
                    )
                    .padding(
                        bottom = dimensionResource(id = R.dimen.content_spacing_xtiny)
                    )
                    .size(size = dimensionResource(id = R.dimen.content_spacing)),
                painter = painterResource(id = R.drawable.tick_error),
                contentDescription = null
            )
        }
    }
}

@Composable
@Preview
private fun ExistingForcedLimitsViewPreview () {
    val successDialog = remember {
        // Null means no outcome yet; the preview's onSuccess sets it to true.
        mutableStateOf<Boolean?>(null)
    }
    StarAppTheme {
        ForcedLimitsExistingView(
            successDialog = successDialog,
            limits = remember {
                // The map is keyed by LimitsType, so a repeated type would replace the earlier
                // entry.
                mutableStateMapOf(
                    Pair(
                        first = LimitsType.DAILY_DEPOSIT,
                        second = LimitsDetailItem(
                            amount = "\$5000",
                        ),
                    ),
                    Pair(
                        first = LimitsType.DAILY_LOSS,
                        second = LimitsDetailItem(
                            amount = "\$5000",
                        ),
                    ),
                    Pair(
                        first = LimitsType.WEEKLY_LOSS,
                        second = LimitsDetailItem(
                            amount = "\$5000",
                        ),
                    ),
                )
            },
            onSuccess = remember {
                Callable<LimitsRequestList> {
                    successDialog.value = true
                }
            }
        )
    }
}

@Composable
internal fun ExitDialog(
    isLastAttempt: Boolean,
    content: LimitsContentResponse = LimitsContentResponse(),
    onLevelDownAndSubmit: Callable<Unit>? = null,
) {
    val activity = LocalContext.current.activity
    // On the last attempt the monthly sign-out content is used. Both branches fall back to the
    // same local title and body when the content response has no item for that code.
    val modalContents = if (isLastAttempt) content.getItemOrDefault(
        screenName = ContentApiCodes.SGH_FORCED_SIGN_OUT_MONTHLY.code,
        defaultMessage = stringResource(R.string.forced_limits_exit_dialog_body),
        defaultTitle = stringResource(R.string.forced_limits_exit_dialog_title),
    ) else content.getItemOrDefault(
        screenName = ContentApiCodes.SGH_FORCED_SIGN_OUT.code,
        defaultMessage = stringResource(R.string.forced_limits_exit_dialog_body),
        defaultTitle = stringResource(R.string.forced_limits_exit_dialog_title),
    )
    StarDialog(
        title = modalContents.title,
        message = modalContents.description,
        positiveButtonRes = R.string.forced_limits_exit_dialog_button,
        negativeButtonRes = R.string.forced_limits_exit_dialog_button_exit,
        positiveCallback = { onLevelDownAndSubmit?.call(Unit) },
        negativeCallback = {
            activity?.getSessionStar()?.regulateLogoutType(LoginStep.CLOSE_FORCED_LIMITS)
            activity?.finish()
        },
        imageRes = R.drawable.ic_reminder_notifications,
        titleType = ResultData.ResultType.WARNING,
    )
}
