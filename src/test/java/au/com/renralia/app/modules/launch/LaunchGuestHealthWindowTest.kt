/*
 * Checks the clock window NetworkUtil applies: dates four minutes either side of now pass and six
 * minutes either side fail, which puts the edge between them.
 */
package au.com.renralia.app.modules.launch

import android.app.Application
import au.com.renralia.app.starframework.utils.NetworkUtil
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The health check's clock rule: the device clock must be within five minutes of the server's, either way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchGuestHealthWindowTest {

    @Test
    fun theDeviceClockPassesOnlyWithinFiveMinutesOfTheServer() {
        val util = NetworkUtil(RuntimeEnvironment.getApplication())
        val minute = 60_000L
        // Taken once, so all four dates share one reference and a minute's margin either side
        // absorbs the time the calls take.
        val now = System.currentTimeMillis()
        assertTrue(util.isDeviceDateValid(Date(now + 4 * minute)))
        assertTrue(util.isDeviceDateValid(Date(now - 4 * minute)))
        assertFalse(util.isDeviceDateValid(Date(now + 6 * minute)))
        assertFalse(util.isDeviceDateValid(Date(now - 6 * minute)))
    }
}
