/*
 * Holds two composable lambdas that each show a StarInfoDialog inside a Column. The first shows
 * the loss limit info string with the info icon, and the second shows placeholder lorem text with
 * the tick_error icon. In both, the string resource goes through htmlText before it is shown, and
 * onClose is an empty Callable, so closing the dialog does nothing.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.compose.theme.htmlText

object ComposableSingletonsStarInfoDialogKt {

    internal var lambda_1: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The loss limit text is rendered as HTML, so any markup in the string resource must
            // stay valid.
            StarInfoDialog(
                htmlText(
                    stringResource(R.string.forced_weekly_loss_limit_info)
                ),
                icon = R.drawable.ic_info,
                onClose = Callable { }
            )
        }
    }

    /**
     * Unlike the first lambda, this Column uses its default arrangement and alignment.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Column {
            StarInfoDialog(
                htmlText(
                    stringResource(R.string.lorem)
                ),
                icon = R.drawable.tick_error,
                onClose = Callable { }
            )
        }
    }
}
