/*
 * Holds one property's fields; all have defaults (empty strings, location SYDNEY), so it can be
 * built without arguments.
 */
package au.com.renralia.app.modules.common.property.model

data class PropertyStarItem(
    val code: String = "",
    val name: String = "",
    val value: String = "",
    val imgButton: String = "",
    val imgWelcome: String = "",
    var lat: String = "",
    var lng: String = "",
    var address: String = "",
    val imgHome: String = "",
    val suburbs: String = "",
    var location: Location = Location.SYDNEY
)
