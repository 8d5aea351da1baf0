package au.com.renralia.app.modules.member

import android.view.View
import android.widget.EditText
import au.com.renralia.app.modules.member.account.pin.AccountNewPinFragment
import android.widget.Switch
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.marketcommunication.MarketingCommunicationActivity
import au.com.renralia.app.modules.member.account.pin.AccountPinActivity
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.starframework.views.SingleTabGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member account settings (issue 8), from the Account tab of the member home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberAccountScreensTest {
    private val member by lazy { MemberTestGraph("10000001", "Sunrise#2024") }

    @After
    fun tearDown() = member.close()

    private fun account(): MemberActivity = member.launch(MemberActivity::class.java).also {
        idle(2000)
        it.findViewById<SingleTabGroup>(R.id.tab_group)!!.setChecked(3, true)
        idle(1000)
    }

    /** G1, G2, G7, G8: the account rows open the personal details, marketing preferences and PIN screens, which show the member's own data. */
    @Test
    fun accountRowsOpenTheMembersSettings() {
        val account = account()
        awaitUntil { account.window.decorView.composeTexts().containsAll(listOf("My details", "Change PIN", "Marketing communications")) }

        assertTrue(account.window.decorView.clickComposeText("My details"))
        idle(500)
        val details = member.follow(account)
        assertTrue(details is AccountPersonalDetailActivity)
        awaitUntil { details.window.decorView.composeTexts().containsAll(listOf("Mr Alex Taylor", "alex.taylor@example.com", "+61 412 345 678")) }

        assertTrue(account.window.decorView.clickComposeText("Marketing communications"))
        idle(500)
        val prefs = member.follow(account)
        assertTrue(prefs is MarketingCommunicationActivity)
        awaitUntil { prefs.window.decorView.texts().containsAll(listOf("alex.taylor@example.com", "+61 412 345 678")) }

        assertTrue(account.window.decorView.clickComposeText("Change PIN"))
        idle(500)
        val pin = member.follow(account)
        assertTrue(pin is AccountPinActivity)
        awaitUntil { pin.window.decorView.texts().contains("PIN enter current") }
    }

    /** G7: a switched SMS preference is saved, and a fresh marketing screen reads it back from the profile. */
    @Test
    fun marketingPreferenceIsSavedAndReadBack() {
        val screen = member.launch(MarketingCommunicationActivity::class.java)
        awaitUntil { screen.window.decorView.texts().contains("+61 412 345 678") }
        val sms = screen.findViewById<Switch>(R.id.sms_switch)!!
        val before = sms.isChecked
        sms.performClick()
        screen.findViewById<View>(R.id.marketing_comm_update_button)!!.performClick()
        idle(2000)

        val again = member.launch(MarketingCommunicationActivity::class.java)
        awaitUntil { again.window.decorView.texts().contains("+61 412 345 678") }
        idle(500)
        assertEquals(!before, again.findViewById<Switch>(R.id.sms_switch)!!.isChecked)
    }

    /** G8: the current PIN is checked on the screen: a wrong one shows the error, the member's own moves on to the new PIN. */
    @Test
    fun changePinRefusesAWrongCurrentPin() {
        val screen = member.launch(AccountPinActivity::class.java).also { idle(1500) }
        fun enter(pin: String) {
            listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).forEachIndexed { i, id -> screen.findViewById<EditText>(id)!!.setText(pin[i].toString()) }
            idle(200)
            screen.findViewById<View>(R.id.continue_btn)!!.performClick()
            idle(1500)
        }
        enter("1111")
        awaitUntil { screen.window.decorView.texts().contains("Invalid PIN") }
        enter("2468")
        awaitUntil { screen.screens().any { it is AccountNewPinFragment } }
    }
}
