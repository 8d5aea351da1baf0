/*
 * Wraps the property list and looks up one entry per Location by its code, logging an error when
 * none matches.
 */
package au.com.renralia.app.modules.common.property.model

import au.com.renralia.app.starframework.utils.Logger
import java.io.Serializable

data class PropertiesStar(
    var property: MutableList<PropertyStarItem>
) : Serializable {

    fun propertyByLocation(location:Location) :PropertyStarItem?{
        // Picks the first item whose code equals the location's locName, so duplicates resolve to
        // the earliest; yields null when absent.
        property.find { it.code == location.locName }.let{
            if(it==null){
                Logger.e("Unable to find the property with the location: ${location.locName}"  )
            }
            return it;
        }
    }

    val sydney :PropertyStarItem?
    get() = propertyByLocation(Location.SYDNEY)

    val coast :PropertyStarItem?
    get() = propertyByLocation(Location.GOLD_COAST)

    val brisbane :PropertyStarItem?
    get() = propertyByLocation(Location.BRISBANE)

}
