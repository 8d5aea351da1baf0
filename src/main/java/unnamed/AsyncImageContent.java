/*
 * Holds thirteen values. On invoke it passes them in field order, followed by the Composer and
 * changed value, to AsyncImageKt.b and returns what that call returns. The fields are final, so
 * repeated invokes reuse the same captured arguments, and only the Composer and changed value vary
 * between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final AsyncImageState imageState;
    public final String imageUrl;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    public final int primaryFlags;
    public final int secondaryFlags;

    /**
     * Parameter names differ from field names here: state, url, flags1 and flags2 are stored as
     * imageState, imageUrl, primaryFlags and secondaryFlags.
     */
    public AsyncImageContent(AsyncImageState state, String url, Modifier modifier, Function1 onLoading, Function1 onSuccess, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int flags1, int flags2) {
        this.imageState = state;
        this.imageUrl = url;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.primaryFlags = flags1;
        this.secondaryFlags = flags2;
    }

    /**
     * Argument order is the whole contract. filterQuality, primaryFlags and secondaryFlags are all
     * ints, and onLoading and onSuccess are both Function1, so a swap still compiles but passes
     * the wrong values.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return AsyncImageKt.b(imageState, imageUrl, modifier, onLoading, onSuccess, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, primaryFlags, secondaryFlags, (Composer) composer, (Integer) changed);
    }
}
