/*
 * Wraps a raw wallet status string along with expiry and terms fields. Feature checks match that
 * string against fixed subsets of the nested Status enum's values. Only toStatus ignores case.
 */
package au.com.renralia.app.modules.member.wallet.model

import au.com.renralia.app.starframework.extensions.toLowerCase
import java.io.Serializable

data class WalletStatus(
    val status: String,
    val expiry: String = "",
    val expiryDisplay: String = "",
    val latestTerms: String = ""
) : Serializable {
    /**
     * True for eight of the ten statuses, while DISABLED, NONE and any unrecognised string give
     * false.
     */
    fun isStarDigiPayFunctional(): Boolean {
        val statuses = listOf(
            Status.ACTIVE,
            Status.TAKE_A_BREAK,
            Status.PENDING_CLOSURE,
            Status.SUSPENDED,
            Status.PRE_ONBOARDING,
            Status.ONBOARDING,
            Status.CLOSED,
            Status.DAILY_LIMIT
        )

        // The match is exact, so a status such as "Active" fails here even though toStatus would
        // find ACTIVE.
        return statuses.any { it.value == status }
    }

    /**
     * A null version always counts as updated, because latestTerms can never be null.
     */
    fun isTermsUpdated(newTermsVersion: String?): Boolean = latestTerms != newTermsVersion

    fun showTakeABreak(): Boolean {
        val statuses = listOf(
            Status.ACTIVE,
            Status.TAKE_A_BREAK,
            Status.DAILY_LIMIT
        )
        return statuses.any { it.value == status }
    }

    fun showWalletSetup(): Boolean {
        val statuses = listOf(
            Status.PRE_ONBOARDING,
            Status.ONBOARDING,
            Status.CLOSED
        )

        return statuses.any { it.value == status }
    }

    /**
     * Looks up the status regardless of case, so "TakeABreak" gives TAKE_A_BREAK, and it returns
     * null when no value matches.
     */
    fun toStatus(): Status? = Status.values().find { it.value.toLowerCase() == status.toLowerCase() }

    enum class Status(val value: String) {
        PRE_ONBOARDING("preonboarding"),
        ONBOARDING("onboarding"),
        ACTIVE("active"),
        CLOSED("closed"),
        SUSPENDED("suspended"),
        PENDING_CLOSURE("pendingclosure"),
        TAKE_A_BREAK("takeabreak"),
        DISABLED("disable"),
        DAILY_LIMIT("dailylimit"),
        NONE("none")
    }
}
