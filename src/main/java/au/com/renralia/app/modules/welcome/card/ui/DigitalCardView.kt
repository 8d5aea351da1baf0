/*
 * Renders the membership card screen with Jetpack Compose. DigitalCardViewSetUp gets a
 * CardViewModel through Hilt, tags the screen for analytics and starts the first load. It then
 * shows either the card screen or a no-content screen, depending on cardState. DigitalCardView
 * lays out the pull-to-refresh page around DigitalCard, which builds the white card with the QR
 * code and an optional balance row made of CurrencyIconText cells. The first load calls
 * loadData(false), while every refresh path (pull-to-refresh and the no-content refresh) calls
 * loadData(true).
 */
package au.com.renralia.app.modules.welcome.card.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.LaunchedEffect

import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.common.ui.PullToRefresh
import au.com.renralia.app.modules.common.ui.WebImageView
import au.com.renralia.app.modules.common.ui.WelcomeBottomSheet
import au.com.renralia.app.modules.common.ui.gradientBackgroundCompose
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.welcome.card.model.AndroidCard
import au.com.renralia.app.modules.welcome.card.model.DigitalCardResponses
import au.com.renralia.app.modules.welcome.card.model.TextContent
import au.com.renralia.app.modules.welcome.card.viewmodel.CardViewModel
import au.com.renralia.app.R
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.compose.theme.htmlText
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.addNumberSeparator
import au.com.renralia.app.starframework.extensions.formatCurrencyAsAnnotated
import au.com.renralia.app.starframework.ui.NoContentView
import au.com.renralia.app.starframework.ui.StarIconButton
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics

import java.util.Locale

/**
 * Stateless screen body. The caller supplies the card data, the loading flag, the two feature
 * flags and the refresh callback. The activity is used for its session theme, its analytics, its
 * brightness and finish(). When digitalCardData is null, only the gradient background and, if
 * isLoading, the overlay are drawn, so an empty page with a spinner is a valid state during the
 * first load.
 */
@Composable
fun DigitalCardView(
    activity: DigitalCardActivity,
    digitalCardData: DigitalCardResponses?,
    isLoading: Boolean,
    showLoyaltyTable: Boolean,
    showGoogleWallet: Boolean,
    onPullToRefresh: Callable<Unit>,
) {
    // The gradient comes from the session theme, so it is drawn whether or not card data has
    // arrived. The pull gesture hands control straight to onPullToRefresh, which the set-up
    // composable wires to loadData(true).
    PullToRefresh(
        onRefresh = onPullToRefresh,
        modifier = Modifier.background(gradientBackgroundCompose(activity.sessionStar.theme)),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Everything below depends on card data. A null response leaves the screen blank apart
            // from the loading overlay.
            if (digitalCardData != null) {
                // Passes 1F to the activity's setBrightness every time this branch composes with
                // non-null data, not just once. Changing the brightness behaviour means editing
                // this call or moving it into an effect.
                activity.setBrightness(1F)
                // Window insets padding keeps the bottom content clear of the navigation bar. The
                // vertical scroll lets the card plus the long terms text be reached on short
                // screens.
                Box(
                    modifier =
                        Modifier
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Aligned TopEnd inside the scrolling Box, so the close button scrolls away
                    // with the content rather than staying pinned.
                    StarIconButton(
                        icon = R.drawable.ic_close,
                        description = R.string.button_close,
                        modifier =
                            Modifier
                                .padding(
                                    top = dimensionResource(R.dimen.content_spacing_xl),
                                    end = dimensionResource(R.dimen.content_spacing),
                                ).align(Alignment.TopEnd)
                                .id(stringResource(R.string.button_close)),
                    ) {
                        // Closing simply finishes the hosting activity. No view-model state is
                        // cleared here.
                        activity.finish()
                    }

                    // The top padding uses the same xl spacing as the close button's top offset,
                    // so the header icon and the close button start at matching heights.
                    Column(
                        modifier =
                            Modifier
                                .padding(vertical = dimensionResource(R.dimen.content_spacing_xl))
                                .align(Alignment.TopCenter),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The decorative card icon has no content description. It is tinted white
                        // to stand out against the gradient.
                        Image(
                            painter = painterResource(R.drawable.ic_membercard),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                        // Locale.ROOT keeps the upper-casing independent of the device locale, for
                        // example avoiding Turkish dotted-i mapping.
                        Text(
                            text = stringResource(R.string.membership_card_title).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.list_item_padding_small)),
                            style =
                                MaterialTheme.typography.titleMedium.copy(
                                    color = Color.White,
                                    letterSpacing = 0.05.em,
                                ),
                        )
                        // The activity is passed as the nullable StarBaseActivity that DigitalCard
                        // expects, so the card reads the same session for its theme name, loyalty
                        // flags and tier.
                        DigitalCard(digitalCardData, showLoyaltyTable, activity)

                        // The handler is read here, during composition, because a CompositionLocal
                        // cannot be read inside the non-composable click lambda below.
                        val uriHandler = LocalUriHandler.current
                        // The wallet button is shown only when the view model enables it. Its URL
                        // comes from the same response as the QR data.
                        if (showGoogleWallet) {
                            // Both top paddings apply, so the gap above the button is
                            // content_spacing_medium plus extra_small_m_dimen.
                            Image(
                                painter = painterResource(R.drawable.ic_google_pay_icon),
                                contentDescription = stringResource(R.string.member_card_member_add_to_wallet_accessibility),
                                modifier =
                                    Modifier
                                        .padding(top = dimensionResource(R.dimen.content_spacing_medium))
                                        .padding(top = dimensionResource(R.dimen.extra_small_m_dimen))
                                        .height(dimensionResource(id = R.dimen.card_google_pay_button_height))
                                        .clickable {
                                            // The analytics event is logged before the URI opens.
                                            // A failure inside openUri therefore still leaves the
                                            // SELECT_CONTENT event recorded.
                                            activity.sessionStar.starAnalytics.logEvent(
                                                event = EventAnalytics.SELECT_CONTENT,
                                                params =
                                                    hashMapOf(
                                                        ParamAnalytics.ITEM to "AddToWallet",
                                                    ),
                                            )
                                            // Opens digitalCardData.android.url through the
                                            // platform URI handler, typically in a browser or an
                                            // app that can handle it.
                                            uriHandler.openUri(digitalCardData.android.url)
                                        }.id("AddToWallet"),
                            )
                        }
                        // Picks the terms variant by loyalty type. Only an explicit isPlayerCard
                        // == true selects the player-card text, so a null loyalty or a false flag
                        // falls back to termsCondition().
                        val tcPlayerCard =
                            if (activity.sessionStar.loyalty?.isPlayerCard == true) {
                                digitalCardData.termsConditionPlayerCard()
                            } else {
                                digitalCardData.termsCondition()
                            }
                        // A null terms result becomes an empty string before HTML conversion, so
                        // the Text still composes, just with no visible content.
                        Text(
                            text = htmlText(tcPlayerCard ?: ""),
                            modifier =
                                Modifier
                                    .padding(top = dimensionResource(R.dimen.content_spacing_medium))
                                    .padding(horizontal = dimensionResource(R.dimen.content_spacing_large)),
                            style =
                                MaterialTheme.typography.bodyMedium.copy(
                                    textAlign = TextAlign.Center,
                                    color = Color.White,
                                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                                ),
                        )
                    }
                }
            }
            // Placed after the content inside the same Box, so the overlay draws on top of the
            // card and covers it while a refresh is running.
            if (isLoading) {
                LoadingOverlay()
            }
        }
    }
}

/**
 * Preview and test entry point with a fixed, fully populated response and a no-op refresh. The two
 * flags default to true so both the balance row and the wallet button are exercised.
 */
@VisibleForTesting
@Preview
@Composable
fun DigitalCardViewPreview(
    showLoyaltyTable: Boolean = true,
    showGoogleWallet: Boolean = true,
) {
    // The app theme wraps the preview so typography, colours and primaryColor() resolve as they do
    // at runtime.
    StarAppTheme {
        // The activity is constructed directly rather than launched, so only members that work
        // without a running activity are safe to touch during preview composition.
        val activity = DigitalCardActivity()
        // Inside a preview, LocalInspectionMode is true, so DigitalCard draws the bundled bronze
        // drawable instead of fetching the card image URL given here.
        DigitalCardView(
            activity = activity,
            digitalCardData =
                DigitalCardResponses(
                    AndroidCard(
                        qrdata = ";and_app51598947;7",
                        textContent =
                            listOf(
                                TextContent(
                                    termsofUse = "<p lang=\\\"EN-US\\\"><strong>Your Digital Card can be used at participating hotels,&nbsp;food and beverage outlets and spas. Digital Cards cannot&nbsp;be used for gaming.&nbsp;</strong><br>Visit&nbsp;<a href=\\\"http://loyalty.example/digital-card-venues\\\" target=\\\"_blank\\\">loyalty.example/digital-card-venues</a>&nbsp;for more information. To&nbsp;print a physical Membership Card, visit a Kiosk or the Guest Service Desk on-property.<br>Help is close at hand. GambleAware <a href=\\\"http://gambleaware.nsw.gov.au/\\\" target=\\\"_blank\\\">gambleaware.nsw.gov.au</a> <a href=\\\"tel:1800 858 858\\\">1800 858 858</a> Gambling Helpline <a href=\\\"http://gamblinghelpqld.org.au\\\">gamblinghelpqld.org.au</a>. It\\'s OK to ask for help.<br><a href=\\\"https://www.loyalty.example/terms-conditions\\\" target=\\\"_blank\\\">Terms and Conditions</a> | <a href=\\\"https://www.loyalty.example/digital-card-terms-of-use\\\" target=\\\"_blank\\\">Terms of&nbsp;Use</a> | <a href=\\\"https://www.corporate.example/privacy-policy/\\\" target=\\\"_blank\\\">Privacy Policy</a>&nbsp;| <a href=\\\"http://www.loyalty.example/faq/digital-card\\\" target=\\\"_blank\\\">FAQ</a></p>",
                                ),
                                TextContent(
                                    termsofUseSocial = "<p lang=\\\"EN-US\\\">Digital Cards cannot be used for gaming.&nbsp;To print a physical card, visit a Kiosk or the Guest Service Desk.&nbsp;<br>Help is close at hand. GambleAware <a href=\\\"http://gambleaware.nsw.gov.au/\\\" target=\\\"_blank\\\">gambleaware.nsw.gov.au</a> <a href=\\\"tel:1800 858 858\\\">1800 858 858</a> Gambling Helpline <a href=\\\"http://gamblinghelpqld.org.au\\\">gamblinghelpqld.org.au</a> It\\'s OK to ask for help.<br><a href=\\\"https://www.resort.example/sydney/player-card-terms-conditions\\\" target=\\\"_blank\\\">Terms and Conditions</a> | <a href=\\\"https://www.resort.example/digital-card-terms-of-use\\\" target=\\\"_blank\\\">Terms of&nbsp;Use</a> | <a href=\\\"https://www.corporate.example/privacy-policy/\\\" target=\\\"_blank\\\">Privacy Policy</a>&nbsp;| <a href=\\\"https://playercard-uat.resort.example/s/faq\\\" target=\\\"_blank\\\">FAQ</a></p>",
                                ),
                            ),
                        url = "https://pay.google.com/gp/v/save/",
                    ),
                    "https://uat.loyalty.example/sites/default/files/2024-05/Gold2x.png?itok=RZx9KyhP",
                    "$123456.00",
                    "$1260.50",
                    "",
                    "",
                    "",
                    "40826253",
                    "Jordan",
                    "240",
                    "hello",
                ),
            isLoading = false,
            showLoyaltyTable = showLoyaltyTable,
            showGoogleWallet = showGoogleWallet,
        ) {}
    }
}

/**
 * Entry composable for the activity. It binds view-model state to either DigitalCardView or
 * NoContentView and routes every refresh and back action back to the view model or the activity.
 */
@Composable
fun DigitalCardViewSetUp(activity: DigitalCardActivity) {
    // hiltViewModel scopes the view model to the current navigation or activity owner, so it
    // survives recomposition and keeps its loaded data.
    val viewModel: CardViewModel = hiltViewModel()

    // Keyed on Unit, so screen tagging and the first load run once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // The screen name gets a member or guest suffix from the login state at the moment the
        // effect runs. Logging in or out later does not re-tag the screen.
        activity.starAnalytics.tagScreen(
            "Digital Card ${if (viewModel.localSessionStar.isUserLoggedIn) AnalyticsItemType.MEMBER.value else AnalyticsItemType.GUEST.value}",
        )
        // The first load passes false. The refresh callbacks below pass true, which is how the
        // view model can tell an initial load from a user-triggered one.
        viewModel.loadData(false)
    }

    // Only an explicit true shows the card. Both false and null fall through to the no-content
    // screen, so a state that has not yet been set also shows no-content.
    if (viewModel.cardState.value == true) {
        // The bottom sheet is drawn whenever the view model holds pop-up data. It is composed
        // before the card view.
        viewModel.showBottomSheet.value?.let { popUpData ->
            WelcomeBottomSheet(
                data = popUpData,
                onDismiss = Callable {
                    // Clearing the value to null is the only dismissal path shown. On the next
                    // composition the let block is skipped and the sheet disappears.
                    viewModel.showBottomSheet.value = null
                },
            )
        }
        // Every argument is read from the view model at composition time, so the view itself holds
        // no state of its own.
        DigitalCardView(
            activity,
            viewModel.digitalCardData.value,
            viewModel.loadingState.value,
            viewModel.showLoyaltyTable.value,
            viewModel.showGoogleWallet.value,
            onPullToRefresh = Callable {
                // Pull-to-refresh reloads with true, the same flag the no-content refresh uses.
                viewModel.loadData(true)
            },
        )
    } else {
        // The heading and body come from session-held no-content entries looked up by the
        // DASHBOARD_DIGITAL_CARD code. A missing entry yields null title and description.
        val noContent = viewModel.localSessionStar.getNoContent(SessionStar.NoContentCode.DASHBOARD_DIGITAL_CARD)
        // The fallback screen still offers a refresh that calls loadData(true). If that load sets
        // cardState to true, the card view replaces it.
        NoContentView(
            titleRes = R.string.membership_card_title,
            heading = noContent?.title,
            content = noContent?.description,
            onRefresh =
                Callable {
                    // Same reload as the pull-to-refresh path, so both entry points share one
                    // loading route in the view model.
                    viewModel.loadData(true)
                },
            onBack = Callable { activity.finish() },
        )
    }
}

/**
 * Builds the white card. From top to bottom it shows the salutation and name, the member ID, the
 * card image, a QR code from android.qrdata, then either the balance row or an instruction line,
 * chosen by showLoyaltyTable. A null activity is tolerated: the theme text becomes empty and the
 * comp balance cell is hidden.
 */
@Composable
private fun DigitalCard(
    digitalCardData: DigitalCardResponses,
    showLoyaltyTable: Boolean,
    activity: StarBaseActivity<*, *>?,
) {
    // The accessibility theme text falls back in order: the session's starTheme name, then the
    // session tier, then an empty string. For example, a missing theme with tier "Gold" yields
    // "Gold".
    val theme = activity?.sessionStar?.theme?.starTheme?.name ?: (activity?.sessionStar?.tier ?: "")
    // The container and content colours are all white. The content colour only affects children
    // that take their colour from it, so the text below sets its own colours or inherits from the
    // typography.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                .padding(top = dimensionResource(R.dimen.content_spacing_large)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_radius)),
        colors =
            CardColors(
                containerColor = Color.White,
                contentColor = Color.White,
                disabledContentColor = Color.White,
                disabledContainerColor = Color.White,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = dimensionResource(R.dimen.card_elevation),
            ),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Two equal-weight columns split the header row in half: the greeting and name on the
            // left, the member ID right-aligned on the right.
            Row(
                modifier = Modifier.padding(dimensionResource(R.dimen.content_spacing)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f),
                ) {
                    // A blank salutation (empty or whitespace only) falls back to the localized
                    // greeting string. Either way the text is upper-cased with Locale.ROOT.
                    Text(
                        text =
                            if (digitalCardData.salutation.isBlank()) {
                                stringResource(id = R.string.member_card_hello)
                            } else {
                                digitalCardData.salutation
                            }.uppercase(
                                Locale.ROOT,
                            ),
                        style =
                            MaterialTheme.typography.labelMedium.copy(
                                color = colorResource(R.color.body_text_grey),
                                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                            ),
                    )
                    // The name is shown exactly as supplied, with no case change.
                    Text(
                        text = digitalCardData.name,
                        style =
                            MaterialTheme.typography.titleMedium.copy(
                                fontSize = TextUnit.fromDimensionResource(R.dimen.header5_text),
                            ),
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = stringResource(id = R.string.member_card_account_id).uppercase(Locale.ROOT),
                        style =
                            MaterialTheme.typography.labelMedium.copy(
                                color = colorResource(R.color.body_text_grey),
                                fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_tiny),
                            ),
                    )
                    Text(
                        text = digitalCardData.memberId,
                        style =
                            MaterialTheme.typography.titleMedium.copy(
                                fontSize = TextUnit.fromDimensionResource(R.dimen.header5_text),
                            ),
                    )
                }
            }
            // The image area has a fixed width and height from dimension resources, so the card
            // keeps its layout whatever the remote image's size is.
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                        .size(
                            width = dimensionResource(R.dimen.guest_card_view_width),
                            height = dimensionResource(R.dimen.guest_card_view_height),
                        ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Inspection mode (previews and layout tools) uses the bundled drawable so no
                // network image load is attempted.
                if (LocalInspectionMode.current) {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(R.drawable.drawable_bronze_card),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    // The remote card image is fitted inside the fixed box on a white background,
                    // and its description includes the theme text.
                    WebImageView(
                        imageUrl = digitalCardData.cardImage,
                        heightRes = R.dimen.guest_card_view_height,
                        contentDescription = stringResource(R.string.tag_card_image, theme),
                        backgroundColor = Color.White,
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The QR bitmap is generated from qrdata each time this block composes. It is not
                // remembered between compositions.
                val imageBitmap = Util.getQrCodeBitmap(digitalCardData.android.qrdata)
                Image(
                    bitmap = imageBitmap.asImageBitmap(),
                    contentDescription = stringResource(R.string.tag_card_image, theme),
                    contentScale = ContentScale.Fit,
                    modifier =
                        Modifier
                            .padding(top = dimensionResource(R.dimen.content_spacing_small))
                            .padding(bottom = dimensionResource(R.dimen.content_spacing_large))
                            .size(dimensionResource(R.dimen.member_card_view_qr_dimension)),
                )
                // The balance row replaces the QR instruction text. Exactly one of the two appears
                // under the QR code.
                if (showLoyaltyTable) {
                    HorizontalDivider(
                        color = colorResource(R.color.separator_color),
                    )
                    // The row background is the separator colour, and spacedBy(1.dp) leaves a 1dp
                    // gap between the white cells, so the gaps show as thin vertical dividers.
                    Row(
                        modifier =
                            Modifier
                                .height(dimensionResource(R.dimen.content_spacing_xl))
                                .background(colorResource(id = R.color.separator_color))
                                .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                    ) {
                        if (!digitalCardData.pointBalance.isNullOrEmpty() &&
                            digitalCardData.pointBalance != "null" &&
                            !digitalCardData.pointBalance.isBlank()
                        ) {
                            CurrencyIconText(
                                R.drawable.ic_entity_tier_pts,
                                digitalCardData.pointBalance.toDouble().addNumberSeparator(),
                                stringResource(R.string.tag_icon_pts, theme),
                                Modifier.weight(1f),
                            )
                        }

                        // Casino dollars are formatted directly from the string, using the String
                        // overload of addNumberSeparator rather than the Double one used for
                        // points.
                        if (digitalCardData.casinoDollars.isNotBlank()) {
                            CurrencyIconText(
                                R.drawable.ic_entity_cd,
                                digitalCardData.casinoDollars.addNumberSeparator(),
                                stringResource(R.string.tag_icon_casino_dollar, theme),
                                Modifier.weight(1f),
                            )
                        }

                        // The comp balance needs both a non-blank value and an explicit isPrestige
                        // == true. A null activity, session or loyalty hides the cell.
                        if (digitalCardData.compBalance.isNotBlank() &&
                            activity?.sessionStar
                                ?.loyalty
                                ?.isPrestige == true
                        ) {
                            // Each visible cell gets weight 1f, so the visible cells share the row
                            // width equally. With two cells, each takes half.
                            CurrencyIconText(
                                R.drawable.ic_entity_compd,
                                digitalCardData.compBalance.addNumberSeparator(),
                                stringResource(R.string.tag_icon_comp_dollar, theme),
                                Modifier.weight(1f),
                            )
                        }
                    }
                } else {
                    // Shown instead of the balance row. The fixed height matches the row's
                    // content_spacing_xl height, so the card keeps the same height in both modes.
                    Text(
                        text = stringResource(R.string.member_card_qr_description),
                        modifier =
                            Modifier
                                .padding(horizontal = dimensionResource(R.dimen.content_spacing_xl))
                                .height(dimensionResource(R.dimen.content_spacing_xl)),
                        textAlign = TextAlign.Center,
                        style =
                            MaterialTheme.typography.titleMedium.copy(
                                lineHeight = TextUnit.fromDimensionResource(R.dimen.wallet_line_spacing),
                            ),
                    )
                }
            }
        }
    }
}

/**
 * One white cell of the balance row: a tinted icon followed by the amount. The icon resource id
 * also decides how the amount text is formatted.
 */
@Composable
private fun CurrencyIconText(
    @DrawableRes microIconResId: Int,
    text: String,
    contentDescription: String,
    modifier: Modifier,
) {
    // The caller's modifier (the row weight) is applied between fillMaxSize and the white
    // background. The white background therefore fills the weighted cell and leaves the 1dp gaps
    // uncovered.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .then(modifier)
                .background(color = Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon and the text are centred together as one group inside the cell.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.align(Alignment.Center),
        ) {
            // The icon is tinted with the theme's primary colour, so it follows the active theme
            // rather than the drawable's own colours.
            Icon(
                painter = painterResource(id = microIconResId),
                contentDescription = contentDescription,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.content_spacing_tiny))
                        .size(dimensionResource(R.dimen.card_icons)),
                tint = Color(primaryColor()),
            )
            // The format is chosen by comparing the resource id. Only
            // R.drawable.ic_entity_tier_pts gets plain text, and any other icon id gets currency
            // formatting.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text =
                    if (microIconResId == R.drawable.ic_entity_tier_pts) {
                        // Points already carry their number separators from the caller, so they
                        // are wrapped without further formatting.
                        AnnotatedString(text)
                    } else {
                        // The size argument is the text_size_body dimension value truncated to an
                        // Int, so a value of 14.5 would become 14.
                        text.formatCurrencyAsAnnotated(
                            size = dimensionResource(id = R.dimen.text_size_body).value.toInt(),
                        )
                    },
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
