/*
 * Enumerates supported locations with the short codes that property entries are matched on.
 */
package au.com.renralia.app.modules.common.property.model

enum class Location(val locName: String) {
    SYDNEY("SYD"),
    GOLD_COAST("GOL"),
    BRISBANE("BNE")
}
