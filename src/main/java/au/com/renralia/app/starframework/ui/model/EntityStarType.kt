/*
 * Enumerates entity kinds, each paired with a human-readable category label string.
 */
package au.com.renralia.app.starframework.ui.model

enum class EntityStarType(val type: String) {
    EVENT("Events"),
    VENUE("Venues"),
    PROMOTION("Promotions"),
    GAME("Games"),
    MOMENT("Extraordinary Moments"),
    STORE("Shopping"),
    GIFTCARD("Gift Cards")
}
