/*
 * Holds one limit's figures as strings that default to empty and implements Serializable; two
 * checks read the opt-in flag and the displayed balance to report whether the limit is unset or
 * opted in.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LimitsDetailItem (
    val total: String = "",
    val totalDisplay: String = "",
    val percent: String = "",
    val colour: String = "",
    val limit: String = "",
    val limitDisplay: String = "",
    val duration: String = "",
    val durationDisplay: String = "",
    val resetTime: String = "",
    val resetTimeDisplay: String = "",
    val coolingOffLimit: String = "",
    val coolingOffTimestamp: String = "",
    val limitStatus: String = "",
    val minValue: String = "",
    val maxValue: String = "",
    val balance: String = "",
    val balanceDisplay: String = "",
    val actualBalanceDisplay: String = "",
    val textColour: String = "",
    val optInFlag: String = "",
    val totalWinLossDisplay: String = "",
    val limitUsedDisplay: String = ""
): Serializable {

    /**
     * True when optInFlag matches LimitsOptIn.NULL's value ignoring case, or when balanceDisplay
     * is empty or whitespace, so an item built with all defaults counts as not set.
     */
    fun isNotSet (): Boolean {
        return optInFlag.equals(LimitsOptIn.NULL.value, true) || balanceDisplay.isBlank()
    }

    /**
     * Case-insensitive match against LimitsOptIn.TRUE's value; it ignores balanceDisplay, so an
     * item can be opted in and not set at once.
     */
    fun isOptedIn (): Boolean {
        return optInFlag.equals(LimitsOptIn.TRUE.value, true)
    }

}
