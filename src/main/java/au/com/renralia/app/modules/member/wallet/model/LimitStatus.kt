/*
 * Maps the two opt states to the strings held in value.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class LimitStatus(val value: String) {
    OPTED_IN("optedIn"),
    OPTED_OUT("optedOut")
}
