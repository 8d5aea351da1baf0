/*
 * Exercises the member account screens under Robolectric with the SignedInMember rule, whose graph
 * both launches screens and reads the server. Tests reach a screen in one of two ways: from the
 * Account tab, tapping a row by its text and taking the started activity with follow, or by
 * launching the activity directly. awaitUntil polls the view tree until the server's data shows
 * up, reading classic views through texts and Compose nodes through composeTexts and
 * composeFields. Saves and refusals are then checked at the server through the graph's get on the
 * account profile, not only on screen.
 */
package au.com.renralia.app.modules.member

import android.view.View
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.modules.member.account.faqs.FaqsActivity
import au.com.renralia.app.modules.member.account.kyc.views.KycActivity
import au.com.renralia.app.modules.launch.LaunchDriver.composeFields
import au.com.renralia.app.modules.launch.LaunchDriver.composeTexts
import au.com.renralia.app.modules.launch.LaunchDriver.held
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.screens
import au.com.renralia.app.modules.launch.LaunchDriver.tap
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.launch.LaunchDriver.type
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import au.com.renralia.app.modules.member.account.pin.AccountNewPinFragment
import android.widget.Switch
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.marketcommunication.MarketingCommunicationActivity
import au.com.renralia.app.modules.member.account.pin.AccountPinActivity
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.databinding.AddressMailingBreakdownFragmentBinding
import au.com.renralia.app.modules.member.account.address.AccountMailingAddressFragment
import au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownFragment
import au.com.renralia.app.modules.member.account.address.search.AddressSearchFragment
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member account settings, from the Account tab of the member home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberAccountScreensTest {
    /**
     * The rule provides a signed-in member graph for each test.
     */
    @get:Rule
    val signedIn = SignedInMember()
    /**
     * A getter rather than a stored value, so each use reads the rule's graph while the test runs,
     * not when the test class is built.
     */
    private val member get() = signedIn.graph

    /**
     * The Account tab at the default screen size; tallAccount asks for a taller one.
     */
    private fun account(): MemberActivity = member.account()

    /**
     * The account landing shows the member's name and number; its rows open the personal details,
     * marketing preferences and PIN screens, which show the member's own data.
     */
    @Test
    fun accountRowsOpenTheMembersSettings() {
        val account = tallAccount()
        // The landing's name, number and row titles are Compose text, so composeTexts reads them.
        awaitUntil {
            composeTexts(account.window.decorView).containsAll(listOf("Alex Taylor", "10000001", "My details", "Change PIN", "Marketing communications"))
        }

        tap(account, "My details", account.window.decorView)
        // follow takes the activity that the row's tap started; the next line checks that it is
        // the personal details screen.
        val details = member.follow(account)
        assertTrue(details is AccountPersonalDetailActivity)
        awaitUntil { composeTexts(details.window.decorView).containsAll(listOf("Mr Alex Taylor", "alex.taylor@example.com", "+61 412 345 678")) }

        tap(account, "Marketing communications", account.window.decorView)
        val prefs = member.follow(account)
        assertTrue(prefs is MarketingCommunicationActivity)
        // This screen is built from classic views, so texts rather than composeTexts finds the
        // contact details.
        awaitUntil { texts(prefs.window.decorView).containsAll(listOf("alex.taylor@example.com", "+61 412 345 678")) }

        // Each row is tapped on the same account screen, and each follow comes right after its own
        // tap.
        tap(account, "Change PIN", account.window.decorView)
        val pin = member.follow(account)
        assertTrue(pin is AccountPinActivity)
        awaitUntil { texts(pin.window.decorView).contains("PIN enter current") }
    }

    /** A switched SMS preference is saved, and a fresh marketing screen reads it back from the profile. */
    @Test
    fun marketingPreferenceIsSavedAndReadBack() {
        val screen = member.launch(MarketingCommunicationActivity::class.java)
        awaitUntil { texts(screen.window.decorView).contains("+61 412 345 678") }
        val sms = screen.findViewById<Switch>(R.id.sms_switch)!!
        // Recording the state first makes the test work whichever way the profile had SMS set.
        val before = sms.isChecked
        sms.performClick()
        screen.findViewById<View>(R.id.marketing_comm_update_button)!!.performClick()
        // saved: the screen tells the member so
        awaitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains(screen.getString(R.string.success)) }

        val again = member.launch(MarketingCommunicationActivity::class.java)
        awaitUntil { texts(again.window.decorView).contains("+61 412 345 678") }
        // A short idle after the number shows gives the rest of the profile time to reach the
        // switch before it is read.
        idle(500)
        // Worked example: if SMS was off before the click, the saved value and the new screen's
        // switch both read on.
        assertEquals(!before, again.findViewById<Switch>(R.id.sms_switch)!!.isChecked)
    }

    /** The current PIN is checked on the screen: a wrong one shows the error, the member's own moves on to the new PIN. */
    @Test
    fun changePinRefusesAWrongCurrentPin() {
        // The idle lets the screen settle before the boxes are filled.
        val screen = member.launch(AccountPinActivity::class.java).also { idle(1500) }
        // Puts one digit in each of the four boxes p1 to p4, so the argument must have four
        // characters. It then presses continue and idles while the check runs.
        fun enter(pin: String) {
            listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).forEachIndexed { i, id -> screen.findViewById<EditText>(id)!!.setText(pin[i].toString()) }
            idle(200)
            screen.findViewById<View>(R.id.continue_btn)!!.performClick()
            idle(1500)
        }
        // 1111 shows Invalid PIN, while 2468 is accepted and opens the new PIN step.
        enter("1111")
        awaitUntil { texts(screen.window.decorView).contains("Invalid PIN") }
        enter("2468")
        awaitUntil { screens(screen).any { it is AccountNewPinFragment } }
    }

    /** The Account tab on a screen tall enough for every row of the settings list. */
    private fun tallAccount(): MemberActivity = member.account(tall = true)

    /**
     * Taps a row by its title anywhere in the window.
     */
    private fun MemberActivity.tapRow(title: String) = tap(this, title, window.decorView)

    /** The FAQ sections come from the stand-in's content (the player-card section is not for this member); a section opens its questions. */
    @Test
    fun faqsShowTheSectionsAndTheirQuestions() {
        val account = tallAccount()
        account.tapRow("FAQs")
        // The cast fails the test if the row opened anything else.
        val faqs = member.follow(account) as FaqsActivity
        awaitUntil { texts(faqs.window.decorView).containsAll(listOf("My account", "Activity statements", "Transaction statements")) }
        // The player card section is left out for this member.
        assertFalse(texts(faqs.window.decorView).contains("Player card"))

        // Opens the first section listed, whose questions include changing the PIN.
        faqs.findViewById<RecyclerView>(R.id.faqs_list)!!.getChildAt(0).performClick()
        awaitUntil { texts(faqs.window.decorView).contains("How do I change my PIN?") }
    }

    /** A hosted member's host is shown, and "call" dials the host's number. */
    @Test
    fun memberHostShowsTheHostToCall() {
        val account = tallAccount()
        account.tapRow("My host")
        // The host's name is Compose text.
        awaitUntil { composeTexts(account.window.decorView).contains("Jordan Brooks") }
        tap(account, "HOST CONTACT CALL", account.window.decorView)
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+61290000001", dial.dataString)
    }

    /** "Change password" opens the sign-in service's hosted password page, set to return to the app to sign off. */
    @Test
    fun changePasswordOpensTheHostedPage() {
        val account = tallAccount()
        account.tapRow("Change password")
        val sso = member.follow(account)
        // The web activity finishes at once, handing the page to a browser through ACTION_VIEW.
        assertTrue(sso is PingOneSsoWebActivity && sso.isFinishing)
        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.dataString!!
        // the sign-in host of the environment (its token calls keep the backend's port, see PingOneInterceptor)
        assertTrue(url, url.startsWith(member.env.config.authBaseUrl + "/as/authorize?client_id=app-client&redirect_uri="))
        assertTrue(url, url.contains("linktype=signoff") && url.contains("acr_values=password"))
    }

    /**
     * A legal row opens its page in the browser, the safer gambling policy opens in the app's document viewer, and
     * membership cancellation opens the request form once confirmed.
     */
    @Test
    fun legalLinksAndCancellationFormOpen() {
        val account = tallAccount()
        account.tapRow("Privacy policy")
        // The privacy policy goes to an outside browser as a plain https URL.
        assertTrue(nextStarted()!!.dataString!!.startsWith("https://www.venue-corp.example/privacy-policy"))
        account.tapRow("Safer gambling policy")
        // The safer gambling policy opens inside the app, in WebDocumentActivity.
        assertEquals(WebDocumentActivity::class.java.name, nextStarted()?.component?.className)

        account.tapRow("Membership cancellation")
        // Cancellation first asks for confirmation, so the test waits for the dialog's primary
        // button before pressing it.
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_primary) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_primary)!!.performClick()
        // Confirming starts a view of the request form's PDF.
        assertEquals(
            "https://www.venue.example/sites/default/files/2024-11/Account_Cancellation_Request_Form.pdf",
            nextStarted()?.dataString,
        )
    }

    /** The KYC form shows the member's profile from the stand-in, and a cleared residential address is refused on submit. */
    @Test
    fun confirmMyDetailsShowsTheProfileAndRefusesAnEmptyRequiredField() {
        val account = tallAccount()
        account.tapRow("Confirm my details")
        val kyc = member.follow(account, 3000) as KycActivity
        val form = kyc.window.decorView
        // Matched exactly as the form holds it, with two spaces before the suburb.
        val address = "12 Harbour Street  Pyrmont NSW 2009"
        // held is the value a Compose field holds; the form counts as loaded once the first name,
        // last name and address are all there.
        awaitUntil(20_000) { composeFields(form).map { it.held }.containsAll(listOf("Alex", "Taylor", address)) }

        // Typing an empty string clears the address field.
        type(composeFields(form).first { it.held == address }, "")
        idle(500)
        // The submit button shows its label in upper case, so the tap looks for that text.
        tap(kyc, kyc.getString(R.string.button_submit).uppercase(), form)
        awaitUntil { composeTexts(form).contains(kyc.getString(R.string.kyc_form_error_required)) }
        // The cleared field keeps no address.
        assertFalse(composeFields(form).map { it.held }.contains(address))
        // nothing was sent: a saved update closes the form, and the stand-in keeps the address (an update would write its city)
        assertFalse(kyc.isFinishing)
        val profile = org.json.JSONObject(member.get("/customers/v10/me/accountprofile"))
        assertEquals("Sydney", profile.getJSONObject("primaryAddress").getString("city"))
    }

    /**
     * A value chosen from one of the form's drop-downs (the occupation type) shows no "required" error and goes with
     * the form once the consents are ticked; the form closes and the stand-in keeps it. The citizenship on file is filled in.
     */
    @Test
    fun confirmMyDetailsSendsAValueChosenFromADropDown() {
        val account = tallAccount()
        account.tapRow("Confirm my details")
        val kyc = member.follow(account, 3000) as KycActivity
        val form = kyc.window.decorView
        // the residential country and the citizenship
        awaitUntil(20_000) { composeFields(form).count { it.held == "Australia" } == 2 && composeFields(form).any { it.held == "Employed" } }

        // Typing Ret into the occupation type field brings up its choices, and Retired is picked
        // by its text.
        type(composeFields(form).first { it.held == "Employed" }, "Ret")
        tap(kyc, "Retired", form)
        awaitUntil { composeFields(form).any { it.held == "Retired" } }
        // A value picked from the list satisfies the required check.
        assertFalse(composeTexts(form).contains(kyc.getString(R.string.kyc_form_error_required)))
        // All three consents are ticked before submitting.
        listOf("true and correct", "Membership terms apply", "privacy policy").forEach { tickBeside(form, it) }
        tap(kyc, kyc.getString(R.string.button_submit).uppercase(), form)
        // The form finishing marks a saved update.
        awaitUntil { kyc.isFinishing }
        val profile = org.json.JSONObject(member.get("/customers/v10/me/accountprofile"))
        // The server now holds Retired as the occupation type, and the citizenship on file went
        // with it as Australia.
        assertEquals("Retired", profile.getJSONObject("occupation").getString("occupationType"))
        assertEquals("Australia", profile.getString("countryOfCitizenship"))
    }

    /**
     * The mailing address search finds the street typed (the app asks for Australian addresses as AUS); on the
     * breakdown, a cleared line 1 shows its message and Save is off, so nothing is sent.
     */
    @Test
    fun mailingAddressSearchFindsTheStreetAndAnEmptyLine1IsRefused() {
        // The Account tab at the default size.
        val account = account()
        tap(account, "My details", account.window.decorView)
        val details = member.follow(account)
        tap(details, "MAILING ADDRESS", details.window.decorView)
        awaitUntil { screens(details).any { it is AccountMailingAddressFragment } }
        details.findViewById<View>(R.id.addressButton)!!.performClick()
        awaitUntil { screens(details).any { it is AddressSearchFragment } }
        // Typing the street starts the search, and the list then shows the matching address.
        details.findViewById<EditText>(R.id.search_text)!!.setText("Harbour Street")
        val list = details.findViewById<RecyclerView>(R.id.address_list)!!
        awaitUntil { texts(list).contains("12 Harbour Street, Pyrmont NSW 2009") }

        // the last row, "cannot find address", opens the breakdown
        list.getChildAt(list.childCount - 1).performClick()
        awaitUntil { screens(details).any { it is AddressMailingBreakdownFragment } }
        val form = screens(details).filterIsInstance<AddressMailingBreakdownFragment>().single().binding as AddressMailingBreakdownFragmentBinding
        form.addressLine1.editText.setText("1 Harbour Street")
        idle()
        form.addressLine1.editText.setText("")
        // The message view is taken once; the wait reads its visibility and text on each poll.
        val message = form.addressLine1.validateView.errorMessage
        awaitUntil { message.visibility == View.VISIBLE && message.text.toString() == details.getString(R.string.mailing_address_line1_required) }
        assertFalse(form.mailingBreakdownUpdateButton.isEnabled)
        // The profile still has no mailing address, so nothing was sent.
        assertFalse(member.get("/customers/v10/me/accountprofile").contains("MAILING_ADDRESS"))
    }
}
