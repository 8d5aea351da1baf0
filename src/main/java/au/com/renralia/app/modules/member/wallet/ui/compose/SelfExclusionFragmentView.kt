/*
 * Builds the scrolling self-exclusion screen from a list of CloseWalletContent entries. The first
 * entry's description is shown as centred text. The second entry supplies an optional note and the
 * label and URL for a button. A legal footer closes the column. The composable reads indexes 0 and
 * 1 directly, so the caller must supply at least two entries.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContent
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable

/**
 * Because content is a SnapshotStateList read during composition, changing its entries recomposes
 * the screen. A list with fewer than two entries throws an IndexOutOfBoundsException here rather
 * than rendering partially.
 */
@Composable
fun SelfExclusionFragmentView(content:SnapshotStateList<CloseWalletContent>) {
    // The handler is captured during composition because the button's click lambda runs outside
    // composition, where LocalUriHandler.current cannot be read.
    val uriHandler = LocalUriHandler.current
    // The column fills the screen, scrolls vertically on a grey background and centres each child
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.grey_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The main message gets wider horizontal padding than vertical padding, and centred
        // alignment with a line height taken from a dimension resource.
        Text(
            text = htmlText(content[0].description),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.content_spacing_extra_large)
                )
                .padding(vertical = dimensionResource(id = R.dimen.content_spacing)),
            style = MaterialTheme.typography.bodyMedium.copy(
                textAlign = TextAlign.Center,
                lineHeight = TextUnit.fromDimensionResource(
                    dimensionResId = R.dimen.medium_default_dimen
                )
            )
        )
        // The second entry holds the optional note and the call-to-action
        if (!content.get(1).description.isBlank()){
            // The divider and note are both skipped when the second description is empty or only
            // whitespace, for example "  ".
            HorizontalDivider()
            // The note uses the caption text size and tighter line spacing than the main message,
            // and it keeps the default start alignment.
            Text(
                text = htmlText(content[1].description),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.content_spacing))
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_large)),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(
                        dimensionResId = R.dimen.text_size_caption
                    ),
                    lineHeight = TextUnit.fromDimensionResource(
                        dimensionResId = R.dimen.content_spacing
                    )
                )
            )
        }
        // The button is shown even when the note is hidden. Tapping it opens the second entry's
        // cta_url through the platform URI handler.
        StarButton(
            buttonText = content[1].cta_label,
            modifier = Modifier
                .width(dimensionResource(R.dimen.gold_button_width))
                .padding(top = dimensionResource(id = R.dimen.content_spacing_xl)),
            onClickListener = {
                uriHandler.openUri(content[1].cta_url)
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        // The footer is the last child, so it sits below the button in the scrolling column.
        FooterViewComposable()
    }
}

@Preview(showBackground = true)
@Composable
private fun SelfExclusionFragmentViewPreview() {
    StarAppTheme {
    }
}
