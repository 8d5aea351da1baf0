/*
 * Renders a full-screen close-account page on a white background, padded clear of the system bars,
 * with a scrolling column that holds four parts in order. These are an optional centred HTML intro
 * with a divider beneath it, a start-aligned HTML block of important information, a fixed-width
 * button that forwards taps to an optional callback, and the shared legal footer. Vertical spacing
 * comes from footerArrangement(). Two previews render the page at different heights, one with a
 * plain paragraph and one with a bulleted list.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable

/**
 * The caller supplies every string, and infoText and importantInfo go through htmlText, so both
 * may carry HTML markup. onClick defaults to null, in which case the button is still drawn but a
 * tap does nothing.
 */
@Composable
fun WalletCloseAccountView(
    infoText: String,
    importantInfo: String,
    button: String,
    onClick: Callable<Unit>? = null,
    ) {
    // The outer column applies the inset padding and background once, so the inner column fills
    // only the space inside the system bars and scrolls when its content is taller than that
    // space.
    Column(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
    ) {
            // Body
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = footerArrangement(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //infoText
                if (!infoText.isBlank()) {
                    // Shown only when infoText has a non-whitespace character, because isBlank
                    // treats "   " like "", and in that case the divider below is skipped as well.
                    Text(
                        text = htmlText(infoText),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_small))
                            .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                            .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            textAlign = TextAlign.Center
                        )
                    )
                    // The divider appears only with the intro. The important-info text after it
                    // asks htmlText for bullet formatting only when it contains the literal,
                    // case-sensitive "<ul>", so "<UL>" is not treated as a list.
                    HorizontalDivider(color = colorResource(R.color.separator_color))
                }
                //importantInfo
                Text(
                    text = htmlText(importantInfo, isBulletList = importantInfo.contains("<ul>")),
                    modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textAlign = TextAlign.Start
                    )
                )
                // The width comes from gold_button_width. The safe call ignores taps when onClick
                // is null and otherwise passes Unit as the callable's single argument.
                StarButton(
                    buttonText = button,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.gold_button_width))
                        .padding(vertical = dimensionResource(R.dimen.content_spacing)),
                    onClickListener = {
                        onClick?.call(Unit)
                    },
                )

                // Footer
                FooterViewComposable()
            }
    }
}

/**
 * The taller preview uses plain importantInfo with no "<ul>", so htmlText gets isBulletList =
 * false.
 */
@Preview(heightDp = 460)
@Composable
private fun WalletCloseAccountViewPreview() {
    StarAppTheme {
        WalletCloseAccountView(infoText = "This is a test text, more than 6 characters.",
            importantInfo = "This is a test text, more than 6 characters.This is a test text, more than 6 characters",
            button = "Close my account",
            onClick = {}
        )
    }
}

/**
 * The shorter preview passes a three-item "<ul>" list, so htmlText gets isBulletList = true.
 */
@Preview(heightDp = 320)
@Composable
private fun WalletCloseAccountViewTABPreview() {
    StarAppTheme {
        WalletCloseAccountView(infoText = "This is a test text, more than 6 characters.",
            importantInfo = "<ul><li>This is a test text, more than 6 characters.</li><li>This is a test text, more than 6 characters.</li><li>This is a test text, more than 6 characters.</li></ul>",
            button = "Close my account",
            onClick = {}
        )
    }
}
