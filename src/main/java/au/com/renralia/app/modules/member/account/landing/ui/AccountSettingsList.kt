/*
 * Builds the member account settings screen in Jetpack Compose as one lazy list that walks the
 * given SettingsSection data. Each visible section with a non-blank title gets a sticky header,
 * and each visible SettingsItem is drawn by the row composable chosen from its type(). The row
 * composables cover a title and value detail row, navigation or link rows with an optional badge
 * or biometric switch, a dropdown built from the cache_expiration array, a guest join and log-in
 * block, and a version footer with a log-out button. Taps are handled through the hosting
 * StarBaseActivity, which logs analytics and starts activities, or through the optional Callable,
 * which receives the tapped SettingsItem.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.common.ui.AutoSizeText
import au.com.renralia.app.modules.common.ui.addIf
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.common.ui.SetImageUrl
import au.com.renralia.app.modules.common.ui.StarSwitch
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.login.ui.biometric.BiometricActivity
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.extensions.getActivity
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemSection
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.salesforce.SFMCSdkManager

/**
 * Guest-style preview. The LOGIN section has a blank title, so it gets no sticky header, while the
 * next two sections do. Only the list is passed, so bioState, callable, sessionManager and the
 * join-now data all stay null.
 */
@Preview
@Composable
private fun AccountSettingsGuestListPreview() {
    val list = arrayListOf(
        SettingsSection(
            settings = listOf(SettingsItem(title = "LOGIN", displayType = "LOGIN")),
            title = "",
            order = 0,
        ),
        SettingsSection(
            settings = listOf(SettingsItem(title = "DETAIL", displayType = "DETAIL")),
            order = 1,
            title = "Sticky Header Title",
        ),
        SettingsSection(
            settings = listOf(SettingsItem(title = "TITLE_TARGET", displayType = "TITLE_TARGET")),
            order = 2,
            title = "Sticky Header Title 2",
        ),
    )
    StarAppTheme {
        AccountSettingsList(list)
    }
}

/**
 * Sections and items are emitted in the iteration order of list. The order field is not read here.
 * Each optional argument is used by only some rows: bioState and callable go to title-target rows,
 * callable and sessionManager go to BUTTON rows, and preferences and joinNowSection go to the
 * LOGIN row. listState defaults to a remembered state, and a caller can hoist it to keep or drive
 * the scroll position.
 */
@Composable
fun AccountSettingsList(
    list: List<SettingsSection>,
    bioState: MutableState<Boolean>? = null,
    sessionManager: SFMCSdkManager? = null,
    preferences: JoinNowPropertyResources? = null,
    joinNowSection: JoinSection? = null,
    listState: LazyListState = rememberLazyListState(),
    callable: Callable<SettingsItem>? = null,
) {
    val context = LocalContext.current
    // The row composables take the activity as nullable. Activity-dependent work such as analytics
    // and navigation is skipped when it is null.
    val activity = context.getActivity()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .id("SettingsList"),
        state = listState,
        verticalArrangement = footerArrangement(),
    ) {
        // A section whose show() is false adds nothing: no header and none of its items, whatever
        // the items' own show flags are.
        list.forEach { section ->
            if (section.show()) {
                if (section.title.isNotBlank()) {
                    // A sticky header stays pinned at the top while its section's items scroll
                    // under it, until the next section's header pushes it away.
                    stickyHeader { AccountSettingsListAccountSettingsListClosure1x1x1(section).invoke(this, it) }
                }
                section.settings.forEach { item ->
                    if (item.show) {
                        // Each branch adds exactly one lazy item without a key, so items are
                        // identified by their position in the list. Adding or removing a hidden
                        // item shifts the positions of every item after it.
                        when (item.type()) {
                            ItemTypes.DETAIL -> item {
                                AccountSettingsListAccountSettingsListClosure1x1x2x1(item, activity).invoke(this)
                            }

                            // All four types share SettingsTitleTarget-style rows. The type is
                            // checked again inside the row to choose between the red-dot badge and
                            // the detail text, and between the out-link icon and the right arrow.
                            ItemTypes.TITLE_TARGET,
                            ItemTypes.TITLE_VALUE_TARGET,
                            ItemTypes.TITLE_VALUE_TARGET_RED_DOT,
                            ItemTypes.TITLE_URL,
                                -> item {
                                AccountSettingsListAccountSettingsListClosure1x1x2x2(
                                    item,
                                    activity,
                                    bioState,
                                    callable,
                                ).invoke(this)
                            }

                            ItemTypes.BUTTON -> item {
                                AccountSettingsListAccountSettingsListClosure1x1x2x3(
                                    item,
                                    activity,
                                    sessionManager,
                                    callable,
                                ).invoke(this)
                            }

                            ItemTypes.DEV_SETUP_PROPERTY -> item {
                                AccountSettingsListAccountSettingsListClosure1x1x2x4(item, activity).invoke(this)
                            }

                            ItemTypes.LOGIN -> item {
                                AccountSettingsListAccountSettingsListClosure1x1x2x5(
                                    context,
                                    activity,
                                    preferences,
                                    joinNowSection,
                                ).invoke(this)
                            }

                            // This type still takes up an item slot but draws nothing.
                            ItemTypes.TITLE_TARGET_TRACKER -> item {}
                        }
                    }
                }
            }
        }
        // The footer item is always appended after all sections, even when list is empty or every
        // section is hidden.
        item { AccountSettingsListAccountSettingsListClosure1x2(activity).invoke(this) }
    }
}

/**
 * Full preview with one DETAIL section and a second section holding each row type. The third entry
 * uses the biometric target, and bioState is passed as false, so that row shows an unchecked
 * switch instead of an arrow and is not clickable. The BUTTON title has a newline so the footer
 * text wraps without a sessionManager.
 */
@Preview
@Composable
private fun AccountSettingsListPreview() {
    val list = listOf(
        SettingsItem(
            title = "DETAIL",
            displayType = "DETAIL",
        ),
    )
    val section = SettingsSection(
        settings = list,
        order = 0,
        title = "Sticky Header Title",
    )
    val list2 = listOf(
        SettingsItem(
            title = "TITLE_TARGET",
            displayType = "TITLE_TARGET",
        ),
        SettingsItem(
            title = "TITLE_VALUE_TARGET",
            displayType = "TITLE_VALUE_TARGET",
        ),
        SettingsItem(
            title = "TITLE_TARGET",
            target = AccountSetting.ENABLE_LOGIN_BIOMETRIC.target,
            displayType = "TITLE_TARGET",
        ),
        SettingsItem(
            title = "TITLE_VALUE_TARGET_RED_DOT",
            displayType = "TITLE_VALUE_TARGET_RED_DOT",
        ),
        SettingsItem(
            title = "TITLE_URL",
            displayType = "TITLE_URL",
        ),
        SettingsItem(
            title = "DEV_SETUP_PROPERTY",
            displayType = "DEV_SETUP_PROPERTY",
        ),
        SettingsItem(
            title = "Version Button\nappHash, etc",
            displayType = "BUTTON",
        ),
    )

    val section2 = SettingsSection(
        settings = list2,
        order = 1,
        title = "Sticky Header Title 2",
    )
    val settingsList = arrayListOf(
        section,
        section2,
    )
    StarAppTheme {
        AccountSettingsList(settingsList, remember { mutableStateOf(false) })
    }
}

/**
 * Grey footer block with centred version text and, for a logged-in session only, a log-out button.
 * The button does nothing itself. It hands item to callable, so nothing happens when either of
 * them is null.
 */
@Composable
internal fun SettingsButton(
    item: SettingsItem?,
    activity: StarBaseActivity<*, *>?,
    sessionManager: SFMCSdkManager?,
    callable: Callable<SettingsItem>?,
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.grey_background))
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.content_spacing)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text falls back in order: sessionManager's versionNumber(item), then the item title,
        // then an empty string. For example, with no sessionManager and the title "Version
        // Button\nappHash, etc", two centred lines are shown. `with` makes the chosen string
        // `this` for the Text call.
        with(sessionManager?.versionNumber(item) ?: item?.title ?: "") {
            Text(
                this,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.account_version_text_color)
                        .copy(alpha = 0.5f),
                    fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.fromDimensionResource(R.dimen.medium_default_dimen),
                ),
            )
        }
        // `== true` treats a null activity, a null session or an unknown login state as logged
        // out, which hides the button.
        if (activity?.sessionStar?.isLoginValid == true) {
            StarButton(
                R.string.log_out,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.gold_button_width))
                    .padding(top = dimensionResource(R.dimen.content_spacing_large)),
            ) {
                item?.let { callable?.call(it) }
            }
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.content_spacing)))
    }
}

/**
 * Dropdown row. Its label starts as item.detail, and the options come from the cache_expiration
 * string array. Both expanded and text are remembered without keys, so after first composition the
 * label no longer follows item.detail. It changes only through the text state handed to the menu
 * content.
 */
@Composable
internal fun SettingsCache(item: SettingsItem?, activity: StarBaseActivity<*, *>?) {
    val expanded = remember { mutableStateOf(false) }
    val cacheExpirations = stringArrayResource(R.array.cache_expiration)
    val text = remember { mutableStateOf(item?.detail) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
    ) {
        // The menuAnchor with PrimaryNotEditable makes the whole row the non-editable anchor.
        // Tapping it runs onExpandedChange, which flips expanded.
        Row(
            modifier = Modifier
                .height(dimensionResource(R.dimen.list_item_account_height))
                .padding(horizontal = dimensionResource(R.dimen.content_spacing))
                .menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text.value ?: "",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            Image(
                painterResource(R.drawable.arrow_down_input),
                null,
            )
        }
        // Dismissing the menu, for example by tapping outside it, only closes it. The menu content
        // gets the expanded state as well, so it can close the menu after a choice.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            containerColor = Color.White,
            content = { AccountSettingsListSettingsCacheClosure2x3(cacheExpirations, activity, text, expanded).invoke(this) },
        )
    }
    HorizontalDivider(
        color = colorResource(R.color.separator_color),
    )
}

/**
 * Two-line label and value row with a minimum height. The label is normally the item title, but
 * the PARTNER_NAME row picks its label from the loyalty partner type.
 */
@Composable
internal fun SettingsDetail(item: SettingsItem?, loyalty: Loyalty?) {
    val leadingMargin = dimensionResource(R.dimen.leading_margin)
    Column(
        modifier = Modifier
            .padding(horizontal = leadingMargin)
            .defaultMinSize(minHeight = dimensionResource(R.dimen.list_item_account_height)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        val detail = item?.detail ?: ""
        // For the PARTNER_NAME target, the partner type is uppercased and compared with
        // PRIMARY_MEMBER's value. If they match, the item title is kept. Otherwise
        // account_partner_title is used. A null loyalty or partner type never matches, so it shows
        // account_partner_title.
        val title = if (item?.target == AccountSetting.PARTNER_NAME.target) {
            val partnerType = loyalty?.partnerInfo?.partnerType?.uppercase()
            if (partnerType == AnalyticsItemType.PRIMARY_MEMBER.value) {
                item?.title ?: ""
            } else {
                stringResource(R.string.account_partner_title)
            }
        } else {
            item?.title ?: ""
        }
        // The label is drawn at half alpha in the dark text colour with extra letter spacing. The
        // value below it is at full colour.
        Text(
            title,
            style = MaterialTheme.typography.labelMedium.copy(
                color = colorResource(R.color.dark_text_color)
                    .copy(alpha = 0.5f),
                fontSize = TextUnit.fromDimensionResource(R.dimen.member_account_container_item_text_size),
            ),
            letterSpacing = 0.08.em,
        )
        Text(
            detail,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.two_dp)),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(R.color.dark_text_color),
            ),
        )
    }
    HorizontalDivider(
        color = colorResource(R.color.separator_color),
    )
}

/**
 * Guest block: join-now image, a join button, an "already a member" line, and an underlined log-in
 * link. The button colour comes from passing a colour resource id to stringResource and parsing
 * the text with Color.parseColor. parseColor throws if that text is not a colour string. The lint
 * suppression covers using a colour id where a string id is expected.
 */
@SuppressLint("ResourceType")
@Composable
internal fun SettingsLogin(
    context: Context,
    activity: StarBaseActivity<*, *>?,
    preferences: JoinNowPropertyResources?,
    joinNowSection: JoinSection?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // url is null when joinNowSection, its image list, or the list's first element is missing.
        // drawableRes comes from preferences, or defaults to the player card header drawable.
        SetImageUrl(
            modifier = Modifier
                .clipToBounds()
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            url = joinNowSection?.imagesList?.firstOrNull(),
            contentDescription = stringResource(R.string.join_now_title),
            drawableRes = preferences?.imagePlaceHolder
                ?: R.drawable.header_player_card_offer,
            contentScale = ContentScale.FillWidth,
        )
        StarButton(
            R.string.join_now,
            modifier = Modifier
                .width(dimensionResource(R.dimen.gold_button_width))
                .padding(top = dimensionResource(R.dimen.content_spacing_extra_large))
                .padding(bottom = dimensionResource(R.dimen.content_spacing)),
            color = android.graphics.Color.parseColor(
                stringResource(
                    preferences?.colorScheme
                        ?: R.color.star_purple,
                ),
            ),
        ) {
            // The sign-up analytics event is logged only when activity and its analytics are
            // present. The web view still opens without them, because it is started from context.
            activity?.starAnalytics?.logEvent(
                EventAnalytics.SIGN_UP_OPEN,
                hashMapOf(ParamAnalytics.TYPE to AnalyticsScreen.ACCOUNT.value),
            )
            // The sign-up page is described to WebViewActivity by a WebViewInfo under the "FIRST"
            // extra key. The receiving activity must read that same key.
            val signUp = Intent(context, WebViewActivity::class.java)
            signUp.putExtra("FIRST", WebViewInfo("Account Sign Up"))
            ContextCompat.startActivity(context, signUp, null)
        }
        Text(
            stringResource(R.string.already_a_member),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = TextUnit.fromDimensionResource(R.dimen.medium_textSize),
                textAlign = TextAlign.Center,
            ),
        )
        // The link text is uppercased here, and the same colour id is read with colorResource.
        // This colour id is resolved through a different path than the button colour above.
        val loginText = stringResource(R.string.log_in)
            .uppercase()
        Text(
            loginText,
            modifier = Modifier
                .height(dimensionResource(R.dimen.guest_account_login_button_height))
                .wrapContentHeight()
                .clickable {
                    // With a null activity the tap does nothing: no analytics and no navigation.
                    activity?.run {
                        starAnalytics.logEvent(
                            EventAnalytics.LOGIN_OPEN,
                            hashMapOf(ParamAnalytics.TYPE to AnalyticsScreen.ACCOUNT.value),
                        )
                        start(
                            LoginActivity::class.java,
                            LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD,
                        )
                    }
                },
            style = MaterialTheme.typography.displayMedium.copy(
                color = colorResource(preferences?.colorScheme ?: R.color.star_purple),
                fontSize = TextUnit.fromDimensionResource(R.dimen.medium_textSize),
                letterSpacing = 0.1.em,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            ),
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.large_dimen)),
            color = colorResource(R.color.separator_color),
        )
    }
}

/**
 * Section header text. The heading is uppercased, and forced_limits_sydney_only is appended when
 * the heading contains "Limits". The match ignores case because the text is already uppercase, so
 * "Deposit limits" becomes "DEPOSIT LIMITS" followed by that string.
 */
@Composable
fun SettingsTitle(heading: String) {
    val uppercase = heading.uppercase()
    val newText = if (uppercase.contains("Limits", true)) {
        "$uppercase ${stringResource(R.string.forced_limits_sydney_only)}"
    } else {
        uppercase
    }

    Text(
        newText,
        modifier = Modifier
            .background(colorResource(R.color.grey_background))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.leading_margin))
            .padding(vertical = dimensionResource(R.dimen.list_item_margin_small)),
        style = MaterialTheme.typography.labelMedium.copy(
            color = colorResource(R.color.body_text_grey),
            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
            letterSpacing = 0.05.em,
        ),
    )
}

/**
 * Navigation row with a title, then either a badge or a detail value, then either a biometric
 * switch or an arrow. The row is clickable for every target except the biometric one, which is
 * changed only through its switch.
 */
@Composable
fun SettingsTitleTarget(
    item: SettingsItem?,
    activity: StarBaseActivity<*, *>?,
    bioState: MutableState<Boolean>?,
    callable: Callable<SettingsItem>? = null,
) {

    val context = LocalContext.current

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .addIf(item?.target != AccountSetting.ENABLE_LOGIN_BIOMETRIC.target, ifTrue = {
                this
                    .clickable {
                        // A non-blank extraInfo is treated as a URL template. "{{starWebSite}}" is
                        // replaced with the configured web URL, or with an empty string when
                        // activity, env or config is null. For example,
                        // "{{starWebSite}}/rules.pdf" becomes the base URL plus "/rules.pdf",
                        // which ends with "pdf" and so opens in WebDocumentActivity titled with
                        // account_gambling_policy. Any other URL goes to Util.launchUrl.
                        item?.extraInfo?.let {
                            if (it.isNotBlank()) {
                                val url = it.replace(
                                    "{{starWebSite}}",
                                    activity?.envStar?.config?.starEntWebUrl ?: "",
                                )
                                if (url.endsWith("pdf")) {
                                    activity?.startSlideIn(
                                        WebDocumentActivity::class.java,
                                        R.string.account_gambling_policy,
                                        url,
                                    )
                                } else {
                                    Util.launchUrl(context, url)
                                }
                            }
                        }
                        // callable is called on every click, including after a URL has been
                        // opened, so a host that also navigates will do both.
                        item?.let { callable?.call(it) }
                    }
            })
            .padding(horizontal = dimensionResource(R.dimen.content_spacing))
            .defaultMinSize(minHeight = dimensionResource(R.dimen.list_item_account_height))
            .id(item?.title ?: "")
    ) {
        Text(
            item?.title ?: "",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(
                color = colorResource(R.color.body_text),
            ),
        )
        // item is smart-cast to non-null in this branch. The badge count is taken from
        // badgeManager by target: the incomplete-profile count for MEMBER_DETAILS and the inbox
        // count for NOTIFICATIONS. A missing activity, manager or count becomes 0 through the
        // trailing elvis.
        if (item?.type() == ItemTypes.TITLE_VALUE_TARGET_RED_DOT) {
            val redDot = when {
                item.target == AccountSetting.MEMBER_DETAILS.target -> {
                    activity?.badgeManager?.profileIncompleteCount?.getIntValue()
                }

                item.target == AccountSetting.NOTIFICATIONS.target -> {
                    activity?.badgeManager?.inboxCount?.getIntValue()
                }

                else -> {
                    // Sample badge count for previews
                    if (LocalInspectionMode.current) 99 else 0
                }
            } ?: 0

            // Only positive counts draw the circle. The text auto-sizes to fit the fixed
            // large_dimen circle, so counts such as 99 still fit.
            if (redDot > 0) {
                AutoSizeText(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.large_dimen))
                        .background(colorResource(R.color.navigation_badge), CircleShape)
                        .wrapContentHeight()
                        .padding(dimensionResource(R.dimen.content_spacing_tiny)),
                    text = "$redDot",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.White,
                        fontSize = TextUnit.fromDimensionResource(R.dimen.medium_textSize),
                        letterSpacing = 0.035.em,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        } else {
            // Rows without a badge show item.detail right-aligned at half alpha, or an empty Text
            // when detail is null.
            Text(
                item?.detail ?: "",
                style = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(R.color.body_text).copy(alpha = 0.5f),
                    letterSpacing = 0.035.em,
                    textAlign = TextAlign.End,
                ),
            )
        }
        // The switch needs both the biometric target and a non-null bioState. A biometric row
        // without bioState falls through to the arrow icon but stays non-clickable, because the
        // clickable modifier above is excluded by target only.
        if (item?.target == AccountSetting.ENABLE_LOGIN_BIOMETRIC.target && bioState != null) {
            StarSwitch(
                checked = bioState,
                onChange = {
                    fun sendLoginPreferencesAnalyticsEvent(
                        activity: StarBaseActivity<*, *>?,
                        section: AnalyticsItemSection,
                    ) {
                        activity?.starAnalytics?.logEvent(
                            EventAnalytics.LOGIN_PREFERENCES,
                            hashMapOf(
                                ParamAnalytics.TYPE to AnalyticsItemType.BIO.value,
                                ParamAnalytics.SECTION to section.value,
                            ),
                        )
                    }
                    if (it) {
                        // Turning the switch on only starts the biometric setup flow and logs ON.
                        // The prefs are not written here. A null activity still skips the start,
                        // and the analytics helper does nothing for a null activity.
                        activity?.start(
                            BiometricActivity::class.java,
                            LoginStep.SET_UP_BIOMETRIC_FROM_MEMBER_ACCOUNT,
                        )
                        sendLoginPreferencesAnalyticsEvent(activity, AnalyticsItemSection.ON)
                    } else if (activity != null) {
                        // Turning it off clears the stored key values and then assigns a new
                        // BooleanPrefs back through the authenticationPrefs property, so the
                        // property's setter sees the change. With a null activity, nothing is
                        // cleared and no OFF event is logged.
                        val keyValue = activity.dataPreferences.authenticationPrefs.keyValue
                        keyValue.clear()
                        activity.dataPreferences.authenticationPrefs = BooleanPrefs(keyValue)
                        sendLoginPreferencesAnalyticsEvent(activity, AnalyticsItemSection.OFF)
                    }
                },
            )
        } else {
            Icon(
                painter = if (item?.type() == ItemTypes.TITLE_URL) {
                    painterResource(R.drawable.arrow_out_link)
                } else {
                    painterResource(R.drawable.arrow_account_right)
                },
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.content_spacing))
                    .size(dimensionResource(R.dimen.item_list_account_detail_image_dimen))
                ,
                tint = colorResource(R.color.dark_black_color),
            )
        }
    }
    HorizontalDivider(
        color = colorResource(R.color.separator_color),
    )
}
