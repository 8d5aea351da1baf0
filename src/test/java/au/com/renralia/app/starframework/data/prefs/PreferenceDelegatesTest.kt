/*
 * A Settings holder builds the encrypted store and binds each setting to a delegate with its key
 * and default, so every read and write goes straight through the store. The fake key store is
 * installed before the first holder is built. A second holder over the same context then shows
 * that what was written was kept in the store. The JSON test uses JsonHandler alone.
 */
package au.com.renralia.app.starframework.data.prefs

import android.app.Application
import android.content.Context
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.utils.JsonHandler
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored settings (environment, first launch time, the no-login flag) live in the encrypted
 * store the app builds: they read their defaults until written, then what was written, across a
 * new reader of the same store, and the file holds no value in plain text. Stored JSON that does
 * not parse reads as nothing, so the caller falls back to its default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceDelegatesTest {

    private class Settings(context: Context) {
        val prefs = EncryptedSharedPreferenceBuilder(context).build()
        var environment: String by StringPreference(prefs, "ENV", "PRD")
        var noLoginEver: Boolean by BooleanPreference(prefs, "NO_LOGIN_EVR", true)
        var firstLaunchTime: Date by DatePreference(prefs, "FIRST_LAUNCH_TIME", Date(0))
    }

    @Test
    fun valuesReadDefaultsUntilWrittenThenSurviveANewReader() {
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val settings = Settings(context)
        assertEquals("PRD", settings.environment)
        assertTrue(settings.noLoginEver)
        assertEquals(Date(0), settings.firstLaunchTime)

        // A fixed time that includes milliseconds, so the read-back is checked to the millisecond.
        val launch = Date(1_700_000_123_456)
        settings.environment = "LOCAL"
        settings.noLoginEver = false
        settings.firstLaunchTime = launch

        val again = Settings(context)
        assertEquals("LOCAL", again.environment)
        assertFalse(again.noLoginEver)
        assertEquals(launch, again.firstLaunchTime)
        // The stored text must name an EnvironmentType constant, or valueOf throws.
        assertEquals(EnvironmentType.LOCAL, EnvironmentType.valueOf(again.environment))
        // The builder's file is opened as plain shared preferences, so these are the raw stored
        // values.
        val file = context.getSharedPreferences("ENCRYPTED_GENERAL", Context.MODE_PRIVATE).all
        assertFalse(file.values.any { it == "LOCAL" })
    }

    @Test
    fun jsonThatDoesNotParseReadsAsNothing() {
        assertNull(JsonHandler.fromJson("{not json", AcceptedEula::class.java))
        // A written AcceptedEula parses back with its version text unchanged at 2.1.
        val eula = JsonHandler.fromJson(JsonHandler.toJson(AcceptedEula("2.1", "01/02/2024")), AcceptedEula::class.java)
        assertEquals("2.1", eula?.version().toString())
    }
}
