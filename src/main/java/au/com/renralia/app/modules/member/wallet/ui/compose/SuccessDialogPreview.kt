package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R

internal object SuccessDialogPreview {
  @Composable
  operator fun invoke() {
    // Title and description come from string resources; the dialog state starts as true and is
    // remembered across recompositions.
    SuccessDialog(
      successDialogTitle = stringResource(id = R.string.success),
      successDialogBody = stringResource(id = R.string.forced_limits_dialog_success),
      successDialog = remember {
      mutableStateOf<Boolean?>(true)
    })
  }
}
