/*
 * Message kinds, each paired with a lowercase text value; UNKNOWN is MemberMessage's default.
 */
package au.com.renralia.salesforce

enum class MessageType(val type: String) {
    PROMOTION("promotion"),
    OFFER("offer"),
    UNKNOWN("unknown")
}
