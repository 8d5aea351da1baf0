/*
 * Keeps the builders in order and the one on screen in current. Each builder gets a sequence
 * listener that shows the next position when its showcase is dismissed.
 */
package au.com.renralia.app.starframework.utils.showcase

/**
 * Shows showcases one after another: the next one appears when the current one is dismissed.
 */
class BubbleShowCaseSequence {
    private val showCaseList = mutableListOf<BubbleShowCaseBuilder>()
    private var current: BubbleShowCaseBuilder? = null

    fun addShowCases(builders: List<BubbleShowCaseBuilder>): BubbleShowCaseSequence = apply {
        showCaseList.addAll(builders)
    }

    fun show() = show(0)

    private fun show(position: Int) {
        // Past the last builder, current is cleared and nothing more is shown.
        val builder = showCaseList.getOrNull(position) ?: run { current = null; return }
        current = builder
        builder.sequenceListener(object : SequenceShowCaseListener {
            override fun onDismiss() {
                // The identity check ignores dismissals from a builder that is no longer current,
                // such as after finishAll, so a stale dismissal cannot advance the sequence.
                if (current === builder) show(position + 1)
            }
        }).show()
    }

    /**
     * Closes the showcase on screen and shows none of the rest.
     */
    fun finishAll() {
        val builder = current
        // current is cleared first, so any later dismissal of that showcase fails the check in
        // onDismiss.
        current = null
        builder?.finish()
    }
}
