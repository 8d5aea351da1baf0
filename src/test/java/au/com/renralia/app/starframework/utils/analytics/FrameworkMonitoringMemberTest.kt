/*
 * Signs a member in through MemberTestGraph, opens the member home, and waits up to 10 seconds for
 * the app_permission beacon before reading the tagging beacon. close runs in finally, so the graph
 * is released even when an assertion fails.
 */
package au.com.renralia.app.starframework.utils.analytics

import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberTestGraph
import au.com.renralia.app.modules.member.idle
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user tagging: once a member has signed in, the member home hands the session to StarAnalytics, which tags the
 * Dynatrace agent with the member number, so the actions it sends from then on carry the member.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FrameworkMonitoringMemberTest {

    /**
     * The beacon's user, or null when the field is missing or JSON null.
     */
    private fun JsonObject.user(): String? = get("user")?.takeIf { !it.isJsonNull }?.asString

    @Test
    fun theMemberHomeTagsTheAgentsActionsWithTheSignedInMember() {
        val member = MemberTestGraph("10000001", "Sunrise#2024")
        try {
            member.launch(MemberActivity::class.java)
            val end = System.currentTimeMillis() + 10_000
            fun beacon(name: String) = member.server.beacons().lastOrNull { it.get("name").asString == name }
            while (beacon("app_permission") == null && System.currentTimeMillis() < end) idle(100)

            val tagging = beacon("set_user_property")!!
            assertEquals("10000001", tagging.user())
            // All entries, whatever their type, as name to value.
            val values = tagging.getAsJsonArray("entries").map { it.asJsonObject }
                .associate { it.get("name").asString to it.get("value").asString }
            assertEquals("10000001", values["member"])
            // and the app's own actions after it, such as the push permission the home reports
            val permission = beacon("app_permission")!!
            // The later action carries the member too, so the tag stays on the agent.
            assertEquals("10000001", permission.user())
        } finally {
            member.close()
        }
    }
}
