/*
 * Holds stored composable lambdas that render the forced-limits view, its success and failure
 * dialogs, a loading overlay and an exit dialog with fixed inputs. Each lambda creates its own
 * remembered state, so nothing is shared between them.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.LoadingOverlay

object ComposableSingletonsForcedLimitsView {
    /**
     * The view starts from a null Boolean state and an empty state map.
     */
    internal val lambda1: @Composable () -> Unit = {
        ForcedLimitsView(remember { mutableStateOf<Boolean?>(null) }, remember { mutableStateMapOf() })
    }

    /**
     * The literal amount text is inserted into the success string, and the dialog state starts at
     * false rather than null.
     */
    internal val lambda2: @Composable () -> Unit = {
        val success = stringResource(R.string.limits_set_successfully)
        val successMessage =
            stringResource(R.string.forced_limits_dialog_success, "\$5,000")
        val dialog = remember { mutableStateOf<Boolean?>(false) }
        SuccessDialog(success, successMessage, dialog)
    }

    /**
     * Same as lambda2, but the success string is formatted with a zero amount.
     */
    internal val lambda3: @Composable () -> Unit = {
        val success = stringResource(R.string.limits_set_successfully)
        val successMessage =
            stringResource(R.string.forced_limits_dialog_success, "\$0")
        val dialog = remember { mutableStateOf<Boolean?>(false) }
        SuccessDialog(success, successMessage, dialog)
    }

    /**
     * The failure dialog gets the failed title and the error string formatted with a zero amount.
     */
    internal val lambda4: @Composable () -> Unit = {
        val failed = stringResource(R.string.failed)
        val failedMessage =
            stringResource(R.string.forced_limits_dialog_error, "\$0")
        val dialog = remember { mutableStateOf<Boolean?>(false) }
        FailureDialog(failed, failedMessage, dialog)
    }

    internal val lambda5: @Composable () -> Unit = {
        LoadingOverlay()
    }

    /**
     * Unlike lambda4, the error string is read with no format argument.
     */
    internal val lambda6: @Composable () -> Unit = {
        val error = stringResource(R.string.error)
        val errorMessage = stringResource(R.string.forced_limits_dialog_error)
        val dialog = remember { mutableStateOf<Boolean?>(false) }
        FailureDialog(error, errorMessage, dialog)
    }

    internal val lambda7: @Composable () -> Unit = {
        ExitDialog(false)
    }
}
