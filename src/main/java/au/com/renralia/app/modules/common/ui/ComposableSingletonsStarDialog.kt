/*
 * Keeps four fixed composable lambdas, each rendering one StarDialog setup or a container for the
 * unsaved-changes dialog, using preset string resources. Only lambda_1 passes isCancelable true
 * and an onClose callback. The others turn cancelling off and add button labels or a result type.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable

internal object ComposableSingletonsStarDialogKt {
    internal val lambda_1: @Composable () -> Unit = {
        // Title, message and outside-touch dismissal, with an empty onClose as the
        // dismiss callback.
        StarDialog(
            titleRes = R.string.title,
            messageRes = R.string.lorem,
            isCancelable = true,
            onClose = Callable { }
        )
    }

    /**
     * A message-only success dialog with an OK primary button and no title, using the same lorem
     * text as lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StarDialog(
            messageRes = R.string.lorem,
            primaryIcon = R.string.button_ok,
            resultType = ResultData.ResultType.SUCCESS,
            isCancelable = false
        )
    }

    /**
     * messageRes is null. The body text comes instead from annotatedMessage, which htmlText builds
     * from the forced weekly loss limit string, and it is aligned to the start rather than the
     * default.
     */
    internal val lambda_3: @Composable () -> Unit = {
        StarDialog(
            titleRes = R.string.title,
            messageRes = null,
            primaryIcon = R.string.button_ok,
            secondaryIcon = R.string.cancel,
            isCancelable = false,
            annotatedMessage = htmlText(
                stringResource(id = R.string.forced_weekly_loss_limit_info)
            ),
            textAlign = TextAlign.Start
        )
    }

    /**
     * A full-size Box hosts ShowUnsavedChangedDialog, so that dialog is placed inside a container
     * that fills all available space.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            content = {
                ShowUnsavedChangedDialog()
            }
        )
    }
}
