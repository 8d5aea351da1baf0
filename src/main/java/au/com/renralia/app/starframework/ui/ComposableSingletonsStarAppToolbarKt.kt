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
      // One toolbar per parameter combination stacked top to bottom, so each back, action and
      // share variant can be compared side by side.
      StarAppToolbar(
      title = stringResource(R.string.email_title),
      onBackPressed = { }
      )
      StarAppToolbar(
      title = stringResource(R.string.title),
      onActionPressed = { }
      )
      // substring(0, 64) throws StringIndexOutOfBoundsException if the lorem resource is ever
      // shorter than 64 characters.
      StarAppToolbar(
      title = stringResource(R.string.lorem).substring(0, 64),
      onBackPressed = { },
      type = ToolBarAction.SHARE,
      onActionPressed = { }
      )
      StarAppToolbar(
      title = stringResource(R.string.title)
      )
      // The gray box behind this toolbar makes the extra area added by system bars padding
      // visible.
      Box(
      modifier = Modifier.background(Color.Gray),
      contentAlignment = Alignment.TopStart
      ) {
      StarAppToolbar(
      title = stringResource(R.string.title),
      shouldImplementSystemBarsPadding = true,
      onBackPressed = { },
      onActionPressed = { }
      )
      }
      // The toolbars below also apply system bars padding, each adding the inset again in the same
      // column.
      StarAppToolbar(
      title = stringResource(R.string.title),
      shouldImplementSystemBarsPadding = true,
      onActionPressed = { }
      )
      StarAppToolbar(
      title = stringResource(R.string.title),
      shouldImplementSystemBarsPadding = true,
      onBackPressed = { },
      type = ToolBarAction.SHARE,
      onActionPressed = { }
      )
      }
      }
}
