package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse

internal object ForcedLimitsInputPreview {
  @Composable
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing_medium))
    ) {
      // The input and validity states are remembered, so edits persist across recompositions.
      // Nothing here changes the opt-in state, so it stays true. The response uses its default values.
      ForcedLimitsInput(
        titleRes = R.string.weekly_loss_limit,
        response = LimitsContentResponse(),
        inputState = remember { mutableStateOf(TextFieldValue("400")) },
        errorMessage = stringResource(id = R.string.forced_limits_monthly_less_than_weekly),
        limit = 5000000,
        checkboxState =  remember { mutableStateOf<Boolean?>(true) })
    }
  }
}
