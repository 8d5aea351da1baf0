/*
 * Casts any object to SegmentFinder; a mismatch throws ClassCastException and null is returned as
 * null.
 */
package unnamed;

import android.text.SegmentFinder;

public abstract class SegmentFinderCaster {

    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
