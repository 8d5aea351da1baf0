/*
 * Holds one pending deep link while the app starts up, then turns it into a screen navigation. The
 * splash screen fills it from a push notification's extras or from the intent's URI data, stores a
 * DeepLink and calls deeplinkResolved. Later, MainActivity either sends the user to login once or
 * navigates, and MemberActivity navigates directly. Navigation maps the link to a
 * NavigationViewType, may switch the selected property and restart from the splash screen, then
 * calls a MainCoordinator or MemberCoordinator. The class is a singleton, so its fields are shared
 * across these activities, and clearDeepLink resets them together.
 */
package au.com.renralia.app.starframework.utils.deeplinking

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.promotion.model.PromotionType
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.utils.AlertUtil
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.utils.InterruptionProvider
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.salesforce.MemberMessage
import au.com.renralia.salesforce.MessageUtil
import au.com.renralia.salesforce.MessagesHandler
import au.com.renralia.salesforce.NotificationActionType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class DeepLinkingManager @Inject constructor(private val badgeManager: BadgeManager) {
    /**
     * The single pending link. postProcessDeepLink and handleInboxDeepLink set it, every later
     * step reads it, and only clearDeepLink nulls it.
     */
    private var deepLink: DeepLink? = null
    private var memberMessage: MemberMessage? = null
    /**
     * Blocks navigation from running twice. handleDeepLinkNavigation sets it, and switchProperty
     * or clearDeepLink reset it.
     */
    private var processing = false
    /**
     * Makes MainActivity send the user to login only once per link, so that when MainActivity sees
     * the same link again it navigates instead of looping back to login.
     */
    private var logInRequested = false

    @Inject
    lateinit var alertUtil: AlertUtil

    /**
     * Resets state only when a link is pending. With no link, processing and logInRequested keep
     * their values.
     */
    fun checkAndClearDeeplink() {
        deepLink?.run {
            clearDeepLink()
        }
    }

    /**
     * Routes the call by activity type and ignores any other activity. Every branch works on the
     * shared deepLink that the splash path stored earlier.
     */
    fun handleDeepLink(activity: AppCompatActivity) {
        Logger.d("DEEPLINK", "handleDeepLink for $activity")
        when (activity) {
            is SplashActivity -> {
                // Only from onCreate: the onResume of a splash still waiting for the inbox would
                // resolve the link a second time.
                if (activity.lifecycle.currentState == Lifecycle.State.INITIALIZED) handleDeepLinkForSplash(activity)
            }
            is MainActivity -> {
                handleDeepLinkForMain(activity)
            }
            is MemberActivity -> {
                handleDeepLinkNavigation(activity)
            }
        }
    }

    /**
     * Checks in this order: push notification extras first, then a URI with a linktype parameter,
     * then a long link carrying a nested "link" parameter. Paths that store a link reach
     * deeplinkResolved through postProcessDeepLink and return early, so the call at the bottom
     * does not run a second time.
     */
    private fun handleDeepLinkForSplash(activity: SplashActivity) {
        if (checkNotification(activity)) {
            Logger.d("DEEPLINK", "Notification triggering : $deepLink")
            return
        } else if (activity.intent.data != null) {
            val uri = activity.intent.data
            val linkTypeStr = uri?.getQueryParameter("linktype")
            val code = uri?.getQueryParameter("code")
            Logger.d("Deeplink", "$uri")
            if (linkTypeStr != null) {
                // Sign-off needs a non-empty code. If linktype is signoff but the code is missing,
                // the link is stored as an ordinary link, which later resolves to
                // ACCOUNT_PASSWORD_UPDATE_PING_ONE_ERROR.
                if (linkTypeStr == LinkType.SIGNOFF.type && code != null && code.isNotEmpty()) {
                    handleSignOff(activity)
                } else {
                    // The raw intent URI is kept as is, with both DeepLink flags false. The
                    // notification paths pass true for the first flag.
                    postProcessDeepLink(DeepLink(uri, false, false), activity)
                    return
                }
            } else {
                // With no linktype, only a "link" parameter makes this a deep link. Interruptions
                // are put on hold so they don't cover the navigation that follows.
                if (handleLongLink(activity)) {
                    InterruptionProvider.setInterruptionOnHold(true)
                    Logger.d("DEEPLINK", "long link processed : $deepLink")
                    return
                }
            }
        }
        // Reached on the paths that store no link, including when there is neither a notification
        // nor intent data, so the splash screen can always move on.
        activity.deeplinkResolved()
    }

    /**
     * needLogin is true unless the URI says login=false, so a plain offer link first goes to
     * LoginActivity with LoginStep.DEEPLINKS. The stored link survives this finish, and the next
     * time MainActivity runs this method it navigates, because logInRequested is already set.
     */
    private fun handleDeepLinkForMain(mainActivity: MainActivity) {
        deepLink?.run {
            InterruptionProvider.setInterruptionOnHold(true)
            if (needLogin(this) && !logInRequested) {
                logInRequested = true
                mainActivity.start(LoginActivity::class.java, LoginStep.DEEPLINKS)
                mainActivity.finish()
            } else {
                handleDeepLinkNavigation(mainActivity)
            }
        }
    }

    private fun handleDeepLinkNavigation(activity: HomeActivity<*>) {
        if (processing) {
            return
        }
        // Stays false when there is no link, so a later call with a link is not blocked.
        processing = deepLink != null

        deepLink?.run {
            InterruptionProvider.setInterruptionOnHold(true)
            // An unresolvable link, such as a BOOK link whose category is not restaurant, spa or
            // hotel, sends MemberActivity home and is then discarded.
            if (resolveViewForLink(this) == NavigationViewType.UNKNOWN) {
                handleLinkNotResolved(activity)
                return
            }
            // If the link names a different property, the preference is updated and the app
            // restarts at the splash screen. The link is not cleared, and processing is reset, so
            // navigation can run again after the restart.
            if (switchProperty(
                    activity,
                    needToSaveProperty(activity)
                )
            ) return

            when (activity) {
                is MainActivity -> performNavigationForMain(activity)
                is MemberActivity -> performNavigationForMember(activity)
                else -> Logger.d("DEEPLINK", "UNKNOWN PROCESS FOR $activity")
            }
        }
    }

    private fun handleSignOff(activity: SplashActivity) {
        Logger.d(
            "DEEPLINK",
            "Forcing sign off as per link received = LinkType.SIGNOFF.type"
        )
        // The link is dropped here, and the splash screen still moves on through the
        // deeplinkResolved call at the end of handleDeepLinkForSplash.
        activity.sessionStar.regulateLogoutType(LoginStep.PASSWORD_RESET_SUCCESS, activity)
        clearDeepLink()
    }

    private fun handleLongLink(launchActivity: SplashActivity): Boolean {
        launchActivity.intent.data?.run {
            getQueryParameter("link")?.run {
                var deeplinkFullPath = this
                getQueryParameter("linktype")?.run {
                    deeplinkFullPath = "$deeplinkFullPath&linktype=$this"
                }
                getQueryParameter("property")?.run {
                    deeplinkFullPath = "$deeplinkFullPath&property=$this"
                }
                val longLink =
                    DeepLink(deeplinkFullPath.toUri(), false, false)
                postProcessDeepLink(longLink, launchActivity)
                return true
            }
        }
        return false
    }

    /**
     * Every stored splash link goes through here: it is saved, its URL is logged to analytics, and
     * then the splash screen is released.
     */
    private fun postProcessDeepLink(theLink: DeepLink, activity: SplashActivity) {
        deepLink = theLink
        activity.starAnalytics.logEvent(
            EventAnalytics.DEEP_LINK,
            hashMapOf(ParamAnalytics.URL to theLink.uri.toString())
        )
        activity.deeplinkResolved()
    }

    /**
     * Only the presence of the "isPush" string matters; its value is never read.
     */
    private fun checkNotification(launchActivity: SplashActivity): Boolean {
        val extras = launchActivity.intent.extras
        if (extras?.getString("isPush") != null) {
            handleNotification(launchActivity)
            return true
        }

        return false
    }

    private fun handleNotification(launchActivity: SplashActivity) {
        val bundle = launchActivity.intent.extras ?: Bundle()
        // Any action type other than the three handled below releases the splash screen with no
        // link stored.
        val actionType = NotificationActionType.fromValue(bundle.getString("action"))
        Logger.d("DEEPLINK", "Notification : action Type = ${actionType.name}")

        when (actionType) {
            NotificationActionType.OPEN_INBOX -> {
                // This Main-dispatcher scope is not tied to the activity's lifecycle. If the
                // messages are not ready, it waits a single fixed 3000 ms and then proceeds
                // without checking again.
                CoroutineScope(Dispatchers.Main).launch {
                    // give the inbox messages a moment to load before resolving the notification
                    if (!MessagesHandler.messagesReady) {
                        delay(3000)
                        Logger.d("DEEPLINK", "waiting to messages to be refresh")
                    }
                    handleInboxNotification(launchActivity)
                }
            }

            NotificationActionType.OPEN_URL, NotificationActionType.OPEN_APP -> handleOpenAppNotification(
                launchActivity
            )

            else -> launchActivity.deeplinkResolved()
        }
    }

    /**
     * promoURL is optional. When it is absent, the analytics URL is the text "null", since
     * Kotlin's toString on a null reference returns that, and no link is stored.
     */
    private fun handleOpenAppNotification(launchActivity: SplashActivity) {
        val bundle = launchActivity.intent.extras ?: Bundle()
        val urlStr = bundle.getString("promoURL")
        val uri = if (urlStr != null) { Uri.parse(urlStr) } else null
        val title = bundle.getString("title","")
        launchActivity.starAnalytics.logEvent(
            EventAnalytics.OPEN_NOTIFICATION,
            hashMapOf(
                ParamAnalytics.TYPE to "OPEN_APP",
                ParamAnalytics.ITEM_DETAIL to title,
                ParamAnalytics.URL to uri.toString()
            )
        )
        if (uri !=  null) {
            val deeplink = DeepLink(uri, true, false)
            postProcessDeepLink(deeplink, launchActivity)
        } else {
            launchActivity.deeplinkResolved()
        }
    }

    /**
     * Without a messageId, the link falls back to the generic promo URI and is marked to complete
     * now. Offers pass false as the third DeepLink flag.
     */
    private fun handleInboxNotification(launchActivity: SplashActivity) {
        val bundle = launchActivity.intent.extras ?: Bundle()
        var navPath = Uri.parse(GENERIC_PROMO_URI)
        var shouldCompleteNow = true
        bundle.getString("messageId")?.run {
            val msgId = MessageUtil.getMessageID(this)
            Logger.d("DEEPLINK", " --> getting Message from Salesforce notification $msgId")
            // Kotlin's String?.toBoolean gives false for null, so a missing "isOffer" means the
            // message is a promo.
            val isOffer = bundle.getString("isOffer").toBoolean()
            shouldCompleteNow = !isOffer
            navPath = processNotificationArguments(msgId, isOffer, bundle)
            val type = if (isOffer) "offer" else "promo"
            val title = bundle.getString("title","")
            launchActivity.starAnalytics.logEvent(
                EventAnalytics.OPEN_NOTIFICATION,
                hashMapOf(ParamAnalytics.TYPE to type, ParamAnalytics.ITEM_DETAIL to title)
            )
        }
        val deeplink = DeepLink(navPath, true, shouldCompleteNow)
        postProcessDeepLink(deeplink, launchActivity)
    }

    /**
     * Chooses the target URI and records read state. Offers default to the generic offer URI with
     * the id appended; for example, msgId "42" gives "...linktype=offer&id=42". Promos use
     * promoURL or the generic promo URI. A gotoInbox of true replaces either target with the inbox
     * URI; otherwise the message is marked read.
     */
    private fun processNotificationArguments(
        msgId: String,
        isOffer: Boolean,
        bundle: Bundle,
    ): Uri {
        var navPath: Uri = "$GENERIC_OFFER_URI&id=$msgId".toUri() //default offer link
        val toInbox = bundle.getString("gotoInbox").toBoolean()
        if (!isOffer) {
            bundle.getString("promoURL")?.run {
                navPath = this.toUri()
            } ?: run {
                navPath = GENERIC_PROMO_URI.toUri()
            }
            // Promos that open directly, rather than going to the inbox, are added to the badge
            // manager's comma-separated read list, and refreshMessages is flagged.
            if (msgId.isNotEmpty() && !toInbox) {
                val markRead = badgeManager.markRead
                if (markRead.getValue().isEmpty()) {
                    markRead.setValue(msgId)
                } else {
                    // Appends, then removes duplicates while keeping the order, since toSet keeps
                    // insertion order. For example, "a,b" plus "b" becomes "a,b,b" and then "a,b".
                    markRead.setValue(markRead.getValue() + ",$msgId")
                    markRead.setValue(markRead.getValue().split(",")
                        .toSet().joinToString(separator = ","))
                }
                badgeManager.refreshMessages = true
            }
        }
        if (toInbox)
            navPath = GENERIC_INBOX_URI.toUri()
        else {
            MessagesHandler.markAsRead(msgId)
        }
        return navPath
    }

    /**
     * A pure mapping from link fields to a view. It runs once to validate the link in
     * handleDeepLinkNavigation and again inside each perform method.
     */
    private fun resolveViewForLink(deeplink: DeepLink): NavigationViewType {
        return when (deeplink.linkType) {
            LinkType.OFFER -> {
                when {
                    // An offer link opens its detail view as soon as either id or name is present.
                    deeplink.id == null && deeplink.name == null -> NavigationViewType.OFFERS
                    else -> NavigationViewType.OFFERS_DETAIL
                }
            }
            LinkType.PROMO -> {
                when (deeplink.category) {
                    PromotionType.DINING.type -> {
                        NavigationViewType.HOME_DINING
                    }
                    PromotionType.BARS.type -> {
                        NavigationViewType.HOME_BARS
                    }
                    PromotionType.CASINO.type -> {
                        NavigationViewType.HOME_CASINO
                    }
                    PromotionType.HOTEL.type -> {
                        NavigationViewType.HOME_HOTEL
                    }
                    PromotionType.GIFT_CARDS.type -> {
                        NavigationViewType.GIFT_CARDS
                    }
                    else -> {
                        NavigationViewType.HOME
                    }
                }
            }
            LinkType.EVENT -> {
                when (deeplink.category) {
                    PromotionType.MOMENTS.type -> {
                        // The comparison is case-sensitive against the lowercased string resource,
                        // so the name must already be lowercase. A null name gives
                        // MOMENTS_CURRENT.
                        if (deeplink.name.equals(Util.getString(R.string.upcoming).lowercase(), false))
                            NavigationViewType.MOMENTS_UPCOMING
                        else NavigationViewType.MOMENTS_CURRENT
                    }
                    else -> {
                        NavigationViewType.HOME_EVENTS
                    }
                }
            }
            LinkType.JACKPOT -> {
                when {
                    deeplink.id != null -> NavigationViewType.JACKPOT_DETAIL
                    else -> NavigationViewType.JACKPOT_LIST
                }
            }
            LinkType.ACCOUNT -> {
                // Names must match exactly. Any other name, including null, opens the general
                // ACCOUNT view.
                when (deeplink.name) {
                    "details" -> NavigationViewType.ACCOUNT_DETAILS
                    "markcomms" -> NavigationViewType.ACCOUNT_MARKETING
                    "faq" -> NavigationViewType.ACCOUNT_FAQ
                    "help" -> NavigationViewType.ACCOUNT_HELP
                    "pas" -> NavigationViewType.ACCOUNT_PAS
                    "inbox" -> NavigationViewType.ACCOUNT_INBOX
                    "kyc" -> NavigationViewType.ACCOUNT_CONFIRM_MY_DETAILS
                    else -> NavigationViewType.ACCOUNT
                }
            }

            LinkType.INBOX -> {
                NavigationViewType.ACCOUNT_INBOX
            }

            LinkType.DRAWS -> {
                NavigationViewType.DRAWS
            }
            LinkType.DASHBOARD -> {
                NavigationViewType.DASHBOARD
            }
            LinkType.CARD -> {
                NavigationViewType.CARD
            }
            LinkType.BOOK -> {
                when (deeplink.category) {
                    "restaurant" -> {
                        NavigationViewType.BOOK_RESTAURANT
                    }
                    "spa" -> {
                        NavigationViewType.BOOK_SPA
                    }
                    "hotel" -> {
                        NavigationViewType.BOOK_HOTEL
                    }
                    else -> {
                        NavigationViewType.UNKNOWN
                    }
                }
            }
            LinkType.WALLET -> {
                NavigationViewType.WALLET
            }
            LinkType.GAMBLING_HUB -> {
                NavigationViewType.GAMBLING_HUB
            }
            LinkType.VOUCHERS -> {
                NavigationViewType.VOUCHERS
            }
            LinkType.SIGNOFF -> {
                NavigationViewType.ACCOUNT_PASSWORD_UPDATE_PING_ONE_ERROR
            }
            LinkType.ACCOUNT_PERSONAL_DETAIL_PING_ONE_UPDATE -> {
                NavigationViewType.ACCOUNT_PERSONAL_DETAIL_PING_ONE_UPDATE
            }
            else -> NavigationViewType.UNKNOWN
        }
    }

    /**
     * Returns true when it has restarted the app to change property. The caller must then stop,
     * because this activity is finishing.
     */
    private fun switchProperty(
        homeActivity: HomeActivity<*>,
        property: Location?,
    ): Boolean {
        return if (property != null) {
            processing = false
            Logger.d("DEEPLINK", "Updating Property selected to $property with deeplink $this")
            homeActivity.prefs.selectedProperty = property
            homeActivity.start(SplashActivity::class.java, LoginStep.DESTINATION_CHANGED)
            homeActivity.finish()
            true
        } else {
            false
        }
    }

    /**
     * Returns the link's property only when the link is not an offer and its property differs from
     * the current selection. A null link property returns null, so no switch happens.
     */
    private fun needToSaveProperty(baseActivity: StarBaseActivity<*, *>): Location? {
        val property =
            (baseActivity as? MainActivity)?.prefs?.selectedProperty
                ?: (baseActivity as? MemberActivity)?.prefs?.selectedProperty
        deepLink?.run {
            if (linkType != LinkType.OFFER) {
                if (property != this.property)
                    return this.property
            }
        }
        return null
    }

    /**
     * MainActivity supports a narrower set: an offer detail opens the offers list, and jackpot,
     * moments, booking and other views fall back to home. The link is cleared after any branch.
     */
    private fun performNavigationForMain(mainActivity: MainActivity) {
        deepLink?.run {
            val view = resolveViewForLink(this)
            val coordinator = MainCoordinator(mainActivity)
            when (view) {
                NavigationViewType.HOME_DINING,
                NavigationViewType.HOME_BARS,
                NavigationViewType.HOME_CASINO,
                NavigationViewType.HOME_HOTEL,
                NavigationViewType.HOME_EVENTS,
                NavigationViewType.GIFT_CARDS,
                -> {
                    // Home categories open the entity detail when the link has an id, and the
                    // table list otherwise.
                    if (id != null)
                        coordinator.gotoHomeEntityDetail(view, this.id)
                    else
                        coordinator.gotoTableList(view)
                }
                NavigationViewType.OFFERS,
                NavigationViewType.OFFERS_DETAIL,
                NavigationViewType.DRAWS,
                -> {
                    coordinator.gotoOffers()
                }
                NavigationViewType.ACCOUNT,
                NavigationViewType.ACCOUNT_DETAILS,
                NavigationViewType.ACCOUNT_MARKETING,
                NavigationViewType.ACCOUNT_INBOX,
                -> {
                    coordinator.gotoAccount()
                }
                else -> {
                    coordinator.gotoHome()
                }
            }
            clearDeepLink()
        }
    }

    /**
     * Covers the full set of views, passing id, name, category or the whole link to the
     * coordinator as each screen needs. The link is cleared afterwards.
     */
    private fun performNavigationForMember(memberActivity: MemberActivity) {
        deepLink?.run {
            val view = resolveViewForLink(this)
            val coordinator = MemberCoordinator(memberActivity)
            when (view) {
                NavigationViewType.HOME_DINING,
                NavigationViewType.HOME_BARS,
                NavigationViewType.HOME_CASINO,
                NavigationViewType.HOME_HOTEL,
                NavigationViewType.HOME_EVENTS,
                NavigationViewType.MOMENTS_CURRENT,
                NavigationViewType.MOMENTS_UPCOMING,
                NavigationViewType.GIFT_CARDS,
                -> {
                    coordinator.gotoTableList(view, id)
                }
                NavigationViewType.OFFERS -> {
                    coordinator.gotoOffers(null, null)
                }
                NavigationViewType.OFFERS_DETAIL -> {
                    coordinator.gotoOffers(id, name)
                }
                NavigationViewType.JACKPOT_LIST,
                NavigationViewType.JACKPOT_DETAIL,
                -> {
                    coordinator.gotoPlay(id)
                }
                NavigationViewType.ACCOUNT,
                NavigationViewType.ACCOUNT_PASSWORD_UPDATE_PING_ONE_ERROR,
                -> {
                    coordinator.gotoAccount(this)
                }
                NavigationViewType.ACCOUNT_DETAILS -> {
                    coordinator.gotoAccountDetails()
                }
                NavigationViewType.ACCOUNT_PERSONAL_DETAIL_PING_ONE_UPDATE -> {
                    coordinator.gotoAccountDetailViaPingOne(this)
                }
                NavigationViewType.ACCOUNT_MARKETING -> {
                    coordinator.gotoAccountMarketing()
                }
                NavigationViewType.ACCOUNT_INBOX -> {
                    coordinator.gotoAccountInbox()
                }
                NavigationViewType.ACCOUNT_FAQ -> {
                    coordinator.gotoAccountFaq(category)
                }
                NavigationViewType.ACCOUNT_HELP -> {
                    coordinator.gotoAccountHelp(category)
                }
                NavigationViewType.ACCOUNT_PAS -> {
                    coordinator.gotoAccountPAS()
                }
                NavigationViewType.ACCOUNT_CONFIRM_MY_DETAILS -> {
                    coordinator.gotoAccountConfirmMyDetails()
                }
                NavigationViewType.DRAWS -> {
                    // A missing id is passed as an empty string instead of null.
                    coordinator.gotoDraws(id ?: "")
                }
                NavigationViewType.DASHBOARD -> {
                    coordinator.gotoDashboard(this.name)
                }
                NavigationViewType.CARD -> {
                    coordinator.gotoCard()
                }
                NavigationViewType.BOOK_RESTAURANT -> {
                    coordinator.gotoRestaurant()
                }
                NavigationViewType.BOOK_SPA -> {
                    coordinator.gotoSpa()
                }
                NavigationViewType.BOOK_HOTEL -> {
                    coordinator.gotoMemberHotel(this.name, this.id)
                }
                NavigationViewType.WALLET -> {
                    coordinator.gotoWallet()
                }
                NavigationViewType.GAMBLING_HUB -> {
                    coordinator.gotoGamblingHub()
                }
                NavigationViewType.VOUCHERS -> {
                    coordinator.gotoVouchers()
                }
                else -> {
                    coordinator.gotoHome()
                }
            }
            clearDeepLink()
        }
    }

    /**
     * An absent "login" parameter counts as "true". Kotlin's toBoolean accepts only "true" in any
     * letter case, so a value such as "yes" means no login.
     */
    private fun needLogin(deeplink: DeepLink): Boolean {
        val needLogin =
            deeplink.uri.getQueryParameter("login") ?: "true"
        return needLogin.toBoolean()
    }

    /**
     * Only MemberActivity is sent home. For any other HomeActivity, the link is just discarded.
     */
    private fun handleLinkNotResolved(homeActivity: HomeActivity<*>) {
        Logger.d("DEEPLINK", "Deeplink is unresolved = ${deepLink?.uri}")
        when (homeActivity) {
            is MemberActivity -> MemberCoordinator(homeActivity)
            else -> null
        }?.gotoHome()
        clearDeepLink()
    }

    /**
     * Resets all four state fields together. This is the only place deepLink becomes null.
     */
    private fun clearDeepLink() {
        deepLink = null
        memberMessage = null
        processing = false
        logInRequested = false
    }

    /**
     * Replaces any pending link. If navigation is already running, the call below returns early
     * and the new link waits for the next navigation attempt.
     */
    fun handleInboxDeepLink(activity: MemberActivity, urlString: String) {
        deepLink = DeepLink(Uri.parse(urlString), true, false)
        handleDeepLinkNavigation(activity)
    }

    /**
     * Default targets for notification links. Each carries notification=true and a linktype
     * parameter, the same parameter the splash path reads.
     */
    companion object {
        const val GENERIC_OFFER_URI = "https://thestar/offers?notification=true&linktype=offer"
        const val GENERIC_PROMO_URI = "https://thestar/promotion?notification=true&linktype=promo"
        const val GENERIC_INBOX_URI = "https://thestar/promotion?notification=true&linktype=inbox"
    }
}
