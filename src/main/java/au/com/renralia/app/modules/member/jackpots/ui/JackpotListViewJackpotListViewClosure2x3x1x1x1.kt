/*
 * Builds one jackpot row in a lazy list: it passes the captured jackpot, an optional state and
 * both callbacks to JackpotListItem. Only the first two positions get a state.
 */
package au.com.renralia.app.modules.member.jackpots.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import au.com.renralia.app.modules.member.jackpots.model.Jackpot
import au.com.renralia.app.starframework.utils.Callable

internal class JackpotListViewJackpotListViewClosure2x3x1x1x1(
    private val jackpot: Jackpot,
    private val index: Int,
    private val states: List<MutableState<String>>,
    private val onFirstAction: Callable<String>,
    private val onSecondAction: Callable<String>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // For index 0 or 1 the row gets states[index]. For index 2 or higher, takeIf yields null,
        // so the row gets no state.
        JackpotListItem(
            data = jackpot,
            jackpotState = states.takeIf { index < 2 }?.get(index),
            onJackpotClicked = onFirstAction,
            onFavourite = onSecondAction
        )
    }
}
