/*
 * Receives each validation result from the field; true means the input passed.
 */
package au.com.renralia.app.starframework.views.text

interface ValidationChangeListener {
    fun onValidationChanged(result: Boolean)
}
