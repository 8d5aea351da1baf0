/*
 * Builds a Compose modal bottom sheet with an optional header image and centred title and legend,
 * followed by two rows. Each row has a divider above it and pairs a tinted icon with a caption.
 * WelcomeBottomSheet reads everything from a WelcomePopUpData and passes item1, then item2, to
 * SheetInfoPanel, so the rows always appear in that order. Dismissal is reported only through the
 * optional callback. The sheet has no visibility flag of its own, so the caller decides when to
 * stop composing it. A preview wraps sample data in the app theme.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.ui.dialog.WelcomePopUpData
import au.com.renralia.app.starframework.ui.dialog.WelcomePopupItem
import au.com.renralia.app.starframework.utils.Callable

/**
 * Renders one info row: a full-width divider, then an icon and its caption side by side. The
 * horizontal inset is set on the Column, so the divider and the row line up on the same edges.
 */
@Composable
fun SheetInfoPanel(item: WelcomePopupItem) {
    // The first padding call sets only horizontal inset (vertical is 0.dp), and the second adds a
    // top margin. The padding calls stack rather than replace each other.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.content_spacing_large), 0.dp)
        .padding(top = dimensionResource(R.dimen.bottom_sheet_dialog_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The divider is drawn above each row, so the first row is also separated from whatever
        // sits above it in the sheet.
        HorizontalDivider()
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.bottom_sheet_dialog_margin)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is tinted with the theme's primary colour, which overrides the drawable's
            // own colours. Its content description comes from a string resource, so screen readers
            // announce it.
            Image(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_small))
                    .size(dimensionResource(R.dimen.wallet_dashboard_icon_size)),
                painter = painterResource(item.image), contentDescription = stringResource(item.imageDescription),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color(primaryColor()))
            )
            // The start padding separates the caption from the icon. Its font size comes from a
            // dimension resource, and copy keeps every other bodyMedium attribute.
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_large))
                    .padding(end = dimensionResource(R.dimen.content_spacing)),
                text = item.legend,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_legend)),
            )
        }
    }
}
/**
 * Shows the welcome sheet. By default, sheetState skips the partially expanded position, so the
 * sheet is either fully open or hidden. A caller can pass its own state to drive show and hide
 * from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelcomeBottomSheet(data: WelcomePopUpData,
                       showImage: Boolean = true,
                       onDismiss: Callable<Boolean>? = null,
                       sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // A dismiss request reaches the caller only as onDismiss called with true. Nothing here
        // removes the sheet from composition, so a caller that passes no callback has no way to
        // react to dismissal.
        ModalBottomSheet(
            onDismissRequest = {
                onDismiss?.call(true) },
            modifier = Modifier.wrapContentSize(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.zero_dp), topEnd = dimensionResource(R.dimen.zero_dp)),
            containerColor = Color.White,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // showImage gates the header image and both texts together, not just the image.
                // When it is false, only the two info rows and the bottom spacer are drawn.
                if (showImage) {
                    // A null content description marks the header image as decorative. It is
                    // tinted black whatever its source colours are.
                    Image(
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.content_spacing_large))
                            .height(dimensionResource(R.dimen.welcome_popup_image_height)),
                        contentScale = ContentScale.Fit,
                        painter = painterResource(data.image), contentDescription = null,
                        colorFilter = ColorFilter.tint(Color.Black),
                    )
                    // The title's line height comes from its own dimension, so a title that wraps
                    // keeps even spacing at the larger font size.
                    Text(
                        modifier = Modifier
                            .padding(top = (dimensionResource(R.dimen.content_spacing_small)))
                            .padding(bottom = dimensionResource(R.dimen.content_spacing))
                            .fillMaxWidth(),
                        text = data.title,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.dialog_title),
                        textAlign = TextAlign.Center,
                        lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.content_spacing))
                            .padding(horizontal = dimensionResource(R.dimen.content_padding_medium))
                            .fillMaxWidth(),
                        text = data.legend,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Exactly two rows are always drawn, item1 first and item2 second.
                SheetInfoPanel(data.item1)
                SheetInfoPanel(data.item2)
                // The spacer keeps the last row clear of the sheet's bottom edge.
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_large)))
            }
        }
    }
/**
 * Uses literal sample text and existing drawables. It leaves onDismiss null and uses the default
 * sheet state, so dismissing in the preview has no effect outside the sheet.
 */
@Preview
@Composable
private fun WelcomeBottomSheetPreview(

) {
    StarAppTheme {
        WelcomeBottomSheet(
            WelcomePopUpData(
                title = "You're all set to enjoy the app",
                legend = "Get quick access to:",
                image = R.drawable.header_heart,
                imageDescription = R.string.card_popup_logo_desc,
                item1 = WelcomePopupItem(image = R.drawable.pay_ticket_icon, imageDescription = R.string.movie_sessions_tab, legend = "Pay in-aisle and skip the queue"),
                item2 = WelcomePopupItem(image = R.drawable.offers_icon, imageDescription = R.string.special_offers_page, legend = "Members-only offers"),
            )
        )
    }
}
