/*
 * Sends digital wallet analytics events through StarAnalytics, each as an event name plus a map of
 * parameters built from the given enum values. Optional arguments go into the map only when they
 * are not null. compareBudgetLimitStatus works out a status value that a caller can then pass to
 * logBudgetLimitEvent.
 */
package au.com.renralia.app.modules.member.wallet.ui

import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics

import java.io.Serializable

import javax.inject.Inject

class WalletAnalytics @Inject constructor(private val starAnalytics: StarAnalytics) : Serializable {

    fun logOnBoardingEvent(type: DigipayBoardingEvent) {
        starAnalytics.logEvent(EventAnalytics.DIGIPAY_ONBOARDING_ACTION, hashMapOf(ParamAnalytics.TYPE to type.value))
    }

    fun logCancelOnBoardingEvent(step: DigitalWalletStepName) {
        starAnalytics.logEvent(EventAnalytics.DIGIPAY_ONBOARDING_CANCEL, hashMapOf(ParamAnalytics.TYPE to step.stepName))
    }

    fun logHomeEvent(item: DigipayHomeEvent, itemId: String? = null) {
        val eventParams = hashMapOf(ParamAnalytics.ITEM to item.value)
        itemId?.let { eventParams[ParamAnalytics.ITEM_DETAIL] = it }
        starAnalytics.logEvent(EventAnalytics.DIGIPAY_HOME_ACTION, eventParams)
    }

    fun logOffBoardingEvent(item: DigipayOffBoardingEvent) {
        starAnalytics.logEvent(EventAnalytics.DIGIPAY_OFFBOARDING_ACTION, hashMapOf(ParamAnalytics.ITEM to item.value))
    }

    fun logTakeABreakEvent(item: DigipayTakeBreakEvent) {
        starAnalytics.logEvent(EventAnalytics.DIGIPAY_TAKE_BREAK_ACTION, hashMapOf(ParamAnalytics.ITEM to item.value))
    }

    fun logBudgetLimitEvent(
        item: String? = null,
        type: DigipayBudgetAction,
        status: DigipayBudgetActionStatus? = null,
        section: DigipaySections? = null
    ) {
        val eventParams = hashMapOf(ParamAnalytics.TYPE to type.value)
        // ITEM_DETAIL is always the daily deposit value here, whatever type is given.
        eventParams[ParamAnalytics.ITEM_DETAIL] = EventAnalytics.DAILY_DEPOSIT.value
        item?.let { eventParams[ParamAnalytics.ITEM] = it }
        status?.let { eventParams[ParamAnalytics.STATUS] = it.value }
        section?.let { eventParams[ParamAnalytics.SECTION] = it.value }
        starAnalytics.logEvent(
            EventAnalytics.DIGIPAY_BUDGET_ACTION,
            eventParams
        )
    }

    /**
     * Example: a new limit of 500, an old amount of 300 and cooling off true give
     * DIGIT_LIMIT_UP_IN_COOLING, while a new limit of 200 gives DIGIT_LIMIT_DOWN_IN_COOLING. Equal
     * amounts count as down, since only a strictly greater new limit counts as up.
     */
    fun compareBudgetLimitStatus(
        newLimit: Int?,
        oldDailyAmount: Int?,
        isCoolingOff: Boolean? = false
    ): DigipayBudgetActionStatus {
        // When either amount is null, the result falls back to DIGIT_LIMIT_UP.
        return if (newLimit != null && oldDailyAmount != null) {
            // An old amount of 0, or isCoolingOff being false or null, uses the plain statuses, so
            // a new limit of 500 over an old amount of 0 gives DIGIT_LIMIT_UP.
            if (oldDailyAmount != 0 && isCoolingOff == true) {
                if (newLimit > oldDailyAmount) {
                    DigipayBudgetActionStatus.DIGIT_LIMIT_UP_IN_COOLING
                } else DigipayBudgetActionStatus.DIGIT_LIMIT_DOWN_IN_COOLING
            } else {
                if (newLimit > oldDailyAmount) {
                    DigipayBudgetActionStatus.DIGIT_LIMIT_UP
                } else DigipayBudgetActionStatus.DIGIT_LIMIT_DOWN
            }
        } else DigipayBudgetActionStatus.DIGIT_LIMIT_UP
    }
}
