/*
 * Holds four prebuilt composable lambdas for the member dashboard. They build a showcase row with
 * a refresh icon and alert text, two lazy-list item bodies for the benefits section's loading and
 * error states, and a terms dialog opened with fixed content. None takes parameters, so each reads
 * its text, sizes and colours from resources when it is composed.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.dashboard.model.ItemsList
import au.com.renralia.app.modules.member.wallet.ui.compose.LoadingText
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource

/**
 * The nested objects only group the lambdas and hold no state.
 */
object MemberDashboardSingletons {
  // Shared composable lambdas used by the member dashboard screen.
  object MemberDashboardViewKt {
    /**
     * The row centres its children vertically so the icon and the alert text line up whatever the
     * text's line height.
     */
    internal val lambda_1: @Composable () -> Unit = {
      Row(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)), verticalAlignment = Alignment.CenterVertically) {
        // A null content description means accessibility services treat the icon as decorative.
        Image(painter = painterResource(R.drawable.ic_showcase_dashboard_refresh), contentDescription = null, modifier = Modifier.size(width = dimensionResource(R.dimen.showcase_image_view_width), height = dimensionResource(R.dimen.showcase_image_view_height)))
        // copy keeps every other bodyMedium attribute and replaces only the font size, which comes
        // from a dimension resource.
        Text(text = stringResource(R.string.member_dashboard_showcase_alert), modifier = Modifier.padding(start = dimensionResource(R.dimen.content_spacing)), style = MaterialTheme.typography.bodyMedium.copy(fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_body)))
      }
    }
    /**
     * This matches lambda_3 except for its message; lambda_3 also passes labelRes = null
     * explicitly.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
      HorizontalDivider(color = colorResource(R.color.separator_color))
      LoadingText(messageRes = R.string.dashboard_loading_message_benefits)
      Spacer(modifier = Modifier.height(dimensionResource(R.dimen.error_footer_margin_top)))
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
      HorizontalDivider(color = colorResource(R.color.separator_color))
      LoadingText(messageRes = R.string.dashboard_loading_error_message_benefits, labelRes = null)
      Spacer(modifier = Modifier.height(dimensionResource(R.dimen.error_footer_margin_top)))
    }
    /**
     * remember keeps the flag, starting at true, across recompositions. The dialog gets the
     * MutableState itself rather than its value, so it has write access to the flag.
     */
    internal val lambda_4: @Composable () -> Unit = {
      val shouldShowDialog: MutableState<Boolean> = remember { mutableStateOf(value = true) }
      val itemsList: ItemsList = ItemsList(benefitName = stringResource(R.string.title), benefitText = "Description", benefitTerms = stringResource(R.string.lorem))
      TermsAndConditionsDialog(shouldShowDialog, itemsList)
    }
  }
}
