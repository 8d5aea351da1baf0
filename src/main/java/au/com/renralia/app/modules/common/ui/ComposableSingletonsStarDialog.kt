package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.model.ResultData

/**
 * Dialog preview bodies, one per lambda, each kept as a singleton so recomposition reuses the same
 * instance.
 */
internal object `ComposableSingletons$StarDialogKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1955391413, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            // Title, message and outside-touch dismissal, with an empty trailing lambda as the
            // dismiss callback.
            StarDialog(
                title = R.string.title,
                message = R.string.lorem,
                isCancelableOnOutsideTouch = true
            ) { }
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1812551311, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            // No title and no dismiss callback; a SUCCESS result type with only a positive button,
            // and outside touches do not close it.
            StarDialog(
                message = R.string.lorem,
                positiveButton = R.string.button_ok,
                type = ResultData.ResultType.SUCCESS,
                isCancelableOnOutsideTouch = false
            )
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(2014084515, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            // Message is null here, so the body comes only from the scrollable HTML extra message,
            // aligned to the start rather than centred.
            StarDialog(
                title = R.string.title,
                message = null,
                positiveButton = R.string.button_ok,
                negativeButton = R.string.cancel,
                isCancelableOnOutsideTouch = false,
                extraMessage = htmlText(
                    stringResource(id = R.string.forced_weekly_loss_limit_info),
                    isScrollable = true
                ),
                extraMessageTextStyle = TextAlign.Start
            )
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(2088134565, false, { it: Composer, key1: Int ->
        if (!(key1 and 11 == 2 && it.skipping)) {
            // Fills the whole area so the unsaved-changes dialog shows over a full-size parent.
            Box(
                modifier = Modifier.fillMaxSize(),
                content = {
                    ShowUnsavedChangedDialog()
                }
            )
        } else {
            it.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
