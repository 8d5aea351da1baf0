/*
 * Shows remote images in Compose: ImagePagerView picks a single WebImageView or a swipeable pager
 * of them with tappable indicator dots, and can lay a vertical gradient from imageGradientOverlay
 * over the whole image area. WebImageView builds a Coil ImageRequest, switching to the SVG decoder
 * when the URL path ends with the SVG type value. While the request has not succeeded, it shows a
 * centred logo placeholder, but only when it has a background colour. The pager's dots and page
 * share one PagerState, and a remembered coroutine scope drives the animated scroll when a dot is
 * tapped.
 */
package au.com.renralia.app.modules.common.ui

import android.graphics.Color as AndroidColor
import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.renralia.app.R
import au.com.renralia.app.modules.login.ui.ImageTypes
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.primaryColor
import au.com.renralia.app.starframework.extensions.getImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.launch

@Composable
fun ImagePagerView(
    images: List<String>,
    @DimenRes heightRes: Int,
    showOverlay: Boolean,
) {
    // The Box stacks its children, so the overlay declared last draws on top of the image or
    // pager.
    Box {
        // A one-item list skips the pager and dots entirely, and it is the only path that passes a
        // content description. An empty list falls to the pager branch with zero pages and no
        // dots.
        if (images.size == 1) {
            WebImageView(
                imageUrl = images.first(),
                heightRes = heightRes,
                contentDescription = stringResource(R.string.entity_image),
            )
        } else {
            val pagerState = rememberPagerState(pageCount = { images.size })
            val scope = rememberCoroutineScope()
            // Keeping every page beyond the viewport composed means each page's image request
            // starts up front rather than when the user swipes to it.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = images.size,
            ) { index ->
                WebImageView(
                    imageUrl = images[index],
                    heightRes = heightRes,
                )
            }

            if (pagerState.pageCount > 1) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = dimensionResource(R.dimen.content_spacing)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // One dot per page; the dot whose index equals currentPage is filled white,
                    // and the others are only outlined, so the fill follows swipes as well as
                    // taps.
                    for (i in 0 until pagerState.pageCount) {
                        Box(
                            modifier = Modifier
                                .padding(all = dimensionResource(R.dimen.content_spacing_tiny))
                                .clip(CircleShape)
                                .border(1.dp, Color.White, CircleShape)
                                .background(
                                    color = if (pagerState.currentPage == i) {
                                        Color.White
                                    } else {
                                        Color.Transparent
                                    },
                                )
                                .size(dimensionResource(R.dimen.member_dashboard_tab_height))
                                .clickable {
                                    // animateScrollToPage suspends and the click callback is not a
                                    // coroutine, so the scroll runs in the scope remembered
                                    // alongside the pager state.
                                    scope.launch {
                                        pagerState.animateScrollToPage(i)
                                    }
                                }
                        )
                    }
                }
            }
        }

        // The overlay uses the same height resource as the images so it covers them exactly, and
        // it uses the default (non-bottom) colour list.
        if (showOverlay) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(heightRes))
                    .background(brush = imageGradientOverlay())
            )
        }
    }
}

/**
 * A null backgroundColor gives a transparent background and also turns off the logo placeholder
 * while loading or after a failure.
 */
@Composable
fun WebImageView(
    imageUrl: String,
    @DimenRes heightRes: Int,
    contentDescription: String? = null,
    backgroundColor: Color? = colorResource(R.color.black),
    contentScale: ContentScale = ContentScale.Crop,
    tintEnabled: Boolean? = null,
) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .apply {
            // The query string is cut off first, so a URL whose path ends with the SVG type value
            // still matches when parameters follow it.
            val isSvg = imageUrl.substringBefore("?").endsWith(ImageTypes.SVG.value, ignoreCase = true)
            if (isSvg) {
                decoderFactory(SvgDecoder.Factory())
            }
        }
        .build()

    // The request is passed together with the loader from getImageLoader, so decoding and disk
    // caching run through that loader.
    val imageLoader = getImageLoader(LocalContext.current)
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(heightRes))
            .background(backgroundColor ?: Color.Transparent),
    ) {
        // Only the first matching branch renders; with a null backgroundColor and a state other
        // than Success, nothing is drawn inside the sized area.
        when {
            painter.state is AsyncImagePainter.State.Success ->
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentScale = contentScale,
                    // SVG images and explicitly tinted images take the theme's primary colour
                    colorFilter = if (imageUrl.substringBefore("?").endsWith(ImageTypes.SVG.value, ignoreCase = true) || tintEnabled == true) {
                        ColorFilter.tint(Color(primaryColor()))
                    } else null,
                )

            // This placeholder covers both loading and error states, because any non-Success state
            // reaches this branch.
            backgroundColor != null ->
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_star_logo),
                        contentDescription = contentDescription,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(dimensionResource(R.dimen.star_logo_place_holder_height)),
                    )
                }
        }
    }
}

/**
 * Renders WebImageView inside StarAppTheme for the IDE preview only.
 */
@Preview(showBackground = true)
@Composable
private fun WebImageViewPreview() {
    StarAppTheme {
        WebImageView(imageUrl = "", heightRes = 0)
    }
}

/**
 * The brush spreads its three colours evenly from the top to the bottom of whatever it fills. The
 * bottom flag picks which three-colour list is used.
 */
fun imageGradientOverlay(bottom: Boolean = false): Brush {
    val listColors = if (bottom) {
        listOf(
            Color(AndroidColor.parseColor("#00000000")),
            Color(AndroidColor.parseColor("#11000000")),
            Color(AndroidColor.parseColor("#88000000"))
        )
    } else {
        listOf(
            Color(AndroidColor.parseColor("#B3000000")),
            Color(AndroidColor.parseColor("#00000000")),
            Color(AndroidColor.parseColor("#00000000"))
        )
    }
    return Brush.verticalGradient(colors = listColors)
}
