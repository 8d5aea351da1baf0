/*
 * Constructs a new GraphemeClusterSegmentFinder from the given text and TextPaint on every call,
 * returning it directly.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeClusterSegmentFinderFactory {

    public static GraphemeClusterSegmentFinder create(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }
}
