/*
 * Robolectric tests that drive the guest area of the app through its real activities: each test
 * writes the onboarding state into preferences, launches MainActivity (or SplashActivity for links
 * and restarts), switches bottom tabs, reads or taps Compose semantics nodes, and checks the
 * destination, the Intent the app tried to start or the analytics beacons the local BackendServer
 * received. The tests share mutable state per run: the server, the list of activity controllers,
 * and the last crash caught by the default uncaught-exception handler. start() must run before any
 * launch, because the handler and server it sets up are what awaitUntil and the beacon checks
 * read; stop() then tears everything down in an order the next test depends on. Waiting is done by
 * awaitUntil, which pumps the main looper and Compose snapshots until a condition holds or ten
 * seconds pass.
 */
package au.com.renralia.app.modules.welcome

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.exmoments.ui.ExMomentsTableListFragment
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchDriver.composeNodes
import au.com.renralia.app.modules.launch.LaunchDriver.composeTexts
import au.com.renralia.app.modules.launch.LaunchDriver.idle
import au.com.renralia.app.modules.launch.LaunchDriver.laidOut
import au.com.renralia.app.modules.launch.LaunchDriver.tap
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberTestGraph
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.di.ApplicationModule
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.webview.WebViewInfo
import au.com.renralia.app.starframework.utils.showcase.OnboardingShowCase.GuestShowcaseStatus
import au.com.renralia.app.starframework.views.SingleTabGroup
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The guest area, the content lists and the item detail, from the guest home against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a tall screen, so that the lazy lists compose every row
@Config(qualifiers = "w411dp-h2400dp")
class GuestAreaTest {
    /**
     * Replaced mid-test by the member graph's server in the exclusive-moments test, so stop() and
     * beacon reads always reach whichever server is live.
     */
    private lateinit var server: BackendServer
    /**
     * Every activity launched through launch() or restored by hand is added here, so stop() can
     * destroy it and awaitUntil can report what each one shows on a timeout.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Set by the uncaught-exception handler from any thread and rethrown by awaitUntil on its next
     * pass, so a background crash fails the test instead of only timing it out.
     */
    private var crash: Throwable? = null
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built anew on each read over the current test's application, so it always reflects what the
     * app itself has stored, such as the property chosen on the select page.
     */
    private val prefs get() = SharedPreferencesStorage(app)

    @Before
    fun start() {
        // Installed before the server starts and before any activity is created.
        FakeAndroidKeyStore.install()
        // an app crash on any thread fails the test (and keeps Crashlytics from ending the JVM)
        // (Firebase Sessions' service messenger, which Robolectric doesn't bind, is no part of the app)
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions") }) crash = e
        }
        // Started after the handler is in place, so a crash while the backend serves its first
        // requests is also caught.
        server = BackendServer.start()
    }

    @After
    fun stop() {
        // Newest first, so a detail screen opened over the home is destroyed before the home;
        // runCatching lets each remaining controller still be torn down when one fails, and keeps
        // a teardown error from hiding the test's own result.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // May already have been stopped by a test that stops the server itself; runCatching
        // absorbs a second stop.
        runCatching { server.stop() }
        // Compose keeps this thread's Choreographer across tests: its pending frame runs before the
        // looper is reset, or the next test's windows would never get a frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // the response cache's static instance outlives this test's application
        CacheResponse.clear()
    }

    /**
     * What the onboarding stores (EULA accepted, property chosen), then the Intent NavigationManager builds.
     * [showcaseSeen]: the guest showcase steps already recorded (all by default, so no bubble or dialog opens).
     */
    private fun guestHome(property: Location = Location.SYDNEY, showcaseSeen: List<GuestShowcaseStatus> = GuestShowcaseStatus.entries): MainActivity {
        // Must precede the launch: MainActivity reads the EULA, property and showcase state as it
        // starts.
        onboarded(property, showcaseSeen)
        return launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
    }

    private fun onboarded(property: Location = Location.SYDNEY, showcaseSeen: List<GuestShowcaseStatus> = GuestShowcaseStatus.entries) {
        // Each seen showcase step is stored as a map entry from its value to itself; with the
        // default list every step is marked seen, while passing only HOME and OMNI_BUTTON leaves
        // JOIN_NOW unseen, which is what makes the join-now dialog appear.
        DataPreferences(LaunchDriver.onboardedGuest(property)).onboardingGuestShowCase = StringPrefs(HashMap(showcaseSeen.associate { it.value to it.value }))
    }

    private fun <T : android.app.Activity> launch(type: Class<T>, intent: Intent): T {
        // setup() runs create, start and resume; Robolectric records activities started from here
        // rather than launching them, which is why tests read nextStartedActivity and launch
        // follow-ups by hand.
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        // Lets the first frame and the posted work of the new activity run before the caller
        // inspects it.
        idle()
        return controller.get()
    }

    // ------------------------------------------------------------------ C. Guest

    @Test
    fun bottomNavigationTabSwitchesToItsContainer() {
        val activity = guestHome()
        // The tab index equals TabBarItem.value, the same index that tabRoot uses into
        // activity.fragments.
        val tabs = activity.findViewById<SingleTabGroup>(R.id.tab_group)!!.titleTabs!!
        tabs.getTabAt(TabBarItem.TAB_ACCOUNT.value)!!.view.performClick()
        idle()
        assertTrue(activity.isTabSelected(TabBarItem.TAB_ACCOUNT))
        assertEquals(R.id.guestAccountFragment, activity.navController.currentDestination?.id)
        // the chosen tab's title in the bar's gold, the others in its grey
        fun titleColor(tab: TabBarItem) = tabs.getTabAt(tab.value)!!.customView!!.findViewById<TextView>(R.id.title)!!.currentTextColor
        // Colours are compared as resolved ints, so the check holds whatever the colour resources
        // are set to.
        assertEquals(activity.getColor(R.color.gold_primary), titleColor(TabBarItem.TAB_ACCOUNT))
        assertEquals(activity.getColor(R.color.tray_nav_default), titleColor(TabBarItem.TAB_HOME))
        // The offers tab lands on the join-now page for a guest, not on an offers list.
        tabs.getTabAt(TabBarItem.TAB_OFFERS.value)!!.view.performClick()
        idle()
        assertEquals(R.id.guestJoinNowFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aRecreatedScreenKeepsTheChosenBottomTabWithoutPassingThroughHome() {
        guestHome()
        // The controller kept by launch(), needed so recreate() can rebuild this same activity
        // from its saved state.
        val controller = controllers.last()
        controller.get().findViewById<SingleTabGroup>(R.id.tab_group)!!.titleTabs!!.getTabAt(TabBarItem.TAB_ACCOUNT.value)!!.view.performClick()
        idle()
        // as on a rotation: the activity is rebuilt from its saved state
        val since = System.currentTimeMillis()
        // recreate() saves the instance state, destroys the activity and builds a new one from
        // that state, as the system does on a rotation.
        val recreated = controller.recreate().get() as MainActivity
        idle()
        assertTrue(recreated.isTabSelected(TabBarItem.TAB_ACCOUNT))
        // the tab bar logs each tab it goes to: the account tab alone, no visit to home on the way
        fun visited() = server.beacons().filter { it.get("name").asString == "navigation" && it.get("start").asLong >= since }
            .map { it.getAsJsonArray("entries").first { e -> e.asJsonObject.get("name").asString == "item" }.asJsonObject.get("value").asString }
        // visited() keeps only navigation beacons stamped at or after the moment taken before
        // recreate, then reads each one's "item" entry; waiting for "account" first and then
        // asserting the whole list equals exactly ["account"] proves no "home" entry was logged on
        // the way back.
        awaitUntil { "account" in visited() }
        assertEquals(listOf("account"), visited())
    }

    @Test
    fun guestHomeShowsTheCarouselsOfTheStandInContent() {
        val activity = guestHome()
        val home = tabRoot(activity, TabBarItem.TAB_HOME)
        // Two items from different carousels, so the wait ends only after several content requests
        // have been answered and composed.
        awaitUntil { composeTexts(home).containsAll(listOf("Summer Jazz Nights", "Dining gift card")) }
        val shown = composeTexts(home)
        // the Sydney guest's items of each carousel, by property and with no tier: none of another
        // property's, and the tier-only casino promotion gives way to the casino placeholder
        assertTrue(shown.containsAll(listOf("New Year's Eve Gala", "Two-course lunch $39", "Weekend escape",
            "Happy hour cocktails", "Harbour Boutique", "Gift Gallery", "No promo casino home")))
        // Items belonging to other properties, which must be filtered out of the Sydney guest's
        // carousels.
        assertFalse(shown.any { it in listOf("Riverfront Markets", "Stay 3 pay 2", "Rooftop sundowners", "River Jewellers", "Double points Tuesdays") })
    }

    @Test
    fun joinNowTabShowsThePropertysPitchAndSignUpOpensTheSignUpPage() {
        // Gold Coast, so the pitch text checked below is that property's rather than the default
        // Sydney one.
        val activity = guestHome(Location.GOLD_COAST)
        val tab = tabRoot(activity, TabBarItem.TAB_OFFERS)
        awaitUntil { tab.findViewById<TextView>(R.id.join_guest_title)!!.text.isNotEmpty() }
        assertEquals("Star Club offers", tab.findViewById<TextView>(R.id.join_guest_title)!!.text.toString())
        assertEquals("Join to unlock member offers on the Gold Coast.", tab.findViewById<TextView>(R.id.join_guest_desc)!!.text.toString())
        tab.findViewById<View>(R.id.signUpButton)!!.performClick()
        // nextStartedActivity consumes the recorded Intent, so each later call sees only the next
        // one started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // WebViewInfo is compared by equality with the extra stored under the key "FIRST", the
        // name under which the app puts its first screen argument.
        assertEquals(WebViewInfo("Account Sign Up"), started.getSerializableExtra("FIRST"))
    }

    @Test
    fun joinNowDialogAfterTheShowcaseBubblesLogsIn() {
        val activity = guestHome(showcaseSeen = listOf(GuestShowcaseStatus.HOME, GuestShowcaseStatus.OMNI_BUTTON))
        // With JOIN_NOW not yet recorded, the showcase ends by opening the join-now dialog; the
        // wait covers the bubbles shown before it.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.loginBtn)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        // The login screen is opened on the step that offers biometrics or password.
        assertEquals(LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD, started.getSerializableExtra("FIRST"))
        // the dialog is recorded as seen, so it is not offered again
        assertTrue(DataPreferences(prefs).onboardingGuestShowCase.keyValue.containsKey(GuestShowcaseStatus.JOIN_NOW.value))
    }

    @Test
    fun guestAccountListsTheAssetsSettingsAndOpensTheTermsWithTheChannel() {
        val activity = guestHome()
        val tab = tabRoot(activity, TabBarItem.TAB_ACCOUNT)
        // Waiting for the last row's label before tapping means the whole list has composed by the
        // time the row texts are asserted.
        tapOnceShown(activity, tab, "Terms of use")
        assertTrue(composeTexts(tab).containsAll(listOf("Property", "Getting here", "Guest feedback", "Privacy policy",
            "Responsible gambling policy", "Renralia Care", "About Renralia", "About the player card")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The link opened carries the channel in its query and an empty fragment appended, the
        // rule checked directly in the links test further down.
        assertEquals("https://www.casino-group.example/terms-of-use?channel=app#", started.dataString)
    }

    @Test
    fun changePropertyStoresItAndRestartsThroughSplash() {
        val activity = guestHome()
        val tab = tabRoot(activity, TabBarItem.TAB_ACCOUNT)
        tapOnceShown(activity, tab, "Property")
        idle()
        assertEquals(R.id.accountPropertySelectFragment, activity.navController.currentDestination?.id)
        val page = currentFragment(activity).requireView()
        // Three rows, one per property, must be inflated before the tick can be checked on them.
        awaitUntil { page.findViewById<ViewGroup>(R.id.select_property)!!.childCount == 3 }
        val rows = page.findViewById<ViewGroup>(R.id.select_property)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // the chosen property's row alone carries the tick
        assertEquals(listOf("Sydney"), rows.filter { it.findViewById<View>(R.id.selected_image)!!.isShown }.map { it.findViewById<TextView>(R.id.property_name)!!.text.toString() })
        // Clicking a row stores the property at once: the preference is asserted straight after,
        // with no idling in between.
        rows.first { it.findViewById<TextView>(R.id.property_name)!!.text == "Gold Coast" }.performClick()
        assertEquals(Location.GOLD_COAST, prefs.selectedProperty)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        assertEquals(LoginStep.DESTINATION_CHANGED, started.getSerializableExtra("FIRST"))
        // The clear-task flag is tested bitwise among whatever other flags the Intent carries, so
        // the restart through Splash drops the old task.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun gettingHereListsThePropertysLinksAndOpensOne() {
        val activity = guestHome(Location.BRISBANE)
        val tab = tabRoot(activity, TabBarItem.TAB_ACCOUNT)
        // Waiting for a row that Brisbane does show, so that the absence asserted next is not just
        // a list still loading.
        awaitUntil { composeTexts(tab).contains("Renralia Care") }
        // Brisbane's account list has no player-card row, unlike Sydney's.
        assertFalse(composeTexts(tab).contains("About the player card"))
        tapOnceShown(activity, tab, "Getting here")
        idle()
        assertEquals(R.id.accountGettingHereFragment, activity.navController.currentDestination?.id)
        val page = currentFragment(activity).requireView()
        tapOnceShown(activity, page, "Parking")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // the link behind the property's entry, with the channel and upgraded to https
        assertEquals("https://127.0.0.1:18080/web/brisbane/parking?channel=app#", started.dataString)
    }

    // ------------------------------------------------------------------ F. Content lists

    /** Taps "View all" (or the placeholder) of the home carousel [carousel] and gives the list page opened. */
    private fun openList(activity: MainActivity, carousel: String, tap: String = "View all"): View {
        // The list is opened from the home tab, so the home tab is selected first even when
        // another tab is showing.
        val home = tabRoot(activity, TabBarItem.TAB_HOME)
        // The gift-card carousel is the one waited on, as a sign that the home's carousels have
        // composed.
        awaitUntil { composeTexts(home).contains("Dining gift card") }
        // Anchoring on the carousel's heading picks the "View all" that belongs to it rather than
        // the first one on the screen.
        tapAfter(home, carousel, tap)
        // The list opens as a new destination in the home tab's nav host, which currentFragment
        // returns.
        return currentFragment(activity).requireView()
    }

    /** Taps the first text [tap] shown after the text [after] (its nearest clickable node). */
    private fun tapAfter(root: View, after: String, tap: String) {
        // Matches a node whose Text property holds exactly the given string; nodes without text
        // count as not matching.
        fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        val shown = composeNodes(root)
        // If no node shows [after], indexOfFirst gives -1 and drop(-1) throws
        // IllegalArgumentException; if none after it shows [tap], first throws
        // NoSuchElementException. For example, "View all" after "Dining" skips the "View all" of
        // every carousel above Dining.
        val node = shown.drop(shown.indexOfFirst { it.shows(after) }).first { it.shows(tap) }
        // A text node is often not clickable itself, so the walk climbs parents to the first node
        // with an OnClick action and invokes it.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
        idle()
    }

    @Test
    fun whatsOnListsThePropertysEvents() {
        val activity = guestHome(Location.BRISBANE)
        // the guest home's legal footer: Brisbane's text, not Sydney's
        val home = tabRoot(activity, TabBarItem.TAB_HOME)
        // Brisbane's footer text; the Sydney footer, which begins with "Think!", must be absent.
        awaitUntil { composeTexts(home).contains("Gamble responsibly. Call 1800 858 858.") }
        assertFalse(composeTexts(home).any { it.startsWith("Think!") })
        val page = openList(activity, "Whats on")
        awaitUntil { composeTexts(page).contains("Riverfront Markets") }
        assertFalse(composeTexts(page).contains("Summer Jazz Nights"))
    }

    @Test
    fun diningListsThePropertysPromotionsAndRestaurantsAndATapOpensTheDetail() {
        val activity = guestHome()
        val page = openList(activity, "Dining")
        awaitUntil { composeTexts(page).contains("Two-course lunch $39") }
        assertFalse(composeTexts(page).contains("Rooftop sundowners"))
        // The promotion's tap starts EntityDetailActivity with the tapped item's model under
        // "FIRST".
        tap(activity, "Two-course lunch $39", page)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(EntityDetailActivity::class.java.name, detail.component?.className)
        assertEquals("Two-course lunch $39", (detail.getSerializableExtra("FIRST") as EntityDetailModel).legend.title)
        // the restaurants tab: the property's venues under the headings of their sub-categories
        page.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // Headings and venues are waited on together, so both the sub-category grouping and the
        // items under it are confirmed.
        awaitUntil { composeTexts(page).containsAll(listOf("Signature Dining", "Harbour Grill", "Casual Dining", "Noodle House")) }
        assertFalse(composeTexts(page).any { it in listOf("Surf Kitchen", "River Room") })
    }

    @Test
    fun barsCasinoHotelsAndShoppingListThePropertysItems() {
        val activity = guestHome()
        // each carousel's list (the casino's through its placeholder) shows the property's items, none of the Gold Coast's
        mapOf(
            "Bars and club" to listOf("Happy hour cocktails", "Sky Bar"),
            "Casino" to listOf("Blackjack", "Baccarat"),
            "Hotels and spa" to listOf("Weekend escape", "Harbourside Hotel"),
            "Shopping" to listOf("Harbour Boutique", "Gift Gallery"),
        ).forEach { (carousel, items) ->
            val page = openList(activity, carousel, if (carousel == "Casino") "No promo casino home" else "View all")
            // Each page is read right after it opens; a Gold Coast hotel name must never appear in
            // a Sydney list.
            awaitUntil { composeTexts(page).containsAll(items) }
            assertFalse(composeTexts(page).contains("Broadbeach Tower"))
            // The empty-promotions text of the casino page is read from views, not from Compose
            // semantics.
            if (carousel == "Casino") awaitUntil { LaunchDriver.texts(page).containsAll(listOf("No promotions right now", "Check back soon for new promotions.")) }
            // Going back returns to the home carousels, which the next openList needs.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun exclusiveMomentsListTheMembersCurrentOnesAndTeaseTheUpcomingAlsoWhenTheScreenIsRestored() {
        // a signed-in member (Gold, Sydney) on the stand-in that the member graph starts
        server.stop()
        // The member graph starts its own backend with the member signed in, which is why the
        // class server is stopped just before.
        val member = MemberTestGraph("10000001", "Sunrise#2024")
        // Swapped in so that stop() and beacon reads use the server that is actually running.
        server = member.server
        try {
            val home = member.launch(MemberActivity::class.java)
            val root = home.window.decorView
            awaitUntil { composeTexts(root).contains("Chef's Table Experience") }
            // The same anchor-then-tap rule as in the content lists: the "View all" that follows
            // the exclusive-moments heading.
            tapAfter(root, home.getString(R.string.ex_moments), home.getString(R.string.view_all))
            awaitUntil { currentFragment(home) is ExMomentsTableListFragment }
            val page = currentFragment(home).requireView()
            awaitUntil { composeTexts(page).contains("Chef's Table Experience") }
            // no upcoming moment for a Gold member: the teaser of the remote config takes the upcoming tab
            val tabs = page.findViewById<TabLayout>(R.id.tabLayout)!!
            // The upcoming tab is waited for, because the teaser fills it only once the remote
            // config has been read.
            awaitUntil { tabs.tabCount == 2 }
            tabs.getTabAt(1)!!.select()
            awaitUntil { page.findViewById<TextView>(R.id.xmomt_teaser_title)?.text == "New moments are coming" }
            assertTrue(page.findViewById<TextView>(R.id.xmomt_teaser_days)!!.text.isNotEmpty())
            // the screen restored from its saved state (after a rotation or a process death) shows the teaser again
            val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
            // A fresh MemberActivity with the same Intent is built from the saved Bundle and
            // registered, so stop() destroys it.
            val restored = Robolectric.buildActivity(MemberActivity::class.java, home.intent).setup(state).also { controllers.add(it) }.get()
            awaitUntil { restored.findViewById<TextView>(R.id.xmomt_teaser_title)?.text == "New moments are coming" }
        } finally {
            // In finally, so the member's server and graph are released even when an assertion
            // fails.
            member.close()
        }
    }

    @Test
    fun aGiftCardsLinkListsThePropertysGiftCardsAndOpensOne() {
        onboarded()
        // login=false lets the link open the list without a sign-in.
        val link = Uri.parse("https://www.venue.example/app?linktype=promo&category=gift_cards&login=false")
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setClass(app, SplashActivity::class.java))
        // Splash forwards to MainActivity by starting it; the test waits for that Intent and
        // launches it itself.
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = launch(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        // The link routes MainActivity straight to the gift-card list, not to the home.
        awaitUntil { main.navController.currentDestination?.id == R.id.giftCardsTableListFragment }
        val page = currentFragment(main).requireView()
        assertEquals("Gift cards", page.findViewById<TextView>(R.id.titleLabel)!!.text.toString())
        awaitUntil { composeTexts(page).containsAll(listOf("Dining gift card", "Spa gift card")) }
        tap(main, "Spa gift card", page)
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(EntityDetailActivity::class.java.name, detail.component?.className)
        assertEquals("Spa gift card", (detail.getSerializableExtra("FIRST") as EntityDetailModel).legend.title)
    }

    // ------------------------------------------------------------------ Item detail

    @Test
    fun detailOfAHomeItemBooksCallsAndShares() {
        val activity = guestHome()
        val home = tabRoot(activity, TabBarItem.TAB_HOME)
        tapOnceShown(activity, home, "Summer Jazz Nights")
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(EntityDetailActivity::class.java.name, detailIntent.component?.className)
        assertEquals("Summer Jazz Nights", (detailIntent.getSerializableExtra("FIRST") as EntityDetailModel).legend.title)

        val detail = launch(EntityDetailActivity::class.java, detailIntent)
        val root = detail.window.decorView
        tapOnceShown(detail, root, "BOOK NOW")
        // The booking link is built on the server's own address, so it is compared against
        // server.url() rather than a fixed host.
        assertEquals("${server.url()}/web/book/events/101", shadowOf(detail).nextStartedActivity.dataString)
        tap(detail, "CALL", root)
        // The call opens the dialer with the venue's number as a tel: URI, not a direct call.
        shadowOf(detail).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:02 9777 9000", it.dataString)
        }
        tap(detail, detail.getString(R.string.share), root)
        shadowOf(detail).nextStartedActivity.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps the send Intent under EXTRA_INTENT; the shared text is the item's
            // web page.
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("${server.url()}/web/events/101", send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun aShareIsLoggedWithTheAppThatTheUserPicks() {
        val activity = guestHome()
        tapOnceShown(activity, tabRoot(activity, TabBarItem.TAB_HOME), "Summer Jazz Nights")
        val detail = launch(EntityDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        tap(detail, detail.getString(R.string.share), detail.window.decorView)
        // what the system's chooser does once the user picks an app: it sends the app's sender with the pick filled in
        val picked = ComponentName("com.example.mail", "com.example.mail.Compose")
        // The chooser result sender from the share is fired by hand with the picked component,
        // which is how the app learns which app was chosen.
        shadowOf(detail).nextStartedActivity.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked), null, null)
        // The beacon is sent asynchronously, so it is waited on before the last share beacon is
        // read.
        awaitUntil { server.beacons().any { it.get("name").asString == "share" } }
        // The beacon's entries become a name-to-value map so single values can be compared.
        val values = server.beacons().last { it.get("name").asString == "share" }.getAsJsonArray("entries")
            .map { it.asJsonObject }.associate { it.get("name").asString to it.get("value").asString }
        // the values go lower-cased
        assertEquals(picked.toShortString().lowercase(), values["method"])
        // The item title "Summer Jazz Nights" arrives lower-cased.
        assertEquals("summer jazz nights", values["item_detail"])
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun linksOpenWithTheChannelInTheQueryBeforeTheFragmentOverHttps() {
        // Built straight over the preferences, with no activity involved.
        val env = EnvironmentStar(EnvFile(prefs))
        // "http" is upgraded to "https", channel=app is appended to the existing query with "&",
        // and "#top" stays after the query.
        assertEquals("https://venue.example/a?b=1&channel=app#top", env.urlWithChannel("http://venue.example/a?b=1#top"))
        // With no query, "?channel=app" starts one, and an empty "#" is added when the URL had no
        // fragment.
        assertEquals("https://venue.example/a?channel=app#", env.urlWithChannel("https://venue.example/a"))
        // With encoded = true, the joining "&" is written as "%26" and the encoded form of the
        // channel parameter follows it.
        assertEquals("https://venue.example/a?b=1%26${env.config.webChannelParamEncoded}#", env.urlWithChannel("https://venue.example/a?b=1", encoded = true))
    }

    @Test
    fun persistentResponsesAreKeptOnDiskAndServeTheGuestHomeAfterARestartWithTheServerStopped() {
        // a cache time chosen in the settings, so that a start keeps the cache (with 0 a start empties it)
        prefs.cacheMinutes = "30"
        // Onboarding state alone; launching Splash rather than MainActivity lets the start run
        // with the cache setting above.
        onboarded()
        val splash = launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The Intent Splash started, launched as the first home of this process.
        val first = launch(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        awaitUntil { composeTexts(tabRoot(first, TabBarItem.TAB_HOME)).contains("Summer Jazz Nights") }
        val disk = app.getSharedPreferences(CacheResponse.PREFS_NAME_CACHE, Context.MODE_PRIVATE)
        // Proves the events response was persisted to the cache's preferences file, not only held
        // in memory.
        assertTrue(disk.all.keys.any { it.contains("/content/events?") })
        // From here on no request can be answered, so anything shown has to come from the disk
        // cache.
        server.stop()
        // the cache a new process builds: nothing in memory, the disk as it was left
        ApplicationModule.provideCacheResponse(app)
        // A second MainActivity over the rebuilt cache; all three items must come back without the
        // server.
        val home = tabRoot(guestHome(), TabBarItem.TAB_HOME)
        awaitUntil { composeTexts(home).containsAll(listOf("Summer Jazz Nights", "Two-course lunch $39", "Dining gift card")) }
    }

    // ------------------------------------------------------------------ helpers

    private fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // Wall-clock deadline, default ten seconds.
        val end = System.currentTimeMillis() + timeoutMs
        // runCatching counts a throwing condition as false, so conditions may use !! on views that
        // do not exist yet.
        while (!runCatching(condition).getOrDefault(false)) {
            // Checked before the timeout, so a crash is reported as the cause rather than as a
            // timeout.
            crash?.let { throw AssertionError("the app crashed", it) }
            // On timeout it throws IllegalStateException with the selected property and the
            // Compose texts of every launched activity, to show what was on screen.
            check(System.currentTimeMillis() < end) { "timed out waiting; property ${prefs.selectedProperty}; shown: " + controllers.map { composeTexts(it.get().window.decorView) } }
            // what Compose's global snapshot manager does for state written off the main thread
            Snapshot.sendApplyNotifications()
            // Runs 50 ms of the paused main looper's time, so posted work, animations and delayed
            // callbacks progress on each pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Lays out pending views, so that newly composed content is measured before the next
            // check.
            laidOut()
            // Real time for the app's background threads, such as network calls to the server, to
            // make progress between passes.
            Thread.sleep(20)
        }
    }

    /** Taps the text [label] under [root] once it shows. */
    private fun tapOnceShown(activity: android.app.Activity, root: View, label: String) {
        awaitUntil { composeTexts(root).contains(label) }
        tap(activity, label, root)
    }

    /** Selects the tab the way the app does for a tap on it, and gives the view of its container. */
    private fun tabRoot(activity: MainActivity, tab: TabBarItem): View {
        // Clicks only when another tab is selected, going through the tab view as a user tap
        // would.
        if (!activity.isTabSelected(tab)) {
            activity.findViewById<SingleTabGroup>(R.id.tab_group)!!.titleTabs!!.getTabAt(tab.value)!!.view.performClick()
            idle()
        }
        // The tab's container fragment is found at the tab's index in activity.fragments, the same
        // index as in the tab bar.
        return activity.fragments[tab.value].requireView()
    }

    /**
     * The selected tab's container holds a NavHostFragment as its first child; its primary
     * navigation fragment is the destination being shown, which is the one openList and the
     * account tests read.
     */
    private fun currentFragment(activity: HomeActivity<*>): Fragment =
        (activity.fragments[activity.tabSelected].childFragmentManager.fragments.first() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
