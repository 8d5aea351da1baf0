/*
 * Renders a Jetpack Compose wallet dashboard screen whose body and bottom banner are chosen from
 * the data passed in. WalletDashboardFragmentView turns the optional WalletStatus into its Status
 * value and wraps everything in PullToRefresh. It then stacks WalletDashboardView, a body that
 * switches on the first item of a snapshot list, and a banner for three statuses. Click and
 * refresh handlers arrive as a HashMap of string keys to Callable, and every lookup falls back to
 * an empty lambda, so a missing key makes the gesture do nothing. The previews feed hand-built
 * lists to reach each body state.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.Transactions
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.ui.DigipayHomeEvent
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

import org.jetbrains.annotations.VisibleForTesting

/**
 * Shows white label text on a gunmetal background, with vertical padding on the box and horizontal
 * padding on the text, so the text is inset on all four sides.
 */
@Composable
fun BottomBannerView(
    text: String,
) {
    // The background is applied before the padding, so the padded area is coloured too; swapping
    // the two would leave the vertical padding transparent.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.star_gunmetal_color))
            .padding(vertical = dimensionResource(R.dimen.content_spacing)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.content_spacing)),
            style = MaterialTheme.typography.labelMedium.copy(
                color = Color.White
            ),
            lineHeight = TextUnit.fromDimensionResource(R.dimen.wallet_line_spacing),
        )
    }
}

/**
 * Draws one row with a tinted icon and HTML-rendered text, with a divider always above it and an
 * optional one below. When panels are stacked, each one's top divider separates it from the
 * previous panel. Only the last panel should pass showBottomDivider, or the gaps between panels
 * would get two dividers.
 */
@Composable
fun InfoPanel(
    @DrawableRes iconRes: Int,
    text: String,
    showBottomDivider: Boolean = false
) {
    // The two padding calls add up: large horizontal insets plus a medium gap above the first
    // divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.content_spacing_large))
            .padding(top = dimensionResource(R.dimen.content_spacing_medium))
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.content_spacing_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            // ContentScale.Inside only ever scales the image down, and the tint recolours it to
            // the theme's primary colour.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing_small))
                    .size(dimensionResource(R.dimen.wallet_dashboard_icon_size)),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color(primaryColor())),
            )
            // The text goes through htmlText, so callers may pass markup from the content service
            // rather than plain text.
            Text(
                text = htmlText(text),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing)),
                lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The bottom divider gets vertical padding, which also adds space below the panel.
        if (showBottomDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.content_spacing_medium))
            )
        }
    }
}

/**
 * Shows an optional label, a centred message and a spinner. Passing null for labelRes drops both
 * the label and the spinner and leaves only the message. The default is R.string.loading, so a
 * caller that passes only messageRes gets all three.
 */
@Composable
fun LoadingText(@StringRes messageRes: Int, @StringRes labelRes: Int? = R.string.loading) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top gap uses the same dimension as the error title's top padding, so the loading
        // and error states start at the same height.
        Spacer(
            Modifier
                .height(
                    dimensionResource(
                        R.dimen.wallet_dashboard_error_padding_top
                    )
                )
        )
        if (labelRes != null) {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.header2_text)
                )
            )
        }
        Text(
            text = stringResource(messageRes),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.large_dimen))
                .padding(bottom = dimensionResource(R.dimen.extra_large_dimen)),
            textAlign = TextAlign.Center,
            lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The spinner is tied to labelRes rather than to a separate flag, so it can't appear
        // without the label.
        if (labelRes != null) {
            CircularProgressIndicator(
                color = Color.Black
            )
        }
    }
}

/**
 * Chooses one of four body states from the list alone. A non-empty list whose first item is
 * non-null and not EMPTY gives the transaction list. An empty list gives loading text. A first
 * item of type EMPTY gives the welcome content, and a null first item gives the error text. For
 * example, [HEADING, six groups, FOOTER] takes the list branch, and [null] takes the error branch.
 */
@Composable
private fun WalletDashboardBodyView(
    status: WalletStatus.Status?,
    list: SnapshotStateList<TransactionGroupsRecyclerItem?>,
    util: StarThemeUtil?,
    content: DigitalWalletContent,
    homePropertyName: String,
    modifier: Modifier,
    onClickListener: HashMap<String, Callable<Unit>>,
) {
    // The check reads only list[0], so any list whose first element is real data counts as
    // populated, whatever comes after it.
    if (list.isNotEmpty() && list[0] != null && list[0]?.type != TableListItemType.EMPTY) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the heading take all the spare width, which pushes the search-all
            // control to the end of the row.
            Text(
                text = stringResource(R.string.digital_wallet_main_recent_transactions),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.content_spacing))
                    .weight(1f),
                style = MaterialTheme.typography.labelMedium,
            )
            // A tap looks up the SEARCH_ALL handler, and a missing key falls back to an empty
            // lambda, so the tap is ignored.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.content_spacing))
                    .clickable { onClickListener.getOrDefault(DigipayHomeEvent.SEARCH_ALL.value) { }.call(Unit) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.digital_wallet_main_search_all),
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.content_spacing_small)),
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    )
                )
                Icon(
                    painter = painterResource(
                        R.drawable.ic_icon_arrow
                    ),
                    contentDescription = null,
                )
            }
        }
        // The weighted modifier comes from the parent Column's scope, so the list fills the height
        // left under the heading row. The same SEARCH_ALL handler is passed in, and the colour is
        // null when util is null.
        WalletTransactionsListView(
            list,
            modifier,
            true,
            util?.primaryColor(),
            onClickListener.getOrDefault(DigipayHomeEvent.SEARCH_ALL.value) { },
        )
    } else {
        // The non-list states share one scrollable white column, so long welcome text can still
        // scroll on small screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty list is the initial state before any result arrives. Passing a null label
            // gives the message without the label or the spinner.
            if (list.isEmpty()) {
                LoadingText(R.string.digital_wallet_main_loading_desc, null)
            } else if (list[0]?.type == TableListItemType.EMPTY) {
                Column(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.content_spacing)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each content lookup uses a content API code, with string resources as the
                    // fallback title and description, so the welcome screen still has text when
                    // the content has no entry for that key.
                    var text = content.getItemOrDefault(
                        key = ContentApiCodes.DASHBOARD_WELCOME.code,
                        default = stringResource(R.string.digital_wallet_main_welcome_text),
                        defaultTitle = stringResource(R.string.digital_wallet_main_welcome_heading)
                    )
                    Text(
                        text = text.title,
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.content_spacing_extra_large))
                            .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
                        )
                    )
                    Text(
                        text = text.description,
                        textAlign = TextAlign.Center,
                        lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The three panels differ only in icon, content key and fallback text, and
                    // only the third draws a closing divider.
                    InfoPanel(
                        iconRes = R.drawable.ic_wallet_top_up,
                        text = content.getItemOrDefault(
                            key = ContentApiCodes.DASHBOARD_WELCOME_INFO_TOP_UP.code,
                            default = stringResource(R.string.digital_wallet_info_top_up),
                        ).noParagraphs()
                    )
                    InfoPanel(
                        iconRes = R.drawable.ic_wallet_game,
                        text = content.getItemOrDefault(
                            key = ContentApiCodes.DASHBOARD_WELCOME_INFO_TRANSFER.code,
                            default = stringResource(R.string.digital_wallet_info_transfer, homePropertyName),
                        ).noParagraphs()
                    )
                    InfoPanel(
                        iconRes = R.drawable.ic_wallet_withdraw,
                        text = content.getItemOrDefault(
                            key = ContentApiCodes.DASHBOARD_WELCOME_INFO_WITHDRAW.code,
                            default = stringResource(R.string.digital_wallet_info_withdraw)
                        ).noParagraphs(),
                        showBottomDivider = true,
                    )
                }
                Spacer(Modifier.weight(1f))
                // The legal footer appears only in the welcome state, below the panels.
                FooterViewComposable()
            } else if (list[0] == null) {
                // A null first item marks a failed load
                Text(
                    text = stringResource(R.string.try_again_error_message_title),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.wallet_dashboard_error_padding_top),
                            bottom = dimensionResource(R.dimen.content_spacing)
                        ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(R.dimen.header2_text)
                    )
                )
                Text(
                    text = stringResource(R.string.try_again_error_message_description),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.large_dimen))
                        .padding(bottom = dimensionResource(R.dimen.extra_large_dimen)),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Builds a list of one heading, six transaction groups and a footer, so this preview renders the
 * transaction-list branch with no banner, because status is null.
 */
@Preview
@Composable
@VisibleForTesting
fun WalletDashboardFragmentEmptyPreview() {
    StarAppTheme {
        WalletDashboardFragmentView(
            status = null,
            propertyName = "The Star Sydney",
            list = remember {
                val list = mutableStateListOf<TransactionGroupsRecyclerItem?>()
                list.add(TransactionGroupsRecyclerItem(dateDisplay = "1 Jan 2000", type = TableListItemType.HEADING))
                list.addAll(List(6) { TransactionGroupsRecyclerItem(transactions = transactionPreview) })
                list.add(TransactionGroupsRecyclerItem(type = TableListItemType.FOOTER))
                return@remember list
            },
        )
    }
}


/**
 * Every parameter has a default, so calling it with no arguments gives an empty list, a null
 * status and the loading body. homePropertyName can default to a string resource because default
 * expressions of a composable may call composables.
 */
@Composable
fun WalletDashboardFragmentView(
    status: WalletStatus? = null,
    propertyName: String? = null,
    list: SnapshotStateList<TransactionGroupsRecyclerItem?> = mutableStateListOf(),
    util: StarThemeUtil? = null,
    content: DigitalWalletContent = DigitalWalletContent(),
    homePropertyName: String = stringResource(R.string.sydney_property),
    onClickListener: HashMap<String, Callable<Unit>> = hashMapOf(),
) {
    // walletStatus is null whenever status is null; a non-null status maps to its Status value
    // through toStatus.
    val walletStatus = status?.toStatus()
    // A pull-to-refresh gesture runs the handler stored under REFRESH_ON_DEMAND, or nothing if
    // that key is missing.
    PullToRefresh(
        onRefresh = onClickListener.getOrDefault(
            EventAnalytics.REFRESH_ON_DEMAND.value
        ) { }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // This inner column takes all the height the banner doesn't use, which keeps the
            // banner at the bottom of the screen.
            Column(
                modifier = Modifier.weight(1f),
            ) {

                WalletDashboardView(
                    walletStatus,
                    propertyName,
                    util,
                    onClickListener
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_tiny)))

                // Modifier.weight(1f) is created here because weight is only available inside a
                // ColumnScope, and the body then passes it on to the list.
                WalletDashboardBodyView(
                    walletStatus,
                    list,
                    util,
                    content,
                    homePropertyName,
                    Modifier.weight(1f),
                    onClickListener,
                )

            }
            // The when works on a nullable enum. The else branch covers null and every status
            // other than the three listed, and those cases show no banner.
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            when (walletStatus) {
                // walletStatus can only match here if status was non-null, because walletStatus is
                // derived from status?.toStatus(). Its expiryDisplay fills the cooling-off banner
                // text.
                WalletStatus.Status.PENDING_CLOSURE -> {
                    BottomBannerView(
                        text = stringResource(
                            R.string.digital_wallet_main_cooling_off_banner,
                            status!!.expiryDisplay
                        ),
                    )
                }

                // The suspended banner is the only one whose text takes no expiry value.
                WalletStatus.Status.SUSPENDED -> {
                    BottomBannerView(
                        text = stringResource(R.string.digital_wallet_main_suspended_banner),
                    )
                }

                // Like the cooling-off case, this banner formats status.expiryDisplay into its
                // text.
                WalletStatus.Status.TAKE_A_BREAK -> {
                    BottomBannerView(
                        text = stringResource(
                            R.string.digital_wallet_main_take_a_break_banner,
                            status!!.expiryDisplay,
                        ),
                    )
                }

                else -> { }
            }
        }
    }
}

/**
 * A list holding a single null hits the error branch of the body.
 */
@Preview
@Composable
private fun WalletDashboardFragmentViewErrorPreview() {
    StarAppTheme {
        WalletDashboardFragmentView(
            list = remember {
                val list = mutableStateListOf<TransactionGroupsRecyclerItem?>()
                list.add(null)
                return@remember list
            },
        )
    }
}

/**
 * The defaults give an empty list, which renders the loading message.
 */
@Preview
@Composable
private fun WalletDashboardFragmentViewLoadingPreview() {
    StarAppTheme {
        WalletDashboardFragmentView()
    }
}

/**
 * Two headings, each followed by the same six groups, and a closing footer give a longer scrolling
 * list. The status is ACTIVE, which is not one of the banner statuses, so no banner shows.
 */
@Preview
@Composable
private fun WalletTransactionsListViewPreview() {
    // This list is rebuilt on every composition, but only the remember initializer reads it, so
    // the preview list is filled once.
    val list = List(6) { TransactionGroupsRecyclerItem(transactions = transactionPreview) }
    StarAppTheme {
        WalletDashboardFragmentView(
            status = WalletStatus(WalletStatus.Status.ACTIVE.value),
            propertyName = "$999.00",
            list = remember {
                val previewList = mutableStateListOf<TransactionGroupsRecyclerItem?>()
                previewList.add(TransactionGroupsRecyclerItem(dateDisplay = "1 Jan 2000", type = TableListItemType.HEADING))
                previewList.addAll(list)
                previewList.add(TransactionGroupsRecyclerItem(dateDisplay = "2 Jan 2000", type = TableListItemType.HEADING))
                previewList.addAll(list)
                previewList.add(TransactionGroupsRecyclerItem(type = TableListItemType.FOOTER))
                return@remember previewList
            },
        )
    }
}

/**
 * Has one heading with six groups, then a second heading with one group, so the list ends soon
 * after the second heading.
 */
@Preview
@Composable
private fun WalletTransactionsListViewShortPreview() {
    StarAppTheme {
        WalletDashboardFragmentView(
            status = WalletStatus(WalletStatus.Status.ACTIVE.value),
            propertyName = "$999.00",
            list = remember {
                val list = mutableStateListOf<TransactionGroupsRecyclerItem?>()
                list.add(TransactionGroupsRecyclerItem(dateDisplay = "1 Jan 2000", type = TableListItemType.HEADING))
                list.addAll(List(6) { TransactionGroupsRecyclerItem(transactions = transactionPreview) })
                list.add(TransactionGroupsRecyclerItem(dateDisplay = "1 Jan 2000", type = TableListItemType.HEADING))
                list.add(TransactionGroupsRecyclerItem(transactions = transactionPreview))
                list.add(TransactionGroupsRecyclerItem(type = TableListItemType.FOOTER))
                return@remember list
            },
        )
    }
}
