/*
 * Loads a remote image with Coil and draws it in Compose, using a local drawable as a fallback.
 * The request gets an SVG decoder only when the URL path looks like an SVG. The content then picks
 * the loaded painter or the fallback based on the painter state.
 */
package au.com.renralia.app.modules.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.ui.ImageTypes
import au.com.renralia.app.starframework.extensions.getImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * drawableRes sets the request's placeholder and error images and also the fallback drawn in
 * content.
 */
@Composable
fun SetImageUrl(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String? = null,
    @DrawableRes drawableRes: Int?,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Both error and placeholder go through drawableItem, so a null or -1 drawableRes still gives
    // a valid resource id.
    val imageBuilder = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .error(drawableItem(drawableRes))
        .placeholder(drawableItem(drawableRes))
    // The query string is ignored when checking the file extension
    val isSvg = url?.substringBefore("?")?.endsWith(ImageTypes.SVG.value, true) == true

    // The extension check is case-insensitive, and the decoder factory is attached only to this
    // request.
    if (isSvg) {
        imageBuilder.decoderFactory(SvgDecoder.Factory())
    }

    SubcomposeAsyncImage(
        model = imageBuilder.build(),
        contentDescription = contentDescription,
        imageLoader = getImageLoader(LocalContext.current),
        modifier = modifier,
        content = {
            val painterState = painter.state
            if (painterState is AsyncImagePainter.State.Success) {
                // Only a Success state draws the fetched painter; every other state goes to the
                // fallback branch.
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier,
                    contentScale = contentScale
                )
            } else if (drawableRes != null) {
                // With drawableRes = -1 this still draws the white placeholder, because
                // drawableItem maps -1 to it; with null, nothing is drawn.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true
                ) {
                    Image(
                        painter = painterResource(drawableItem(drawableRes)),
                        contentDescription = contentDescription,
                        modifier = Modifier,
                        contentScale = contentScale
                    )
                }
            }
        }
    )
}

/**
 * Treats -1 like null and returns the default white placeholder; any other value passes through
 * unchanged.
 */
private fun drawableItem(@DrawableRes integer: Int?): Int {
    return if (integer == null || integer == -1) R.drawable.image_place_holder_white else integer
}
