/*
 * Turns app bar scroll offsets into one of four states and passes each change to a subclass.
 * onOffsetChanged works out how far the bar has collapsed, as a percentage, and picks a state.
 * setCurrentStateAndNotify calls onStateChanged only when the state differs from the last one
 * stored.
 */
package au.com.renralia.app.starframework.ui

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.ceil
import kotlin.math.roundToInt

abstract class CollapsibleToolbar : AppBarLayout.OnOffsetChangedListener {
    private var mCurrentState: State = State.IDLE

    private fun setCurrentStateAndNotify(
        appBarLayout: AppBarLayout?,
        state: State,
        verticalOffset: Int,
    ) {
        // The check comes before the store, so repeated offsets in the same state send no
        // callback.
        if (mCurrentState != state)
            onStateChanged(appBarLayout, state, verticalOffset)
        mCurrentState = state
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The percentage is rounded up: an offset of -50 with a range of 200 gives 25. A range of
        // zero gives 0, which avoids dividing by zero.
        val percentage = if (appBarLayout.totalScrollRange == 0) 0 else ceil(((Math.abs(verticalOffset).toDouble()) / appBarLayout.totalScrollRange) * 100).roundToInt()
        var isAlpha = 0
        if (percentage > 0 && verticalOffset != 0) {

            if (percentage >= 100) {
                // Collapsed
                setCurrentStateAndNotify(appBarLayout, State.COLLAPSED, isAlpha)
            } else {
                // Collapsing.
                if (percentage in 0..100) {
                    // Alpha falls as the bar collapses: 25 percent collapsed gives 75.
                    isAlpha = 100 - percentage
                    setCurrentStateAndNotify(appBarLayout, State.COLLAPSING, isAlpha)
                }
                setCurrentStateAndNotify(appBarLayout, State.IDLE, isAlpha)
            }
        } else {
            // Expanded
            isAlpha = 100
            setCurrentStateAndNotify(appBarLayout, State.EXPANDED, isAlpha)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, verticalOffset: Int?)

    @Suppress("unused")
    enum class State {
        EXPANDED, COLLAPSED, IDLE, COLLAPSING
    }
}
