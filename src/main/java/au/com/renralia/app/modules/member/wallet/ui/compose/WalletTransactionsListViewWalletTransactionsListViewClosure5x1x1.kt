/*
 * Draws a full-width grey band that holds one date label for a transaction group. The band is
 * built as a composable function object that takes a lazy-item scope and an Int. The group is
 * fixed when the object is constructed, so every call draws the same text.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem

/**
 * Lazy-list item body for one transaction group, taking scope and item index; it only reads the
 * date text of the group it was built with, so the index plays no part in what is drawn.
 */
internal class WalletTransactionsListViewWalletTransactionsListViewClosure5x1x1(
    private val group: TransactionGroupsRecyclerItem,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {

        // The background comes after fillMaxWidth, so the grey fills the whole row width and not
        // just the width of the text.
        val modifier = Modifier.fillMaxWidth().background(colorResource(R.color.grey_background))
        // This local copy shadows the property, so the Column content below reads this captured
        // value.
        val group = group
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // The two chained paddings add up: the first puts content_spacing on the left and
            // right, and the second puts list_item_margin_small above and below. Each zero-dp
            // argument leaves the other axis alone. Calling copy on labelMedium changes only the
            // colour and keeps the theme's other text settings.
            Text(
                text = group.dateDisplay,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.content_spacing),
                    vertical = 0.dp
                ).padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(R.dimen.list_item_margin_small)
                ),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.item_black_color)
                )
            )
        }
    }
}
