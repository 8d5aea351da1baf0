/*
 * Maps the two periods to the lowercase strings that toEventList compares against.
 */
package au.com.renralia.app.modules.common.event.model

enum class EventPeriod(val type: String) {
    CURRENT("current"),
    UPCOMING("upcoming"),
}
