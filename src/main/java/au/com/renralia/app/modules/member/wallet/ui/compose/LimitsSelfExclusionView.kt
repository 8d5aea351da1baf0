/*
 * Renders the self-exclusion screen: a toolbar, a scrolling body of HTML-formatted text taken from
 * the limits content response, a button that opens that content's link, and the legal footer.
 * System back and the toolbar's navigation action both go to the caller's callable, so the caller
 * decides what leaving the screen does. On first composition, the hosting activity logs an
 * analytics title and applies a white status bar. The description, button label and link are
 * looked up once per composition under a fixed content code, with bundled strings and a fixed URL
 * passed as fallbacks.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

@Composable
fun LimitsSelfExclusionView(response: LimitsContentResponse? = LimitsContentResponse(), callable: Callable<Unit>? = null) {
    val context = LocalContext.current
    // This is null when the context is not a StarBaseActivity, as in previews, and the analytics call
    // is then skipped.
    val activity = context.getActivity()
    // Sends system back to the same callable the toolbar uses for navigation, so both exits behave
    // alike.
    BackHandler {
        callable?.call(Unit)
    }

    // Keyed on Unit, this runs once when the view enters composition and not on recomposition, so
    // the title is logged once per visit.
    LaunchedEffect(Unit) {
        activity?.starAnalytics?.logTitle("Self Exclusion", "LimitsSelfExclusionView")
        // The white status bar and light-status-bar flag match the white background set on the
        // outer column.
        context.getActivity()?.setComposeStatusBar(ToolbarEntries(isComposeActivity = true, statusBarColor = Color.White, isLightStatusBars = true))
    }

    // Padding comes before background, so the white fill covers only the area inside the
    // system-bar insets.
    val viewModifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.systemBars)
        .background(Color.White)

    Column(
        modifier = viewModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val toolbarTitle = stringResource(id = R.string.self_exclusion)
        StarAppToolbar(title = toolbarTitle, navigation = callable)
        // Content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = footerArrangement(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fallback strings and URL are resolved on every composition, whether or not the
            // response supplies an item for this code.
            val limitsContent = (response ?: LimitsContentResponse()).getItemOrDefault(
                ContentApiCodes.SGH_SELF_EXCLUDE_PAGE.code,
                stringResource(id = R.string.self_exclusion_info),
                cta_label = stringResource(id = R.string.voluntary_gaming_suspension_button),
                cta_url = "https://www.venue.example/request-self-exclusion-online"
            )
            // The description goes through htmlText rather than being shown as plain text, so the
            // content can carry markup.
            Text(
                text = htmlText(limitsContent.description),
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Start),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing))
            )
            StarButton(
                buttonText = limitsContent.cta_label,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.gold_button_width))
                    .padding(vertical = dimensionResource(id = R.dimen.content_spacing)),
                onClickListener = {
                    Util.launchUrl(context, limitsContent.cta_url)
                }
            )
            // The footer is the last child of the scrolling column, so footerArrangement controls
            // where it sits relative to the content.
            FooterViewComposable()
        }
    }
}

/**
 * With default arguments the preview shows the fallback text and button, and no analytics call is
 * made outside an activity.
 */
@Preview
@Composable
private fun LimitsSelfExclusionViewPreview() {
    StarAppTheme {
        LimitsSelfExclusionView()
    }
}
