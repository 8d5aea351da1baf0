/*
 * Holds fifteen values. On invoke it passes them in field order, with the Composer and changed
 * value, to SubcomposeAsyncImageKt.a and returns what that call returns. Compared with
 * AsyncImageContent it adds a Function3, loadingContent, between clipToBounds and the flags, plus
 * a third flags int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageState;
import coil.compose.SubcomposeAsyncImageKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubcomposeImageContent implements Function2 {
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
    /**
     * Stored by reference and passed through; this class never calls it.
     */
    public final Function3 loadingContent;
    public final int primaryFlags;
    public final int secondaryFlags;
    public final int tertiaryFlags;

    /**
     * Constructor names differ from field names: state, url, flags1, flags2 and flags3 become
     * imageState, imageUrl, primaryFlags, secondaryFlags and tertiaryFlags.
     */
    public SubcomposeImageContent(AsyncImageState state, String url, Modifier modifier, Function1 onLoading, Function1 onSuccess, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, Function3 loadingContent, int flags1, int flags2, int flags3) {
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
        this.loadingContent = loadingContent;
        this.primaryFlags = flags1;
        this.secondaryFlags = flags2;
        this.tertiaryFlags = flags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // filterQuality and the three flags are all ints, and onLoading and onSuccess are both
        // Function1, so a reordering here compiles yet passes wrong values. Bad argument types
        // throw ClassCastException.
        return SubcomposeAsyncImageKt.a(imageState, imageUrl, modifier, onLoading, onSuccess, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, loadingContent, primaryFlags, secondaryFlags, tertiaryFlags, (Composer) composer, (Integer) changed);
    }
}
