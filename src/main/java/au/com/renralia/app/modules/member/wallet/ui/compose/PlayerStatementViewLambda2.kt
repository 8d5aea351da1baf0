/*
 * Lays out two DownloadView instances in a column that is top-aligned, start-aligned and padded by
 * the content_spacing dimension.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity

internal val PlayerStatementViewLambda2: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier.padding(
                dimensionResource(id = R.dimen.content_spacing)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each call builds a new PlayerStatementActivity that is not remembered, and passes zero
        // for both Long arguments and two no-op callbacks.
        DownloadView(PlayerStatementActivity(), 0.8f, "", 0L, 0L, {}, {})
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
        // This call differs from the first only in its Float argument (2.0f rather than 0.8f) and
        // in its non-empty String argument.
        DownloadView(PlayerStatementActivity(), 2.0f, "Detail Activity Statement July 2025", 0L, 0L, {}, {})
    }
}
