/*
 * Single-callback contract for dismissal of a showcase sequence.
 */
package au.com.renralia.app.starframework.utils.showcase

interface SequenceShowCaseListener {
    fun onDismiss()
}
