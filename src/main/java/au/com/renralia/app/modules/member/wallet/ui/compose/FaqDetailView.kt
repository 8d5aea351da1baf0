/*
 * Builds a scrolling FAQ screen for one section, plus the expandable row used for each of its
 * entries. FaqDetailView puts a toolbar, one row per item and the trailing footer items into a
 * single LazyColumn, and keeps a remembered nullable index of the open row. FAQItem holds no state
 * of its own: it takes expanded and onToggle from its caller, flips its arrow icon to match, and
 * animates the HTML body in or out. Two previews render one expanded row and a two-item mock
 * section inside StarAppTheme.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.faqs.FaqSection
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.ui.StarAppToolbar

@Composable
fun FaqDetailView(
    navHostController: NavHostController,
    section: FaqSection?
) {
    // Because this is a single nullable Int, it can record at most one open row, and null means
    // every row is collapsed. The remember call keeps the value across recompositions of this
    // screen.
    val expandedIndex = remember { mutableStateOf<Int?>(null) }

    // A null section gives an empty list, so the items call gets a count of zero and only the
    // toolbar and footer items appear.
    val faqList = section?.itemsList ?: emptyList<FaqSectionItem>()

    // The toolbar is an ordinary list item, so it scrolls away with the content instead of staying
    // pinned at the top.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .background(colorResource(id = R.color.grey_background))
    ) {
        item {
            // Back navigation pops one entry off the nav back stack. A null section shows an empty
            // title.
            StarAppToolbar(
                title = section?.title ?: "",
                navigation = {
                    navHostController.popBackStack()
                }
            )
        }
        // One expandable row per FAQ entry
        items(
            faqList.size,
            null,
            FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x2(faqList),
        ) { FaqDetailViewFaqDetailViewLambdaInlinedItemsIndexedDefaultClosure5x3(faqList, faqList, expandedIndex).invoke(this, it) }
        // A spacer and the legal footer follow the FAQ entries, so they show even when the list is
        // empty.
        item(content = ComposableSingletonsFaqDetailViewKt.lambda_1)
        item(content = ComposableSingletonsFaqDetailViewKt.lambda_2)
    }
}

/**
 * The caller owns the expanded flag, so a tap does nothing visible until the caller changes
 * expanded in response to onToggle.
 */
@Composable
fun FAQItem(
    title: String,
    body: String,
    expanded: Boolean,
    onToggle: () -> Unit
) {
    // Passing this remembered source together with indication = null removes the tap ripple. The
    // whole column, title and body alike, still responds to clicks.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable (
                interactionSource = interactionSource,
                indication = null,
                onClick = onToggle
            )
            .background(Color.White)
    ) {
        // The weight(1f) on the title lets it take all width left over by the icon, so long titles
        // wrap and the arrow stays at the end. Alignment.Top keeps the arrow level with the
        // title's first line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.content_spacing)),
            verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.Companion.weight(1f),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
                )
            )

            // With contentDescription set to null, accessibility services skip the arrow.
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // The body is composed only while it is visible or animating, so its HTML is processed
        // only while the row is expanded.
        AnimatedVisibility(visible = expanded) {
            // The last HTML paragraph is removed before htmlText turns the markup into displayable
            // text. The body uses the same size dimension as the title but the bodyMedium style.
            Text(
                text = htmlText(
                    body.removeHtmlLastParagraph()
                ),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
                ),
                )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FAQItemPreview() {
    StarAppTheme {
        // The preview passes expanded as true with a no-op toggle, so the body always shows and
        // tapping changes nothing.
        FAQItem(
            "title",
            "body",
            true,
            {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FaqDetailViewPreview() {
    StarAppTheme {
        // The first mock item has no body.
        FaqDetailView(
            navHostController = rememberNavController(),
            section = FaqSection(
                "mock", 0, "MOCK TITLE", "mock",
                listOf(
                    FaqSectionItem("1", 0, "MOCK ITEM TITLE", "", ""),
                    FaqSectionItem("2", 1, "MOCK ITEM TITLE2", "MOCK ITEM BODY2", "")
                )
            )
        )
    }
}
