/*
 * Draws a titled horizontal carousel section in Jetpack Compose, plus the single tile used inside
 * it. CarrouselList turns the model's list into one of four bodies: a spinner for a null list, a
 * no-data cell for an empty list, a single first-item cell for gift cards, or a scrolling row of
 * at most four CarouselCell tiles. Taps go out through onClick as a pair of the carousel type and
 * an index: -1 for "view all", null for the no-data cell, and the item position otherwise. While
 * the row is not scrolling, each visible item is logged as a list-view analytics event, and scroll
 * changes are passed to onScrollChanged.
 */
package au.com.renralia.app.starframework.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.visibleItems
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.imageGradientOverlay
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.ui.model.CarrouselListModel
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsListItem
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

/**
 * Stacks the layers of one tile inside a rounded, fixed-height Box: the web image, the logo when
 * the type is MOMENTS, a gradient overlay and then the title at bottom-left. Box draws its
 * children in order, so the gradient covers the image and logo, and the title sits above the
 * gradient. The title, or the default string when it is null, is used as the text, the view id and
 * the image's id.
 */
@Composable
internal fun CarouselCell(model: CarrouselCellModel) {

    // the title, or a default one, also serves as the view id
    val viewId = model.title ?: stringResource(id = R.string.title)

    // Only the GIFT_CARDS branch of the addIf below uses this width.
    val cellWidth = dimensionResource(R.dimen.carrousel_cell_width)

    // The same corner radius is used for the background shape and the clip, so the placeholder
    // fill and the clipped image have matching corners.
    Box(
        modifier = Modifier
            .addIf(model.carouselType == CarouselType.GIFT_CARDS, { Modifier }) {
                Modifier
                    .width(cellWidth)
            }
            .height(dimensionResource(id = R.dimen.table_cell_height))
            .background(
                color = colorResource(id = R.color.place_holder_background_black),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.carrousel_cell_corner_radius))
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.carrousel_cell_corner_radius)))
            .id(viewId),
        contentAlignment = Alignment.TopStart
    ) {
        // A null image URL is replaced with an empty string, so the image view always gets a
        // non-null argument.
        WebImageView(
            model.imageUrl ?: "",
            R.dimen.table_cell_height,
            viewId
        )

        //#region extra moments logo
        if (model.carouselType == CarouselType.MOMENTS) {
            // With the Box's TopStart alignment, this logo sits in the top-left corner with only
            // start padding.
            Image(
                painter = painterResource(id = R.drawable.xmoments),
                contentDescription = stringResource(id = R.string.ex_moments),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.content_spacing_medium_small))
                    .size(
                        width = dimensionResource(id = R.dimen.ex_moments_logo_width),
                        height = dimensionResource(id = R.dimen.ex_moments_logo_height)
                    )
            )
        }
        //#endregion extra moments logo
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = imageGradientOverlay(true)
                )
        )

        //#region title
        Text(
            text = viewId,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = dimensionResource(id = R.dimen.carrousel_cell_title_left_margin),
                    bottom = dimensionResource(id = R.dimen.carrousel_cell_title_bottom_margin)
                ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(id = R.color.ui_comp_title),
                fontSize = TextUnit.fromDimensionResource(R.dimen.carrousel_cell_title_text_size)
            )
        )
        //#endregion title
    }
}

/**
 * Shows four variants in one column: a filled events carousel, two hotel carousels with different
 * empty models, and a gift-card carousel that shows only the first of the same four cells.
 */
@Preview
@Composable
fun CarouselListPreview() {
    val carrouselList = CarrouselListModel(
        R.string.ex_moments,
        arrayListOf<CarrouselCellModel>().apply {
            // The loop variable is the index 0 to 3, so four cells are built, titled with the
            // default title string followed by that index.
            for (model in 0..3) {
                add(
                    CarrouselCellModel(
                        title = stringResource(id = R.string.title) + " " + model
                    )
                )
            }
        }
    )
    // Built with the model's defaults. Which body it shows, spinner or no-data cell, depends on
    // the default value of list, unlike the explicit emptyList() carousel below.
    val carrouselListEmpty = CarrouselListModel()
    StarAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CarrouselList(
                titleId = R.string.whats_on,
                type = CarouselType.EVENTS,
                model = carrouselList
            )
            CarrouselList(
                titleId = R.string.hotels_and_spa,
                type = CarouselType.PROMOTION_HOTEL,
                model = carrouselListEmpty
            )
            CarrouselList(
                titleId = R.string.hotels_and_spa,
                type = CarouselType.PROMOTION_HOTEL,
                model = CarrouselListModel(list = emptyList())
            )
            CarrouselList(
                titleId = R.string.gift_cards,
                type = CarouselType.GIFT_CARDS,
                model = carrouselList
            )
            // Adds bottom space after the last carousel in the preview.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))
        }
    }
}

/**
 * The header row always shows the title. The body is chosen from model.list, with a null model
 * treated the same as a null list. onClick defaults to a Callable that does nothing. Passing null
 * also disables every tap. onScrollChanged is optional.
 */
@Composable
fun CarrouselList(
    @StringRes titleId: Int,
    type: CarouselType,
    model: CarrouselListModel?,
    onClick: Callable<Pair<CarouselType, Int?>>? = Callable { },
    onScrollChanged: Callable<Boolean>? = null
) {
    // Resolved once because it is used both as the header text and as the list name in the
    // view-item analytics events.
    val title = stringResource(titleId)
    Column(
        modifier = Modifier
            .background(Color.Companion.White)
            .padding(top = dimensionResource(id = R.dimen.content_spacing_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //#region title / viewall
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                .padding(vertical = dimensionResource(id = R.dimen.content_spacing_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(id = R.color.ui_comp_carrousel_title),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.carrousel_title_text_size)
                )
            )
            // The "view all" link appears only when the list is non-null and non-empty and the
            // type is not GIFT_CARDS. A null model or an empty list therefore shows the title
            // alone.
            model?.let { carrousel ->
                carrousel.list?.let { list ->
                    if (list.isNotEmpty() && type != CarouselType.GIFT_CARDS) {
                        Text(
                            text = stringResource(id = R.string.view_all),
                            modifier = Modifier.clickable {
                                // -1 marks a "view all" tap, so callers can tell it apart from
                                // item taps (0 and up) and the no-data tap (null).
                                onClick?.call(Pair(type, -1))
                            },
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = colorResource(id = R.color.ui_comp_carrousel_cta),
                                letterSpacing = 0.05.em
                            )
                        )
                    }
                }
            }
        }
        //#endregion title / viewall

        //#region list
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.carrousel_cell_height)),
            contentAlignment = Alignment.TopStart
        ) {
            // Null is checked first, so both a null model and a null list show the spinner. After
            // this check the compiler treats model as non-null in the later branches.
            if (model?.list == null) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color.Black
                )
            } else if (model.list?.isEmpty()==true) {
                // The whole no-data cell is one tap target that reports a null index. Its label
                // and image come from the carousel type, not from the model.
                Box(
                    modifier = Modifier
                        .clickable { onClick?.call(Pair(type, null)) },
                    contentAlignment = Alignment.TopStart
                )
                {
                    TableCellComposable(
                        model = TableCellModel(
                            title = stringResource(type.labelForNoData)
                        ),
                        imageRes = type.imageForNoData
                    )
                }
            } else if (type == CarouselType.GIFT_CARDS) {
                // The earlier branches already handle null and empty lists, so this branch runs
                // only with at least one element, and any items after the first are not shown. A
                // tap always reports index 0.
                model.list?.get(0)?.let { kept ->
                    Box(
                        modifier = Modifier
                            .clickable { onClick?.call(Pair(type, 0)) },
                        contentAlignment = Alignment.TopStart
                    )
                    {
                        TableCellComposable(
                            model = TableCellModel(
                                title = kept.title,
                                imageUrl = kept.imageUrl
                            )
                        )
                    }
                }
            } else {

                //#region track view item list
                val activity = LocalContext.current.getActivity()
                //get list state to check if scrolling
                val listState = rememberLazyListState()
                //create analytics item impression
                if ((model.list?.size ?: 0) > 0 && !listState.isScrollInProgress) {
                    // isScrollInProgress is read during composition, so this block runs again when
                    // scrolling stops. Each index from visibleItems is then looked up in
                    // model.list and logged with the carousel title and the item title.
                    listState.visibleItems().forEach { index ->
                        activity?.starAnalytics?.logEvent(
                            EventAnalytics.VIEW_ITEM_LIST,
                            AnalyticsListItem(
                                title,
                                AnalyticsItemType.CAROUSEL.value,
                                model.list?.get(index)?.title
                            ).toParameters()
                        )
                    }
                }
                //#endregion track view item list
                LaunchedEffect(listState) {
                    // snapshotFlow emits the current value and then each change of
                    // isScrollInProgress. The effect is keyed on the remembered listState, so it
                    // starts once and keeps collecting for as long as this composable stays in the
                    // tree.
                    snapshotFlow { listState.isScrollInProgress }
                        .collect {
                            // Every emission first reports true. For example, a scroll start gives
                            // true, and the later stop gives true followed at once by false, so
                            // the last value received reflects the current state.
                            onScrollChanged?.call(true)
                            if (!listState.isScrollInProgress) {
                                onScrollChanged?.call(false)
                            }
                        }
                }
                // contentPadding indents the first and last tiles from the screen edges without
                // clipping tiles as they scroll past. spacedBy puts a fixed gap between
                // neighbouring tiles.
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(id = R.dimen.content_spacing_medium)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.content_spacing_small))
                ) {
                    // Only the first four items are shown, whatever the list length. Indices count
                    // from the start of the full list, so with six items tapping the third tile
                    // reports Pair(type, 2). The select-item event is logged before onClick is
                    // called.
                    model.list?.take(4)?.forEachIndexed { index, spec ->
                        item {
                            //#region track item selection
                            val itemActivity = LocalContext.current.getActivity()
                            //#endregion track item selection
                            Box(
                                modifier = Modifier
                                    .clickable {
                                        //#region track item selection
                                        itemActivity?.starAnalytics?.logEvent(
                                            EventAnalytics.SELECT_ITEM,
                                            AnalyticsListItem(
                                                AnalyticsItemType.CAROUSEL.value,
                                                spec.title
                                            ).toParameters()
                                        )
                                        //#endregion track item selection
                                        onClick?.call(Pair(type, index))
                                    }
                            ) {
                                // The tile's width and logo depend on the item's own carouselType,
                                // not on this carousel's type parameter.
                                CarouselCell(spec)
                            }
                        }
                    }
                }

            }
        }
        //#endregion list
    }
}
