/*
 * Renders a scrolling list of member offers as sticky section headings and offer cards, and
 * reports visible offers and image taps through one optional callback. MemberOffersList walks the
 * item list once and emits exactly one lazy entry per element, so lazy positions equal list
 * indices; each ITEM element becomes an OffersTableCell that is given its list index. The callback
 * receives a Pair whose first value is a tapped index and whose second is the list of visible
 * offer indices, with the unused side null. showPoints turns a message's day counts into whether
 * the countdown row appears, its label resource and the number shown.
 */
package au.com.renralia.app.modules.member.offers.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.visibleItems
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.addDays
import au.com.renralia.app.starframework.ui.model.OffersListItem
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.salesforce.MemberMessage

import java.util.Date

/**
 * Builds the lazy list from list, which mixes HEADING, ITEM and other element types, and sends
 * visibility reports to callable while scrolling is idle.
 */
@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("ResourceType")
@Suppress("FunctionNaming", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun MemberOffersList(
    list: ArrayList<OffersListItem>,
    state: LazyListState = rememberLazyListState(),
    callable: Callable<Pair<Int?, List<Int>?>>? = null,
) {
    // This runs during composition rather than in an effect, so the report is sent again on every
    // recomposition while the list is non-empty, not scrolling and a callback is set. Nothing is
    // reported during a scroll.
    if (list.isNotEmpty() && !state.isScrollInProgress && callable != null) {
        callable.call(
            Pair(
                null,
                state.visibleItems().mapNotNull {
                    // Using the visible positions as indices into list relies on the
                    // one-entry-per-element rule below. For example, with [HEADING, ITEM, ITEM]
                    // and visible positions 0, 1 and 2, the heading is dropped and [1, 2] is
                    // reported.
                    if (list[it].type == TableListItemType.ITEM) {
                        return@mapNotNull it
                    }
                    return@mapNotNull null
                },
            ),
        )
    }
    // Kept with remember so the same arrangement instance is reused across recompositions.
    val verticalArrangement = remember {
        footerArrangement()
    }
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .id("MemberOffersList"),
        state = state,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
    ) {
        // The index counts headings and placeholders too, so a tapped offer reports its position
        // in the full list, not its position among offers.
        list.forEachIndexed { index, listItem ->
            when (listItem.type) {
                TableListItemType.HEADING -> {
                    // The heading stays pinned at the top until the next heading scrolls up to
                    // replace it.
                    stickyHeader {
                        memberOffersListHeader(listItem)
                    }
                }

                TableListItemType.ITEM -> {
                    item {
                        OffersTableCell(listItem.data, callable, index)
                    }
                }

                else -> {
                    // The empty placeholder still occupies one lazy position, which keeps the lazy
                    // positions aligned with list indices for the visibility report.
                    item {
                        Column {
                        }
                    }
                }
            }
        }
    }
}

/**
 * The sticky heading above a group of offers (current or upcoming).
 */
@Composable
private fun memberOffersListHeader(listItem: OffersListItem) {
    Text(
        text = listItem.title,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(R.dimen.content_spacing)),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Returns whether the countdown row is shown, the label string resource and the day count to display.
 */
@Composable
private fun showPoints(message: MemberMessage?): Triple<Boolean, Int, Int> {
    if (message == null) {
        return Triple(first = false, second = 0, third = 0)
    }
    // Upcoming offers count down to their start and current offers count down to their end.
    val daysToGo = if (message.isUpcoming) {
        message.startsInDays
    } else {
        message.offerDaysToGo
    }
    // The label is used only when a current offer started today and is not also ending today. It
    // is 0 otherwise, and 0 serves as a "no label" marker.
    val startsTodayString = if (message.isUpcoming == false &&
        message.startsInDays == 0 &&
        daysToGo != 0
    ) {
        R.string.starts_today
    } else {
        0
    }
    // A countdown from 0 to 5 takes priority over the starts-today label. For example, a current
    // offer with startsInDays 0 and offerDaysToGo 3 gives days_left, not starts_today.
    val daysToDisplay: Int = if (daysToGo == 0) {
        R.string.ends_today
    } else if (daysToGo in 1..5) {
        if (message.isUpcoming == true) {
            if (daysToGo == 1) {
                R.string.day_to_start
            } else {
                R.string.days_to_start
            }
        } else {
            if (daysToGo == 1) {
                R.string.day_left
            } else {
                R.string.days_left
            }
        }
    } else {
        startsTodayString
    }
    // A count of 0 returns (true, ends_today, 0), so no digit is drawn. A count of 1 to 5 returns
    // the count so the cell can draw it; for example, an upcoming offer with startsInDays 1
    // returns (true, day_to_start, 1).
    if (daysToGo == 0) {
        return Triple(first = true, second = daysToDisplay, third = 0)
    } else if (daysToGo in 1..5) {
        return Triple(first = true, second = daysToDisplay, third = daysToGo)
    }
    // Counts above 5 or below 0 show the row only for starts_today. For example, a current offer
    // with offerDaysToGo 10 and startsInDays 0 returns (true, starts_today, 0), while an upcoming
    // offer 8 days out returns (false, 0, 0). Whenever the first value is true, the second is a
    // real resource, never 0.
    return Triple(first = 0 != startsTodayString, second = daysToDisplay, third = 0)
}

/**
 * Draws one offer card with an image, a read marker, a title, a date line and an optional
 * countdown row. A null message still renders, with empty text and no countdown.
 */
@Suppress("FunctionNaming", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun OffersTableCell(
    message: MemberMessage?,
    callable: Callable<Pair<Int?, List<Int>?>>? = null,
    index: Int,
) {
    // The trimmed title, or an empty string, is both the visible heading and the tag passed to id
    // for the image area.
    val messageTitle: String = message?.title?.trim()?.toString() ?: ""
    val margin = Modifier
        .padding(horizontal = dimensionResource(R.dimen.content_spacing_medium))
        .padding(
            vertical = dimensionResource(R.dimen.content_spacing_medium_small),
        )
    val shape = RoundedCornerShape(
        dimensionResource(R.dimen.content_spacing_tiny),
    )
    val colors = CardColors(
        containerColor = Color.White,
        contentColor = Color.White,
        disabledContainerColor = Color.White,
        disabledContentColor = Color.White,
    )
    val elevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(R.dimen.content_spacing_tiny),
    )
    Card(
        shape = shape,
        colors = colors,
        modifier = margin,
        elevation = elevation,
    ) {
        // Only this image area responds to taps. The tap sends Pair(index, null), so the receiver
        // can tell taps from visibility reports. The clip that follows rounds the image and the
        // tap ripple to the same corners as the placeholder background.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.list_item_card_image_height))
            .padding(
                bottom = dimensionResource(R.dimen.content_spacing_small),
            )
            .background(
                colorResource(R.color.place_holder_background_black),
                RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius)),
            )
            .clip(
                RoundedCornerShape(dimensionResource(R.dimen.carrousel_cell_corner_radius)),
            )
            .clickable { callable?.call(Pair(index, null)) }
            .id(messageTitle),
            contentAlignment = Alignment.TopStart,
        ) {
            WebImageView(
                heightRes = R.dimen.list_item_card_image_height,
                contentDescription = stringResource(
                    R.string.accessibility_offers_item_image,
                ),
                imageUrl = message?.imageUrl ?: "",
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The dot is drawn in every case so the title starts at the same offset on every card.
            // It is white, and so blends into the white card, when the message is read.
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.extra_small_dimen),
                        top = dimensionResource(R.dimen.list_item_padding_small),
                        end = dimensionResource(R.dimen.widget_entity_layout_height_small),
                    )
                    .size(
                        dimensionResource(R.dimen.list_item_padding_small),
                    )
                    .background(
                        if (message?.isRead == true) {
                            // Only an explicit isRead of true hides the badge colour; a null
                            // message or a null read flag shows it.
                            Color.White
                        } else {
                            colorResource(R.color.navigation_badge)
                        },
                        shape = CircleShape,
                    ),
            )
            Text(
                text = messageTitle,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.dark_black_color),
                    fontSize = TextUnit.fromDimensionResource(
                        R.dimen.text_size_info_title,
                    ),
                ),
                modifier = Modifier.padding(
                    top = 0.dp,
                    bottom = dimensionResource(R.dimen.extra_small_dimen),
                    end = dimensionResource(R.dimen.list_item_top_margin_small),
                ),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                top = 0.dp,
                start = dimensionResource(R.dimen.list_item_top_margin_small),
                end = dimensionResource(R.dimen.list_item_top_margin_small),
                bottom = dimensionResource(R.dimen.adapter_list_item_margin_small),
            ),
        ) {
            // Upcoming offers show their start value; all others show the expiry string, falling
            // back to an empty argument when there is no message. The weight pushes the terms
            // label to the row's end.
            Text(
                text = if (message?.isUpcoming == true) {
                    stringResource(
                        R.string.starts, message.starts,
                    )
                } else {
                    stringResource(
                        R.string.offers_expire_date,
                        message?.offerExpirationDateString ?: "",
                    )
                },
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.points_title_color),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                ),
                letterSpacing = 0.1.em,
                modifier = Modifier.weight(1.0f),
            )
            Text(
                text = stringResource(
                    R.string.terms_label_short,
                ),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.points_title_color),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                ),
                letterSpacing = 0.1.em,
            )
        }

        // The triple holds: show the row, the label resource, and the day count.
        val showPoints = showPoints(message)
        if (showPoints.first) {
            HorizontalDivider()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.promo_list_item_card_points_layout_height)),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.weight(1.0f),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_entity_dates),
                            modifier = Modifier
                                .padding(
                                    end = dimensionResource(R.dimen.content_spacing_xtiny),
                                )
                                .size(dimensionResource(R.dimen.medium_default_dimen)),
                            colorFilter = ColorFilter.tint(Color(primaryColor())),
                            contentDescription = null,
                        )
                        // A digit is drawn only for counts 1 to 5. Ends-today and starts-today
                        // carry 0, so they show just the icon and label.
                        if (showPoints.third in (1..5)) {
                            Text(
                                text = showPoints.third.toString(),
                                style = MaterialTheme.typography.titleMedium.copy(
                                    color = colorResource(R.color.dark_black_color),
                                ),
                            )
                        }
                    }
                    // This is safe only because the second value is a non-zero resource whenever
                    // the first value is true.
                    Text(
                        text = stringResource(showPoints.second),
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.content_spacing_xtiny),
                        ),
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = colorResource(R.color.points_title_color),
                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Preview data has a "Current" heading with five unread offers whose start dates fall 0 to 4 days
 * from now, then an "Upcoming" heading with five read offers. No callback is passed, so no
 * visibility reports or tap events are sent.
 */
@Preview
@Composable
fun MemberOffersListPreview() {
    val d = arrayListOf<OffersListItem>()
    d.add(OffersListItem(data = null, title = "Current", TableListItemType.HEADING))
    (0..4).forEach {
        val message = MemberMessage()
        message.title = stringResource(R.string.xmoments_teaser_title)
        message.messageId = it.toString()
        message.isRead = false
        message.content = "Test"
        message.imageUrl =
            "https://images.example/offers/sample_offer.jpg"
        // Each offer starts it days after the current date, spreading the start dates over five
        // consecutive days.
        message.offerStartDate = Date().addDays(it)
        d.add(OffersListItem(data = message))
    }
    d.add(OffersListItem(data = null, title = "Upcoming", TableListItemType.HEADING))
    (0..4).forEach {
        val message = MemberMessage()
        message.title = "Title"
        message.messageId = it.toString()
        message.isRead = true
        message.content = "Test"
        d.add(OffersListItem(data = message))
    }
    StarAppTheme {
        MemberOffersList(d)
    }
}
