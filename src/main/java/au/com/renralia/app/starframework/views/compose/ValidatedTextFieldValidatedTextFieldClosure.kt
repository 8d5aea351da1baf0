/*
 * A no-argument function object whose invoke always returns null.
 */
package au.com.renralia.app.starframework.views.compose

internal object ValidatedTextFieldValidatedTextFieldClosure : () -> Void? {
    override fun invoke(): Void? = null
}
