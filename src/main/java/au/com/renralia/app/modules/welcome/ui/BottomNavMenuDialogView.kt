/*
 * Builds the bottom-sheet navigation menu as a white column of headed rows of icon buttons, with a
 * round close button at the bottom. Each button logs a navigation analytics event with its item
 * name and then runs the caller's callable at a fixed array index: 0 close, 1 card, 2 DigiPay, 3
 * safer gambling tools, and 4 to 6 the restaurant, hotel and spa bookings. The menu takes no state
 * of its own, so the flags and callables fully decide what is shown and what runs. Three previews
 * render guest and member variants with analytics off.
 */
package au.com.renralia.app.modules.welcome.ui

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics

/**
 * This is a standalone composable view should be shown in a bottom sheet
 *
 * @param isGuest Should the [Members Card], [Star DigiPay] and [Responsible Gambling] buttons be hidden
 * @param showDigiPay Should the [Star DigiPay] button be exposed
 * @param digiPaySetup Should the [Star DigiPay] button show the setup label
 * @param showResponsibleGambling Should the [Responsible Gambling] button be exposed
 * @param analytics Analytics interface
 * @param callables Click listeners for each action. if unused, provide empty listener [Callable]
 */
@Composable
fun BottomNavMenuDialogView(
    isGuest: Boolean,
    showDigiPay: Boolean,
    digiPaySetup: Boolean,
    showResponsibleGambling: Boolean,
    analytics: StarAnalytics?,
    callables: Array<Callable<Unit>> = Array(7) { Callable {} }
) {
    // The callables array must hold at least seven entries, because index 6 is read even for
    // guests. A shorter array throws an index-out-of-bounds exception during composition. The
    // default supplies seven no-op callables.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_xl)))
        // Guests skip the whole personal section, including its trailing spacer. So digiPaySetup
        // only matters when the user is not a guest and showDigiPay is true.
        if (!isGuest) {
            MenuHeading(R.string.bottom_nav_access_my)
            Row(
                Modifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                MenuButton(R.drawable.ic_star_member_card, R.string.bottom_nav_access_my_digital_card, analytics, callables[1])
                // The setup flag only swaps the label resource and keeps the same icon and
                // callable. The logged item name therefore differs between the setup and normal
                // states.
                if (showDigiPay) MenuButton(R.drawable.ic_star_digi_pay, if (digiPaySetup) R.string.bottom_nav_access_my_star_digipay_setup else R.string.bottom_nav_access_my_star_digipay, analytics, callables[2])
                if (showResponsibleGambling) MenuButton(R.drawable.ic_menu_responsible_gambling, R.string.bottom_nav_menu_safer_gambling_tools, analytics, callables[3])
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_extra_large)))
        }
        MenuHeading(R.string.bottom_nav_menu_make_booking)
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
        ) {
            MenuButton(R.drawable.ic_star_dining, R.string.bottom_nav_menu_make_booking_restaurant, analytics, callables[4])
            MenuButton(R.drawable.ic_star_hotel, R.string.bottom_nav_menu_make_booking_hotel, analytics, callables[5])
            MenuButton(R.drawable.ic_star_spa, R.string.bottom_nav_menu_make_booking_spa, analytics, callables[6])
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_extra_large)))
        MenuButtonClose(analytics, callables[0])
        Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing_extra_large)))
    }
}

/**
 * Draws one tappable icon-over-label tile and reports taps under the label's resolved text.
 */
@Composable
private fun MenuButton(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    analytics: StarAnalytics?,
    onClickListener: Callable<Unit>,
) {
    // The label is the localized string, so the analytics item name follows the device language.
    val label = stringResource(id = labelRes) // visible text and analytics item name
    val accessibilityLabel = stringResource(R.string.accessibility_button, label) // accessibility content description
    StarAppTheme {
        // Modifier order matters here. Clipping before clickable keeps the ripple inside the
        // rounded corners. Padding after clickable puts the padded area inside the touch target.
        Column(
            Modifier
                .width(dimensionResource(R.dimen.bottom_nav_icon_width))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.content_spacing_medium_small)))
                .clickable {
                    // The event is logged before the callback runs, so it is still recorded if the
                    // callback dismisses the sheet or throws.
                    logOmniMenuEvent(label, analytics)
                    onClickListener.call(Unit)
                }
                .padding(
                    vertical = dimensionResource(R.dimen.content_spacing),
                    horizontal = 0.dp
                )
                .id(accessibilityLabel)
                .semantics { contentDescription = accessibilityLabel },
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // The icon has no description of its own because the enclosing Column already carries
            // the accessibility label.
            Icon(
                painterResource(id = iconRes),
                contentDescription = null
            )
            Text(
                label,
                Modifier.padding(top = dimensionResource(R.dimen.bottom_nav_menu_icon_padding)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.content_spacing_medium)
                )
            )
        }
    }
}
/**
 * Draws the circular close button filled with the theme's primary colour and a white close icon.
 */
@SuppressLint("ResourceType")
@Composable
private fun MenuButtonClose(analytics: StarAnalytics?, callable: Callable<Unit>) {
    Box(
        Modifier
            .size(dimensionResource(R.dimen.bottom_nav_menu_close))
            .clip(CircleShape)
            .background(
                Color(primaryColor()),
                CircleShape
            )
            .clip(CircleShape)
            .clickable {
                // A fixed, non-localized "close" is logged here, unlike the menu tiles, so this
                // item name stays the same in every language.
                logOmniMenuEvent("close", analytics)
                callable.call(Unit)
            }
            .id("close"),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the tiles, the icon carries its own content description from the close-button
        // string.
        Icon(painterResource(id = R.drawable.ic_close), stringResource(id = R.string.button_close), tint = Color.White)
    }
}
/**
 * Renders a section title in the theme's title style with a dimension-based font size.
 */
@Composable
private fun MenuHeading(@StringRes labelRes: Int){
    StarAppTheme {
        Text(
            stringResource(labelRes),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
            )
        )
    }
}
/**
 * Does nothing when analytics is null, which is what the previews rely on. The item name is
 * lowercased and newlines become spaces, so a label such as "Book a\nTable" is logged as "book a
 * table".
 */
private fun logOmniMenuEvent(name: String, starAnalytics: StarAnalytics?) {
    starAnalytics?.logEvent(
        EventAnalytics.NAVIGATION, hashMapOf(
            ParamAnalytics.TYPE to AnalyticsItemType.OMNI_ITEM.value,
            ParamAnalytics.ITEM to name.lowercase().replace("\n", " ")
        )
    )
}

/**
 * Guest variant: only the booking row and the close button appear, even though the DigiPay and
 * safer gambling flags are true.
 */
@Preview
@Composable
private fun GuestMenuPreview() {
    BottomNavMenuDialogView(
        isGuest = true,
        showDigiPay = true,
        digiPaySetup = false,
        showResponsibleGambling = true,
        analytics = null
    )
}

/**
 * Member variant with DigiPay hidden: the personal row shows only the card and safer gambling
 * buttons.
 */
@Preview
@Composable
private fun MemberMenuLoadingConfigPreview() {
    BottomNavMenuDialogView(
        isGuest = false,
        showDigiPay = false,
        digiPaySetup = false,
        showResponsibleGambling = true,
        analytics = null
    )
}

/**
 * Member variant with every personal button shown, and DigiPay using its normal label rather than
 * the setup one.
 */
@Preview
@Composable
private fun MemberMenuPreview() {
    BottomNavMenuDialogView(
        isGuest = false,
        showDigiPay = true,
        digiPaySetup = false,
        showResponsibleGambling = true,
        analytics = null
    )
}
