/*
 * Holds two RowScope composable lambdas, each showing one Text read from a string resource: the
 * first with the OK label, the second with Cancel.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R

internal object ComposableSingletonsDatePickerKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.button_ok))
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.button_cancel))
    }
}
