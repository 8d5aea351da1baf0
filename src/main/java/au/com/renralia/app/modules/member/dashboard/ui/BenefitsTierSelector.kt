/*
 * Draws the membership tier picker: a header band whose colour, image and title follow the current
 * page, above a horizontal pager of tier card images centred on the screen. The composable builds
 * and returns the PagerState, so the caller can read which tier the member has swiped to and show
 * matching content. Every header value is read from list at pagerState.currentPage, so the header
 * recomposes as the pager settles on a new page.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.member.dashboard.model.SectionList
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.getImageLoader
import coil.compose.rememberAsyncImagePainter

@Composable
fun benefitsTierSelector(
    list: java.util.ArrayList<SectionList>,
    currentTier:String,
): PagerState {
    // Matches tiers case-insensitively and yields -1 when no entry matches; for example,
    // currentTier "GOLD" against [bronze, gold] gives 1.
    val selectedTier = list.indexOfFirst { sectionList ->
        sectionList.tier.lowercase() == currentTier.lowercase()
    }

    // An unmatched tier (-1) starts the pager on page 0. The list must not be empty, because the
    // header indexes list at currentPage, which is 0 even when there are no pages.
    val pagerState = rememberPagerState(
        initialPage = if (selectedTier > 0) selectedTier else 0,
        pageCount = { list.size }
    )

    // For example, a 400dp screen and a 300dp card leave 50dp on either side, and that becomes the
    // pager's horizontal content padding so the active card sits in the centre.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val cardWidth = dimensionResource(R.dimen.member_dashboard_card_width)
    // Centres the card horizontally within the screen
    val padding = (screenWidth - cardWidth) / 2
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // textColour must be a colour string that parseColor accepts, such as "#965F47", or
        // composing throws IllegalArgumentException; here it fills the band behind the header
        // image and title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(android.graphics.Color.parseColor(list[pagerState.currentPage].textColour))),
            contentAlignment = Alignment.TopStart
        ) {
            // The header image fills the width at the fixed title height, and its description
            // formats tag_benefit_title_image with the current tier name.
            WebImageView(
                list[pagerState.currentPage].headerImage,
                heightRes = R.dimen.member_dashboard_benefits_title_height,
                contentDescription = stringResource(
                    id = R.string.tag_benefit_title_image,
                    list[pagerState.currentPage].tier
                ),
                contentScale = ContentScale.FillWidth
            )
            // The title is centred over the image in white, and it replaces the theme's
            // titleMedium size and font while keeping that style's other settings.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = list[pagerState.currentPage].headerText,
                letterSpacing = 0.116.em,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.White,
                    fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.header4_text),
                    fontFamily = FontFamily(Font(R.font.granville_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center
                )
            )
        }


        // Each page shows list[page].cardImage at the fixed card size. beyondViewportPageCount
        // keeps up to five pages on each side composed beyond the visible ones, so neighbouring
        // cards are built before they scroll into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.member_dashboard_benefits_viewpager_padding)),
            contentPadding = PaddingValues(horizontal = padding),
            beyondViewportPageCount = 5,
            pageSpacing = dimensionResource(id = R.dimen.content_spacing_xl)
        ) { page ->
            Image(
                painter = rememberAsyncImagePainter(
                    list[page].cardImage,
                    imageLoader = getImageLoader(LocalContext.current)
                ),
                contentDescription = list[page].tier,
                modifier = Modifier
                    .layoutId(list[pagerState.currentPage].headerText)
                    .height(dimensionResource(id = R.dimen.member_dashboard_card_height))
                    .width(cardWidth)
                    .addIf(LocalInspectionMode.current, ifTrue = {
                        // Card background is only drawn in inspection mode (previews)
                        background(Color(android.graphics.Color.parseColor(list[page].textColour)))
                    })
            )
        }
    }
    // Returns the same remembered state that drives the pager, so the caller's reads of
    // currentPage follow the member's swipes.
    return pagerState
}

/**
 * The preview passes "gold", which matches none of the four tiers, so indexOfFirst returns -1 and
 * the pager opens on the bronze card.
 */
@Preview(showBackground = true)
@Composable
private fun BenefitsTierSelectorPreview() {
    benefitsTierSelector(
        arrayListOf(
            SectionList(
                "bronze",
                "",
                "Bronze Member Benefits",
                "",
                "#965F47",
                arrayListOf()
            ),
            SectionList(
                "silver",
                "",
                "Silver Member Benefits",
                "",
                "#8B8888",
                arrayListOf()
            ),
            SectionList(
                "platinum",
                "",
                "Platinum Member Benefits",
                "",
                "#6C6C6C",
                arrayListOf()
            ),
            SectionList(
                "diamond",
                "",
                "Diamond Member Benefits",
                "",
                "#1E1E1E",
                arrayListOf()
            )
        ),
        "gold"
    )
}
