/*
 * Every callback receives the tapped showcase, so the listener can dismiss or finish it. Only the
 * close image removes the showcase by itself.
 */
package au.com.renralia.app.starframework.utils.showcase

/**
 * Taps on a showcase: its target, its close image, the dimmed background and the bubble.
 */
interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)
    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase)
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase)
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)
}
