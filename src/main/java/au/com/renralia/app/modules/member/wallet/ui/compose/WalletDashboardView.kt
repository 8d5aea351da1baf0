/*
 * Draws a wallet dashboard header: an arc gradient backdrop, settings and close icon buttons, a
 * logo and title, a balance pill and a two-layer button panel. WalletDashboardView is the public
 * entry point. It passes amount to AmountView, and it passes status, the theme's primary colour
 * and the callback map to DashboardButtons. That function in turn builds WalletButtonIcon tiles
 * and WalletButton labels. Status alone decides which buttons show, their icons, tints, labels and
 * whether they react to clicks. Click handlers are looked up in the callback map by
 * DigipayHomeEvent value, and any missing key falls back to a no-op Callable.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.ui.DigipayHomeEvent
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.formatCurrencyAsAnnotated
import au.com.renralia.app.starframework.ui.StarIconButton
import au.com.renralia.app.starframework.ui.arc.view.ArcGradientView
import au.com.renralia.app.starframework.utils.Callable
import java.util.HashMap

/**
 * Picks one of three contents from amount: null shows a white spinner, a blank string shows an
 * error message, and anything else shows the formatted currency. The caller's modifier is appended
 * after the pill's own minimum width, fixed height and rounded background.
 */
@Composable
private fun AmountView(amount: String?, modifier: Modifier = Modifier) {
    StarAppTheme {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .defaultMinSize(
                    minWidth = dimensionResource(R.dimen.wallet_amount_width)
                )
                .height(dimensionResource(R.dimen.wallet_amount_height))
                .background(
                    colorResource(R.color.wallet_amount_background_color),
                    RoundedCornerShape(dimensionResource(R.dimen.wallet_rectangle_radius))
                )
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            // The null branch must come first so that amount is smart-cast to non-null in the
            // later branches. isBlank matches both "" and whitespace-only text such as "  ".
            when {
                (amount == null) -> {
                    CircularProgressIndicator(
                        modifier = Modifier.testTag(stringResource(id = R.string.loading)),
                        color = Color.White
                    )
                }

                (amount.isBlank()) -> {
                    Text(
                        text = stringResource(id = R.string.digital_wallet_main_amount_error),
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.content_spacing)
                            ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = Color.White,
                            fontSize = TextUnit
                                .fromDimensionResource(R.dimen.medium_textSize)
                        )
                    )
                }

                else -> {
                    // The size argument is the wallet_amount_large dimension's dp number truncated
                    // to Int, so 32.5dp would be passed as 32.
                    Text(
                        text = amount.formatCurrencyAsAnnotated(
                            size = dimensionResource(R.dimen.wallet_amount_large).value.toInt()
                        ),
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.content_spacing)
                            ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = Color.White
                        )
                    )
                }
            }
        }
    }
}

/**
 * Covers all three AmountView branches. The two formatted amounts differ in length to show how
 * wrapContentWidth grows the pill past its minimum width.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x606060)
private fun AmountViewPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement
            .spacedBy(dimensionResource(R.dimen.two_dp))
    ) {
        AmountView(amount = null)
        AmountView(amount = "")
        AmountView(amount = "$1.00")
        AmountView(amount = "$12,345,678.90")
    }
}

/**
 * Renders the button panel for a null status and for each of the six listed statuses, one row
 * each.
 */
@Composable
@Preview
private fun ButtonPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ButtonPreviewRow(null)
        ButtonPreviewRow(WalletStatus.Status.ACTIVE)
        ButtonPreviewRow(WalletStatus.Status.PENDING_CLOSURE)
        ButtonPreviewRow(WalletStatus.Status.TAKE_A_BREAK)
        ButtonPreviewRow(WalletStatus.Status.DAILY_LIMIT)
        ButtonPreviewRow(WalletStatus.Status.SUSPENDED)
        ButtonPreviewRow(WalletStatus.Status.DISABLED)
    }
}

@Composable
private fun ButtonPreviewRow(status: WalletStatus.Status?) {
    // A null status prints the text "null", because toString on a null value yields that string.
    Text(text = status?.value.toString(), color = Color.White)
    DashboardButtons(status = status)
}

/**
 * Stacks two rows of equal height in a Box. The icon row is drawn first and the label row is drawn
 * over it, so each label sits on top of its icon tile. Callbacks default to an empty map. An
 * explicitly passed null map throws when a click reaches one of the `!!` lookups.
 */
@SuppressLint("ResourceType")
@Composable
private fun DashboardButtons(
    status: WalletStatus.Status?,
    tintColor: Int? = null,
    callbacks: HashMap<String, Callable<Unit>>? = HashMap()
) = Box(
    modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen.wallet_button_margin)
        )
        .shadow(elevation = dimensionResource(R.dimen.wallet_item_elevation)),
    contentAlignment = Alignment.TopStart
) {
    // The 1dp spacing lets the separator_color background show between the white tiles as a
    // divider line. Clipping keeps the tiles inside the rounded corners.
    Row(
        modifier = Modifier
            .background(
                colorResource(R.color.separator_color),
                RoundedCornerShape(dimensionResource(R.dimen.wallet_item_corner_radius))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.wallet_item_corner_radius)))
            .height(dimensionResource(R.dimen.wallet_button_height)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.one_dp)),
    ) {
        // The first tile shows the top-up icon only for ACTIVE. Every other status, including
        // null, shows the withdraw icon.
        WalletButtonIcon(
            iconRes = when (status) {
                WalletStatus.Status.ACTIVE -> R.drawable.ic_wallet_top_up
                else -> R.drawable.ic_wallet_withdraw
            },
            tintColor = when (status) {
                // These four statuses keep the first tile in theme colour, and a null tintColor
                // there later falls back to star_color. Other statuses, and null, use
                // wallet_disabled_text, read as the colour's string form and parsed into an ARGB
                // Int; this is why ResourceType lint is suppressed.
                WalletStatus.Status.ACTIVE,
                WalletStatus.Status.TAKE_A_BREAK,
                WalletStatus.Status.DAILY_LIMIT,
                WalletStatus.Status.PENDING_CLOSURE -> tintColor

                else -> android.graphics.Color.parseColor(stringResource(R.color.wallet_disabled_text))
            },
            modifier = Modifier.weight(1f)
        )
        // The game tile is themed only for ACTIVE and DAILY_LIMIT, the same statuses that set
        // isEnable below. This keeps icon colour and clickability in step.
        WalletButtonIcon(
            iconRes = R.drawable.ic_wallet_game,
            tintColor = when (status) {
                WalletStatus.Status.ACTIVE,
                WalletStatus.Status.DAILY_LIMIT -> tintColor

                else -> android.graphics.Color.parseColor(stringResource(R.color.wallet_disabled_text))
            },
            modifier = Modifier.weight(1f)
        )
    }
    // This row has no background of its own, so the icon tiles stay visible under the labels.
    Row(
        modifier = Modifier
            .height(dimensionResource(R.dimen.wallet_button_height)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.one_dp))
    ) {
        when (status) {
            WalletStatus.Status.ACTIVE,
            WalletStatus.Status.DAILY_LIMIT,
            WalletStatus.Status.TAKE_A_BREAK,
            WalletStatus.Status.PENDING_CLOSURE -> {
                // TAKE_A_BREAK and PENDING_CLOSURE lock the second button, while ACTIVE and
                // DAILY_LIMIT leave it usable.
                val isEnable = (status == WalletStatus.Status.ACTIVE ||
                        status == WalletStatus.Status.DAILY_LIMIT)

                // In all four statuses the first button is enabled (state 1). Its label reads
                // top-up only for ACTIVE and withdrawal-only otherwise, but it raises the TOP_UP
                // event in every case.
                WalletButton(
                    labelRes = if (status == WalletStatus.Status.ACTIVE)
                        R.string.digital_wallet_main_top_up else
                        R.string.digital_wallet_main_withdrawal_only,
                    state = 1,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {
                        // A map without this key runs an empty Callable, so the click does
                        // nothing.
                        callbacks!!.getOrDefault(DigipayHomeEvent.TOP_UP.value, Callable { }).call(Unit)
                    }
                )
                // For example, TAKE_A_BREAK shows the break label with a lock and no click
                // handling, while DAILY_LIMIT shows play-game and stays clickable.
                WalletButton(
                    labelRes = when (status) {
                        WalletStatus.Status.TAKE_A_BREAK -> R.string.digital_wallet_options_break
                        WalletStatus.Status.PENDING_CLOSURE -> R.string.digital_wallet_main_cooling_off
                        else -> R.string.digital_wallet_main_play_game
                    },
                    state = if (isEnable) 1 else 0,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {
                        // The listener checks isEnable as well, although WalletButton attaches it
                        // only when state is 1.
                        if (isEnable) {
                            callbacks!!.getOrDefault(DigipayHomeEvent.PLAY_GAME.value, Callable { }).call(Unit)
                        }
                    }
                )
            }

            // DISABLED and SUSPENDED each draw a single locked button that spans the full width.
            // State 0 adds the lock image and the black label pill and attaches no click handling.
            WalletStatus.Status.DISABLED ->
                WalletButton(
                    labelRes = R.string.digital_wallet_main_deactivated,
                    state = 0,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {}
                )

            WalletStatus.Status.SUSPENDED ->
                WalletButton(
                    labelRes = R.string.digital_wallet_main_suspended,
                    state = 0,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {}
                )

            else -> {
                // Covers null, NONE and any other status. Both buttons use the null state, which
                // gives grey labels, no lock and no click handling.
                WalletButton(
                    labelRes = R.string.digital_wallet_main_top_up,
                    state = null,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {}
                )
                WalletButton(
                    labelRes = R.string.digital_wallet_main_play_game,
                    state = null,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {}
                )
            }
        }
    }
}

/**
 * The state value controls three things: only 1 attaches the click modifier, only 0 draws the lock
 * and black pill, and each of 0, 1 and null picks its own text colour. The test tag is the
 * resolved label text.
 */
@Composable
private fun WalletButton(
    @StringRes labelRes: Int,
    state: Int? = null,         // 0 - Disable, 1 - Enable, null - Default
    modifier: Modifier,
    onClickListener: Callable<Unit>
) {
    StarAppTheme {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .then(modifier)
                .testTag(stringResource(labelRes))
                .addIf(state == 1, { WalletDashboardViewWalletButtonClosure1x1(onClickListener).invoke(this) }),
            contentAlignment = Alignment.TopCenter
        ) {
            // The lock and the label box share the TopCenter alignment. The label's top padding
            // places it below the lock instead of on top of it.
            if (state == 0) {
                Image(
                    painter = painterResource(id = R.drawable.ic_wallet_black_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.wallet_dashboard_icon_margin))
                        .size(dimensionResource(R.dimen.wallet_dashboard_icon_size)),
                    contentScale = ContentScale.Inside
                )
            }
            // The pill is black only for a locked button. Enabled and default labels keep a
            // transparent background over the white tile.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = dimensionResource(R.dimen.wallet_dashboard_label_margin))
                    .background(
                        color = when (state) {
                            0 -> Color.Black
                            else -> Color.Transparent
                        }, shape = RoundedCornerShape(dimensionResource(R.dimen.digital_wallet_radius))
                    )
                    .height(dimensionResource(R.dimen.wallet_disable_bg_height)), contentAlignment = Alignment.Center) {
                // The label is uppercased and auto-sized to fit narrow half-width buttons. Text
                // colour gives white on black when locked, black when enabled, and
                // wallet_disabled_text when default.
                AutoSizeText(
                    text = stringResource(id = labelRes).uppercase(),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.content_spacing_xtiny))
                        .padding(horizontal = dimensionResource(R.dimen.content_spacing_small)),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = when (state) {
                            0 -> Color.White
                            1 -> Color.Black
                            else -> colorResource(id = R.color.wallet_disabled_text)
                        },
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                        letterSpacing = 0.05.em
                    )
                )
            }
        }
    }
}

/**
 * Draws a white full-height tile with the icon near its top, tinted by tintColor or by star_color
 * when none is given.
 */
@SuppressLint("ResourceType")
@Composable
private fun WalletButtonIcon(
    @DrawableRes iconRes: Int,
    tintColor: Int?,
    modifier: Modifier
) {
    // The fallback parses the star_color resource's string form into an ARGB Int, the same way
    // DashboardButtons parses its disabled colour.
    val mTint = tintColor ?: android.graphics.Color.parseColor(stringResource(R.color.star_color))
    StarAppTheme {
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxHeight()
                .then(modifier),
            contentAlignment = Alignment.TopCenter
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.wallet_dashboard_icon_margin))
                    .size(dimensionResource(R.dimen.wallet_dashboard_icon_size)),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color(mTint))
            )
        }
    }
}

/**
 * With every argument left at its default, this shows the arc with no theme util, a loading
 * spinner and the default button pair. Status also gates the settings button.
 */
@Composable
fun WalletDashboardView(
    status: WalletStatus.Status? = null,
    amount: String? = null,
    util: StarThemeUtil? = null,
    callbacks: HashMap<String, Callable<Unit>>? = HashMap()
) = StarAppTheme {
    // Children stack in draw order: the gradient backdrop first, then the two corner icon buttons,
    // then the centred column on top.
    Box(modifier = Modifier.fillMaxWidth()) {
        ArcGradientView(starThemeUtil = util)
        StarIconButton(
            icon = R.drawable.ic_wallet_menu,
            description = R.string.button_options,
            onClick = Callable {
                // Settings is raised only once the status is known and is not NONE. Before that, a
                // tap on the menu icon does nothing.
                if ((status != null) && (status != WalletStatus.Status.NONE)) {
                    callbacks!!.getOrDefault(DigipayHomeEvent.SETTINGS.value, Callable { }).call(Unit)
                }
            },
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.content_spacing),
                    top = dimensionResource(R.dimen.content_spacing_xl)
                )
        )
        // The close handler is looked up when the view is composed rather than when it is clicked.
        // A null callbacks map therefore throws here as soon as the view is drawn.
        StarIconButton(
            icon = R.drawable.ic_close,
            description = R.string.button_close,
            onClick = callbacks!!.getOrDefault(DigipayHomeEvent.CLOSE.value, Callable { }),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.content_spacing_xl),
                    end = dimensionResource(R.dimen.content_spacing)
                )
                .align(Alignment.TopEnd)
        )
        Column(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.content_spacing_xl))
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_mobile_star_digipay),
                contentDescription = stringResource(id = R.string.accessibility_star_wallet_icon),
            )
            Text(
                text = stringResource(R.string.digital_wallet_star_digi_pay_title).uppercase(),
                style = MaterialTheme.typography.titleMedium.copy(
                    letterSpacing = 0.05.em,
                    color = Color.White
                ),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.list_item_padding_small),
                        bottom = dimensionResource(R.dimen.medium_default_dimen)
                    )
            )
            // A null amount shows the spinner and a blank amount shows the error text.
            AmountView(amount = amount)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.wallet_dashboard_label_margin)))
            // A null util gives a null tint, so enabled icons fall back to star_color inside
            // WalletButtonIcon.
            DashboardButtons(
                status = status,
                tintColor = util?.primaryColor(),
                callbacks = callbacks
            )
        }
    }
}

/**
 * Previews the all-defaults state, with a spinner amount and the default button pair.
 */
@Composable
@Preview(heightDp = 330, showBackground = true)
private fun WalletDashboardViewPreview() {
    WalletDashboardView()
}
