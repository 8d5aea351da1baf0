/*
 * Builds a Compose screen showing a time-play limit. It has a toolbar, a pull-to-refresh hint, a
 * description taken from the content response, detail rows and a play-time clock.
 * TimeLimitViewSetup links the screen to LimitsAndBudgetsViewModel: the first time it is composed,
 * it logs an analytics title, loads content only if none is cached, then loads limit details. It
 * then passes the detail for viewModel.navType, along with the content, into TimeLimitView.
 * Pull-to-refresh reloads only the details. Inside the view, TimeLimitDetails shows each detail
 * only when it has text, and TimeLimitClock picks its layout by whether the total text contains a
 * colon.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.ExpandableText
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

import kotlinx.coroutines.delay

/**
 * Design-time preview showing the three clock states stacked: a plain digit display, one that
 * alternates and a note-only state.
 */
@Composable
@Preview(showBackground = true, heightDp = 500)
private fun TimeLimitClockPreview() {
    var displayClock by remember { mutableStateOf("") }
    // After one second, the middle clock switches every second between "02:44" and "Playbreak", so
    // the preview plays the animated swap between the digit layout and the note layout; the loop
    // stops when the effect leaves composition.
    LaunchedEffect(Unit) {
        delay(1000)
        while (true) {
            displayClock = "02:44"
            delay(1000)
            displayClock = "Playbreak"
            delay(1000)
        }
    }
    StarAppTheme {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            TimeLimitClock("00:00")
            TimeLimitClock(displayClock)
            TimeLimitClock("Playbreak")
        }
    }
}

/**
 * Shows time played as two digit groups, or as a "-" cell with an explanatory note, chosen by the
 * shape of display: "02:44" splits into ["02", "44"] and shows the digits, while "Playbreak" has
 * no colon, gives one element and switches to the note layout. Text with more than one colon, such
 * as "1:02:03", shows only the first two parts, "1" and "02".
 */
@Composable
private fun TimeLimitClock(
    display: String, content: LimitsContentResponse = LimitsContentResponse()
) {
    val split = display.split(":")
    // One split element means the text held no colon, so there are no minutes and seconds to show
    // as digits.
    val hasOnlyForcedMins = split.size == 1

    Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_large))
    ) {
        Text(
            stringResource(R.string.time_play_used),
            Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium
        )
        // The weighted spacer pushes the clock to the row's end, whatever width the label takes.
        Spacer(Modifier.weight(1f))
        // Both AnimatedVisibility blocks stay in the row, and at most one is visible once
        // animations settle; the digit group grows from the start edge and the "-" cell from the
        // end edge.
        AnimatedVisibility(
            !hasOnlyForcedMins, enter = expandHorizontally(expandFrom = Alignment.Start), exit = shrinkHorizontally(
                shrinkTowards = Alignment.Start
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // While the digit group shrinks away, its content is still composed with the new
                // text, which then has one split element, so split[1] would throw; take(2) and
                // takeLast(2) keep the exit frames drawable, for example "Pl" and "ak" from
                // "Playbreak".
                CountdownNumber(if (hasOnlyForcedMins) display.take(2) else split[0])
                // The colon uses the same digital font as the digits but without the dark cell,
                // with its padding stacked on top of the extra half dp at the end.
                Text(
                    ":", modifier = Modifier
                        .padding(end = 0.5.dp)
                        .padding(horizontal = dimensionResource(R.dimen.content_spacing_xtiny)),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontFamily = FontFamily(Font(R.font.digital_7)), textAlign = TextAlign.Center
                    )
                )
                CountdownNumber(if (hasOnlyForcedMins) display.takeLast(2) else split[1])
            }
        }
        AnimatedVisibility(
            hasOnlyForcedMins,
            enter = expandHorizontally(expandFrom = Alignment.End),
            exit = shrinkHorizontally(shrinkTowards = Alignment.End)
        ) {
            // A single "-" without fixed width, so its cell fits the glyph.
            CountdownNumber("-", false, Arrangement.Center)
        }
    }
    // The thin separator appears only under the digit layout; the note layout draws its own
    // thicker coloured rule instead.
    if (!hasOnlyForcedMins) HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
        color = colorResource(R.color.separator_color)
    )
    // The note slides open downward from the top edge, under the row, at the same time as the "-"
    // cell appears.
    AnimatedVisibility(
        hasOnlyForcedMins,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            HorizontalDivider(
                thickness = dimensionResource(R.dimen.content_spacing_tiny),
                color = colorResource(R.color.forced_limits_note)
            )
            // The note background reuses the rule colour at 12% alpha, so the rule and the panel
            // read as one tinted block.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.forced_limits_note).copy(alpha = 0.12f))
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painterResource(R.drawable.tick_error),
                    null,
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.content_spacing_small))
                        .size(dimensionResource(R.dimen.large_dimen)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.forced_limits_note))
                )
                // The note text comes from the content response under its code, falls back to the
                // bundled string, and is rendered through htmlText so markup in the description is
                // honoured.
                Text(
                    htmlText(
                        content.getItemOrDefault(
                            ContentApiCodes.SGH_3HR_TIME_LIMIT_NOTE.code,
                            stringResource(R.string.time_limit_3hr_note)
                        ).description
                    ),
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.content_spacing_small))
                        .padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = TextUnit.fromDimensionResource(
                        R.dimen.text_size_caption
                    ))
                )
            }
        }
    }
}

/**
 * Always shows the heading, then the maximum, the last-refresh and the clock in that fixed order,
 * each only when its field is non-null and not blank; a null item leaves only the heading.
 */
@Composable
private fun TimeLimitDetails(item: LimitsDetailItem?, content: LimitsContentResponse) {
    Text(stringResource(R.string.time_play_limit),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_large))
            .padding(top = dimensionResource(R.dimen.content_spacing_small)),
        style = MaterialTheme.typography.labelMedium
    )
    item?.limitDisplay?.takeIf { it.isNotBlank() }?.let {
        TimeLimitRow(
            R.string.max_time_play, it
        )
    }
    item?.resetTimeDisplay?.takeIf { it.isNotBlank() }?.let {
        TimeLimitRow(
            R.string.time_play_last_refresh, it
        )
    }
    item?.totalDisplay?.takeIf { it.isNotBlank() }?.let { TimeLimitClock(it, content) }
}

/**
 * A labelled value row: the title keeps its natural width and the description fills the rest,
 * aligned to the end, with a separator under every row.
 */
@Composable
private fun TimeLimitRow(@StringRes title: Int, description: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(title),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_small)),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            description,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.End)
        )
    }
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
        color = colorResource(R.color.separator_color)
    )
}

/**
 * Every parameter has a default, so the screen can be composed with no view model, as the preview
 * does.
 */
@VisibleForTesting
@Composable
fun TimeLimitView(
    item: LimitsDetailItem? = null,
    content: LimitsContentResponse = LimitsContentResponse(),
    onRefresh: Callable<Unit>? = null,
    onBackPressed: Callable<Unit>? = null
) {
    // A missing refresh callback becomes a no-op, so PullToRefresh always has something to call.
    val refresh = onRefresh ?: Callable { }
    Column(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The title always comes from LimitsType.TIME_LIMIT_3HR, whatever item is passed.
        StarAppToolbar(stringResource(LimitsType.TIME_LIMIT_3HR.title), navigation = onBackPressed)
        PullToRefresh(refresh) {
            // The inner column scrolls vertically, so long descriptions and detail rows stay
            // reachable inside the refresh container; footerArrangement sets the vertical
            // arrangement that ends with FooterViewComposable.
            Column(Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()), footerArrangement(), Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
                // The localized pull-to-refresh label is upper-cased at display time and widened
                // with 0.1 em letter spacing.
                Text(
                    stringResource(R.string.pull_to_refresh).uppercase(),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                        letterSpacing = 0.1.em,
                        textAlign = TextAlign.Center
                    ),
                )
                Text(
                    stringResource(R.string.time_limit_refresh),
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.Center
                    ),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
                HorizontalDivider(
                    color = colorResource(R.color.separator_color),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
                // Description text falls back to the bundled string when the content response has
                // no entry for this code; surrounding whitespace is trimmed before it is limited to
                // three lines.
                ExpandableText(
                    htmlText(
                        content.getItemOrDefault(
                            ContentApiCodes.SGH_3HR_TIME_LIMIT_DESC.code,
                            stringResource(R.string.time_limit_3hr_desc)
                        ).description.trim()
                    ), maxLines = 3
                )
                HorizontalDivider(
                    color = colorResource(R.color.separator_color)
                )
                // Details sit in their own column with top padding, so their rows and dividers
                // stack separately from the centered header content above.
                Column(modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_medium)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TimeLimitDetails(item, content)
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
                FooterViewComposable()
            }
        }
    }
}

/**
 * Preview with every default: item is null, so the details area shows only the heading and no
 * clock.
 */
@Composable
@Preview(heightDp = 500)
private fun TimeLimitViewPreview() {
    StarAppTheme {
        TimeLimitView()
    }
}

/**
 * Connects the view model to TimeLimitView, handles system back and starts loading data the first
 * time it is composed.
 */
@Composable
fun TimeLimitViewSetup(viewModel: LimitsAndBudgetsViewModel, onBackPressed: Callable<Unit>? = null) {
    // The handler is enabled, so it takes the system back press even when onBackPressed is null;
    // in that case pressing back does nothing.
    BackHandler {
        onBackPressed?.call(Unit)
    }
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.starAnalytics.logTitle(viewModel.navType.tag, "TimeLimitViewSetup")

        // Content is fetched only while empty, so coming back to the screen reuses what was
        // loaded; details are always fetched again.
        if (viewModel.limitsContent.isEmpty()) {
            viewModel.getLimitsContent()
        }
        viewModel.getLimitsDetail()
    }
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        // The detail shown is the view model's entry for its current navType, and refreshing calls
        // getLimitsDetail again without reloading content.
        TimeLimitView(
            viewModel.limitDetails[viewModel.navType], viewModel.limitsContent, onRefresh = {
                viewModel.getLimitsDetail()
            }, onBackPressed = onBackPressed
        )
    }
}

/**
 * Countdown digits in the digital font, one fixed-width cell per character when fixedWidth is set, on the rounded
 * countdown background.
 */
@Composable
internal fun CountdownNumber(
    value: String,
    fixedWidth: Boolean = true,
    arrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // Clipping to the rounded shape comes before the background, so the dark fill is drawn with
    // rounded corners; the horizontal padding then sits inside that fill.
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.gambling_hub_countdown_bg_height))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.card_radius_small)))
            .background(colorResource(R.color.body_text_dark_grey))
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_tiny)),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = MaterialTheme.typography.titleMedium.copy(
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.digital_7)),
            textAlign = TextAlign.Center
        )
        // Each character is drawn as its own Text; with fixedWidth every cell has the same width,
        // so "02" and "44" take the same space and changing digits do not shift the row.
        for (character in value) {
            Text(
                text = character.toString(),
                modifier = if (fixedWidth) Modifier.width(dimensionResource(R.dimen.gambling_hub_countdown_digit_width)) else Modifier,
                style = style
            )
        }
    }
}
