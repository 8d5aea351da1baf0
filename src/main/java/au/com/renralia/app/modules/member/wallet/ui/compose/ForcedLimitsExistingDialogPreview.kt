package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList

internal object ForcedLimitsExistingDialogPreview {
  @Composable
  operator fun invoke() {
    // The new monthly value and the weekly initial value are opted-out text, while the other two
    // are amounts.
    ForcedLimitsExistingDialogView(
      LimitsRequestList(
        weekly = "\$50,000",
        weeklyInitial = stringResource(id = R.string.forced_limits_dialog_opted_out),
        monthly = stringResource(id = R.string.forced_limits_dialog_opted_out),
        monthlyInitial = "\$500,000"
      ))
  }
}
