/*
 * Callback contract for two click events on a bubble message view.
 */
package au.com.renralia.app.starframework.utils.showcase

interface OnBubbleMessageViewListener {
    fun onCloseActionImageClick()
    fun onBubbleClick()
}
