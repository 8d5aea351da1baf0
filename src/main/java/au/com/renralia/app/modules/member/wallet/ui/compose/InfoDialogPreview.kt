package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import au.com.renralia.app.R

internal object InfoDialogPreview {
  @Composable
  operator fun invoke() {
    // The dialog state starts as true and is remembered, so changes survive recomposition.
    InfoDialog(getInfoContent(R.string.weekly_loss_limit),
      showInfoDialog = remember {
        mutableStateOf(true)
      })
  }
}
