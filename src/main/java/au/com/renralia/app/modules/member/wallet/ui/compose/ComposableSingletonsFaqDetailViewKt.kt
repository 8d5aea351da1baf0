/*
 * Holds four composable lambdas as fields of one object, so each is built once and then shared.
 * Two are list items run in a LazyItemScope: a spacer sized by a dimension resource, and the legal
 * footer. The third stacks two FAQItem samples in a Column. The fourth shows FaqDetailView with no
 * section.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

/**
 * Each field is created once, when the object is first used, so every caller gets the same lambda
 * instance.
 */
internal object ComposableSingletonsFaqDetailViewKt {
  // Spacer item of the FAQ list
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
  }
  // Legal footer item of the FAQ list
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    FooterViewComposable()
  }
  // Two sample FAQ items, collapsed and expanded, separated by a divider
  internal val lambda_3: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Both FAQItem calls pass the same sample text and an empty onToggle, so tapping changes
      // nothing and only the expanded flag differs.
      FAQItem(
        "Question",
        "Answer",
        expanded = false,
        onToggle = { }
      )
      // The half-dp divider, coloured from the separator resource, sits between the collapsed and
      // expanded items.
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorResource(id = R.color.separator_color)
      )
      // The expanded value is fixed at true with no state behind it, so this item stays in its
      // expanded form.
      FAQItem(
        "Question",
        "Answer",
        expanded = true,
        onToggle = { }
      )
    }
  }
  /**
   * The NavController is remembered, so it survives recomposition; section is left null.
   */
  internal val lambda_4: @Composable () -> Unit = {
    FaqDetailView(
      navHostController = rememberNavController(),
      section = null
    )
  }
}
