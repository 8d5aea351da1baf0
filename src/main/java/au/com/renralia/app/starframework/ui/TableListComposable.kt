/*
 * Draws a vertical, scrollable table of headings and image cells with Jetpack Compose.
 * TableListComposable walks the list and adds one lazy entry per element. HEADING entries become
 * sticky headers drawn by TableHeadingComposable, and ITEM entries go to
 * TableListComposableTableListComposableClosure2x1x2 with the callable, index and item. While the
 * list is idle it passes the optional callable a pair: null first, then the visible positions that
 * hold ITEM entries. Two previews build sample lists that end in a FOOTER entry.
 */
package au.com.renralia.app.starframework.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.visibleItems
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.imageGradientOverlay
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Callable

import java.util.ArrayList

import kotlin.collections.arrayListOf

/**
 * Stacks up to four layers in one rounded Box: the image, an optional logo, a gradient overlay and
 * the title. Later children draw on top, so the gradient covers both the image and the logo, and
 * the title sits above the gradient.
 */
@Composable
fun TableCellComposable(
    model: TableCellModel?,
    index: Int = 0,
    @DrawableRes imageRes: Int? = null,
    hasTopPadding: Boolean = true
) {
    // A null model or null title falls back to the R.string.title text. The result is used as the
    // test id, as the image description and as the visible text.
    val title = model?.title ?: stringResource(R.string.title)

    val topPadding = dimensionResource(R.dimen.medium_default_dimen)

    // Modifier order matters here. The padding comes before background and clip, so the rounded
    // fill stays inside the gaps. With hasTopPadding, index 0 gets medium_default_dimen above and
    // below, and index 3 gets it only below. With hasTopPadding false there is no vertical gap at
    // all.
    val cellModifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))
        .fillMaxSize()
        .addIf(hasTopPadding, ifTrue = {
            Modifier.padding(
                start = 0.dp,
                top = if (index == 0) topPadding else 0.dp,
                end = 0.dp,
                bottom = topPadding
            )
        })
        .background(
            colorResource(R.color.place_holder_background_black),
            RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius))
        )
        .clip(RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius)))
        .id(title)

    Box(
        modifier = cellModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A given imageRes always wins over the model's URL. With no imageRes, a missing model or
        // URL passes an empty string to WebImageView.
        if (imageRes == null) {
            WebImageView(
                imageUrl = model?.imageUrl ?: "",
                heightRes = R.dimen.table_cell_height,
                contentDescription = title
            )
        } else {
            // This image is decorative, so it has no description. Crop fills the whole cell and
            // trims any overflow.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }

        // The logo only appears for MOMENTS cells. A null model never matches.
        if (model?.tableListType == TableListType.MOMENTS) {
            Image(
                painter = painterResource(id = R.drawable.xmoments),
                contentDescription = stringResource(R.string.ex_moments),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_medium_small))
                    .size(
                        width = dimensionResource(R.dimen.ex_moments_logo_width),
                        height = dimensionResource(R.dimen.ex_moments_logo_height)
                    )
            )
        }

        // This full-size layer takes its colours from imageGradientOverlay(true).
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    imageGradientOverlay(true)
                )
        )

        // The title is aligned to the bottom-start corner of the cell. Its size comes from a
        // dimension resource, not from the theme.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = dimensionResource(R.dimen.carrousel_cell_title_left_margin),
                    bottom = dimensionResource(R.dimen.carrousel_cell_title_bottom_margin)
                ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(R.color.ui_comp_title),
                fontSize = TextUnit.fromDimensionResource(R.dimen.carrousel_cell_title_text_size)
            )
        )

    }
}

/**
 * Draws a full-width grey strip. The background comes before the padding, so the grey also covers
 * the padded area around the text.
 */
@Composable
fun TableHeadingComposable(heading: String) {
    Text(
        text = heading,
        modifier = Modifier
            .background(colorResource(R.color.grey_background))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))
            .padding(vertical = dimensionResource(R.dimen.list_item_margin_small)),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = colorResource(R.color.item_black_color)
        )
    )
}

/**
 * The list is read by index both to build the lazy entries and to filter the visible positions.
 */
@Composable
fun TableListComposable(
    list: ArrayList<TableListItem>,
    callable: Callable<Pair<Int?, List<Int>?>>? = null
) {
    // Remembered so that the scroll position and visibility survive recomposition.
    val tableListState = rememberLazyListState()

    // Report the visible item indexes once scrolling has stopped
    if (list.isNotEmpty() && !tableListState.isScrollInProgress) {
        // This call sits in the composable body, so it runs on every recomposition that finds the
        // list idle. The indexes count headings too. With [HEADING, ITEM, HEADING, ITEM] all
        // visible, the positions 0 to 3 are filtered down to [1, 3].
        callable?.call(
            Pair(
                first = null,
                second = tableListState.visibleItems().filter {
                    val item = list[it]
                    item.type == TableListItemType.ITEM
                }
            )
        )
    }

    // footerArrangement() is remembered, so one arrangement object is kept across recompositions.
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .id("TableListRecycler"),
        state = tableListState,
        verticalArrangement = remember { footerArrangement() }
    ) {
        // Each element adds exactly one lazy entry. This keeps the lazy positions equal to list
        // positions, which the visibility filter above relies on.
        list.forEachIndexed { index, item ->
            when (item.type) {
                TableListItemType.HEADING -> {
                    // The heading stays pinned at the top while the entries after it scroll
                    // beneath.
                    stickyHeader {
                        TableHeadingComposable(heading = item.title)
                    }
                }

                TableListItemType.ITEM -> {
                    // The index passed is the position in the whole list, headings included, so only
                    // a cell at list position 0 gets the extra top padding. A cell after a heading
                    // starts at index 1 or more. A tap reports that index.
                    item { TableListComposableTableListComposableClosure2x1x2(callable, index, item)(this) }
                }

                else -> {
                    // FOOTER and any other type get an empty entry. This still takes up one
                    // position, so the indexes stay aligned.
                    item {
                    }

                }
            }
        }

    }
}

@Preview
@Composable
private fun TableListComposableHeadersPreview() {
    // The sample holds an events heading, one EVENTS cell and a moments heading, followed by the
    // MOMENTS cells added below.
    val list = arrayListOf(
        TableListItem(title = "Events Table Heading", type = TableListItemType.HEADING),
        TableListItem(
            data = TableCellModel(
                id = 100,
                title = "Table Cell Event",
                "",
                tableListType = TableListType.EVENTS
            )
        ),
        TableListItem(title = "Moments Table Heading", type = TableListItemType.HEADING),
    )

    // 0..4 is inclusive, so this makes five cells titled "Table Cell Moments 1" to "Table Cell
    // Moments 5".
    for (i in 0..4) {
        val movementItem = TableListItem(
            data = TableCellModel(
                id = i,
                tableListType = TableListType.MOMENTS,
                title = "Table Cell Moments ${i + 1}"
            )
        )
        list.add(movementItem)
    }
    // The FOOTER goes last and becomes an empty lazy entry.
    list.add(TableListItem(type = TableListItemType.FOOTER))

    StarAppTheme {
        // No callable is given, so the visibility report does nothing in the preview.
        TableListComposable(
            list = list,
        )
    }
}

/**
 * The same five MOMENTS cells and footer with no headings, so list positions 0 to 4 are all ITEM
 * entries.
 */
@Preview
@Composable
fun TableListComposablePreview() {
    val list = ArrayList<TableListItem>()
    for (i in 0..4) {
        val movementItem = TableListItem(
            data = TableCellModel(
                id = i,
                tableListType = TableListType.MOMENTS,
                title = "Table Cell Moments ${i + 1}"
            )
        )
        list.add(movementItem)
    }
    list.add(TableListItem(type = TableListItemType.FOOTER))

    StarAppTheme {
        TableListComposable(
            list = list,
        )
    }
}
