/*
 * Holds a composable lambda that stacks two ExpandableText samples in a column, separated by a
 * padded divider. The first shows the lorem string limited to four lines, and the second another
 * HTML string limited to two.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.htmlText

internal object ComposableSingletonsExpandableTextKt {
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            Spacer(
                Modifier.height(dimensionResource(R.dimen.content_spacing)),
            )
            // The string resource goes through htmlText, so ExpandableText gets that result rather
            // than the raw string. maxLines = 4 is this sample's line limit.
            ExpandableText(
                body = htmlText(stringResource(R.string.lorem)),
                maxLines = 4,
            )
            // Bottom padding on the divider gives the second sample the same content_spacing gap
            // that the Spacer gives the first.
            HorizontalDivider(
                modifier = Modifier.padding(
                    bottom = dimensionResource(R.dimen.content_spacing)
                ),
                color = colorResource(R.color.separator_color),
            )
            // This HTML text starts limited to two lines to show a shorter limit.
            ExpandableText(
                body = htmlText(stringResource(R.string.forced_weekly_loss_limit_info)),
                maxLines = 2
            )
        }
    }
}
