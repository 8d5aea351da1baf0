/*
 * Builds the Compose screen for the member dashboard: a paged tier-status header, expandable
 * dashboard sections, tier benefit pages with expandable benefit rows, and a terms dialog.
 * MemberDashboardViewSetUp gets the view model and starts the first load. It then passes the view
 * model's loyalty, sections, benefits, tutorial flag, deep-link value and scroll state to
 * MemberDashboardView, which lays them out as the items of one LazyColumn through
 * MemberDashboardViewItems. Two string states remembered in MemberDashboardView work as
 * accordions: openedSection holds the type of the open section and openedBenefitSection the name
 * of the open benefit, and an empty string means none is open. An int state connects the benefit
 * pager to the benefit rows, so the rows follow the tier page in view.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.StarArcProgress
import au.com.renralia.app.modules.common.ui.StarDialogFrame
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.member.MemberDashboardActivity
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefits
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefitsError
import au.com.renralia.app.modules.member.dashboard.model.DashboardImageItem
import au.com.renralia.app.modules.member.dashboard.model.DashboardSection
import au.com.renralia.app.modules.member.dashboard.model.DashboardSectionItem
import au.com.renralia.app.modules.member.dashboard.model.ItemsList
import au.com.renralia.app.modules.member.dashboard.model.ParkingEarn
import au.com.renralia.app.modules.member.dashboard.model.SectionList
import au.com.renralia.app.modules.member.dashboard.model.TierPointsEarned
import au.com.renralia.app.modules.member.dashboard.model.TierProperties
import au.com.renralia.app.modules.member.dashboard.viewmodels.MemberDashboardViewModel
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.home.ui.model.MemberType
import au.com.renralia.app.modules.member.home.ui.model.ProgramType
import au.com.renralia.app.modules.member.home.ui.model.TierMovementStatus
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.extensions.addNumberSeparator
import au.com.renralia.app.starframework.extensions.formatCurrencyAsAnnotated
import au.com.renralia.app.starframework.ui.StarIconButton
import au.com.renralia.app.starframework.ui.arc.view.ArcGradientView
import au.com.renralia.app.starframework.ui.arc.view.ArcImageView
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * One expandable benefit row, with an optional terms link, for the tier page in view. Whether it
 * is open depends only on whether openedBenefitSection equals data.benefitName, so at most one
 * benefit name is open at a time. Two items that share a name open and close together.
 */
@Composable
private fun MemberDashboardBenefitsList(
    data: ItemsList,
    titleColour: String,
    tier: String,
    openedBenefitSection: MutableState<String>,
) {
    // The context is captured here because the click lambda is not composable and cannot read
    // LocalContext itself. It is resolved to an activity only when the row is tapped.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row starts with its own divider, so stacked rows appear separated by a single line.
        HorizontalDivider(
            color = colorResource(R.color.separator_color),
        )
        // Passing this interaction source with a null indication makes the header tappable without
        // any ripple or press highlight.
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable modifier comes before the paddings, so the padded area at both ends also
        // responds to taps.
        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.dashboard_selection_list))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // If getActivity returns null, the toggle still opens or closes the row. Only
                    // the analytics call inside it is skipped.
                    MemberDashboardBenefitsListToggle(openedBenefitSection, data, context.getActivity(), tier)
                }
                .padding(
                    start = dimensionResource(id = R.dimen.member_dashboard_item_list_padding_start)
                )
                .padding(
                    end = dimensionResource(id = R.dimen.member_dashboard_item_list_padding_start)
                )
            .id(data.benefitName),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The title colour comes from the section's textColour string. Color.parseColor
            // accepts forms such as "#965F47" (from the preview) and throws
            // IllegalArgumentException on a string it cannot parse, so the string must be a valid
            // colour.
            Text(
                text = data.benefitName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(AndroidColor.parseColor(titleColour)),
                    fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_info_title)
                )
            )
            // The arrow is a single drawable. It points down while the row is closed and is turned
            // half a circle while it is open.
            Image(
                painter = painterResource(R.drawable.acc_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .rotate(
                        when (isSectionOpened(openedBenefitSection, data)) {
                            // Rotating by 180 degrees flips the down arrow to point up for an open
                            // row.
                            true -> 180f
                            else -> 0f
                        }
                    )
            )
        }
        // The body expands from and shrinks towards the top edge, so it appears to slide out from
        // under the header row.
        AnimatedVisibility(
            visible = isSectionOpened(openedBenefitSection, data),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            // This flag is remembered inside the AnimatedVisibility content. When the row
            // collapses and the content leaves composition, the flag is dropped, and reopening the
            // row starts with the dialog hidden.
            val showDialog = remember { mutableStateOf(false) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The benefit text is passed through htmlText, so markup in benefitText is
                // rendered rather than shown as raw text.
                Text(
                    text = htmlText(data.benefitText),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(
                                id = R.dimen.member_dashboard_item_list_padding_start
                            )
                        )
                        .padding(
                            end = dimensionResource(
                                id = R.dimen.member_dashboard_item_list_margin_divider
                            )
                        ),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The terms link appears only when benefitTerms has visible characters. An empty
                // or whitespace-only string, like the second preview item's "", shows no link, so
                // the dialog cannot be opened for that benefit.
                if (data.benefitTerms.isNotBlank()) {
                    // This interaction source is separate from the header's, so pressing the link
                    // does not share press state with the row toggle.
                    val interactionTermsSource = remember { MutableInteractionSource() }
                    Text(
                        text = htmlText(stringResource(id = R.string.view_terms_and_conditions)),
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionTermsSource,
                                indication = null
                            ) {
                                // Setting the flag brings up TermsAndConditionsDialog in the block
                                // below. The dialog's close action clears the flag again.
                                showDialog.value = true
                            }
                            .padding(
                                start = dimensionResource(
                                    id = R.dimen.member_dashboard_item_list_padding_start
                                )
                            )
                            .padding(
                                end = dimensionResource(
                                    id = R.dimen.member_dashboard_item_list_margin_divider
                                )
                            )
                            .padding(
                                top = dimensionResource(id = R.dimen.content_spacing)
                            ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The spacer sits after the optional link, so the gap at the bottom of an open row
                // is the same whether or not terms exist.
                Spacer(modifier = Modifier
                    .height(dimensionResource(id = R.dimen.content_spacing_large))
                )
            }
            // The dialog is composed inside the animated content. Collapsing the row therefore
            // removes the dialog as well as the text.
            if (showDialog.value) {
                // The dialog receives the same state object, so closing it writes false back into
                // this flag.
                TermsAndConditionsDialog(
                    showDialog,
                    data
                )
            }
        }
    }
}

/**
 * Compares the open benefit name with this item's name. The empty string used for "nothing open"
 * matches only an item whose benefitName is also empty.
 */
private fun isSectionOpened(
    openedBenefitSection: MutableState<String>,
    data: au.com.renralia.app.modules.member.dashboard.model.ItemsList
) = openedBenefitSection.value == data.benefitName

/**
 * Runs the accordion step for a benefit row. Tapping the open row clears the state. Tapping any
 * other row replaces the state with its name, which closes the previous row because
 * isSectionOpened then fails for it.
 */
private fun MemberDashboardBenefitsListToggle(
    openedBenefitSection: MutableState<String>,
    data: au.com.renralia.app.modules.member.dashboard.model.ItemsList,
    activity: StarBaseActivity<*, *>?,
    tier: String
) {
    // A tap on the row that is already open closes it, and no analytics event is sent when
    // closing.
    if (isSectionOpened(openedBenefitSection, data)) {
        openedBenefitSection.value = ""
    } else {
        // Opening a row sets the state before logging, so the UI change does not depend on the
        // activity or analytics being there.
        openedBenefitSection.value = data.benefitName
        // The event carries the benefit name and the tier of the section it belongs to. The safe
        // calls skip logging when there is no activity or no starAnalytics.
        activity?.starAnalytics?.logEvent(
            EventAnalytics.DASHBOARD_BENEFIT_ITEM,
            hashMapOf(
                ParamAnalytics.TYPE to EventAnalytics.DASHBOARD_BENEFIT_LIST.value,
                ParamAnalytics.ITEM to data.benefitName,
                ParamAnalytics.ITEM_DETAIL to tier
            )
        )
    }
}

/**
 * The top of the dashboard: a background arc, back button, logo, a pager of tier messages with
 * progress arcs or a tick, an optional current-tier and review-date row, and page dots. Each pager
 * page is picked by an Int string-resource id taken from tierMessage.
 */
@Composable
internal fun MemberDashboardHeader(loyalty: Loyalty) {

    // The scope lives as long as this composable. It is needed because animateScrollToPage is a
    // suspend function and the dot click handlers are not.
    val coroutineScope = rememberCoroutineScope()
    // The header model is built from loyalty by toMemberDashboardHeader. Its tierProperties supply
    // the messages, colours, alpha and header image used below.
    val header = loyalty.toMemberDashboardHeader()
    val tierProperties : TierProperties? = header.tierProperties
    // With no tier properties, the message list is empty. The pager then has zero pages and the
    // dot row is hidden, because pageCount is not above 1.
    val tierMessage = tierProperties?.tierMessage ?: ArrayList()
    // The page count is given as a lambda that reads tierMessage.size, so the pager follows the
    // size of the list built during this composition.
    val pageState = rememberPagerState(pageCount = {(
            tierMessage.size) })

    val dashboardResources = tierProperties?.dashboardResources
    val headerTextColour = dashboardResources?.headerTextColor
    // The alpha fades the tier message and the two small captions. It defaults to fully opaque
    // when the resources or the value are absent.
    val imageAlpha = dashboardResources?.alpha ?: 1f

    // The context is kept for the back-button handler, the arc gradient theme lookup and
    // formatting tier labels.
    val context = LocalContext.current


    // The arc background is drawn first in the Box, and the Column after it is laid over it.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Diamond members whose first message is empty get the tier card image instead of the gradient
        if (loyalty.currentTier == MemberType.DIAMOND.type && tierMessage.firstOrNull() == R.string.empty) {
            // The header image from the tier resources is preferred, with header_tier_card_diamond
            // used when none is supplied.
            ArcImageView(tierProperties?.dashboardResources?.homeHeaderImage ?: R.drawable.header_tier_card_diamond)
        } else {
            // The gradient takes the theme from the activity's sessionStar. When the context does
            // not resolve to an activity, it receives null.
            ArcGradientView(context.getActivity()?.sessionStar?.theme)
        }
        // The rows inside this column, in order, are the header bar, the status pager, the
        // optional tier row and the optional dots.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The back button and the logo share one full-width Box, so the logo can be centred
            // independently of the button on the left.
            Box(modifier = Modifier.fillMaxWidth()) {
                //Back button
                StarIconButton(
                    icon = R.drawable.ic_back_arrow,
                    description = R.string.accessibility_back_button,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.content_spacing),
                            top = dimensionResource(id = R.dimen.content_spacing_xl)
                        )
                ) {
                    // The SHOW_HOME event is logged before finish. Each call resolves the activity
                    // separately and is skipped when the context has none.
                    context.getActivity()?.starAnalytics?.logEvent(EventAnalytics.SHOW_HOME)
                    context.getActivity()?.finish()
                }
                //Star Header
                Image(
                    painter = painterResource(id = if(loyalty.isPlayerCard) R.drawable.ic_player_card_header_star_text_logo
                    else R.drawable.ic_member_header_star_text_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.star_image_top_margin_star_club)
                        )
                        .align(Alignment.TopCenter)
                )
            }
            //Status Area
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Keeping one page beyond the viewport composed on each side means the next and
                // previous messages are already laid out when a swipe starts.
                HorizontalPager(
                    state = pageState,
                    beyondViewportPageCount = 1
                ) { page ->

                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.content_spacing)), contentAlignment = Alignment.Center) {

                        // Pages with the maintained or enjoy-benefits message show a tick instead
                        // of a progress arc.
                        if( tierMessage[page] == R.string.loyalty_maintained || tierMessage[page] == R.string.loyalty_enjoy_benefits) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_tick),
                                contentDescription = null,
                                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing_xl)).size(
                                    dimensionResource(
                                        id = R.dimen.tick_width
                                    )
                                )
                            )
                        } else if(tierMessage[page] == R.string.loyalty_points_to_reach){

                            //Reach
                            StarArcProgress(loyalty.pointsToNextTier?.toInt() ?: 0, loyalty.nextTierThreshold?.toInt() ?: 1)

                        } else if(tierMessage[page] == R.string.loyalty_points_to_maintain ){

                            //Maintain
                            StarArcProgress(loyalty.pointsToCurrentTier?.let { it.roundToInt() } ?: 0, loyalty.currentTierThreshold?.toInt() ?: 1)

                        }

                        // A null message id falls back to R.string.empty, which
                        // getDashboardTierLabel formats through its else branch without arguments.
                        // The result is uppercased for display.
                        val tierText = getDashboardTierLabel(context, tierMessage[page] ?: R.string.empty, loyalty).uppercase()
                        // The two top paddings add together and push the label below the tick or
                        // arc drawn in the same Box.
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = dimensionResource(id = R.dimen.content_spacing_xxl))
                                .padding(top = dimensionResource(id = R.dimen.content_spacing))
                                .alpha(imageAlpha),
                            text = tierText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = colorResource(
                                    id = headerTextColour?.toInt() ?: R.color.member_header_text
                                ),
                                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_tiny)
                            )
                            )

                    }
                }
            }
            // The current-tier and tier-review row is shown only when the tier resources define a
            // header text colour. That colour is used as a colour resource id for the two
            // captions.
            headerTextColour?.let { textColour ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both columns have weight 1f, so the tier name and the review date each take
                    // half the width and are centred in it.
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The tier name is always white and not faded. Only its caption below uses
                        // the resource colour and imageAlpha.
                        Text(
                            text = header.currentTier?.uppercase() ?: "",
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = Color.White,
                                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption)
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.current_tier).uppercase(),
                            modifier = Modifier.alpha(imageAlpha),
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = colorResource(id = textColour),
                                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_tiny)
                            )
                        )
                    }
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        // A missing review date shows as an empty line, while the TIER REVIEW
                        // caption beneath it is still drawn.
                        Text(
                            text = header.nextTierReviewDate ?: "",
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = Color.White,
                                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption)
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.tier_review).uppercase(),
                            modifier = Modifier.alpha(imageAlpha),
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = colorResource(id = textColour),
                                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_tiny)
                            )
                        )
                    }
                }
            }
            // Dots are drawn only when there is more than one page, since a single dot would have
            // nothing to switch between.
            if (pageState.pageCount > 1){
                // Tab row
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    // There is one circle per page. The circle for currentPage is filled white and
                    // the others show only their white outline.
                    for (i in 0 until pageState.pageCount) {
                        Box(
                            modifier = Modifier
                                .padding(dimensionResource(id = R.dimen.content_spacing_tiny))
                                .clip(CircleShape)
                                .border(1.dp, Color.White, CircleShape)
                                .background(
                                    if (pageState.currentPage == i) Color.White else Color.Transparent
                                )
                                .size(dimensionResource(id = R.dimen.member_dashboard_tab_height))
                                .clickable {
                                    // Tapping a dot scrolls the pager with animation. Swiping and
                                    // tapping both update currentPage, so the filled dot follows
                                    // either action.
                                    coroutineScope.launch {
                                        pageState.animateScrollToPage(i)
                                    }
                                }
                        )
                    }
                }
            }
        }
    }

}

/**
 * Shows the header three times with the same Gold loyalty data, changing only the movement status
 * and, in the last case, the tier to Diamond.
 */
@Composable
@Preview
private fun MemberDashboardHeaderPreview() {
    // The thresholds are strings and are converted with toInt in the header. The example values
    // 1500.0 and 5000 become the arc arguments 1500 and 5000.
    val loyalty = Loyalty(
        currentTier = MemberType.GOLD.type,
        nextTier = MemberType.PLATINUM.type,
        nextTierReviewDate = "31/10/2025",
        pointsToNextTier = 1500.0,
        pointsToCurrentTier = 2500.0,
        previousTier = MemberType.SILVER.type,
        programType = ProgramType.STANDARD.type,
        tierReviewDate = "31/10/2025",
        currentTierThreshold = "5000", nextTierThreshold = "5000")


    // The theme wraps the previews so the MaterialTheme typography used by the header resolves.
    StarAppTheme() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each copy keeps every other field the same, so any visible difference comes only
            // from the changed status or tier.
            MemberDashboardHeader(loyalty = loyalty.copy(tierMovementStatus =
            TierMovementStatus.TIER_UPGRADE.type)
            )
            MemberDashboardHeader(loyalty = loyalty.copy(tierMovementStatus =
            TierMovementStatus.TIER_MAINTAINED.type))
            MemberDashboardHeader(loyalty = loyalty.copy(currentTier = MemberType.DIAMOND.type, tierMovementStatus =
            TierMovementStatus.TIER_MAINTAINED.type))
        }
    }
}

/**
 * One expandable dashboard section: an icon, a value shown as an image or text, and a body with
 * optional tier points, parking progress and text items. It is open only while openedSection
 * equals section.type.
 */
@Composable
internal fun MemberDashboardList(
    section: DashboardSection,
    openedSection: MutableState<String>,
) {
    // The context is captured so the click handler can resolve the activity for analytics.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A leading divider per section matches the benefit rows, giving one separator line
        // between stacked sections.
        HorizontalDivider(
            color = colorResource(R.color.separator_color),
        )
        // The row is tappable without a ripple because the indication is null.
        val interactionSource = remember { MutableInteractionSource() }
        // The end padding is applied before clickable, so the strip of end padding outside the
        // clickable area does not toggle the section.
        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.dashboard_selection_list))
                .padding(
                    end = dimensionResource(id = R.dimen.member_dashboard_item_list_padding_start)
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The toggle writes the section type into openedSection. If getActivity
                    // returns null, only the analytics event is skipped.
                    MemberDashboardListToggle(openedSection, section, context.getActivity())
                }
                .id(stringResource(R.string.accs_dashboard_section_title, section.title)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //Main Icon
            Box(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.dashboard_child_layout_margin))
                    .padding(top = dimensionResource(id = R.dimen.list_item_top_margin_small))
                    .padding(bottom = dimensionResource(id = R.dimen.list_item_bottom_margin_small))
                    .size(dimensionResource(id = R.dimen.extra_large_dimen))
            ) {
                // The section icon is loaded from the section.image URL with tinting turned on and
                // fitted inside the fixed square Box.
                WebImageView(
                    imageUrl = section.image,
                    heightRes = R.dimen.extra_large_dimen,
                    tintEnabled = true,
                    contentScale = ContentScale.Fit
                )
            }

            //Editorial
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.medium_default_dimen))
                    .height(dimensionResource(id = R.dimen.dashboard_child_view_layout_margin)),
                color = colorResource(R.color.separator_color)
            )

            // A non-blank valueImage takes priority. The value text is used only when the image is
            // null, empty or blank.
            section.valueImage.let {
                if(!it.isNullOrBlank()) {
                    Box(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dashboard_title_image_width)),
                        contentAlignment = Alignment.CenterStart) {
                        // The value image fills the row height, and its width is bounded by the
                        // dashboard_title_image_width Box.
                        WebImageView(imageUrl = it,
                            heightRes = R.dimen.dashboard_selection_list,
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
                else {
                    // Only values containing "$" get number separators and currency styling. For
                    // example, the preview's "$10.00" goes through addNumberSeparator and
                    // formatCurrencyAsAnnotated, while "123" is wrapped in a plain
                    // AnnotatedString.
                    val valueText = section.value?.let {
                        // The header_title dimension's value in dp is truncated to an Int and
                        // passed to the currency formatter, alongside isDashboard set to true.
                        if (it.contains("$")) {
                            it.addNumberSeparator().formatCurrencyAsAnnotated(
                                dimensionResource(id = R.dimen.header_title).value.toInt(),
                                isDashboard = true
                            )
                        } else AnnotatedString(it)
                    } ?: AnnotatedString("")
                    // The letter spacing passed as a parameter and the font size from header_title
                    // both apply on top of the titleMedium style.
                    Text(
                        text = valueText,
                        modifier = Modifier,
                        letterSpacing = 0.006.em,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = colorResource(R.color.member_hotel_item_text_black_color),
                            fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.header_title)
                        )
                    )
                }
            }
            // The weighted spacer takes all leftover width, which pushes the arrow to the end of
            // the row whatever the width of the value.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow turns 180 degrees while this section's type is the open one.
            Image(
                painter = painterResource(R.drawable.acc_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .rotate(
                        when (isSectionOpenedList(openedSection, section)) {
                            true -> 180f
                            else -> 0f
                        }
                    )
            )
        }
        // The body blocks below appear in a fixed order: tier points, then parking, then text
        // items. Each is shown only when its data is present.
        AnimatedVisibility(
            visible = isSectionOpenedList(openedSection, section),
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tier points block is drawn only when tierPointsEarned is not null.
                section.tierPointsEarned?.let {
                    Text(
                        text = stringResource(id = R.string.tier_points_earned),
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.dashboard_child_layout_margin))
                            .padding(top = dimensionResource(id = R.dimen.dashboard_child_title_margin_top))
                            .padding(bottom = dimensionResource(id = R.dimen.dashboard_child_title_margin_bottom))
                            .alpha(.67f),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.dashboard_child_title_margin_top))
                            .padding(horizontal = dimensionResource(id = R.dimen.dashboard_child_layout_margin)),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Three columns: index 0 is today, 1 is this week, 2 is this month. Only
                        // the middle column gets weight(1f) through addIf, so it takes the spare
                        // width and the other two stay at their natural width at the row's edges.
                        repeat(3) { index ->
                            Column(modifier = Modifier.addIf(index == 1, { weight(1f) }), horizontalAlignment = Alignment.CenterHorizontally) {
                                Box(
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .border(1.dp, colorResource(id = R.color.tier_points_earned_border), CircleShape)
                                        .background(colorResource(id = R.color.tier_points_earned))
                                        .width(dimensionResource(id = R.dimen.dashboard_child_tier_points_width))
                                        .height(dimensionResource(id = R.dimen.dashboard_child_tier_points_height)),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Index 2 reaches the else branch, so thisMonth is used for
                                    // it. The preview's "123", "1234" and "12345" fill the three
                                    // circles in that order.
                                    val item = when (index) {
                                        0 -> it.today
                                        1 -> it.thisWeek
                                        else -> it.thisMonth
                                    }
                                    // A null count shows as "0" rather than an empty circle.
                                    Text(
                                        text = item ?: "0",
                                        modifier = Modifier.align(Alignment.Center),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                                // The caption under each circle uses the same index mapping as the
                                // value, so value and label always match.
                                Text(
                                    text = stringResource(id = when (index) {
                                        0 -> R.string.today
                                        1 -> R.string.this_week
                                        else -> R.string.this_month
                                    }).uppercase(),
                                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing_medium)),
                                    style = MaterialTheme.typography.titleMedium
                                        .copy(color = colorResource(id = R.color.dashboard_grey_font),
                                            fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_tiny),
                                            letterSpacing = 0.2.em)
                                )
                            }

                        }
                    }

                }
                // The parking block is drawn only when parkingEarn is present. Its null title,
                // points or label each show as an empty string.
                section.parkingEarn?.let {
                    Text(text = it.title ?: "",
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.dashboard_child_layout_margin))
                            .padding(top = dimensionResource(id = R.dimen.dashboard_child_title_margin_top))
                            .padding(bottom = dimensionResource(id = R.dimen.dashboard_child_title_margin_bottom))
                            .alpha(.67f),
                        style = MaterialTheme.typography.titleMedium)
                    // The divider separates the parking title from the points row and uses the
                    // same horizontal margins as the title.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.dashboard_child_layout_margin))
                            .padding(vertical = dimensionResource(id = R.dimen.dashboard_child_parking_icon_separator_text)),
                        color = colorResource(id = R.color.separator_color))
                    // The points row is centred in the body column by align, while the title above
                    // stays at the start.
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The points icon is tinted with the theme's primaryColor, so it follows
                        // the app theme instead of the drawable's own colour.
                        Image(
                            painter = painterResource(R.drawable.ic_icon_homeheader_pts_white),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = R.dimen.dashboard_child_icon_size)),
                            colorFilter = ColorFilter.tint(Color(primaryColor())),
                            contentScale = ContentScale.Fit
                        )
                        Text(text = it.points ?: "",
                            modifier = Modifier
                                .padding(start = dimensionResource(id = R.dimen.dashboard_child_parking_icon_separator_text)),
                            style = MaterialTheme.typography.titleMedium
                            .copy(fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_info_title)))
                    }
                    // The points label is uppercased and centred under the points value in grey.
                    Text(text = (it.pointsLabel ?: "").uppercase(),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.dashboard_child_parking_icon_margin_top))
                            .padding(bottom = dimensionResource(id = R.dimen.dashboard_child_parking_icon_separator_text))
                            .align(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.titleMedium
                            .copy(color = colorResource(id = R.color.dashboard_grey_font)))
                }
                // The items column is added only for a non-empty list. For each item, the title
                // and its HTML-rendered text are stacked in list order.
                if(section.itemsList.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.content_spacing_small))
                            .padding(horizontal = dimensionResource(id = R.dimen.dashboard_child_layout_margin))
                            .padding(bottom = dimensionResource(id = R.dimen.dashboard_child_title_margin_bottom)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Every item adds two Text composables. A list of two items, as in the
                        // preview's first section, gives four lines of content.
                        section.itemsList.forEach {
                            Text(
                                text = it.title,
                                modifier = Modifier
                                    .padding(end = dimensionResource(id = R.dimen.content_spacing_medium_small))
                                    .padding(vertical = dimensionResource(id = R.dimen.content_spacing_small))
                                    .fillMaxWidth(),
                                style = MaterialTheme.typography.titleMedium
                            )
                            // The bottom and vertical paddings add up, so the text has more space
                            // below it than above.
                            Text(
                                text = htmlText(it.text),
                                modifier = Modifier
                                    .padding(end = dimensionResource(id = R.dimen.content_spacing_medium_small))
                                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small))
                                    .padding(vertical = dimensionResource(id = R.dimen.content_spacing_small))
                                    .fillMaxWidth(),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The accordion step for dashboard sections, keyed by type. Sections that share a type open
 * together: the preview's three copies all have type "type", so tapping one opens all three.
 */
private fun MemberDashboardListToggle(
    openedSection: MutableState<String>,
    item: DashboardSection,
    activity: StarBaseActivity<*, *>?
) {
    // Tapping an open section closes it, and closing sends no analytics event.
    if (isSectionOpenedList(openedSection, item)) {
        openedSection.value = ""
    } else {
        // The type is stored, but the analytics event reports the section title.
        openedSection.value = item.type
        activity?.starAnalytics?.logEvent(
            EventAnalytics.DASHBOARD_ITEM,
            hashMapOf(
                ParamAnalytics.TYPE to AnalyticsItemType.DASHBOARD_LIST.value,
                ParamAnalytics.ITEM to item.title
            )
        )
    }
}

/**
 * A section counts as open when its type equals the stored value. The empty string stands for no
 * open section.
 */
private fun isSectionOpenedList(
    openedSection: MutableState<String>,
    section: DashboardSection
) = openedSection.value == section.type

/**
 * Builds the whole dashboard from already-loaded data. The optional parameters let tests and
 * previews supply their own dialog flag, deep-link section and scroll state.
 */
@VisibleForTesting
@Composable
fun MemberDashboardView(
    loyalty: Loyalty,
    list: List<DashboardSection>?,
    benefits: DashboardBenefits?,
    showTutorialDialog: MutableState<Boolean>? = mutableStateOf(false),
    sectionToShow: String? = "",
    scrollState: LazyListState? = rememberLazyListState(),
    onRefresh: Callable<Unit>,
) {
    // Remembered here so the open section survives recomposition, and shared by every
    // MemberDashboardList item in the lazy column.
    val openedSection: MutableState<String> = remember {
        mutableStateOf("")
    }

    // The benefit accordion state is kept apart from the section state, so a section and a benefit
    // can be open at the same time.
    val openedBenefitSection: MutableState<String> = remember {
        mutableStateOf("")
    }

    // The context is resolved to an activity once and passed down for benefit analytics.
    val context = LocalContext.current

    // Pulling down calls onRefresh. The list and tutorial dialog are the content of the refresh
    // container.
    PullToRefresh(onRefresh = onRefresh) {
        // The dialog is shown while the flag is true, and closing it clears the flag. A null flag
        // never shows it.
        if(showTutorialDialog?.value == true) {
            StarDialogFrame(onClose = { showTutorialDialog.value = false }) {
            }
        }
        // While sectionToShow is non-blank, each composition of this block writes it into
        // openedSection. This opens the section whose type equals it.
        if(!sectionToShow.isNullOrBlank()) openedSection.value = sectionToShow
        // The lazy column is padded for the navigation bar, so the footer is not drawn under it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .id("DashboardScroll"),
            state = scrollState ?: rememberLazyListState(),
            verticalArrangement = remember { footerArrangement() },
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The items are added through an extension on LazyListScope, because the item calls
            // must be made from inside the LazyColumn builder.
            this.MemberDashboardViewItems(
                list, benefits, loyalty, openedSection, openedBenefitSection, context.getActivity()
            )
        }
    }

}


/**
 * Adds the lazy items in order: header, then either the empty item or one item per section
 * followed by the benefits items, and always the footer last.
 */
private fun LazyListScope.MemberDashboardViewItems(
    list: List<DashboardSection>?,
    benefits: DashboardBenefits?,
    loyalty: Loyalty,
    openedSection: MutableState<String>,
    openedBenefitSection: MutableState<String>,
    activity: StarBaseActivity<*, *>?
) {
    // The header is always the first item, even when the list is null or empty.
    item {
        MemberDashboardHeader(loyalty)
    }
        // A null or empty list gives a single MemberDashboardEmpty item. In that case no benefits
        // items are added, even when benefits exist.
        if (list.isNullOrEmpty()) {
            item { MemberDashboardEmpty(list) }
        } else {
            // Each section is its own lazy item, so sections off screen are not composed. Every
            // item shares the same openedSection state.
            list.forEach { section ->
                item { MemberDashboardList(section, openedSection) }
            }
            when {
                // Missing benefits and benefits with a null sectionList each get their own fixed
                // item content, lambda_2 and lambda_3.
                benefits == null -> {
                    item(content = MemberDashboardSingletons.MemberDashboardViewKt.lambda_2)
                }
                benefits.sectionList == null -> {
                    item(content = MemberDashboardSingletons.MemberDashboardViewKt.lambda_3)
                }
                else -> {
                    // This int state carries the tier page index from the benefit pager item to
                    // the benefit rows item. It starts at page 0.
                    val noError = mutableIntStateOf(0)
                    // An empty (non-null) sectionList still reaches this branch.
                    // MemberDashboardBenefitsSection then returns early, and the terms item finds
                    // no section at index 0.
                    item { MemberDashboardBenefitsSection(benefits, loyalty, openedBenefitSection, noError) }
                    // The rows item reads the same noError state that the pager item writes, so a
                    // page change recomposes the rows for the new tier.
                    item { MemberDashboardBenefitsSectionTerms(activity, loyalty, noError, benefits, openedBenefitSection) }
                }
            }
        }
    // The footer item is added whether or not the list has content, and it is passed the same
    // list.
    item { MemberDashboardFooter(list) }
}

/**
 * The tier cards of the benefits; the page in view is kept in selectedPage for the benefit rows.
 */
@Composable
private fun MemberDashboardBenefitsSection(
    benefits: DashboardBenefits,
    loyalty: Loyalty,
    openedBenefitSection: MutableState<String>,
    selectedPage: MutableIntState
) {
    val sections = benefits.sectionList
    // Null or empty sections return before any pager is built, leaving selectedPage unchanged.
    if (sections.isNullOrEmpty()) return
    // A null current tier is passed as an empty string. benefitsTierSelector returns the pager
    // state whose currentPage is read here.
    val pagerState = benefitsTierSelector(sections, loyalty.currentTier ?: "")
    // When the page changes, for example from 0 to 1, the open benefit is cleared and 1 is stored.
    // The rows item then shows sectionList[1].
    if (selectedPage.intValue != pagerState.currentPage) {
        // A new tier page closes the benefit that was open on the previous one.
        openedBenefitSection.value = ""
        selectedPage.intValue = pagerState.currentPage
    }
}

/**
 * The benefit rows, with their terms, of the tier page in view.
 */
@Composable
private fun MemberDashboardBenefitsSectionTerms(
    activity: StarBaseActivity<*, *>?,
    loyalty: Loyalty,
    selectedPage: MutableIntState,
    benefits: DashboardBenefits,
    openedBenefitSection: MutableState<String>
) {
    // getOrNull returns null for a null list or an index past the end, and then no rows are drawn.
    val section = benefits.sectionList?.getOrNull(selectedPage.intValue) ?: return
    // The white background covers the whole list of rows, not only each row's own background.
    Column(modifier = Modifier.background(Color.White)) {
        // Each row gets the section's textColour and tier, so every benefit on a page uses the
        // same title colour and analytics tier.
        section.itemsList.forEach { item ->
            MemberDashboardBenefitsList(item, section.textColour, section.tier, openedBenefitSection)
        }
    }
}

/**
 * Previews the full dashboard with three variants of one section and three tier benefit pages that
 * share the same two benefit items.
 */
@Composable
@Preview
private fun MemberDashboardViewPreview() {
    // The three strings are the today, this week and this month counts shown in the tier points
    // circles.
    val tierPointsEarned = TierPointsEarned("123", "1234", "12345")
    val parkingEarn = ParkingEarn("Parking Progress", "123", "123", "5", "123", "PTS TO GO", "123", "123")
    val imageItem = DashboardImageItem("123", "123", "123")
    val sectionItem = DashboardSectionItem(12, "123", 2, "Title", "Description", listOf(imageItem))
    // All three section copies keep type "type", so they share one accordion key in the preview.
    val section = DashboardSection(1, "type", "Title", true, "image.png", "Section Title", "", "123",
        2, null, null, emptyList())
    // The second item has empty terms, so it shows no terms link.
    val benefitItems = arrayListOf(
        ItemsList(stringResource(R.string.title), stringResource(R.string.lorem), stringResource(R.string.lorem)),
        ItemsList(stringResource(R.string.title), stringResource(R.string.lorem), "")
    )
    // The Loyalty object is built inside the theme, and the view is composed inside the theme too.
    StarAppTheme {
        val loyalty = Loyalty(
            currentTier = MemberType.GOLD.type,
            nextTier = MemberType.PLATINUM.type,
            pointsToNextTier = 1500.0,
            pointsToCurrentTier = 2500.0,
            previousTier = MemberType.SILVER.type,
            programType = ProgramType.STANDARD.type,
            tierMovementStatus = TierMovementStatus.TIER_NOT_MAINTAINED.type,
            tierReviewDate = "31/10/2025",
            currentTierThreshold = "5000", nextTierThreshold = "5000")
        // The copies add, in turn, a text list only; a "$" value with tier points; and a value
        // image with parking data.
        val sections = listOf(
            section.copy(itemsList = listOf(sectionItem, sectionItem)),
            section.copy(value = "\$10.00", tierPointsEarned = tierPointsEarned, itemsList = listOf(sectionItem)),
            section.copy(valueImage = "image.svg?token=abc", parkingEarn = parkingEarn, itemsList = listOf(sectionItem))
        )
        // The benefits pages pass the colours as hex strings, which MemberDashboardBenefitsList
        // parses with parseColor.
        MemberDashboardView(
            loyalty,
            sections,
            DashboardBenefits("", "", "", "", arrayListOf(
                SectionList("bronze", "", "Bronze Member Benefits", "", "#965F47", benefitItems),
                SectionList("gold", "", "Gold Member Benefits", "", "#A88A4E", benefitItems),
                SectionList("diamond", "", "Diamond Member Benefits", "", "#1E1E1E", benefitItems)
            ), DashboardBenefitsError("")),
            onRefresh = {}
        )
    }
}

/**
 * Connects MemberDashboardView to MemberDashboardViewModel. Setup runs once, and refresh both logs
 * an event and reloads.
 */
@Composable
fun MemberDashboardViewSetUp(activity: MemberDashboardActivity, deepLink: String) {

    // The view model is obtained with hiltViewModel, so it comes from Hilt within the current
    // composition's owner.
    val viewModel: MemberDashboardViewModel = hiltViewModel()
    //Initial Set Up
    LaunchedEffect(Unit) {
        // The Unit key makes this effect run once when it enters composition, not on every
        // recomposition. The screen is tagged and deepLinkTo is set before loadData is called.
        activity.starAnalytics.tagScreen("Dashboard")
        viewModel.setWeakReference(activity)
        viewModel.deepLinkTo = deepLink
        viewModel.loadData()
    }

    //Actual View
    MemberDashboardView(
        viewModel.loyalty,
        viewModel.dashboardList,
        viewModel.benefitsList,
        viewModel.showTutorialDialog,
        viewModel.deepLinkTo,
        viewModel.scrollState
        ) {
        // Manual refresh logs REFRESH_ON_DEMAND with the dashboard type, then calls the same
        // loadData used at setup.
        activity.starAnalytics.logEvent(
            EventAnalytics.REFRESH_ON_DEMAND,
            hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.DASHBOARD.value)
        )
        viewModel.loadData()
    }
}

/**
 * Shows a benefit's HTML terms in a StarDialogFrame. The column scrolls, so long terms stay
 * reachable inside the dialog.
 */
@Composable
internal fun TermsAndConditionsDialog(showDialog: MutableState<Boolean>, data: ItemsList) {
    // The close action writes false into the caller's flag. The caller composes this dialog only
    // while that flag is true, so closing removes it.
    StarDialogFrame(onClose = { showDialog.value = false }) {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = htmlText(stringResource(id = R.string.title_terms_and_conditions)),
                style = MaterialTheme.typography.bodyMedium
            )
            // The line height comes from the medium_default_dimen dimension resource.
            Text(
                text = htmlText(data.benefitTerms),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.content_spacing)),
                style = MaterialTheme.typography.bodyMedium.copy(
                    lineHeight = TextUnit.fromDimensionResource(dimensionResId = R.dimen.medium_default_dimen)
                )
            )
        }
    }
}

@Composable
@Preview
private fun TermsAndConditionsDialogPreview() {
    StarAppTheme {
    }
}

/**
 * Formats a tier pager message by its string id. The arguments depend on the message: maintained
 * and enjoy-benefits take the current tier and review date, reaching takes the next tier,
 * maintaining takes the current tier, and any other id is read without arguments.
 */
@VisibleForTesting
fun getDashboardTierLabel(context: Context, @StringRes labelId: Int, loyalty: Loyalty): String {
    return when (labelId) {
        R.string.loyalty_maintained, R.string.loyalty_enjoy_benefits -> {
            // Null tier or date values are passed as empty strings, so the format call always gets
            // both arguments.
            context.getString(labelId, loyalty.currentTier ?: "", loyalty.nextTierReviewDate ?: "")
        }
        R.string.loyalty_points_to_reach -> {
            // For example, a loyalty with nextTier set to MemberType.PLATINUM.type gets that value
            // as the only argument. The header then uppercases the formatted result.
            context.getString(labelId, loyalty.nextTier ?: "")
        }
        R.string.loyalty_points_to_maintain -> {
            context.getString(labelId, loyalty.currentTier ?: "")
        }
        else -> {
            // Ids outside the four handled messages, including R.string.empty, are returned as
            // plain strings without arguments.
            context.getString(labelId)
        }
    }
}
