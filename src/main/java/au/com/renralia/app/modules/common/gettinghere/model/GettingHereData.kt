/*
 * Holds getting-here link groups and picks the group for a venue location, prefixing each link
 * value with a web base URL. The lookup matches a group's code against the location's locName, and
 * the environment method rewrites the matched items in place.
 */
package au.com.renralia.app.modules.common.gettinghere.model

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.data.environment.EnvConfig
import au.com.renralia.app.starframework.utils.Logger
import java.io.Serializable

data class GettingHereData (
    var gettingHere: MutableList<GettingHereList>
): Serializable {
    private fun gettingHereByLocation(location: Location): GettingHereList? {
        // The first matching group is used; when there is no match, the miss is logged and null is
        // returned.
        val gettingHereList: GettingHereList? = this.gettingHere.find { it.code == location.locName }
        if(gettingHereList == null) {
            Logger.e("Getting Here Error", "Unable to find the getting here links with the location: ${location.locName}")
        }

        return gettingHereList
    }

    fun gettingHereByEnvironment(config: EnvConfig, location: Location): GettingHereList? {
        // When the config has no web URL, the fixed example URL is used as the prefix.
        val envName: String = config.starEntWebUrl ?: "https://www.venue.example"
        val gettingHereList: GettingHereList? = gettingHereByLocation(location)
        // Values are changed on the stored items, so a second call on the same instance adds the
        // prefix again.
        gettingHereList?.itemList?.forEach { value ->
            value.value = envName + value.value
        }
       return gettingHereList
    }
}
