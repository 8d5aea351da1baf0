/*
 * The parsing test builds DeepLink objects straight from URIs, while the routing tests start
 * SplashActivity with a view intent through routed. Each test gets its app from the StartedApp
 * rule. In setUp it also gets an onboarded guest, whose stored preferences are kept to check the
 * selected property after routing.
 */
package au.com.renralia.salesforce

import android.content.Intent
import android.net.Uri
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.utils.deeplinking.DeepLink
import au.com.renralia.app.starframework.utils.deeplinking.LinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The rules of deep-link parsing and routing, from SplashActivity as a link or a push tap starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkRulesTest {

    @get:Rule
    val started = StartedApp()
    private val app get() = started.app
    private lateinit var prefs: SharedPreferencesStorage

    @Before
    fun setUp() {
        prefs = LaunchDriver.onboardedGuest()
    }

    /** The guest home SplashActivity routes a link to, and what that home starts next. */
    private fun routed(link: String): Intent? {
        val splash = follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java))
        // Follows the splash into the home it started, then returns what that home starts, or null
        // if it starts nothing.
        return shadowOf(follow(shadowOf(splash).nextStartedActivity)).nextStartedActivity
    }

    @Test
    fun queryParametersMakeTheLink() {
        val link = DeepLink(Uri.parse("https://www.venue.example/?linktype=Offer&property=gol&code=304&category=dining&name=Tuesday"), false, false)
        // Offer and gol give OFFER and GOLD_COAST, so these values are matched without regard to
        // case, and code fills the id when there is no id.
        assertEquals(LinkType.OFFER, link.linkType)
        assertEquals(Location.GOLD_COAST, link.property)
        assertEquals("304", link.id)
        assertEquals("dining", link.category)
        assertEquals("Tuesday", link.name)
        // With no login parameter, the link is in session.
        assertTrue(link.inSession)

        val bare = DeepLink(Uri.parse("https://www.venue.example/?linktype=nothing&id=7&code=8&login=false"), false, false)
        assertEquals(LinkType.OTHER, bare.linkType)
        assertNull(bare.property)
        // With both id and code present, id wins: 7, not 8.
        assertEquals("7", bare.id)
        // login=false turns the session off.
        assertFalse(bare.inSession)
    }

    @Test
    fun aGuestLinkThatNeedsLoginGoesToLoginFirst() {
        val next = routed("https://www.venue.example/?linktype=offer")!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // An offer link without login=false sends a guest to login, marked with the DEEPLINKS
        // step.
        assertEquals(LoginStep.DEEPLINKS, next.getSerializableExtra("FIRST"))
    }

    @Test
    fun aLinkForAnotherPropertySwitchesPropertyAndRestarts() {
        val next = routed("https://www.venue.example/?linktype=promo&category=dining&property=BNE&login=false")!!
        assertEquals(Location.BRISBANE, prefs.selectedProperty)
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        // The property is stored and the splash starts again, marked DESTINATION_CHANGED.
        assertEquals(LoginStep.DESTINATION_CHANGED, next.getSerializableExtra("FIRST"))
    }

    @Test
    fun aLongLinkCarriesItsPropertyToTheInnerLink() {
        // Encoded, so the inner link's query stays inside the link parameter; the outer
        // property=GOL is what sets the property.
        val inner = Uri.encode("https://www.venue.example/promo?login=false&category=dining&linktype=promo")
        routed("https://www.venue.example/?link=$inner&property=GOL")
        assertEquals(Location.GOLD_COAST, prefs.selectedProperty)
    }
}
