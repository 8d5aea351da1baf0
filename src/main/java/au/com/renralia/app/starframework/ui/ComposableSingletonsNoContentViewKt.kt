/*
 * Holds one composable lambda that shows NoContentView with a membership card title resource ID,
 * resolved generic error strings and two empty callbacks.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R

public object ComposableSingletonsNoContentViewKt {
  internal val lambda_1: @Composable () -> Unit = {
      NoContentView(
      R.string.membership_card_title,
      stringResource(R.string.generic_error_title),
      stringResource(R.string.generic_error_description),
      { },
      { }
      )
      }
}
