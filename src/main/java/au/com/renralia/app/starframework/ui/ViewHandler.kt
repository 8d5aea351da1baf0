package au.com.renralia.app.starframework.ui

import android.view.View

import androidx.annotation.IdRes

/**
 * An interface for common methods among views.
 */
interface ViewHandler {
    /**
     * Attempt to locate the view by it's View ID.
     *
     * @param id The id of the view to find.
     * @return The view discovered, or null.
     */
    fun <T: View> findById(parent: View?, @IdRes id: Int): T? {
        // A null parent gives null without searching; the cast to T is unchecked.
        return parent?.findViewById(id)
    }

    /**
     * Attempt to locate the view by its tag.
     *
     * @param tag The tag of the view to find.
     * @return The view discovered, or null.
     */
    fun <T: View> findByTag(parent: View?, tag: Any?): T? {
        // Tag lookup searches the parent and its descendants, returning the first view whose tag
        // equals the given one.
        return parent?.findViewWithTag(tag)
    }
}
