/*
 * Holds four shared composable lambdas for show/hide sections. The first is an arrow indicator
 * that rotates to match a boolean. The second and third are identical padded placeholder text
 * bodies. The fourth is a column with a plus-minus toggle section and an arrow toggle section,
 * each followed by a divider, and it gives them those two bodies.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R

object ComposableSingletonsShowHideSectionKt {
  /**
   * The boolean picks the target angle: true gives 180 degrees and false gives 0.
   * animateFloatAsState eases between them on each change, so the arrow turns over instead of
   * snapping.
   */
  internal val `lambda-1` = composableLambdaInstance(284894685, false, @Composable { it: Boolean ->
    val rotation: State<Float> = animateFloatAsState(targetValue = if (it) 180f else 0f, label = "")
    // The null content description keeps the arrow out of accessibility labels. Reading
    // rotation.value here recomposes the image on each animation frame.
    Image(painter = painterResource(R.drawable.acc_arrow_down), null, modifier = Modifier.rotate(rotation.value))
  }) as @Composable (Boolean) -> Unit

  internal val `lambda-2` = composableLambdaInstance(-1377965070, false, @Composable {
    // Only horizontal padding is set; the zero vertical padding keeps the text flush with the
    // items above and below it.
    Text(text = stringResource(R.string.lorem), modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing), vertical = 0.dp))
  }) as @Composable () -> Unit

  /**
   * Same body as lambda-2, but a separate instance so each toggle section in lambda-4 gets its own
   * content.
   */
  internal val `lambda-3` = composableLambdaInstance(421220097, false, @Composable {
    Text(text = stringResource(R.string.lorem), modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing), vertical = 0.dp))
  }) as @Composable () -> Unit

  internal val `lambda-4` = composableLambdaInstance(-1977042849, false, @Composable {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The bodies come from this object's own lambda-2 and lambda-3, which are declared above and
      // so already exist when this column runs.
      ToggleSectionPlusMinus(null, null, content = ComposableSingletonsShowHideSectionKt.`lambda-2`)
      HorizontalDivider(color = colorResource(R.color.separator_color))
      ToggleSectionArrow(null, null, content = ComposableSingletonsShowHideSectionKt.`lambda-3`)
      HorizontalDivider(color = colorResource(R.color.separator_color))
    }
  }) as @Composable () -> Unit
}
