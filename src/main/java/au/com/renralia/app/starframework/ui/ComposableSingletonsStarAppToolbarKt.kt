/*
 * Holds one composable lambda that stacks seven StarAppToolbar variants in a top-aligned column.
 * The variants cover the combinations of title length, navigation callback, share action and
 * action callback, with one toolbar placed on a gray background.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R

public object ComposableSingletonsStarAppToolbarKt {
  internal val lambda_1: @Composable () -> Unit = {
      Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
      ) {
      StarAppToolbar(
      title = stringResource(R.string.email_title),
      navigation = { }
      )
      // onAction is set here without an action, so the action parameter keeps its default.
      StarAppToolbar(
      title = stringResource(R.string.title),
      onAction = { }
      )
      // The title is cut to its first 64 characters; substring throws if the lorem string is
      // shorter than 64.
      StarAppToolbar(
      title = stringResource(R.string.lorem).substring(0, 64),
      navigation = { },
      action = ToolBarAction.SHARE,
      onAction = { }
      )
      // Only a title is passed, so every other parameter keeps its default.
      StarAppToolbar(
      title = stringResource(R.string.title)
      )
      // The gray box behind this toolbar shows its background.
      Box(
      modifier = Modifier.background(Color.Gray),
      contentAlignment = Alignment.TopStart
      ) {
      StarAppToolbar(
      title = stringResource(R.string.title),
      navigation = { },
      onAction = { }
      )
      }
      // This toolbar has the same arguments as the second one, but it sits outside the gray box.
      StarAppToolbar(
      title = stringResource(R.string.title),
      onAction = { }
      )
      StarAppToolbar(
      title = stringResource(R.string.title),
      navigation = { },
      action = ToolBarAction.SHARE,
      onAction = { }
      )
      }
      }
}
