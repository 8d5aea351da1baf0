/*
 * Checks how Version orders, compares and parses its text.
 */
package au.com.renralia.app.starframework.data.environment

import android.app.Application
import au.com.renralia.app.starframework.utils.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EulaVersionTest {

    @Test
    fun versionsCompareByNumberAndRejectBadInput() {
        // 1.10 is greater than 1.9, so the parts are compared as numbers, not as text.
        assertTrue(Version("1.10") > Version("1.9"))
        assertEquals(Version("1.2"), Version("1.2.0"))
        // A part that is not a number makes fromString return null instead of throwing.
        assertNull(Version.fromString("v1"))
    }
}
