/*
 * Renders a jackpot's detail screen in Compose and wires it to its view model.
 * JackpotDetailViewSetup gets a Hilt view model, runs a one-time setup, and passes the model's
 * state and callbacks into JackpotDetailView. JackpotDetailView draws a scrolling column with a
 * header image, a live amount ticker and collapsible sections. A toolbar sits on top of the
 * column, and its transparency follows the scroll position. SetJackpotAlert lets the member pick a
 * threshold with a slider and +/- buttons, all editing one shared jackpotSliderValue, then sends
 * it through onSetAlert. showPopupSheet is state shared between the info icon, which fills it, and
 * the bottom sheet at the end of JackpotDetailView, which shows while it is non-null.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.ImagePagerView
import au.com.renralia.app.modules.common.ui.JackpotTickerView
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.StarBottomSheet
import au.com.renralia.app.modules.common.ui.StarSlider
import au.com.renralia.app.modules.common.ui.ToggleSectionArrow
import au.com.renralia.app.modules.common.ui.ToggleSectionPlusMinus
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.modules.member.jackpots.model.JackpotDetail
import au.com.renralia.app.modules.member.jackpots.model.LatestPayout
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotDetailViewModel
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.asDollarString
import au.com.renralia.app.starframework.extensions.roundTo
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.StarIconButton
import au.com.renralia.app.starframework.ui.ToolBarAction
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

import org.jetbrains.annotations.VisibleForTesting

/**
 * Shows one block of section text, converted by htmlText before display, with side and bottom
 * padding. It is used for both the responsible gambling section and the terms section.
 */
@Composable
internal fun JackpotDetailItem(text: String) {
    val style = MaterialTheme.typography.titleMedium

    Text(
        text = htmlText(text),
        modifier = Modifier
            .padding(start = dimensionResource(id = R.dimen.hotel_member_benefit_margin))
            .padding(end = dimensionResource(id = R.dimen.content_spacing_extra_large))
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing))
            .fillMaxWidth(),
        style = style,
    )
}

/**
 * Draws the screen's toolbar. Back navigation finishes the activity. The action shows FAVOURITED
 * or UNFAVOURITED from favourite, and while favourite is null (for example before detail data
 * arrives) it falls back to JackpotListFragment.favouriteCallback. isScrollAtTop makes the bar
 * transparent, and the action forwards to onFavourite.
 */
@Composable
private fun JackpotDetailToolbar(activity: JackpotDetailActivity, favourite: Boolean?, isScrollAtTop: Boolean, onFavourite: Callable<Unit>) {
    StarAppToolbar(
        stringResource(id = R.string.jackpots_title),
        isTransparent = isScrollAtTop,
        navigation = Callable {
            activity.finish()
        },
        action = if (favourite ?: JackpotListFragment.favouriteCallback) ToolBarAction.FAVOURITED else ToolBarAction.UNFAVOURITED,
        onAction = Callable {
            onFavourite.call(Unit)
        }
    )
}

/**
 * Stateless screen body: every value it shows and every action it takes comes from its parameters.
 * jackpotSliderValue and showPopupSheet are mutable state owned by the caller, so writes made
 * here, or in SetJackpotAlert, reach the caller directly.
 */
@Composable
@VisibleForTesting
fun JackpotDetailView(
    activity: JackpotDetailActivity,
    jackpot: Jackpot,
    jackpotData: JackpotDetail?,
    showSetAlert: Boolean,
    isAlertLoading: Boolean,
    jackpotSliderValue: MutableIntState,
    showPopupSheet: MutableState<Int?>,
    loggingTitle: String? = "",
    onFavourite: Callable<Unit>,
    onSetAlert: Callable<Int>,
    onPullToRefresh: Callable<Unit>
) {
    val jackpotDetail = jackpotData
    // Despite its name, this is the column's scroll state. It is read further down through
    // canScrollBackward, which is false only while the column sits at its top, to switch the
    // toolbar between transparent and white.
    val isScrollAtTopState = rememberScrollState()
    PullToRefresh(
        onRefresh = onPullToRefresh
    ) {
        // Remembered so the same arrangement instance is reused on every recomposition rather than
        // rebuilt each time.
        val columnArrangement = remember { footerArrangement() }

        // Stacks two layers: the scrolling content, then the toolbar box. The toolbar box is
        // declared second, so it draws over the top of the content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(isScrollAtTopState),
                verticalArrangement = columnArrangement,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    // The pager gets a one-element list, so only the jackpot's header image is
                    // shown.
                    ImagePagerView(
                        images = (listOf(jackpot.headerImageLink)),
                        heightRes = R.dimen.detail_entity_heading_height,
                        showOverlay = true)
                    // The ticker appears only once detail data exists, aligned to the bottom
                    // centre of the header image.
                    jackpotData?.let {
                        JackpotTickerView(
                            text = jackpotData.amountDisplay,
                            previousJackpotValue = remember { mutableStateOf("") },
                            modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.medium_default_dimen)))
                // Everything from here to the end of the block needs loaded detail data. While
                // jackpotData is null, only the header, the divider, the footer and the toolbar
                // are drawn.
                jackpotDetail?.let {
                    // limit is a string, and the banner shows unless it is empty or "0". For
                    // example, "500" shows the banner and "0" hides it. SetJackpotAlert repeats
                    // the same test to decide whether an alert already exists.
                    val showLimitBanner = (jackpotDetail.limit != "") && (jackpotDetail.limit != "0")
                    AnimatedVisibility(visible = showLimitBanner, enter = expandVertically(expandFrom = Alignment.Top), exit = shrinkVertically(shrinkTowards = Alignment.Top)) {
                        JackpotDetailLimitContent(jackpotDetail)
                    }
                    Text(
                        text = jackpotDetail.jackpotName,
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.small_dimen))
                            .padding(start = dimensionResource(id = R.dimen.content_spacing))
                            .padding(end = dimensionResource(id = R.dimen.content_spacing)),
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title))
                    )
                    Text(
                        text = stringResource(id = R.string.str_last_update_time, jackpotDetail.lastUpdateDatetimeDisplay()),
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing_tiny)),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = colorResource(id = R.color.black_67),
                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.pull_to_refresh),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.content_spacing))
                            .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small)),
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny)
                        )
                    )
                    // The alert section depends only on the caller's showSetAlert flag, not on
                    // whether a limit is already set.
                    if (showSetAlert) {
                        HorizontalDivider(color = colorResource(id = R.color.separator_color))
                        ToggleSectionPlusMinus(
                            icon = AddInfoType.SET_JACKPOT_ALERT.imageId,
                            title = AddInfoType.SET_JACKPOT_ALERT.titleId
                        ) {
                            SetJackpotAlert(activity, jackpotDetail, loggingTitle ?: "", isAlertLoading, jackpotSliderValue, showPopupSheet, onSetAlert)
                        }
                    }
                    // Recent wins are shown only when the list is non-null and has at least one
                    // entry. Unlike the other arrow sections, this one passes defaultToggle =
                    // false.
                    jackpotDetail.latestPayouts?.takeIf { it.isNotEmpty() }?.let {benefitList ->
                        HorizontalDivider(color = colorResource(id = R.color.separator_color))
                        ToggleSectionArrow(
                            icon = AddInfoType.RECENT_WINS.imageId,
                            title = AddInfoType.RECENT_WINS.titleId,
                            defaultToggle = false
                        ) {
                            RecentWinsList(benefitList)
                        }
                    }
                    // isNotBlank means text made only of whitespace hides the section, the same as
                    // null or empty text.
                    jackpotDetail.responsibleGamblingText?.takeIf { it.isNotBlank() }?.let { mdInfo ->
                        HorizontalDivider(color = colorResource(id = R.color.separator_color))
                        ToggleSectionArrow(
                            icon = AddInfoType.RESPONSIBLE_GAMBLING.imageId,
                            title = AddInfoType.RESPONSIBLE_GAMBLING.titleId
                        ) {
                            JackpotDetailItem(mdInfo)
                        }
                    }

                    // terms is read without a null check, so the section hides only when the text
                    // is blank.
                    jackpotDetail.terms.takeIf { it.isNotBlank() }?.let { terms ->
                        HorizontalDivider(color = colorResource(id = R.color.separator_color))
                        ToggleSectionArrow(
                            icon = AddInfoType.TERMS.imageId,
                            title = AddInfoType.TERMS.titleId
                        ) {
                            JackpotDetailItem(terms)
                        }
                    }
                }
                // The divider and footer sit outside the detail block, so they render even before
                // data arrives.
                HorizontalDivider(color = colorResource(id = R.color.separator_color))
                FooterViewComposable()
            }
            // The toolbar layer has a white background once the content has scrolled and a
            // transparent one at the top, so the header image shows through. The status-bar inset
            // padding keeps the toolbar below the system status bar.
            Box(
                modifier = Modifier
                    .background(if (isScrollAtTopState.canScrollBackward) Color.White else Color.Transparent)
                    .windowInsetsPadding(WindowInsets.statusBars),
                contentAlignment = Alignment.TopStart
            ) {
                // The two branches differ only in the isScrollAtTop argument: false once scrolled
                // and true at the top.
                if (isScrollAtTopState.canScrollBackward) {
                    JackpotDetailToolbar(activity, jackpotDetail?.favourite, false, onFavourite)
                } else {
                    JackpotDetailToolbar(activity, jackpotDetail?.favourite, true, onFavourite)
                }

            }

        }
    }

    // A non-null value is a string resource id, used as the sheet's summary text. Dismissing the
    // sheet sets the state back to null, which removes it on the next recomposition. The callback
    // is remembered against the state object, so it always clears the state it was built for.
    showPopupSheet.value?.let { contentId ->
        val callback = remember(showPopupSheet) {
            Callable<Boolean> {
                showPopupSheet.value = null
            }
        }
        StarBottomSheet(
            titleResId = R.string.jackpots_set_alert,
            summaryResId = contentId,
            onDismiss = callback,
            iconDrawableId = R.drawable.ic_icon_jackpot_alert_popup
        )
    }
}

/**
 * The preview passes null detail data, so only the header, toolbar and footer render. showSetAlert
 * = true has no visible effect, because that section sits inside the detail block.
 */
@Preview
@Composable
private fun JackpotDetailViewPreview() {
    StarAppTheme {
        JackpotDetailView(
            JackpotDetailActivity(),
            Jackpot(jackpotId = "", headerImageLink = "", prefix = null, suffix = null),
            jackpotData = null,
            showSetAlert = true,
            isAlertLoading = false,
            mutableIntStateOf(10),
            mutableStateOf<Int?>(null),
            onFavourite = Callable {},
            onSetAlert = Callable<Int> { },
            onPullToRefresh = Callable {}
        )
    }
}

/**
 * Entry point that connects the screen to JackpotDetailViewModel. The model's fields are read on
 * each recomposition and handed to the stateless view, and user actions are routed back to the
 * model's methods.
 */
@Composable
fun JackpotDetailViewSetup(
    activity: JackpotDetailActivity,
    jackpot: Jackpot,
    showSetAlert: Boolean
) {
    val jackPotViewModel: JackpotDetailViewModel = hiltViewModel()

    // Keyed on Unit, so this runs once when the composable enters composition and not on later
    // recompositions. Within it, loggingTitle is set before tagScreen reads it, and jackpotId is
    // set before refreshCurrentJackpot is called.
    LaunchedEffect(key1 = Unit) {
        jackPotViewModel.loggingTitle = "Play Member - Jackpots - ${jackpot.jackpotName}"
        jackPotViewModel.starAnalytics.tagScreen(jackPotViewModel.loggingTitle)
        jackPotViewModel.setWeakReference(activity)
        jackPotViewModel.jackpotId = jackpot.jackpotId
        jackPotViewModel.refreshCurrentJackpot()
    }

    // jackpotSliderValue and showPopupSheet are passed as the model's own state objects rather
    // than copies of their values, so slider moves and sheet changes made in the UI are stored in
    // the model.
    JackpotDetailView(
        activity,
        jackpot,
        jackPotViewModel.jackpotData,
        showSetAlert,
        isAlertLoading = jackPotViewModel.isAlertLoading,
        jackPotViewModel.jackpotSliderValue,
        jackPotViewModel.showPopupSheet,
        jackPotViewModel.loggingTitle,
        onFavourite = Callable {
            jackPotViewModel.setFavourite()
        },
        onSetAlert = Callable<Int> {
            jackPotViewModel.setThreshold(it)
        },
        onPullToRefresh = Callable<Unit> {
            // Logs an on-demand refresh event tagged with the screen's logging title, then
            // refreshes the same jackpot again.
            jackPotViewModel.starAnalytics.logEvent(EventAnalytics.REFRESH_ON_DEMAND, hashMapOf(
                ParamAnalytics.TYPE to jackPotViewModel.loggingTitle
            ))
            jackPotViewModel.refreshCurrentJackpot()
        }
    )
}

/**
 * The alert threshold the member has set on this jackpot.
 */
@Composable
internal fun JackpotDetailLimitContent(jackpotDetail: JackpotDetail) {
    // The label sits on the left and limitDisplay on the right; SpaceBetween pushes the two to
    // opposite edges of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.content_spacing)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(id = R.string.jackpot_detail_your_alert), style = MaterialTheme.typography.labelMedium)
        Text(text = jackpotDetail.limitDisplay, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Lists recent payouts, one row each, with the paid date on the left and the amount won on the
 * right.
 */
@Composable
internal fun RecentWinsList(benefitList: List<LatestPayout>) {
    val style = MaterialTheme.typography.labelMedium
    val regularStyle = MaterialTheme.typography.bodyMedium
    Column(
        modifier = Modifier
            .padding(start = dimensionResource(id = R.dimen.hotel_member_benefit_margin))
            .padding(end = dimensionResource(id = R.dimen.content_spacing_extra_large))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        benefitList.forEach {
            // The date Text has weight 1f, so it takes all width the amount does not need, which
            // pushes the amount to the row's end.
            Row(
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing_tiny)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val datePaid = it.dateDisplay()
                Text(
                    text = datePaid, modifier = Modifier.weight(
                    1f,
                    ), style = style,
                )
                val amountWon = it.displayAmount

                Text(text = amountWon, style = regularStyle)
            }
        }
        // Adds space below the last row before the section ends.
        Spacer(Modifier.height(dimensionResource(id = R.dimen.content_spacing_medium)))
    }
}

/**
 * Threshold editor. The slider and the +/- buttons all write to the shared jackpotSliderValue,
 * always kept within minLimit and maxLimit. The button then sends either 0 (remove) or the current
 * amount through onSetAlert. A spinner takes the button's place while isAlertLoading is true.
 */
@Composable
internal fun SetJackpotAlert(
    activity: JackpotDetailActivity,
    data: JackpotDetail,
    loggingTitle: String,
    isAlertLoading: Boolean,
    jackpotSliderValue: MutableIntState,
    showPopupSheet: MutableState<Int?>,
    onSetAlert: Callable<Int>
) {
    // These integer bounds set the slider's range and clamp the values the +/- buttons produce.
    val jackpotMin= data.minLimit.toInt()
    val jackpotMax = data.maxLimit.toInt()
    // The increment flag is false at first and after any slider change, and true after a +/-
    // press. step() reads it: with min 500 and max 1200 (range 700) the step is 100, then 1 after
    // a press. With min 1000 and max 6000 (range 5000) it is 1000, then 10.
    val increment = remember { mutableStateOf(false) }
    // Coarser steps for wide ranges; finer steps while nudging with the +/- buttons
    fun step(): Int = ((if ((jackpotMax - jackpotMin) <= 1000) 100 else 1000) / (if (!increment.value) 1 else 100))

    val style = MaterialTheme.typography.labelMedium
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(
                    id = R.dimen.jackpot_detail_slider_layout_margin)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Remembered against the slider state and the bounds. The lambda itself reads
            // increment and step() at click time, so it always sees the current flag.
            StarIconButton(
                icon = R.drawable.ic_minus_circle,
                description = R.string.accessibility_jackpot_slider_minus_button,
                modifier = Modifier,
                onClick = remember(jackpotSliderValue, jackpotMax, jackpotMin) {
                    Callable {
                        // The first press after a slider change passes the value through roundTo
                        // with the coarse step. Setting increment afterwards matters: if it were
                        // set first, that rounding would use the fine step instead.
                        if (!increment.value) {
                            jackpotSliderValue.intValue = jackpotSliderValue.intValue.roundTo(step())
                        }
                        increment.value = true
                        jackpotSliderValue.intValue -= step()
                        // Clamps to the lower bound. For example, with min 500, a value of 505 and
                        // a step of 10, the subtraction gives 495, which is raised to 500.
                        if (jackpotSliderValue.intValue < jackpotMin) jackpotSliderValue.intValue = jackpotMin
                    }
                }
            )
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The shown amount passes through roundTo with the current step, so it follows the
                // coarse step while dragging and the fine step after button presses.
                Text(
                    text = (
                            (jackpotSliderValue.intValue.roundTo(
                                step())).asDollarString()),
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(id = R.color.jackpot_font_color),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.header_title),
                        letterSpacing = 0.129.em))
                Text(
                    text = stringResource(id = R.string.jackpot_detail_set_title),
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.content_spacing)),
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny)))
            }
            // Mirrors the minus button: same first-press rounding, then adds the step and clamps
            // to the upper bound.
            StarIconButton(
                icon = R.drawable.ic_plus_circle,
                description = R.string.accessibility_jackpot_slider_plus_button,
                modifier = Modifier,
                onClick = remember(jackpotSliderValue, jackpotMax, jackpotMin) {
                    Callable {
                        if (!increment.value) {
                            jackpotSliderValue.intValue = jackpotSliderValue.intValue.roundTo(step())
                        }
                        increment.value = true
                        jackpotSliderValue.intValue += step()
                        // For example, with max 6000, a value of 5995 and a step of 10, the
                        // addition gives 6005, which is lowered to 6000.
                        if (jackpotSliderValue.intValue > jackpotMax) jackpotSliderValue.intValue = jackpotMax
                    }
                }
            )
        }
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.content_spacing))
                .padding(horizontal = dimensionResource(id = R.dimen.jackpot_detail_slider_margin))
                .padding(bottom = dimensionResource(id = R.dimen.content_spacing_medium)),
            contentAlignment = Alignment.TopStart
        ) {
            // The slider gets the same state object and the same bounds. Its change callback
            // clears increment, so the next +/- press rounds with the coarse step again before
            // nudging.
            StarSlider (
                sliderValue = jackpotSliderValue,
                min = jackpotMin,
                max = jackpotMax,
                onChange = remember {
                    Callable{
                        increment.value = false
                    }
                }
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.jackpot_detail_slider_margin)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Formatted range labels placed under the slider's two ends, with a weighted spacer
            // between them.
            val minLimitDisplay = data.minLimitDisplay
            Text(text = minLimitDisplay, letterSpacing = 0.14.em, style = style.copy(
                color = colorResource(id = R.color.black_67),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
            ))
            Spacer(modifier = Modifier.weight(1F))
            val maxLimitDisplay = data.maxLimitDisplay
            Text(text = maxLimitDisplay, letterSpacing = 0.14.em, style = style.copy(
                color = colorResource(id = R.color.black_67),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
            ))
        }
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.medium_default_dimen)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val regularStyle = MaterialTheme.typography.bodyMedium
            Text(
                text = stringResource(id = R.string.jackpot_detail_set_alert_msg),
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.medium_default_dimen)),
                style = regularStyle.copy(
                    color = colorResource(id = R.color.black_67),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )


            // Tapping the icon writes the info message id into showPopupSheet, which makes
            // JackpotDetailView show its bottom sheet. It also logs the message text under this
            // screen's logging title.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.small_dimen))
                    .size(dimensionResource(id = R.dimen.medium_default_dimen))
                    .clip(CircleShape)
                    .clickable {
                        showPopupSheet.value = R.string.jackpots_set_alert_info_message
                        activity.starAnalytics.logTitle("$loggingTitle - LIMIT INFO", activity.getString(R.string.jackpots_set_alert_info_message))
                    },
                tint = colorResource(id = R.color.black_67)
            )
        }
        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.content_spacing_medium))
                .height(dimensionResource(id = R.dimen.content_spacing_xxl)),
            contentAlignment = Alignment.Center
        ) {
            // While an alert request is in flight, a spinner replaces the button, so the member
            // cannot send another threshold.
            if (isAlertLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.jackpot_detail_progress_icon_size)),
                    color = Color.Black
                )
            } else {
                // With an existing limit, the button reads Remove when the limit string equals the
                // slider value and Update when it differs; with no limit it reads Set. For
                // example, limit "2000" with slider 2000 gives Remove, slider 3000 gives Update,
                // and limit "0" gives Set.
                val buttonLabelRes = when {
                    data.limit != "" && data.limit != "0" -> {
                        if (data.limit == jackpotSliderValue.intValue.toString()) {
                            R.string.jackpot_threshold_label_remove
                        } else {
                            R.string.jackpot_threshold_label_update
                        }
                    }
                    else -> R.string.jackpot_threshold_label_set
                }
                val buttonLabel = stringResource(id = buttonLabelRes)
                // Remove uses the secondary button style, while Set and Update use the primary
                // style.
                val buttonType = when (buttonLabelRes) {
                    R.string.jackpot_threshold_label_remove -> ButtonType.STAR_SECONDARY_BUTTON
                    else -> ButtonType.STAR_PRIMARY_BUTTON
                }
                StarButton(
                    modifier = Modifier.width(dimensionResource(id = R.dimen.gold_button_width)),
                    buttonText = buttonLabel,
                    type = buttonType,
                    onClickListener = Callable<Unit> {
                        // Remove sends 0. Otherwise the slider value is sent after passing through
                        // roundTo with the current step. The label choice above compares the value
                        // without that rounding.
                        onSetAlert.call(
                            if (buttonLabelRes == R.string.jackpot_threshold_label_remove) 0
                            else jackpotSliderValue.intValue.roundTo(step())
                        )
                    }
                )
            }
        }
    }
}
