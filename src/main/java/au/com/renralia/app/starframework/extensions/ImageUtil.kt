/*
 * Builds themed gradient backgrounds and warms the image cache; the injected single instance holds
 * no state, and fetching goes through getImageLoader so it shares one loader and HTTP client with
 * the ImageView extensions.
 */
package au.com.renralia.app.starframework.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import au.com.renralia.app.modules.launch.model.StarThemeUtil
import coil.request.CachePolicy
import coil.request.ImageRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageUtil @Inject constructor() {

    fun gradientBackground(theme: StarThemeUtil, oneWay: Boolean = false): GradientDrawable {
        // With oneWay the diagonal runs from main to light colour; otherwise the doubled stops
        // keep main colour at both corners with a light band across the middle.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            if (oneWay)
                intArrayOf(theme.mainColor(), theme.gradientLightColor())
            else intArrayOf(
                theme.mainColor(), theme.mainColor(),
                theme.gradientLightColor(), theme.gradientLightColor(),
                theme.mainColor(), theme.mainColor()
            )
        )
        return gradient
    }

    fun preloadImages(context: Context, imageUrl: String?) {
        val imageLoader = getImageLoader(context)
        // No target is set, so the fetched image only fills the disk cache for later loads.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        imageLoader.enqueue(request)
    }
}
