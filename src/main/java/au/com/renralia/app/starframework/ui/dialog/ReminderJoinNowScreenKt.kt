/*
 * Builds a Compose dialog body that either shows a loading overlay or a scrolling column of two
 * content items, framed as a white rounded card inside the system bar insets. The caller owns
 * three MutableState<Boolean> flags: isLoading picks between overlay and list, showDialog is
 * cleared by the close icon, and joinNowBtn is handed on to the second list item. Optional
 * JoinNowPropertyResources supplies the header image, with bundled drawables used when it is
 * absent. Three previews render the screen with fixed sample values.
 */
package au.com.renralia.app.starframework.ui.dialog

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.common.ui.SetImageUrl
import au.com.renralia.app.modules.launch.model.ReminderModel
import au.com.renralia.app.modules.welcome.joinnow.data.GuestOffersSection
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.htmlText

import com.google.common.annotations.VisibleForTesting

/**
 * Draws a full-width header image that scales to the row's width; resources defaults to null, so
 * the image URL passed on can be null too, and the content description always comes from the
 * join_now_title string.
 */
@Composable
fun ReminderJoinNowHeaderImageRow(resources: JoinNowPropertyResources? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen.content_spacing_medium_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to the bundled header image when no resources are provided
        SetImageUrl(
            Modifier
                .clipToBounds()
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically),
            resources?.imageUrl,
            stringResource(R.string.join_now_title),
            resources?.imagePlaceHolder ?: R.drawable.header_player_card_offer,
            ContentScale.FillWidth
        )
    }
}

/**
 * Lays out the logo and close button on one row; the close button only ever writes false to
 * showDialog, leaving the caller to hide the dialog when it observes that change.
 */
@Composable
fun ReminderJoinNowHeaderRow(showDialog: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen.content_spacing_medium_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Box rather than the Row's own layout lets the logo stay centred across the full width
        // while the close icon overlaps it at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Image(
                painter = painterResource(R.drawable.ic_the_star_logo),
                contentDescription = "Logo Header",
                modifier = Modifier.align(Alignment.Center)
            )
            // Padding comes before clickable, so of the 40dp icon only the inner 28dp (40 minus 6
            // on each side) responds to taps.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.accessibility_button, stringResource(R.string.close)),
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterEnd)
                    .wrapContentHeight()
                    .padding(6.dp)
                    .clickable { showDialog.value = false }
            )
        }
    }
}

/**
 * Renders the card and switches between the loading overlay and the content list on isLoading;
 * model and resources may both be null.
 */
@SuppressLint("ResourceType")
@Composable
fun ReminderJoinNowScreen(
    resources: JoinNowPropertyResources?,
    model: ReminderModel?,
    isLoading: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    joinNowBtn: MutableState<Boolean>
) {
    // The insets and bottom padding are applied before background, so the white rounded card is
    // drawn inside those gaps rather than behind the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(bottom = dimensionResource(R.dimen.content_spacing_extra_large))
            .background(
                Color.White,
                RoundedCornerShape(dimensionResource(R.dimen.content_spacing_small))
            )
    ) {
        // While loading, the LazyColumn leaves composition entirely, so any scroll position it
        // held is lost and starts again from the top when loading ends.
        if (isLoading.value) {
            LoadingOverlay(false)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each closure helper returns a function that is invoked at once with the item's
                // LazyItemScope, so the two items are composed in this order.
                item { ReminderJoinNowScreenReminderJoinNowScreenClosure1x1x1(showDialog, resources)(this) }
                item { ReminderJoinNowScreenReminderJoinNowScreenClosure1x1x2(resources, model, joinNowBtn, showDialog)(this) }
            }
        }
    }
}

/**
 * Renders a string through htmlText, centred across the row's width, with small padding on both
 * sides; the style is supplied by the caller.
 */
@Composable
internal fun ReminderJoinNowTextRow(text: String, style: TextStyle) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = dimensionResource(R.dimen.content_spacing_small),
                end = dimensionResource(R.dimen.content_spacing_small)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = htmlText(text),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = style
        )
    }
}

/**
 * Shows the default case with filled-in resources and no model, the dialog flag on and loading
 * off, so the list is what gets drawn.
 */
@VisibleForTesting
@Composable
@Preview
fun ReminderPreviewDefaultJoinNowScreen() {
    StarAppTheme {
        val resources = JoinNowPropertyResources(
            section = GuestOffersSection.GUEST_OFFERS_SYD,
            imagePlaceHolder = R.drawable.header_star_club_logo_offers,
            colorScheme = R.color.star_club_blue_color,
            title = "Welcome",
            description = "Sample description text"
        )
        ReminderJoinNowScreen(
            resources,
            null,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(false) }
        )
    }
}

@VisibleForTesting
@Composable
@Preview
fun ReminderPreviewNoDateJoinNowScreen() {
    StarAppTheme {
        // Passing null resources exercises the bundled image fallbacks in the header.
        ReminderJoinNowScreen(
            null,
            null,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(false) }
        )
    }
}

@VisibleForTesting
@Composable
@Preview
fun ReminderPreviewNoEmptyJoinNowScreen() {
    StarAppTheme {
        // Uses the same arguments as the previous preview, so it renders the same state.
        ReminderJoinNowScreen(
            null,
            null,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(false) }
        )
    }
}
