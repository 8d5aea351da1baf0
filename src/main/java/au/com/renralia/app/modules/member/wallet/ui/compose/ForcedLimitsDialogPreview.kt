package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList

internal object ForcedLimitsDialogPreview {
  @Composable
  operator fun invoke() {
    // The daily value is the opted-out text rather than an amount, so both forms appear.
    ForcedLimitsDialogView(
      LimitsRequestList(
        deposit = "\$50,000",
        daily = stringResource(id = R.string.forced_limits_dialog_opted_out),
        weekly = "\$50,000",
        monthly = "\$500,000"
        ))
  }
}
