/*
 * Builds the Compose screen that lists bookable hotels or restaurants as image cells, plus a
 * bottom sheet that lists a cell's member benefits. TableListBookingSetup gets a BookingViewModel,
 * loads venues or hotels once for the chosen booking type, and then shows either a no-content view
 * or TableListBooking. TableListBooking draws a toolbar and a lazy column of rows followed by a
 * footer, and logs a list-view analytics event for the visible rows whenever scrolling is not in
 * progress. Each TableCellBooking keeps its own flag for the benefits sheet: tapping its benefit
 * icon sets the flag and logs a title, and closing StarBottomSheetBenefits clears it.
 */
package au.com.renralia.app.starframework.ui

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.model.BookingViewModel
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.visibleItems
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.data.api.models.Benefit
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.model.TableCellBookingModel
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

/**
 * Draws one benefit row: a fixed-size web icon at the start, with the benefit text beside it,
 * parsed as HTML and drawn in half-transparent black. A divider closes every row, so a list of
 * these panels has a line under each entry, the last one included.
 */
@Composable
fun InfoPanel(image: String, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.content_spacing_extra_large))
                .padding(vertical = dimensionResource(R.dimen.medium_default_dimen)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier.size(dimensionResource(R.dimen.wallet_dashboard_icon_size)),
                contentAlignment = Alignment.TopStart
            ) {
                WebImageView(
                    image, R.dimen.wallet_dashboard_icon_size,
                    stringResource(R.string.tag_benefit_icon),
                    Color.White,
                    ContentScale.FillWidth,
                    true,
                )
            }
            Text(
                htmlText(text),
                Modifier
                    .padding(start = dimensionResource(R.dimen.welcome_popup_item_legend_margin_start)),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.Black.copy(alpha = 0.5f),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_legend)
                )
            )
        }
        HorizontalDivider(color = colorResource(R.color.separator_color))
    }
}

/**
 * Shows a modal sheet with a header, a hotel or restaurant blurb, an optional sign-up link, the
 * model's benefit list and a terms link. The caller owns visibility: the sheet is composed only
 * while the caller wants it, and both a dismiss gesture and a tap on the terms link call onClose,
 * which must hide it. The default state skips the half-expanded stop, so the sheet opens straight
 * to full height.
 */
@Composable
internal fun StarBottomSheetBenefits(
    activity: StarBaseActivity<*, *>?,
    model: TableCellBookingModel?,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onClose: Callable<Unit>,
) {
    val context = LocalContext.current
    // Only the top two corners of the shape below are rounded, so the sheet meets the bottom edge
    // of the screen squarely.
    ModalBottomSheet(
        onDismissRequest = { onClose.call(Unit) },
        modifier = Modifier
            .wrapContentSize(),
        sheetState = state,
        containerColor = Color.White,
        shape = RoundedCornerShape(
            dimensionResource(R.dimen.content_spacing),
            dimensionResource(R.dimen.content_spacing),
            0.dp,
            0.dp
        ),
        dragHandle = { TableListBookingDragHandle() }
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                .padding(top = dimensionResource(R.dimen.content_spacing)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(R.drawable.ic_popup_card_benefits),
                null,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing))
                    .size(dimensionResource(R.dimen.digital_wallet_tcs_image_height))
            )
            Text(
                stringResource(R.string.hotel_benefits_title),
                Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing))
                    .padding(bottom = dimensionResource(R.dimen.content_spacing_large))
                    .fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title),
                    textAlign = TextAlign.Center,
                )
            )
            // The blurb depends only on the model type: HOTEL picks the hotel text, and any other
            // type, or a null model, falls back to the restaurant text.
            Text(
                stringResource(
                    if (model?.type == AnalyticsItemType.HOTEL) {
                        R.string.benefits_main_exclusive_hotel
                    } else {
                        R.string.benefits_main_exclusive_restaurant
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing)),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_body),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                )
            )
            // Sign-up invitation is only shown to users without a valid login
            if (activity == null || !activity.sessionStar.isLoginValid) {
                // With no activity the link is still shown but a tap does nothing, because the
                // start call goes through a safe call on a null receiver. When an activity is
                // present, the tap opens the web view screen with a WebViewInfo built from
                // "Account Sign Up".
                Text(
                    htmlText(stringResource(R.string.join_the_star_club_today)),
                    Modifier
                        .padding(top = dimensionResource(R.dimen.content_spacing_tiny))
                        .clickable {
                            activity?.start(
                                WebViewActivity::class.java,
                                WebViewInfo(
                                    "Account Sign Up"
                                )
                            )
                        },
                    style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_large)),
                color = colorResource(R.color.separator_color)
            )
            Column {
                // Each benefit becomes one InfoPanel in list order. A null entry still draws a row
                // with an empty image and empty text, and a null model or null benefit list draws
                // no rows.
                model?.benefits?.forEachIndexed { _, item ->
                    InfoPanel(item?.image ?: "", item?.name ?: "")
                }
            }
            Text(
                stringResource(R.string.terms_and_conditions_apply),
                Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing_large))
                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.hotel_benefits_terms_cond_title_text_size),
                    textAlign = TextAlign.Center
                )
            )
            // The link handler closes the sheet first, then builds the terms URL by formatting the
            // terms string resource with the environment's web URL, and opens it. Without an
            // activity, only the close happens.
            Text(
                htmlText(stringResource(R.string.terms_conds_link)) {
                    onClose.call(Unit)
                    activity?.let {
                        openUri(
                            context,
                            context.getString(
                                R.string.terms_conds_benefits_url,
                                it.envStar.config.webUrl
                            )
                        )
                    }
                },
                Modifier
                    .padding(top = dimensionResource(R.dimen.content_spacing_tiny))
                    .padding(bottom = dimensionResource(R.dimen.content_spacing_xl))
                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.hotel_benefits_terms_cond_title_text_size),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}


@Composable
@Preview
private fun StarBottomSheetBenefitsPreview() {
    StarAppTheme {
    }
}

/**
 * Sample model shared by the previews: a hotel-type cell with three benefits, so both the benefit
 * icon and the sheet have content to show.
 */
internal val benefit = TableCellBookingModel(
    "Title",
    "Image Url",
    listOf(
        Benefit("Earn Tier Points", "Image 1.svg"),
        Benefit("Earn and Redeem Casino Dollars", "Image 2.svg"),
        Benefit("Enjoy exclusive Member Discounts", "Image 3.svg")
    ),
    "",
    AnalyticsItemType.HOTEL
)

/**
 * Draws one rounded image cell with a dark tint and the title in upper case at its centre. When
 * asked, it also draws a benefit icon in the bottom-end corner that opens the benefits sheet. A
 * null model falls back to the generic title resource and an empty image.
 */
@Composable
fun TableCellBooking(
    model: TableCellBookingModel?,
    index: Int,
    showBenefits: Boolean,
    withPadding: Boolean = true,
) {
    val activity: StarBaseActivity<*, *>? = LocalContext.current.getActivity()
    val title = model?.title ?: stringResource(R.string.title)
    val mediumPadding = dimensionResource(R.dimen.medium_default_dimen)
    // remember keeps this flag across recompositions. Each cell holds its own flag, so only the
    // tapped cell's sheet opens.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The sheet is composed only while the flag is set. onClose clears the flag, which removes the
    // sheet on the next recomposition.
    if (showBottomSheet) {
        StarBottomSheetBenefits(activity, model, onClose = { showBottomSheet = false })
    }
    Box(
        Modifier
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))
            .fillMaxSize()
            .addIf(withPadding, ifTrue = {
                Modifier.padding(
                    top = if (index == 0) mediumPadding else 0.dp,
                    bottom = mediumPadding,
                )
            })
            .background(
                colorResource(R.color.place_holder_background_black),
                RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius)))
            .id(title)
    ) {
        WebImageView(
            model?.image ?: "", R.dimen.table_cell_height,
            title
        )
        // Overlay effect 20% black tint
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f))
        )
        Text(
            title.uppercase(),
            Modifier
                .align(Alignment.Center),
            style = MaterialTheme.typography.labelMedium.copy(
                colorResource(R.color.ui_comp_title),
                TextUnit.fromDimensionResource(R.dimen.carrousel_cell_title_text_size)
            )
        )
        // The icon appears only when the caller allows benefits and the model has at least one. A
        // null model or null benefit list hides it, and the check also lets the click handler use
        // model without a null test.
        if (showBenefits && model?.benefits?.isNotEmpty() == true) {
            Image(
                painterResource(R.drawable.ic_memberbenefit_list),
                stringResource(R.string.accessibility_member_benefits_icon),
                Modifier
                    .align(Alignment.BottomEnd)
                    .clickable {
                        showBottomSheet = true
                        // The logged title depends on the type: a HOTEL model titled "Title" gives
                        // "Book Hotel - Benefits - Title", and any other type gets the restaurant
                        // wording.
                        activity?.starAnalytics?.logTitle(
                            when (model.type) {
                                AnalyticsItemType.HOTEL -> "Book Hotel - Benefits - ${model.title}"
                                else -> "Book Restaurant - Benefits - ${model.title}"
                            }, this
                        )

                    }
                    .id("benefitIcon")
            )
        }
    }
}

/**
 * Lays out the toolbar and the scrolling booking rows, sized to the window minus the system bars.
 * A null list still draws the toolbar and the footer, with no rows.
 */
@VisibleForTesting
@Composable
fun TableListBooking(
    @StringRes titleRes: Int,
    list: List<TableCellBookingModel>?,
    showBenefits: Boolean, onItemClick: Callable<Int>? = null
) {
    val activity: StarBaseActivity<*, *>? = LocalContext.current.getActivity()
    val state = rememberLazyListState()
    // Logs a list-view event for each visible item once scrolling has stopped
    if (list?.isNotEmpty() == true && !state.isScrollInProgress) {
        // Each visible entry is used as a list index. The footer sits one past the last row, so
        // the size check skips it: with five rows and entries 3, 4 and 5 visible, events are
        // logged for rows 3 and 4 only, each tagged with the screen title and that row's title.
        state.visibleItems().forEach {
            if (it.toInt() < list.size) {
                activity?.starAnalytics?.logEvent(
                    EventAnalytics.VIEW_ITEM_LIST,
                    AnalyticsListItem(
                        stringResource(titleRes),
                        AnalyticsItemType.LIST.value,
                        list[it.toInt()]?.title,
                    ).toParameters()
                )
            }
        }

    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's back action finishes the hosting activity. When the context has no such
        // activity, it does nothing.
        StarAppToolbar(stringResource(titleRes)) { activity?.finish() }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .id("TableListBooking"),
            state = state,
            verticalArrangement = remember { footerArrangement() },
        ) {
            // Every row gets its own item in list order, and the footer item is added after them,
            // so the footer is always last. Each row's content comes from
            // TableListBookingTableListBookingClosure1x3x1x1, which is given the click callback,
            // index, model and benefit flag and is invoked on the item scope.
            list?.forEachIndexed { index, item ->
                item { TableListBookingTableListBookingClosure1x3x1x1(onItemClick, index, item, showBenefits).invoke(this) }
            }
            item {
                TableListBookingFooter()
            }
        }
    }
}

/**
 * Entry point for the booking list screen. It wires the given activity into the view model, starts
 * loading for the booking type, and picks between the empty view and the list.
 */
@Composable
fun TableListBookingSetup(
    activity: BookingActivity,
    bookingType: BottomNavMenuDialogFragment.BookingType,
    location: Location,
    showBenefits: Boolean
) {
    val viewModel = hiltViewModel<BookingViewModel>()
    // Keyed on Unit, the effect runs once when this composable enters composition, not on each
    // recomposition, so the title, screen tag and load happen once per entry. The activity
    // reference is set first, before any loading starts.
    LaunchedEffect(Unit) {
        viewModel.setWeakReference(activity)
        // RESTAURANT loads venues under the restaurant title. Every other booking type is treated
        // as hotels.
        if (bookingType == BottomNavMenuDialogFragment.BookingType.RESTAURANT) {
            viewModel.title.intValue = R.string.restaurants_booking
            viewModel.starAnalytics.tagScreen("Book Restaurant List")
            viewModel.loadVenues(location)
        } else {
            viewModel.title.intValue = R.string.select_a_hotel
            viewModel.starAnalytics.tagScreen("Book Hotel List Guest")
            viewModel.loadHotels(location)
        }
    }
    // Only a loaded but empty list shows the no-content view. A null list fails this check and
    // falls through to TableListBooking, which then draws only the toolbar and the footer.
    if (viewModel.list?.isEmpty() == true) {
        viewModel.localSessionStar.getNoContent(SessionStar.NoContentCode.DASHBOARD_VENUES).let {
            // The retry action repeats the same load as the launch effect for this booking type,
            // and the close action finishes the activity. The title and description come from the
            // stored no-content entry and may be null.
            NoContentView(
                viewModel.title.intValue, it?.title, it?.description,
                {
                    if (bookingType == BottomNavMenuDialogFragment.BookingType.RESTAURANT) {
                        viewModel.loadVenues(location)
                    } else {
                        viewModel.loadHotels(location)
                    }
                },
                { activity.finish() })
        }
    } else {
        // The context is read here, during composition, and captured by the click callback, which
        // passes it to the view model together with the Int it receives.
        val context = LocalContext.current
        TableListBooking(
            viewModel.title.intValue, viewModel.list, showBenefits,
            Callable<Int> { viewModel.onItemClicked(context, it) })
    }
}

@Composable
@Preview
private fun TableListCenteredPreview() {
    // Adds five references to the same sample model, with benefits on, so the preview shows
    // repeated cells that each carry the benefit icon.
    val d: ArrayList<TableCellBookingModel> = ArrayList()
    for (i in 0..4) {
        d.add(benefit)
    }
    StarAppTheme {
        TableListBooking(R.string.restaurants_booking, d, true)
    }
}

/**
 * The handle on top of the benefits sheet.
 */
@Composable
private fun TableListBookingDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/**
 * Room below the last booking row, so it is not left against the screen edge.
 */
@Composable
private fun TableListBookingFooter() {
    Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_xl)))
}
