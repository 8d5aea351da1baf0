package au.com.renralia.app.modules.member

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member home, dashboard, card, booking, offers, draws, vouchers and jackpots (issue 7), from the member home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberHomeScreensTest {
    private val member by lazy { MemberTestGraph("10000001", "Sunrise#2024") }

    @After
    fun tearDown() = member.close()

    private fun home(): MemberActivity = member.launch(MemberActivity::class.java).also { idle(2500) }

    /** D1, D2: the member home shows the loyalty header from the profile, and the offers and account badges. */
    @Test
    fun memberHomeShowsTheLoyaltyHeaderAndBadges() {
        val home = home()
        val header = home.window.decorView.texts()
        assertTrue(header.toString(), header.containsAll(listOf("Welcome, Alex", "15,230", "$85.00")))
        // one offer in the member's inbox; the account tab counts the unread inbox messages
        assertEquals(1, home.countBadgeOffers)
        assertEquals(2, home.countBadgeAccount)
        assertTrue(home.window.decorView.composeTexts().contains("Summer Jazz Nights"))
    }
}
