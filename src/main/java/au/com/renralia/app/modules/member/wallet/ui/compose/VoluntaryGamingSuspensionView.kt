/*
 * Builds a full-screen voluntary gaming suspension page with a toolbar, a body of HTML text, a
 * button that opens a request form, and a legal footer. The body, button label and button URL come
 * from one lookup by content code in the response. Both toolbar navigation and system back run the
 * supplied callable. When the page enters composition, it logs its title to analytics and sets the
 * status bar once.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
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

import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.R

import kotlin.Unit

/**
 * The response defaults to an empty LimitsContentResponse and the callable to null. With a null
 * callable, the toolbar gets no navigation action, and system back is still handled but does
 * nothing.
 */
@Composable
fun VoluntaryGamingSuspensionView(
    response: LimitsContentResponse? = LimitsContentResponse(),
    callable: Callable<Unit>? = null,
) {
    val context = LocalContext.current
    // System back runs callable, the same action as the toolbar's back.
    BackHandler(enabled = true) { callable?.call(Unit) }
    val activity = context.getActivity()
    // The Unit key means this effect runs once each time the view enters composition, not on every
    // recomposition. If no activity is found, the logging and the status bar update are both
    // skipped.
    LaunchedEffect(Unit) {
        activity?.starAnalytics?.logTitle(
            title = "Voluntary Gaming Suspension",
            view = "VoluntaryGamingSuspensionView",
        )
        context.getActivity()?.setComposeStatusBar(ToolbarEntries(true, Color.White, true))
    }

    // System bar insets keep the toolbar and content clear of the status and navigation bars. The
    // white background fills the whole screen behind them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(androidx.compose.ui.graphics.Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StarAppToolbar(
            title = stringResource(id = R.string.voluntary_gaming_suspension_title),
            navigation = callable,
        )

        // Only this inner column scrolls, so the toolbar above stays fixed while the body, button
        // and footer move together.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = footerArrangement(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null response reads as empty content. The string resources and the form URL are the
            // defaults passed with the content code.
            val limitsContent = (response ?: LimitsContentResponse()).getItemOrDefault(ContentApiCodes.SGH_VOLUNTARY_PAGE.code, stringResource(R.string.voluntary_gaming_suspension_body), cta_label = stringResource(R.string.voluntary_gaming_suspension_button), cta_url = "https://www.operator.example/request-voluntary-gambling-suspension-form")
            
            // The description goes through htmlText, so markup in the content or in the fallback
            // string is rendered. The three padding calls give a smaller top gap and standard side
            // and bottom gaps.
            Text(
                text = htmlText(limitsContent.description),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Start)
            )

            // The button has a fixed width from a dimension resource. On click, it hands the
            // looked-up URL to Util.launchUrl with the current context.
            StarButton(
                buttonText = limitsContent.cta_label,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.gold_button_width))
                    .padding(vertical = dimensionResource(id = R.dimen.content_spacing)),
                onClickListener = {
                    Util.launchUrl(context, limitsContent.cta_url)
                }
            )
            // The footer is the last child of the scrolling column, so it follows the button
            // rather than sitting pinned to the screen.
            FooterViewComposable()
        }
    }
}

/**
 * The preview passes an empty response and no callable, so it shows the content resolved by the
 * default lookup path.
 */
@Composable
@Preview(showBackground = true)
private fun VoluntaryGamingSuspensionViewPreview() {
    StarAppTheme {
        VoluntaryGamingSuspensionView(
            LimitsContentResponse()
        )
    }
}
