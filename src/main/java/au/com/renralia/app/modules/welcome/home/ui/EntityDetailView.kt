/*
 * Builds a Jetpack Compose detail screen for one entity from an EntityDetailModel: a scrolling
 * list with an optional image pager, a title and HTML body that can collapse, optional hotel room
 * cards and a gated location section. A toolbar is drawn over the top of the list and turns from
 * transparent to white once the list leaves its top, and a footer shows at most two action
 * buttons. EntityDetailView owns the shared state (list scroll state, toggleMore, bodyHeight, the
 * remembered WebView) and passes the collapse state down to MoreLessContent, which writes it back
 * after measuring. Most taps log a select event through sendAnalyticsSelectEvent before they open
 * a URL, dial, or start a booking.
 */
package au.com.renralia.app.modules.welcome.home.ui

import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup
import au.com.renralia.app.modules.common.ui.ExpandableText
import au.com.renralia.app.modules.common.ui.ImagePagerView
import au.com.renralia.app.modules.common.ui.StarActionSheet
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.starframework.compose.theme.ButtonType
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.loadContent
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.extensions.prependOnce
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.ui.StarAppToolbar
import au.com.renralia.app.starframework.ui.ToolBarAction
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.model.EntityDetailAddInfoModel
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.ShareAction
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkValues
import java.util.Locale

/**
 * IDE preview only; it feeds a sample dining venue with no images and no add-info sections, so
 * only the legend block, the toolbar and a single booking button appear.
 */
@Composable
@Preview
private fun EntityDetailViewPreview() {
    StarAppTheme {
        // A bare EntityDetailActivity is built here because the view reads analytics, session and
        // navigation from the activity it is given.
        EntityDetailView(EntityDetailActivity(),
            EntityDetailModel(
                heading = EntityDetailHeadingModel(
                    title = R.string.dining,
                    imagesList = listOf(),
                    shareText = "https://booking.example/rest/booking/venue?date=2022-09-16&isApp=true"
                ),
                legend = EntityDetailLegendModel(
                    title = "Baccarat",
                    body = "Lorem ipsum dolor sit amet, vitae dignissim laoreet gravida elelmeturis liberm. Bum laor labore et dolore magna aliqua dignissim laoreet gravida amid isle.",
                    carouselType = CarouselType.PROMOTION_DINING
                ),
                benefits = null,
                hoursAddInfo = null,
                datesAddInfo = null,
                priceAddInfo = null,
                locationAddInfo = null,
                termsAddInfo = null,
                footer = EntityDetailFooterModel(
                    phoneNumber = null,
                    bookWebsite = "https://booking.example/rest/booking/venue?date=2022-09-16&isApp=true",
                    actionMsg = null
                ),
                hotelRoomsList = null,
                entityType = EntityStarType.VENUE
            )
        )
    }
}

/**
 * Root composable of the screen; it needs the hosting activity for session data, analytics and
 * navigation, and the model for all content.
 */
@Composable
fun EntityDetailView(
    activity: EntityDetailActivity,
    data: EntityDetailModel
) {
    val listState = rememberLazyListState()

    // The heading title is a string resource id; the resolved text is reused as the toolbar title
    // and as the screen name in every analytics event below.
    val title = data.heading.title?.let { stringResource(it) }.toString()
    val context = LocalContext.current
    // Moment entities swap the footer for a single contact-host button, show a badge image over
    // the top of the list, and use a fixed toolbar title.
    val isMoments = data.entityType == EntityStarType.MOMENT

    // Set only by the contact-host button and cleared by the action sheet's cancel callback; while
    // true the sheet is composed at the end of the column.
    var showContactHostSheet by remember { mutableStateOf(false) }
    // True means the body is shown at full height. It starts true so the first measurement sees
    // the whole body, and MoreLessContent sets it false once that body is taller than the fader
    // limit.
    val toggleMore = remember { mutableStateOf(true) }

    // Measured body height in dp, written by MoreLessContent's size callback; 0.dp means not yet
    // measured.
    val bodyHeight = remember { mutableStateOf(0.dp) }
    // Remembered without keys, so the WebView is created on first composition and reused by every
    // recomposition instead of reloading the HTML. A blank body gives null, which makes
    // MoreLessContent draw a spacer instead; a null body does not match this test and gives a
    // WebView with nothing loaded.
    val webView: WebView? = remember {
        if (data.legend.body?.isBlank() == true) {
            null
        } else {
            WebView(context).apply {
                // The body is formatted into the html_body_text template together with a text
                // colour, after removeHtmlLastParagraph is applied to it.
                data.legend.body?.takeIf { !it.isBlank() }?.let {
                    loadContent(
                        context.getString(
                            R.string.html_body_text,
                            "#111111",
                            it.removeHtmlLastParagraph()
                        )
                    )
                    // The WebView is laid out at its content height inside the scrolling list, so
                    // its own vertical scrollbar is switched off.
                    isVerticalScrollBarEnabled = false
                }
            }
        }
    }

    // Insets for the navigation bar are applied to the whole column so the footer buttons stay
    // above it; status bar insets are handled only by the toolbar box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(Color.White)
    ) {
        // Weight 1f gives the list all height left over after the footer, and the Box lets the
        // badge and toolbar overlap the list.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = remember { footerArrangement() },
                horizontalAlignment = Alignment.CenterHorizontally,
                state = listState
            ) {
                // The image pager item is emitted only for a non-empty list, so a null or empty
                // image list leaves no gap at the top.
                data.heading.imagesList?.takeIf { it.isNotEmpty() }?.let { imagesList ->
                    item {
                        ImagePagerView(imagesList, R.dimen.list_item_layout_height_large, false)
                    }
                }

                // The title and collapsible body always form one list item, even when the body is
                // blank.
                item {
                    MoreLessContent(
                        activity,
                        data.legend,
                        toggleMore,
                        bodyHeight,
                        webView
                    )
                }

                // Room cards appear only when the model carries at least one room group.
                data.hotelRoomsList?.takeIf { it.isNotEmpty() }?.let { roomList ->
                    item {
                        HotelRoomDetails(roomList)
                    }
                }

                // This item is always emitted, but it draws nothing unless locationAddInfo exists
                // and sectionVisibilityDefaults allows its content type for this heading and
                // entity type.
                item {
                    data.locationAddInfo?.let { addInfo ->
                        if (sectionVisibilityDefaults(data.heading, data.entityType, addInfo.contentType)) {
                            EntityDetailItem(
                                model = addInfo,
                                activity = activity,
                                title = title,
                                itemDetail = data.legend.title.orEmpty()
                            )
                        }
                    }
                }

                // Extra spacing at the end so the last content can scroll clear of the footer
                // divider.
                item {
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.content_spacing_extra_large)))
                }
            }

            // canScrollBackward is false only while the list sits at its very top, so the moments
            // badge is shown there and disappears as soon as the user scrolls.
            if (isMoments && !listState.canScrollBackward) {
                Image(
                    painterResource(id = R.drawable.xmoments_detail),
                    stringResource(R.string.ex_moments),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(
                            dimensionResource(id = R.dimen.adapter_item_margin_large),
                            dimensionResource(id = R.dimen.adapter_layout_margin_large)
                        )
                )
            }

            // The toolbar box is transparent over the images at the top and gets a white
            // background once the list has scrolled; it pads itself for the status bar because the
            // root column does not.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(if (listState.canScrollBackward) Color.White else Color.Transparent)
                    .windowInsetsPadding(WindowInsets.statusBars),
            ) {
                // Scrolled state: the opaque toolbar shows a title, the fixed moments label for
                // moments and the heading title otherwise.
                if (listState.canScrollBackward) {
                    val toolbarTitle = if (isMoments) stringResource(R.string.ex_moments) else title
                    EntityDetailToolbar(activity, toolbarTitle, false, data)
                } else {
                    // At the top, moments show an empty title because the badge image stands in
                    // for it; other entities still show the heading title on the transparent bar.
                    EntityDetailToolbar(activity, if (isMoments) "" else title, true, data)
                }
            }
        }

        // Remembered without keys and filled only while empty, so the buttons and the lambdas they
        // capture are built on the first composition that yields any button and are not appended
        // again on recomposition. Index 0 is the primary action and index 1 the secondary one.
        val buttonList = remember { arrayListOf<Pair<String, Callable<Unit>>>() }

        if (buttonList.isEmpty()) {
            // Moments get exactly one button, contact host; the booking and call buttons below are
            // built only for other entities.
            if (isMoments) {
                // The contact-host action logs first, then opens the sheet only when the session
                // has a host member; otherwise it shows a short error toast and the sheet stays
                // closed.
                buttonList.add(stringResource(R.string.ex_moments_host) to Callable<Unit> {
                    sendAnalyticsSelectEvent(
                        activity,
                        title,
                        AnalyticsItemType.CONTACT_HOST.value,
                        data.legend.title.orEmpty()
                    )
                    if (activity.sessionStar.hostMember != null) {
                        showContactHostSheet = true
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.host_data_error_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            } else {
                // For other entities a booking button is added first, when bookWebsite is not
                // blank, and a call button second, when a phone number exists, so a footer with
                // both shows booking as primary.
                val footerModel = data.footer
                footerModel.bookWebsite?.takeIf { !it.isBlank() }?.let {
                    // The label falls back to the generic book string when the footer has no
                    // custom action message.
                    val msg = footerModel.actionMsg
                        ?: stringResource(R.string.book)
                    buttonList.add(msg to Callable<Unit> {
                        // The analytics item uses the custom action message as written when there
                        // is one, otherwise the BOOK item value.
                        val item = footerModel.actionMsg ?: AnalyticsItemType.BOOK.value
                        sendAnalyticsSelectEvent(
                            activity, title, item, data.legend.title.orEmpty()
                        )

                        // All four conditions must hold for the in-app member booking flow. A null
                        // loyalty or a null isSpa counts as not player card and not spa, because
                        // each is compared with != true. For example, a logged-in user on a hotel
                        // location with no loyalty record and isSpa null gets the member flow; the
                        // same user on a spa footer, where isSpa is true, gets the website.
                        val isMember = data.locationAddInfo?.venueType == TableListType.HOTEL &&
                                activity.sessionStar.isLoginValid &&
                                activity.sessionStar.loyalty?.isPlayerCard != true &&
                                footerModel.isSpa != true

                        if (isMember) {
                            // Starts BookingActivity in member mode with empty deep-link values,
                            // using the activity's slide-in transition.
                            activity.startSlideIn(
                                BookingActivity::class.java,
                                BottomNavMenuDialogFragment.BookingType.MEMBER,
                                DeepLinkValues()
                            )
                        } else {
                            // Any case that is not the member flow opens the booking website
                            // instead.
                            Util.launchUrl(context, footerModel.bookWebsite)
                        }
                    })
                }

                // The call button needs a non-blank phone string nested in the footer's phone
                // number object.
                footerModel.phoneNumber?.phone?.takeIf { !it.isBlank() }?.let { phone ->
                    buttonList.add(stringResource(R.string.call) to Callable<Unit> {
                        sendAnalyticsSelectEvent(
                            activity,
                            title,
                            AnalyticsItemType.CALL.value,
                            data.legend.title.orEmpty()
                        )
                        // prependOnce adds the tel scheme prefix only when the number does not
                        // already start with it, so a stored value that already carries the prefix
                        // is not doubled.
                        openUri(context, phone.prependOnce("${context.getString(R.string.tel)}:"))
                    })
                }
            }
        }

        // With no buttons the divider and row are skipped, leaving the list to fill the whole
        // screen.
        if (buttonList.isNotEmpty()) {
            HorizontalDivider(
                color = colorResource(id = R.color.separator_color)
            )
            Row(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.content_spacing_medium))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.content_spacing_small)
                ),
                verticalAlignment = Alignment.Top
            ) {
                // The secondary button is drawn first so it sits on the left; with one entry only
                // the primary button shows. For example, [Book, Call] renders Call on the left as
                // secondary and Book on the right as primary, and [Call] alone renders Call as
                // primary.
                if (buttonList.size > 1) {
                    val button = buttonList[1]
                    StarButton(
                        button.first,
                        modifier = Modifier.weight(1f),
                        type = ButtonType.STAR_SECONDARY_BUTTON,
                        onClickListener = Callable {
                            // The wrapper forwards to the stored callable, which takes Unit as its
                            // argument.
                            button.second.call(Unit)
                        }
                    )
                }

                // Safe to index 0 here because this branch runs only when the list is not empty.
                val button = buttonList[0]
                StarButton(
                    button.first,
                    modifier = Modifier.weight(1f),
                    onClickListener = Callable {
                        button.second.call(Unit)
                    }
                )
            }
        }

        // The sheet reads the host member again at display time, so it reflects the session state
        // when it opens.
        if (showContactHostSheet) {
            val hostMember = activity.sessionStar.hostMember
            // This remember sits inside the showContactHostSheet branch, so it is forgotten when
            // the sheet closes and the entries are rebuilt from the current host member the next
            // time the sheet opens.
            val items = remember { arrayListOf<Pair<Int, Callable<Unit>>>() }
            // The isEmpty guard stops recomposition while the sheet is open from appending
            // duplicate entries.
            if (items.isEmpty()) {
                // One non-blank phone number yields two entries, call then text, both using the
                // same number with different URI schemes.
                hostMember?.phoneNumber?.takeIf { !it.isBlank() }?.let { phone ->
                    items.add(R.string.host_contact_call to Callable<Unit> {
                        // The dial intent opens before the analytics event is logged, the reverse
                        // of the order used by the footer call button.
                        openUri(context, phone.prependOnce("${context.getString(R.string.tel)}:"))
                        sendAnalyticsSelectEvent(
                            activity,
                            title,
                            AnalyticsItemType.CALL_HOST.value,
                            data.legend.title.orEmpty()
                        )
                    })
                    items.add(R.string.host_contact_text to Callable<Unit> {
                        // Same number prefixed once with the SMS scheme so it opens a text message
                        // instead of the dialer.
                        openUri(context, phone.prependOnce("${context.getString(R.string.sms_to)}:"))
                        sendAnalyticsSelectEvent(
                            activity,
                            title,
                            AnalyticsItemType.SMS_HOST.value,
                            data.legend.title.orEmpty()
                        )
                    })
                }

                // The email entry is added after any phone entries, so the sheet order is call,
                // text, email, with any missing contact detail leaving its entries out.
                hostMember?.emailAddress?.takeIf { !it.isBlank() }?.let { email ->
                    items.add(R.string.host_contact_email to Callable<Unit> {
                        openUri(context, email.prependOnce("${context.getString(R.string.mail_to)}:"))
                        sendAnalyticsSelectEvent(
                            activity,
                            title,
                            AnalyticsItemType.EMAIL_HOST.value,
                            data.legend.title.orEmpty()
                        )
                    })
                }
            }
            // The dismiss lambda both closes the sheet and logs a cancel event; the host's full
            // name is passed as the last argument and is null when no host member exists.
            StarActionSheet(
                items,
                {
                    showContactHostSheet = false
                    sendAnalyticsSelectEvent(
                        activity,
                        title,
                        AnalyticsItemType.CANCEL_CONTACT_HOST.value,
                        data.legend.title.orEmpty()
                    )
                },
                hostMember?.getFullName()
            )
        }
    }
}

/**
 * Wraps StarAppToolbar with back navigation that finishes the activity and an optional share
 * action. The isScrolled flag is passed straight through as isTransparent, so the callers pass
 * true only while the list is at the top.
 */
@Composable
private fun EntityDetailToolbar(
    activity: EntityDetailActivity,
    title: String,
    isScrolled: Boolean,
    data: EntityDetailModel
) {
    val context = LocalContext.current
    // With no share text the callback is null, so the toolbar gets no share handler.
    val shareCallback = if (data.heading.shareText == null) {
        null
    } else Callable<Unit> {
        // The analytics item is the localised share label lowercased with Locale.ROOT, which keeps
        // the casing rules fixed whatever the device locale is.
        val shareTitle = context.getString(R.string.share).lowercase(Locale.ROOT)
        val signature = data.legend.title
        sendAnalyticsSelectEvent(activity, title, shareTitle, signature.orEmpty())
        // The share sheet gets the share text, the screen title and the legend title, plus the
        // activity's analytics instance.
        ShareAction().share(
            context,
            data.heading.shareText,
            title,
            data.legend.title.orEmpty(),
            activity.starAnalytics
        )
    }

    StarAppToolbar(
        title = title,
        isTransparent = isScrolled,
        navigation = Callable { activity.finish() },
        action = ToolBarAction.SHARE,
        onAction = shareCallback
    )
}

/**
 * Decides whether an add-info section is shown. Hours and dates are always shown; location is
 * shown for the dining heading, and for the bars or bars-and-club headings only when the entity is
 * a venue; every other content type is hidden. For example, LOCATION under R.string.bars with
 * entityType VENUE gives true, the same under another entity type gives false, and LOCATION under
 * any heading not listed gives false.
 */
internal fun sectionVisibilityDefaults(
    heading: EntityDetailHeadingModel,
    entityType: EntityStarType,
    contentType: AddInfoType
): Boolean {
    return when (contentType) {
        AddInfoType.HOURS, AddInfoType.DATES -> true
        // Matching is on the heading's string resource id, so a null heading title falls to the
        // else branch and hides the location.
        AddInfoType.LOCATION -> when (heading.title) {
            R.string.dining -> true
            R.string.bars, R.string.bars_and_club -> entityType == EntityStarType.VENUE
            else -> false
        }
        else -> false
    }
}

/**
 * Shows the legend title and a body that collapses when tall. The first size callback stores the
 * body height in dp; if it exceeds the fader limit, toggleMore flips to false and the box is
 * capped at that limit with a white fade at the bottom and a more or less icon below. Heights at
 * or above the limit are never re-recorded, so the collapse decision is made once.
 */
@Composable
internal fun MoreLessContent(
    activity: EntityDetailActivity,
    data: EntityDetailLegendModel,
    toggleMore: MutableState<Boolean>,
    bodyHeight: MutableState<Dp>,
    webView: WebView?
) {
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.content_spacing)
        )
    ) {
        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.medium_default_dimen))
                .padding(start = dimensionResource(id = R.dimen.content_spacing_small)),
            text = data.title.orEmpty(),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = TextUnit.fromDimensionResource(R.dimen.header_title)
            )
        )

        // Density converts the measured pixel height to dp; for example, 700 px at density 2 is
        // stored as 350 dp.
        val density = LocalDensity.current

        // The fader limit: bodies taller than this get the collapse controls.
        val maxHeight = dimensionResource(R.dimen.fader_max_height)

        // The graphics layer with alpha just under 1 is added only once the body is known to
        // overflow; alpha below 1 lets Compose draw the content into its own layer.
        var modifier: Modifier = Modifier
            .fillMaxWidth()
            .addIf(
                bodyHeight.value > maxHeight,
                { graphicsLayer { alpha = 0.99f } }
            )

        // Records the measured body height until it passes the fader limit, then collapses the content
        modifier = modifier.onSizeChanged { size ->
            if (bodyHeight.value < maxHeight) {
                // For example, with a 200 dp limit a body measuring 350 dp is stored and collapses
                // at once, while a 150 dp body is stored, stays expanded and keeps being
                // re-measured, because it is still below the limit.
                bodyHeight.value = with(density) { size.height.toDp() }
                if (bodyHeight.value > maxHeight) {
                    toggleMore.value = false
                }
            }
        }

        // addIf chooses between the two blocks by toggleMore: when expanded the box keeps its full
        // height and is only clipped to its bounds; when collapsed it is fixed to maxHeight.
        modifier = modifier.addIf(toggleMore.value, { clipToBounds() }) {
            height(maxHeight)
        }

        Box(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The remembered WebView is returned as-is from the factory; when there is no
                // WebView a fixed spacer stands in for the body.
                webView?.let { view ->
                    AndroidView(
                        factory = { view },
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    )
                } ?: Spacer(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing))
                )

                val context = LocalContext.current

                // The find-out-more button appears only for a non-blank link, and its label falls
                // back to the generic string when the custom message is blank.
                data.findOutMoreLink?.takeIf { !it.isBlank() }?.let { linkUrl ->
                    StarButton(
                        buttonText = data.findOutMoreMsg?.takeIf { !it.isBlank() }
                            ?: stringResource(R.string.find_out_more),
                        modifier = Modifier
                            .padding(vertical = dimensionResource(R.dimen.member_account_container_widget_button_margin))
                            .width(dimensionResource(R.dimen.gold_button_width))
                            .align(Alignment.CenterHorizontally),
                        type = ButtonType.STAR_SECONDARY_BUTTON,
                        onClickListener = Callable {
                            Util.launchUrl(context, linkUrl)
                            // This event is logged directly rather than through
                            // sendAnalyticsSelectEvent, and names the screen by the carousel
                            // type's title string.
                            activity.starAnalytics.logSelectContent(
                                AnalyticsContentItem(
                                    context.getString(data.carouselType.title),
                                    AnalyticsItemType.DETAIL.value,
                                    AnalyticsItemType.FIND_OUT_MORE.value,
                                    itemDetail = data.title.orEmpty()
                                )
                            )
                        }
                    )
                }
            }

            // The fade is composed only for overflowing bodies and becomes visible while
            // collapsed, fading out when the user expands the text.
            if (bodyHeight.value > maxHeight) {
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                ) {
                    AnimatedVisibility(
                        visible = !toggleMore.value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.content_spacing_extra_large))
                                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                        )
                    }
                }
            }
        }

        // The toggle icon shows the less drawable while expanded and the more drawable while
        // collapsed; tapping flips toggleMore, and the click has no ripple because indication is
        // null.
        if (bodyHeight.value > maxHeight) {
            Icon(
                painter = painterResource(
                    id = if (toggleMore.value)
                        R.drawable.ic_entity_less
                    else
                        R.drawable.ic_entity_more
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { toggleMore.value = !toggleMore.value }
                    )
                    .padding(horizontal = dimensionResource(R.dimen.content_spacing_small))
                    .padding(vertical = dimensionResource(R.dimen.content_spacing))
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing_small)))
    }
}

/**
 * Draws one card per room group: an image pager, the group name, an expandable HTML description,
 * and a two-cell row with maximum area and maximum occupancy, with dividers between the parts.
 */
@Composable
internal fun HotelRoomDetails(roomList: List<RoomTypeGroup>) {
    Column {
        for (roomInfo in roomList) {
            ImagePagerView(
                roomInfo.images_list,
                R.dimen.list_item_layout_height_large,
                false
            )

            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.list_item_top_margin_small))
                    .padding(horizontal = dimensionResource(id = R.dimen.list_item_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing_medium_small)),
                text = roomInfo.room_type_group_name,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.header_title)
                )
            )

            // The description has its last HTML paragraph removed before it becomes styled text;
            // the 9 is passed straight to ExpandableText.
            ExpandableText(
                htmlText(roomInfo.description.removeHtmlLastParagraph()),
                9
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_medium))
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing_medium)),
                color = colorResource(id = R.color.separator_color)
            )

            // The row's background uses the separator colour while each cell paints itself white,
            // so the 1 dp spacing between the two cells shows as a thin divider line.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.separator_color)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                HotelSpaRoomsInfo(
                    modifier = Modifier.weight(1f),
                    iconResId = R.drawable.ic_room,
                    titleResId = R.string.max_area,
                    text = "${roomInfo.max_area} ${stringResource(R.string.sqm)}"
                )

                // Occupancy is compared as a string, so only exactly "1" gets the singular unit;
                // for example "1" gives "1 person" and "4" gives "4 people".
                HotelSpaRoomsInfo(
                    modifier = Modifier.weight(1f),
                    iconResId = R.drawable.ic_people,
                    titleResId = R.string.max_occupancy,
                    text = if (roomInfo.max_occupancy == "1") {
                        "1 ${stringResource(R.string.person)}"
                    } else {
                        "${roomInfo.max_occupancy} ${stringResource(R.string.people)}"
                    }
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.content_spacing_medium))
                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing_medium))
                    .padding(bottom = dimensionResource(id = R.dimen.extra_large_dimen)),
                color = colorResource(id = R.color.separator_color)
            )
        }
    }
}

/**
 * One info cell: an icon tinted with the app's primary colour beside a title and value stacked in
 * two caption-size lines; the white background is what the separator colour in HotelRoomDetails
 * shows around.
 */
@Composable
private fun HotelSpaRoomsInfo(
    modifier: Modifier,
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    text: String
) {
    Row(
        modifier = modifier
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.content_spacing_medium))
                .padding(end = dimensionResource(R.dimen.content_spacing_small))
                .size(
                    dimensionResource(R.dimen.member_account_container_item_layout_margin_max)
                ),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color(primaryColor()))
        )

        Column {
            Text(
                text = stringResource(titleResId),
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
            Text(
                text = text,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                )
            )
        }
    }
}

/**
 * Renders an add-info section in one of three layouts chosen by venueType. Hotel and shopping
 * venues list venue details with hours under the address; events, spa venues and promotions list
 * them with hours above the address; any other venue type shows the HTML body plus, for location
 * content, a list of venue addresses. Entries after the first are separated by a divider.
 */
@Composable
internal fun EntityDetailItem(
    model: EntityDetailAddInfoModel,
    activity: EntityDetailActivity,
    title: String,
    itemDetail: String
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A nullable Boolean holds the three cases: null selects the body and address layout, true
        // and false select where hours go in the venue-details layout.
        val showHtmlBody = when (model.venueType) {
            TableListType.HOTEL, TableListType.SHOPPING -> false
            TableListType.EVENTS, TableListType.HOTEL_SPA_VENUES, TableListType.PROMOTION -> true
            else -> null
        }

        if (showHtmlBody == null) {
            model.body?.takeIf { !it.isBlank() }?.let { body ->
                Text(
                    text = htmlText(body),
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.hotel_member_benefit_margin))
                        .padding(end = dimensionResource(id = R.dimen.content_spacing_extra_large))
                        .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small))
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // Addresses are drawn only for location content, so hours or dates content in this
            // branch shows just the body.
            if (model.contentType == AddInfoType.LOCATION) {
                model.venue_addresses?.takeIf { it.isNotEmpty() }?.let { venueAddresses ->
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.adapter_layout_margin))
                            .padding(end = dimensionResource(id = R.dimen.content_spacing_extra_large))
                    ) {
                        venueAddresses.forEachIndexed { i, address ->
                            Column(
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(id = R.dimen.accordion_separator_height))
                                    .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                            ) {
                                // The divider is drawn above each entry except the first, so there
                                // is none at the top or bottom of the list.
                                if (i > 0) {
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                                        color = colorResource(id = R.color.separator_color)
                                    )
                                }

                                address?.venue?.let {
                                    Text(
                                        modifier = Modifier
                                            .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small)),
                                        text = it,
                                        style = MaterialTheme.typography.labelMedium.copy(
                                            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
                                        )
                                    )
                                }

                                // Tapping an address logs a map event and opens a maps URI built
                                // from the venue name and address; the venue name may be null.
                                address?.address?.let {
                                    val uriHandler = LocalUriHandler.current
                                    Text(
                                        modifier = Modifier.clickable {
                                            sendAnalyticsSelectEvent(activity, title, AnalyticsItemType.MAP.value, itemDetail)
                                            uriHandler.openUri(Util.mapsURI(address.venue, it))
                                        },
                                        text = it,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Inside this else branch showHtmlBody is known to be non-null, which lets the plain
            // if checks below use it as a Boolean.
            model.venue_details?.takeIf { it.isNotEmpty() }?.let { venueDetails ->
                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.adapter_layout_margin))
                        .padding(end = dimensionResource(id = R.dimen.content_spacing_extra_large))
                ) {
                    venueDetails.forEachIndexed { i, item ->
                        Column(
                            modifier = Modifier
                                .padding(bottom = dimensionResource(id = R.dimen.accordion_separator_height))
                                .padding(horizontal = dimensionResource(id = R.dimen.content_spacing))
                        ) {
                            if (i > 0) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                                    color = colorResource(id = R.color.separator_color)
                                )
                            }

                            item.name?.let {
                                Text(
                                    modifier = Modifier
                                        .padding(bottom = dimensionResource(id = R.dimen.content_spacing_small)),
                                    text = it,
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_info_title)
                                    )
                                )
                            }

                            // Only the first hours string is rendered, and only when the list is
                            // not empty.
                            if (showHtmlBody) {
                                item.hours?.takeIf { it.isNotEmpty() }?.let { hours ->
                                    Text(
                                        modifier = Modifier
                                            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
                                        text = htmlText(hours[0], MaterialTheme.typography.titleMedium),
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                }
                            }

                            // Same map action as the address list above, using the detail's name
                            // as the venue name.
                            item.address?.let {
                                val uriHandler = LocalUriHandler.current
                                Text(
                                    modifier = Modifier.clickable {
                                        sendAnalyticsSelectEvent(activity, title, "map", itemDetail)
                                        uriHandler.openUri(Util.mapsURI(item.name, it))
                                    },
                                    text = it,
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }

                            // Hotel and shopping details place hours below the address, with top
                            // padding instead of bottom padding.
                            if (!showHtmlBody) {
                                item.hours?.takeIf { it.isNotEmpty() }?.let { hours ->
                                    Text(
                                        modifier = Modifier
                                            .padding(top = dimensionResource(id = R.dimen.content_spacing)),
                                        text = htmlText(hours[0], MaterialTheme.typography.titleMedium),
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        Spacer(Modifier.height(dimensionResource(id = R.dimen.content_spacing_small)))
    }
}

/**
 * Builds a select-content event with the screen title, the DETAIL item type, the tapped item and
 * its detail text, and logs it through the activity's analytics; the footer, share, contact-host
 * and map actions all log through here.
 */
private fun sendAnalyticsSelectEvent(
    activity: EntityDetailActivity,
    title: String,
    item: String,
    itemDetail: String
) {
    val content = AnalyticsContentItem(
        title,
        AnalyticsItemType.DETAIL.value,
        item,
        itemDetail = itemDetail
    )
    activity.starAnalytics.logSelectContent(content)
}
