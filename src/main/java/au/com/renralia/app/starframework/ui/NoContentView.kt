/*
 * Shows an empty or error state, and lets the user retry by pulling down. NoContentView wraps
 * ResultView in PullToRefresh and never passes a close action. ResultView draws a full-screen
 * white scrolling column: an optional toolbar, the logo, an upper-cased heading, HTML content and
 * the legal footer. The system back handler is installed only when onBack is given, and the
 * toolbar appears only for a positive title resource.
 */
package au.com.renralia.app.starframework.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import java.util.Locale

@Composable
fun NoContentView(
    @StringRes titleRes: Int?,
    heading: String?,
    content: String?,
    onRefresh: Callable<Unit>,
    onBack: Callable<Unit>? = null
) {
    PullToRefresh(
        onRefresh = onRefresh
    ) {
        // With onClose set to null, the toolbar here can offer back navigation only.
        ResultView(
            heading = heading,
            content = content,
            titleRes = titleRes,
            onBack = onBack,
            onClose = null
        )
    }
}

@Composable
fun ResultView(
    heading: String?,
    content: String?,
    @StringRes titleRes: Int? = 0,
    onBack: Callable<Unit>? = null,
    onClose: Callable<Unit>? = null
) {

    // The back handler is added only when onBack is non-null. While this composable is shown, it
    // takes over the system back press. Without it, back keeps its default behaviour.
    onBack?.let {
        BackHandler(enabled = true, onBack = {
            onBack.call(Unit)
        })
    }

    // The insets padding comes before background, so the white fill covers only the area inside
    // the system bars. verticalScroll comes last, so the content scrolls within that padded area.
    Column(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = footerArrangement(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Both null and the default of 0 skip the toolbar, because only positive resource ids are
        // used. For example, calling ResultView(heading, content) alone gives titleRes 0, so no
        // toolbar is drawn.
        titleRes?.let {
            if (it > 0) {
                StarAppToolbar(
                    stringResource(it),
                    navigation = onBack,
                    onAction = onClose
                )
            }
        }

        // A null contentDescription marks the logo as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_star_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.error_icon_margin_top))
                .size(dimensionResource(R.dimen.error_icon))
        )

        // Locale.ROOT keeps upper-casing the same in every device language. A null heading becomes
        // an empty string, but the text still keeps its padding.
        Text(
            text = heading?.uppercase(Locale.ROOT) ?: "",
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.content_spacing_medium))
                .padding(horizontal = dimensionResource(R.dimen.layout_margin_large))
                .padding(bottom = dimensionResource(R.dimen.content_spacing)),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(R.color.default_error_color),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                letterSpacing = 0.16.em,
                textAlign = TextAlign.Center,
            )
        )

        // The content is turned into styled text through htmlText, so callers may pass markup.
        // Null is shown as empty text.
        Text(
            text = htmlText(content ?: ""),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.error_footer_margin_top))
                .padding(horizontal = dimensionResource(R.dimen.error_padding))
                .padding(bottom = dimensionResource(R.dimen.error_padding_bottom)),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(R.color.default_error_color_footer),
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                letterSpacing = 0.04.em,
                textAlign = TextAlign.Center,
            )
        )

        // The footer is the last child, so footerArrangement decides where it sits relative to the
        // content above.
        FooterViewComposable()
    }
}

@Preview
@Composable
private fun NoContentViewPreview() {
    // Renders sample strings and no-op callbacks inside the app theme, so the layout can be
    // checked in the IDE preview.
    StarAppTheme {
        NoContentView(
            R.string.welcome_title,
            "Heading",
            "Content",
            onRefresh = {},
            onBack = {}
        )
    }

}
