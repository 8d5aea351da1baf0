/*
 * Toggles one row: invoking it clears the shared index if expanded, otherwise stores this row's
 * index, replacing any other.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.MutableState

internal class FaqDetailViewFaqDetailViewClosure1x2x1x1(
    private val expanded: Boolean,
    private val index: Int,
    private val state: MutableState<Int?>
) : Function0<Unit> {
    override fun invoke() {
        state.value = if (expanded) null else index
    }
}
