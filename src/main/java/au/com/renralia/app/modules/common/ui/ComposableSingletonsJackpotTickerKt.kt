/*
 * Holds one shared composable lambda that stacks three jackpot ticker variants, all showing the
 * same fixed amount, in a top-aligned, horizontally centred column.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R

object ComposableSingletonsJackpotTickerKt {
  internal val `lambda-1` = composableLambdaInstance(-1812979925, false, @Composable {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      JackpotTicker("$1,234,567.89", null, false)
      // Leaves out the third argument that the call above sets to false, so this ticker uses that
      // parameter's default.
      JackpotTicker("$1,234,567.89", null)
      // Only this variant gets bottom spacing, taken from the large content spacing dimension.
      JackpotTickerView("$1,234,567.89", modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimensionResource(R.dimen.content_spacing_large)), null)
    }
  }) as @Composable () -> Unit
}
