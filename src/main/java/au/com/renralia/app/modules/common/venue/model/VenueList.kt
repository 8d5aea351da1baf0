/*
 * A serializable list of Venue whose overrides each call straight through to ArrayList, so it
 * behaves exactly like a plain ArrayList.
 */
package au.com.renralia.app.modules.common.venue.model

import java.io.Serializable

/**
 * A named subclass gives Response<VenueList> a concrete element type. It can also be passed
 * wherever a Serializable is needed.
 */
class VenueList : ArrayList<Venue>(), Serializable {
    override val size: Int
        get() {
            return super.size
        }

    override fun contains(element: Venue): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Venue): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Venue): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Venue): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Venue {
        return super.removeAt(index)
    }
}
