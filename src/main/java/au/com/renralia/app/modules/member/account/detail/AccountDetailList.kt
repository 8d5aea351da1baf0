/*
 * Renders a pull-to-refresh list of account details in which each AccountDetailItem becomes either
 * a sticky header or a row with a title, a value and a trailing icon. AccountDetailList walks the
 * list once in order and hands rows to AccountDetail, which turns the item's target into its title
 * and reports taps through the optional onTargetClick callback. The detailType decides what is
 * tappable: for TITLE_DETAIL_TARGET the whole row is, and for every other row type only the icon
 * is. A spacer is always added as the last list entry.
 */
package au.com.renralia.app.modules.member.account.detail

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.member.account.detail.model.AccountDetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItem
import au.com.renralia.app.modules.member.account.detail.model.DetailItemTypes
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable

/**
 * Title and value fall back to empty strings when item is null, so the row still lays out. A tap
 * is forwarded only when both item.target and onTargetClick are non-null; otherwise it does
 * nothing.
 */
@Composable
internal fun AccountDetail(
    item: DetailItem?,
    detailType: DetailItemTypes,
    onTargetClick: Callable<DetailTargets>?,
) {
    // The title is the enum constant's name with underscores turned into spaces, so
    // RESIDENTIAL_ADDRESS shows as "RESIDENTIAL ADDRESS".
    val title = item?.target?.name?.replace('_', ' ') ?: ""
    val detail = item?.detail ?: ""
    // The clickable is passed through addIf only for TITLE_DETAIL_TARGET. The icon below uses the
    // opposite test, so a row never gets both tap targets.
    val rowModifier = Modifier
        .addIf(detailType == DetailItemTypes.TITLE_DETAIL_TARGET, ifTrue = {
            clickable {
                // item.target is checked again inside the lambda because the row can be tapped
                // even when item or its target is null.
                if (item?.target != null) onTargetClick?.call(item.target)
            }
        })
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(R.dimen.content_spacing))
        .defaultMinSize(minHeight = dimensionResource(R.dimen.list_item_account_height))
        .id(title)
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column takes weight 1f, so the badge and icon keep their fixed sizes and the text
        // takes up the remaining width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = dimensionResource(R.dimen.small_dimen)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                letterSpacing = 0.08.em,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = colorResource(R.color.dark_text_color).copy(alpha = 0.5f),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
            Text(
                text = detail,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.two_dp)),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.dark_text_color),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title),
                    // Placeholder values for missing details are shown in italics
                    fontStyle = if (detail == stringResource(R.string.mailing_not_provided) ||
                        detail == stringResource(R.string.not_provided)
                    ) {
                        // For example, the preview's EMAIL row, whose value is the not_provided
                        // string, is drawn in italics.
                        FontStyle.Italic
                    } else {
                        FontStyle.Normal
                    }
                )
            )
        }
        // The dot is drawn only when isInvalid is exactly true; a null item or a false flag leaves
        // it out. Its content description gives screen readers something to announce, since the
        // dot has no text.
        if (item?.isInvalid == true) {
            val description = stringResource(R.string.accessibility_is_validated_indicator)
            Box(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_medium_small))
                    .size(dimensionResource(R.dimen.content_spacing_medium_small))
                    .background(colorResource(R.color.navigation_badge), CircleShape)
                    .semantics { contentDescription = description }
                    .id(description)
            )
        }
        // The arrow drawable marks rows that are tappable as a whole, and the info drawable marks
        // all other rows. The icon's contentDescription is null because the title already names
        // the row.
        Icon(
            painter = if (detailType == DetailItemTypes.TITLE_DETAIL_TARGET) {
                painterResource(R.drawable.arrow_account_right)
            } else {
                painterResource(R.drawable.ic_info)
            },
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.content_spacing_medium_small))
                .size(dimensionResource(R.dimen.member_account_container_item_image_margin))
                .addIf(detailType != DetailItemTypes.TITLE_DETAIL_TARGET, ifTrue = {
                    clickable {
                        if (item?.target != null) onTargetClick?.call(item.target)
                    }
                }),
            tint = colorResource(R.color.dark_black_color)
        )
    }
    // The divider is emitted after the Row, so each detail row ends with its own separator line.
    HorizontalDivider(
        color = colorResource(R.color.separator_color)
    )
}

/**
 * onTargetClick defaults to null, and in that case taps on rows and icons are ignored.
 */
@Composable
fun AccountDetailList(
    list: List<AccountDetailItem>,
    onRefresh: Callable<Unit>,
    onTargetClick: Callable<DetailTargets>? = null,
) {
    PullToRefresh(onRefresh = onRefresh) {
        // The arrangement is wrapped in remember so the same footerArrangement instance is kept
        // across recompositions and not built again each time.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .id("AccountDetailList"),
            verticalArrangement = remember { footerArrangement() }
        ) {
            // Entries are added in list order with no keys. Each HEADER stays pinned at the top
            // until the next header scrolls up to replace it.
            list.forEach { detailItem ->
                when (detailItem.type) {
                    DetailItemTypes.HEADER -> {
                        // The closure gets the header's item scope and the lambda argument, in
                        // that order.
                        stickyHeader { AccountDetailListAccountDetailListClosure1x2x1x1(detailItem).invoke(this, it) }
                    }

                    DetailItemTypes.TITLE_INFO,
                    DetailItemTypes.TITLE_DETAIL_TARGET,
                    DetailItemTypes.TITLE_DETAIL_INFO -> {
                        // The three row types share one path; the differences between them are
                        // handled inside AccountDetail through detailType.
                        item { AccountDetailListAccountDetailListClosure1x2x1x2(detailItem, onTargetClick).invoke(this) }
                    }
                }
            }
            // The spacer is the last entry in the list, after every header and row.
            item { BottomSpacer() }
        }
    }
}

/**
 * Space below the last detail row.
 */
@Composable
private fun BottomSpacer() {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_extra_large)))
}

@Preview
@Composable
private fun AccountDetailListPreview() {
    // The sample list has one HEADER and one row of each row type, including a not_provided value
    // and a row built with a third argument of true.
    val list = arrayListOf(
        AccountDetailItem(title = stringResource(R.string.person_info_title), type = DetailItemTypes.HEADER),
        AccountDetailItem(data = DetailItem(DetailTargets.NAME, "name"), type = DetailItemTypes.TITLE_INFO),
        AccountDetailItem(
            data = DetailItem(DetailTargets.RESIDENTIAL_ADDRESS, "address"),
            type = DetailItemTypes.TITLE_DETAIL_INFO
        ),
        AccountDetailItem(
            data = DetailItem(DetailTargets.EMAIL, stringResource(R.string.not_provided)),
            type = DetailItemTypes.TITLE_DETAIL_TARGET
        ),
        AccountDetailItem(
            data = DetailItem(DetailTargets.MAILING_ADDRESS, stringResource(R.string.lorem), true),
            type = DetailItemTypes.TITLE_DETAIL_TARGET
        )
    )
    StarAppTheme {
        // onTargetClick is left out here, so taps in the preview do nothing.
        AccountDetailList(
            list = list,
            onRefresh = Callable { }
        )
    }
}
