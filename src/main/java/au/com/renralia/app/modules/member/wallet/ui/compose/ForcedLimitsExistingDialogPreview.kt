package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList

internal object ForcedLimitsExistingDialogPreview {
  @Composable
  operator fun invoke() {
    // The daily and weekly values are opted-out text, while the other two are amounts.
    ForcedLimitsExistingDialogView(
      LimitsRequestList(
        deposit = "\$50,000",
        daily = stringResource(id = R.string.forced_limits_dialog_opted_out),
        weekly = stringResource(id = R.string.forced_limits_dialog_opted_out),
        monthly = "\$500,000"
      ))
  }
}
