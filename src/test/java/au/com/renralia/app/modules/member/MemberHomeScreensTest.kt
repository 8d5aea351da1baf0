package au.com.renralia.app.modules.member

import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import au.com.renralia.app.modules.welcome.card.ui.DigitalCardActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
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
        awaitUntil { home.window.decorView.texts().containsAll(listOf("Welcome, Alex", "15,230", "$85.00")) }
        // one offer in the member's inbox; the account tab counts the unread inbox messages
        awaitUntil { home.countBadgeOffers == 1 && home.countBadgeAccount == 2 }
        // the carousels' content arrives from the stand-in after the header
        awaitUntil { home.window.decorView.composeTexts().contains("Summer Jazz Nights") }
    }

    /** D3, D5, D6: the omni menu offers the card, the wallet and bookings; the card opens, and a member's hotel booking shows its entries. */
    @Test
    fun omniMenuOpensTheCardAndTheMemberHotelBooking() {
        val home = home()
        fun menu(): View {
            home.findViewById<View>(R.id.tab_center_menu)!!.performClick()
            idle(1500)
            return home.supportFragmentManager.fragments.filterIsInstance<BottomNavMenuDialogFragment>().single().dialog!!.window!!.decorView
        }
        val entries = menu()
        awaitUntil { entries.composeTexts().containsAll(listOf("Access my digital card", "Access my wallet", "Make booking hotel")) }
        assertTrue(entries.clickComposeText("Access my digital card"))
        idle(500)
        assertEquals(DigitalCardActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        assertTrue(menu().clickComposeText("Make booking hotel"))
        idle(1500)
        val booking = member.follow(home)
        assertTrue(booking is BookingActivity)
        awaitUntil { booking.window.decorView.composeTexts().containsAll(listOf("MY BOOKINGS", "CHECK DATES")) }
    }
}
