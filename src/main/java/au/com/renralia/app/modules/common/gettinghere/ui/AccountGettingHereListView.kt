/*
 * Renders a scrolling list of titled rows that each open a web page when tapped, followed by a
 * legal footer. A tap turns the item's value into a URL through environmentStar, logs a
 * select-content analytics event typed by login state, then passes that same URL to the platform
 * URI handler. The composable keeps no state of its own beyond the remembered footer arrangement.
 * Sample items and a preview render the list with every collaborator set to null.
 */
package au.com.renralia.app.modules.common.gettinghere.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.gettinghere.model.GettingHereItem
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics

import org.jetbrains.annotations.VisibleForTesting

/**
 * All three sample items share one URL and differ only in title; the long one checks that titles
 * wrap across lines.
 */
private val gettingHereItemOne = GettingHereItem(
    title = "UAT Getting Here Parking One",
    value = "https://uat.venue.example/sydney/about-us/getting-here-and-parking?channel=Mobile%20App&device=android&appbanner=false#other"
)

private val gettingHereItemTwo = GettingHereItem(
    title = "UAT Getting Here Parking Two",
    value = "https://uat.venue.example/sydney/about-us/getting-here-and-parking?channel=Mobile%20App&device=android&appbanner=false#other"
)

private val gettingHereItemLong = GettingHereItem(
    title = "UAT Getting Here Parking - With Extremely Long Text To Test Multiple Lines",
    value = "https://uat.venue.example/sydney/about-us/getting-here-and-parking?channel=Mobile%20App&device=android&appbanner=false#other"
)

// Sample data for preview and testing
internal val gettingHereItemPreview = listOf(
    gettingHereItemOne,
    gettingHereItemTwo,
    gettingHereItemLong
)

/**
 * Rows appear in list order, and an empty list shows only the footer. When environmentStar is
 * null, rows are still clickable but a tap does nothing: no analytics and no navigation.
 */
@Composable
fun AccountGettingHereListView(
    list: List<GettingHereItem>,
    environmentStar: EnvironmentStar?,
    sessionStar: SessionStar?,
    analytics: StarAnalytics?
) {
    // The handler is read here during composition because onClick is not a composable context and
    // cannot read a CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    // Remembered so the arrangement is built once and reused across recompositions.
    val footerArrangement = remember { footerArrangement() }
    
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = footerArrangement
    ) {
        // Each entry gets its own lazy item holding the row and its divider. No keys are given, so
        // items are identified by position.
        list.forEach { item ->
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.content_spacing),
                            vertical = 0.dp
                        )
                        .defaultMinSize(
                            minHeight = dimensionResource(R.dimen.list_item_account_height)
                        )
                        .clickable(onClick = {
                            environmentStar?.let {
                                // The transformed URL, not the raw item.value, is both logged and
                                // opened, so analytics records exactly the address that is
                                // launched.
                                val url = it.urlWithChannel(item.value)
                                // Logging happens before openUri, so the event is sent before
                                // control passes to the handler.
                                sendAnalyticsEvent(item.title, url, sessionStar, analytics)
                                uriHandler.openUri(url)
                            }
                        })
                        .id(item.title),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title whatever width the icon leaves, so long titles
                    // wrap instead of pushing the icon off screen.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = colorResource(id = R.color.body_text),
                            fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_info_title)
                        )
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_out_link),
                        contentDescription = stringResource(id = R.string.account_title_getting_here_icon_accessibility),
                        modifier = Modifier
                            .id(
                                stringResource(
                                    R.string.accessibility_icon,
                                    R.string.accessibility_getting_here_item_icon
                                )
                            )
                            .size(dimensionResource(R.dimen.item_list_account_detail_image_dimen))
                            .padding(start = dimensionResource(R.dimen.one_dp)),
                        tint = colorResource(id = R.color.dark_black_color)
                    )
                }
                // The divider sits inside the same lazy item, so one follows every row, including
                // the last before the footer.
                HorizontalDivider(color = colorResource(id = R.color.separator_color))
            }
        }
        
        // The footer is a separate lazy item after all rows, so it scrolls with the list.
        item {
            FooterViewComposable()
        }
    }
}

/**
 * The item type is still worked out when starAnalytics is null; only the final log call is
 * skipped.
 */
private fun sendAnalyticsEvent(
    title: String,
    details: String,
    sessionStar: SessionStar?,
    starAnalytics: StarAnalytics?
) {
    // A missing session counts as a guest. For example, a null sessionStar, or one whose
    // isUserLoggedIn is false, gives GUEST, and only a logged-in session gives MEMBER.
    val type = if (sessionStar == null || !sessionStar.isUserLoggedIn) {
        AnalyticsItemType.GUEST
    } else {
        AnalyticsItemType.MEMBER
    }

    // Arguments are positional: a fixed section label, the type's value, the row title, and the
    // opened URL as details, with two fields left null.
    val item = AnalyticsContentItem(
        "Account Getting Here", type.value, title, null, details, null
    )
    starAnalytics?.logSelectContent(item)
}

/**
 * With all collaborators null, the preview shows the layout only, and tapping a row does nothing.
 */
@Preview(showBackground = true)
@Composable
@VisibleForTesting
fun AccountGettingHereListViewPreview() {
    StarAppTheme {
        AccountGettingHereListView(
            gettingHereItemPreview,
            null,
            null,
            null
        )
    }
}
