package au.com.renralia.app.starframework.extensions

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import au.com.renralia.app.R
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import okhttp3.OkHttpClient

/**
 * Shared by every caller in the process; only getImageLoader assigns it, so reading it before that
 * call throws.
 */
lateinit var imageLoader: ImageLoader

/**
 * Image requests go through this client so they carry the app's cookies and user agent header.
 */
val okHttpClient = OkHttpClient.Builder()
    .cookieJar(Cookies())
    .addInterceptor(UserAgentInterceptor())
    .build()

/**
 * The first caller's context builds the loader; later contexts are ignored. The check is
 * unsynchronised, so concurrent first calls may each build one.
 */
fun getImageLoader(context: Context): ImageLoader {
    if (!::imageLoader.isInitialized) {
        imageLoader = ImageLoader.Builder(context).okHttpClient(okHttpClient).build()
    }

    return imageLoader
}

/**
 * A null imageId still enqueues a request with no data.
 */
fun ImageView.setImageDrawable(@DrawableRes imageId: Int?, radius: Float = 0f, @DrawableRes withPlaceHolder: Int? = R.drawable.image_place_holder_black) {
    val imageLoader = getImageLoader(context)
    val request = ImageRequest.Builder(context).data(imageId).target(this)
        .scale(Scale.FILL)
        .allowHardware(false)
    // A placeholder id of 0 means no placeholder, and a 300 ms crossfade is used instead; a null
    // placeholder gets neither.
    withPlaceHolder?.let { eachPlaceHolder ->
        if(eachPlaceHolder != 0) {
            request.placeholder(eachPlaceHolder)
        } else {
            request
                .crossfade(true)
                .crossfade(300)
        }
    }
    // Zero or negative radius leaves corners square.
    if (radius > 0f) {
        request.transformations(RoundedCornersTransformation(radius))
    }
    // Without this factory, SVG resources fail to decode.
    request.decoderFactory(SvgDecoder.Factory()) // Enable SVG
    imageLoader.enqueue(request.build())
}

/**
 * Custom extension to load images from a URL.
 *
 * @param imageUrl The URL of the image to load. Nullable and can be null.
 * @param radius The radius of the rounded corners (if any). Default value is 0f, which means no rounding.
 * @param scale The Scale property can be set to FILL or FIT. FILL: stretches the image to fill the view, FIT: scales the image to fit the view. Default value is FILL
 * @param transitionOptions Whether to crossfade the image in. Default value is false
 * @param placeHolder The place holder for the image
 * @param error The error image when url failed to load
 */
fun ImageView.setImageUrl(
    imageUrl: String?,
    radius: Float = 0f,
    scale: Scale? = Scale.FILL,
    transitionOptions: Boolean? = false,
    @DrawableRes placeHolder: Int? = R.drawable.image_place_holder_entity_detail,
    @DrawableRes error: Int? = R.drawable.image_place_holder_entity_detail
) {
    // Null arguments skip their option and keep the loader defaults; a null scale does not fall
    // back to FILL.
    val imageLoader = getImageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            placeHolder?.let { placeholder(it) }
            error?.let { error(it) }
            scale?.let { scale(it) }
            // The second crossfade call sets the duration to 300 ms, which also turns crossfade
            // on.
            if (transitionOptions == true) {
                crossfade(true)
                crossfade(300)
            }
            // Software bitmaps keep the result readable as pixels, at some memory cost.
            allowHardware(false)
            diskCachePolicy(CachePolicy.ENABLED)
            if (radius > 0f) {
                transformations(RoundedCornersTransformation(radius))
            }
            decoderFactory(SvgDecoder.Factory()) // Enable SVG
        }

    imageLoader.enqueue(request.build())
}
