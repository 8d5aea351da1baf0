/*
 * Builds the member hotel booking screen in Jetpack Compose and routes its actions to analytics
 * and navigation. MemberHotelViewSetup gets a Hilt view model and, on first composition, binds the
 * activity and logs the screen title. It then either opens an SSO web screen named by the deep
 * link or asks the view model to load section content. It renders MemberHotelView with the view
 * model's viewContent, sending button ids to handleButton and pull-to-refresh to an analytics
 * event plus a reload. MemberHotelView stacks a scrolling body above a fixed two-button bar, and
 * each button passes its own string resource id, which handleButton uses as both the action key
 * and the analytics type.
 */
package au.com.renralia.app.modules.member.book.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.ImagePagerView
import au.com.renralia.app.modules.member.MemberDashboardActivity
import au.com.renralia.app.modules.member.account.faqs.FaqsActivity
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebActivity
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewData
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState
import au.com.renralia.app.modules.member.book.viewmodel.MemberHotelViewModel
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterViewComposable
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues

import java.util.Locale

import kotlin.collections.hashMapOf
import kotlin.collections.listOf

/**
 * Entry composable for the screen: it connects the view model, the deep link and the activity to
 * the layout in MemberHotelView, which receives only plain data and callbacks.
 */
@Composable
fun MemberHotelViewSetup(
    activity: BookingActivity,
    deepLinkValues: DeepLinkValues,
    showMyBookings: Boolean,
    isRootScreen: Boolean
) {
    // hiltViewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions
    // reuse the same view model rather than creating a new one.
    val memberHotelViewModel: MemberHotelViewModel = hiltViewModel()

    // Keying the effect on Unit makes it run once when this composable enters composition, not on
    // every recomposition; it runs again only if the composable leaves composition and comes back.
    LaunchedEffect(Unit) {
        // Called first inside the effect, so the activity is bound before the title is logged and
        // before any content load starts.
        memberHotelViewModel.setWeakReference(activity)
        memberHotelViewModel.starAnalytics.logTitle(memberHotelViewModel.loggingTitle, this)
        (when (deepLinkValues.name) {
            AnalyticsItemType.MY_BOOKINGS.value -> {
                gotoMyBookings(activity)
            }
            AnalyticsItemType.RESERVE.value -> {
                gotoCheckDates(activity)
            }
            else -> {
                memberHotelViewModel.getSectionList()
            }
        })
    }

    // The two lambdas become Callable instances: button clicks pass a string resource id through
    // to handleButton, and the refresh callback ignores its argument.
    MemberHotelView(
        activity,
        showMyBookings,
        isRootScreen,
        memberHotelViewModel.viewContent,
        { id -> handleButton(id, activity) },
        {
            // The refresh event is logged before the reload is requested, tagged with the member
            // booking type so it can be told apart from refreshes on other screens.
            memberHotelViewModel.starAnalytics.logEvent(
                EventAnalytics.REFRESH_ON_DEMAND,
                hashMapOf(ParamAnalytics.TYPE to AnalyticsItemType.MEMBER_BOOKING.value)
            )
            memberHotelViewModel.getSectionList()
        })
}

@Composable
@Preview
private fun MemberHotelViewPreview() {
    StarAppTheme {}
}

/**
 * Shared by the reserve deep link and the Check dates button. It builds SsoWebViewData from the
 * new-booking type, a redirect URL derived from the activity's envStar and a title resource, then
 * slides in the PingOne SSO web activity with that data.
 */
private fun gotoCheckDates(activity: BookingActivity) {
    val data = SsoWebViewData(
        SsoWebViewState.SsoWebViewType.NEW_BOOKING, SsoWebViewState.HotelNewBooking.redirectUrl(
            activity.envStar
        ), R.string.hotel_member_check_dates
    )
    activity.startSlideIn(
        PingOneSsoWebActivity::class.java, data
    )
}

/**
 * Same flow as gotoCheckDates, but with the my-bookings type, redirect URL and title. The my
 * bookings deep link and the My bookings button both use it.
 */
private fun gotoMyBookings(activity: BookingActivity) {
    val data = SsoWebViewData(
        SsoWebViewState.SsoWebViewType.MY_BOOKINGS, SsoWebViewState.HotelMyBookings.redirectUrl(
            activity.envStar
        ), R.string.hotel_member_my_bookings
    )
    activity.startSlideIn(
        PingOneSsoWebActivity::class.java, data
    )
}

/**
 * The label is the string resource id of the tapped button's text, and it does two jobs: it picks
 * the branch, and its resolved text becomes the analytics TYPE. For example, tapping Check dates
 * passes R.string.check_dates, which logs BOOK_MEMBER_ACTION with TYPE set to that text and then
 * calls gotoCheckDates. Any other id falls through the when and does nothing.
 */
private fun handleButton(label: Int, activity: BookingActivity) {
    when (label) {
        R.string.my_bookings -> {
            activity.starAnalytics.logEvent(
                EventAnalytics.BOOK_MEMBER_ACTION, hashMapOf(
                    ParamAnalytics.TYPE to Util.getString(
                        label
                    )
                )
            )
            gotoMyBookings(activity)
        }
        // Unlike the other branches, this one does not navigate through the activity. It opens the
        // URI with the application context from Util, after logging and recording the event.
        R.string.member_hotel_bookings_call -> {
            // The phone number string is logged here and is also the URI opened below.
            Logger.i("Make call to ${Util.getString(R.string.hotel_member_phone_bookings)}")
            activity.starAnalytics.logEvent(
                EventAnalytics.BOOK_MEMBER_ACTION, hashMapOf(
                    ParamAnalytics.TYPE to Util.getString(
                        label
                    )
                )
            )
            // The call button opens the phone bookings string as a URI.
            openUri(Util.getContext(), Util.getString(R.string.hotel_member_phone_bookings))
        }
        R.string.check_dates -> {
            activity.starAnalytics.logEvent(
                EventAnalytics.BOOK_MEMBER_ACTION, hashMapOf(
                    ParamAnalytics.TYPE to Util.getString(
                        label
                    )
                )
            )
            gotoCheckDates(
                activity
            )
        }
    }
}

/**
 * Takes content and callbacks as parameters instead of a view model, so it can be composed
 * directly with fixed data. It reads from the activity only to finish it, to start other screens
 * and to get the session tier.
 */
@VisibleForTesting
@Composable
fun MemberHotelView(
    activity: BookingActivity,
    showMyBookings: Boolean,
    isRootScreen: Boolean,
    viewContent: MemberHotelViewContent,
    onButton: Callable<Int>,
    onPullToRefresh: Callable<Unit>
) {
    // The outer column pads only for the navigation bar, so the bottom button row sits above the
    // system navigation. The status bar inset is applied further in, to the toolbar alone.
    PullToRefresh(onPullToRefresh) {
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val scrollState = rememberScrollState()
            // weight(1F) gives the scrolling body all the height the divider and button row leave
            // over. Those two stay pinned at the bottom while this column scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1F),
                verticalArrangement = footerArrangement(),
                horizontalAlignment = Alignment.Start
            ) {
                // In this Box the toolbar is drawn over the image pager. Only the toolbar gets
                // status bar padding, so the image can reach the top edge while the toolbar stays
                // clear of the status bar.
                Box(contentAlignment = Alignment.TopStart) {
                    ImagePagerView(
                        listOf(viewContent.image), R.dimen.main_card_height, true
                    )
                    Box(
                        modifier = Modifier
                            .windowInsetsPadding(WindowInsets.statusBars),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Exactly one slot gets the finish callback. As the root screen it goes in
                        // the navigation slot; otherwise it goes in the action slot and navigation
                        // is null.
                        StarAppToolbar(stringResource(R.string.account_hotel_booking), false,
                            true, navigation = if (isRootScreen) {
                                Callable { activity.finish() }
                            } else {
                                null
                            }, onAction = if (isRootScreen) {
                                null
                            } else {
                                Callable { activity.finish() }
                            })
                    }
                }

                // A null thisYear is taken as a failed load, and the whole benefits row is
                // replaced by a message. A blank but non-null thisYear still takes the else
                // branch; it only hides the this-year panel.
                if (viewContent.thisYear == null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(dimensionResource(id = R.dimen.hotel_benefit_height)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val errorMessage = stringResource(id = R.string.we_are_have_trouble)
                        Text(
                            modifier = Modifier
                                .padding(top = dimensionResource(id = R.dimen.medium_default_dimen))
                                .padding(
                                    horizontal = dimensionResource(
                                        id = R.dimen.medium_default_dimen
                                    )
                                ), text = errorMessage, style = MaterialTheme.typography.bodyMedium.copy(
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else {
                    // The row is painted in the separator colour, and the white panels sit 1.dp
                    // apart, so the gaps show as thin divider lines between panels.
                    Row(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.hotel_benefit_height))
                            .background(colorResource(id = R.color.separator_color))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The session tier is put into each panel's content description, so the
                        // icon's spoken text names the member's tier.
                        val tier = activity.sessionStar.tier
                        // Each panel is shown only when its value is non-null and not blank, and
                        // shown panels share the width equally through weight(1F). For example,
                        // thisYear "3", thisMonth "" and discount null give a single this-year
                        // panel across the full row.
                        val thisYear = viewContent.thisYear?.takeUnless { it.isBlank() }
                        if (thisYear != null) {
                            HotelInfoPanel(
                                R.drawable.ic_accordion_hotel_benefits,
                                R.string.this_year,
                                thisYear,
                                stringResource(R.string.tag_hotel_benefit_this_year, tier),
                                Modifier.weight(1F)
                            )
                        }
                        val thisMonth = viewContent.thisMonth?.takeUnless { it.isBlank() }
                        if (thisMonth != null) {
                            HotelInfoPanel(
                                R.drawable.ic_accordion_hotel_benefits,
                                R.string.this_month,
                                thisMonth,
                                stringResource(R.string.tag_hotel_benefit_this_month, tier),
                                Modifier.weight(1F)
                            )
                        }
                        val discount = viewContent.discount?.takeUnless { it.isBlank() }
                        if (discount != null) {
                            HotelInfoPanel(
                                R.drawable.ic_discount,
                                R.string.discount,
                                discount,
                                stringResource(R.string.tag_hotel_benefit_discount, tier),
                                Modifier.weight(1F)
                            )
                        }
                    }

                    HorizontalDivider(color = colorResource(id = R.color.separator_color))
                }

                // When the content has no title, a default heading resource is shown instead.
                Text(
                    viewContent.title ?: stringResource(R.string.account_hotel_benefits_title),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.medium_default_dimen))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.medium_default_dimen)
                        ),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.header_title
                        )
                    )
                )

                // The content is rendered as HTML. When it is null, a benefits error string is
                // shown in its place, so this block always has text.
                Text(
                    htmlText(
                        viewContent.content
                            ?: stringResource(id = R.string.account_hotel_benefits_error)
                    ),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.medium_default_dimen))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.medium_default_dimen)
                        )
                        .padding(
                            bottom = dimensionResource(
                                id = R.dimen.member_hotel_item_bottom_margin
                            )
                        ),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.member_hotel_description_text_size
                        )
                    )
                )

                // On the root screen the label passed to the dashboard is an empty string;
                // otherwise it is the resolved benefits text.
                val benefitsLabel = if (isRootScreen) "" else stringResource(
                    R.string.benefits
                )
                // The help text is HTML whose links report an id string to the callable. Id "1"
                // opens the member dashboard with benefitsLabel, and every other id opens the FAQs
                // screen with false.
                Text(
                    htmlText(stringResource(id = R.string.need_help), callable = Callable { id ->
                        when (id) {
                            "1" -> {
                                activity.startSlideIn(
                                    MemberDashboardActivity::class.java, benefitsLabel
                                )
                            }
                            else -> {
                                activity.startSlideIn(
                                    FaqsActivity::class.java, false
                                )
                            }
                        }
                    }),
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(
                                id = R.dimen.member_hotel_item_bottom_margin
                            )
                        )
                        .padding(
                            horizontal = dimensionResource(
                                id = R.dimen.medium_default_dimen
                            )
                        ),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.member_hotel_description_text_size
                        )
                    )
                )

                // The legal footer is the last child of the scrolling column, so it only comes
                // into view after the user scrolls to the end of the content.
                FooterViewComposable()
            }

            // The divider and button row are outside the scrolling column, so they stay visible
            // however far the body is scrolled.
            HorizontalDivider(color = colorResource(id = R.color.separator_color))

            Row(
                modifier = Modifier
                    .padding(
                        dimensionResource(id = R.dimen.content_spacing_medium),
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.content_spacing_small)),
                verticalAlignment = Alignment.Top
            ) {
                // The label shown and the id sent on click come from the same showMyBookings test,
                // so handleButton always gets the id that matches the visible text. For example,
                // with showMyBookings false the button reads as the call action and passes
                // member_hotel_bookings_call, which opens the phone URI.
                StarButton(
                    if (showMyBookings) {
                        R.string.my_bookings
                    } else {
                        R.string.member_hotel_bookings_call
                    },
                    modifier = Modifier.weight(1F),
                    type = ButtonType.STAR_SECONDARY_BUTTON,
                    onClickListener = Callable {
                        onButton.call(
                            if (showMyBookings) {
                                R.string.my_bookings
                            } else {
                                R.string.member_hotel_bookings_call
                            }
                        )
                    },
                )
                // Uses StarButton's default type, in contrast to the secondary style on its
                // neighbour. Its click always passes check_dates.
                StarButton(
                    R.string.check_dates, modifier = Modifier.weight(1F)
                ) {
                    onButton.call(R.string.check_dates)
                }
            }
        }
    }
}

/**
 * A single benefit tile. It fills its weighted slot on a white background, which covers the row's
 * separator colour except in the 1.dp gaps. It shows the tinted icon and the value on one line,
 * with the upper-cased caption below. The description is used only as the icon's content
 * description.
 */
@Composable
private fun HotelInfoPanel(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    label: String,
    description: String,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(id = iconRes), contentDescription = description, modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.content_spacing_tiny))
                        .size(dimensionResource(id = R.dimen.content_spacing_large))
                    , tint = Color(primaryColor())
                )
                AutoSizeText(
                    label,
                    Modifier,
                    MaterialTheme.typography.titleMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.header5_text
                        )
                    )
                )
            }
            // Locale.ROOT makes the upper-casing independent of the device locale, so rules such
            // as the Turkish dotted i do not change the caption.
            AutoSizeText(
                stringResource(
                    id = labelRes
                ).uppercase(Locale.ROOT), Modifier, MaterialTheme.typography.labelMedium.copy(
                    colorResource(
                        id = R.color.points_title_color
                    ), fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.header8_text)
                )
            )
        }
    }
}
