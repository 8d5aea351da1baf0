/*
 * Parses one fixed app_messages payload with the app's JsonHandler into AppMsgConfigModel and
 * checks each section's rules on it, without any activity or server. The first test covers the
 * version comparisons; the second covers which sections carry enough for a message type and how a
 * message's stored name is formed.
 */
package au.com.renralia.app.modules.launch

import android.app.Application
import au.com.renralia.app.modules.launch.model.AppMsgConfigModel
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Version
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the app message box rests on, read from an app_messages payload as Remote Config
 * hands it over: a blocked app version, "not supported" at or below a version, a soft update
 * strictly below the latest, and which messages carry enough to be shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchGuestMessageRulesTest {

    /**
     * One payload holds all three sections. The blacklist carries no closeText and the unsupported
     * section no dontshowText, which the validity test depends on.
     */
    private val payload = """
        {"appBlacklist": {"version": "0", "title": "Blocked", "message": "This version is blocked",
                          "actionText": "Update", "actionLink": "market://details", "blockedList": ["2.1.0", "2.2.3"]},
         "appNoSupported": {"version": "2.0", "title": "Update needed", "message": "This version is no longer supported",
                            "actionText": "Update", "actionLink": "market://details", "closeText": "Close"},
         "latest": {"version": "3.4", "title": "New version", "message": "A new version is out",
                    "actionText": "Update", "actionLink": "market://details", "dontshowText": "Don't show again"}}
    """.trimIndent()

    @Test
    fun versionsDecideBlockedUnsupportedAndSoftUpdate() {
        val config = JsonHandler.fromJson(payload, AppMsgConfigModel::class.java)!!
        val blacklist = config.appBlacklist!!
        assertTrue(blacklist.isInBlockedList(Version.fromString("2.2.3")))
        assertFalse(blacklist.isInBlockedList(Version.fromString("2.2.4")))
        // A null version is not treated as blocked.
        assertFalse(blacklist.isInBlockedList(null))

        val unsupported = config.appNoSupported!!
        // The bound is inclusive: 2.0 itself is unsupported, while 2.0.1 is above it.
        assertTrue(unsupported.notSupportedVersion(Version.fromString("2.0")))
        assertTrue(unsupported.notSupportedVersion(Version.fromString("1.9.9")))
        assertFalse(unsupported.notSupportedVersion(Version.fromString("2.0.1")))

        val latest = config.latest!!
        // Strictly below: the latest version itself gets no soft update.
        assertTrue(latest.updateAvailable(Version.fromString("3.3.9")))
        assertFalse(latest.updateAvailable(Version.fromString("3.4")))
    }

    @Test
    fun aMessageIsShownOnlyWithItsWordingActionAndWayOut() {
        val config = JsonHandler.fromJson(payload, AppMsgConfigModel::class.java)!!
        // App not supported needs a way out as well as the store link; the blacklist box has none.
        assertTrue(config.appNoSupported!!.isDataValid(MsgBoxType.APP_NO_SUPPORTED))
        assertFalse(config.appBlacklist!!.isDataValid(MsgBoxType.APP_NO_SUPPORTED))
        // A force update blocks: the link alone is enough.
        assertTrue(config.appBlacklist!!.isDataValid(MsgBoxType.FORCE_UPDATE))
        assertTrue(config.latest!!.isDataValid(MsgBoxType.SOFT_UPDATE))

        config.appNoSupported!!.setName(MsgBoxType.APP_NO_SUPPORTED, "2.0")
        // The name joins a prefix for the type with the version (app_ and 2.0 here); the no-show
        // list in storage holds names of this form.
        assertEquals("app_2.0", config.appNoSupported!!.name)
    }
}
