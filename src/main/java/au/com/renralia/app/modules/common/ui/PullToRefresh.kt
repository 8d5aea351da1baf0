/*
 * Wraps the given composable content in a full-height, vertically scrollable white column that
 * calls the supplied callback when the user pulls down, and overlays a refresh indicator centred
 * at the top. The refreshing flag comes either from the caller's state or from a locally
 * remembered one. That flag and the callback feed a single pull-refresh state, and both the
 * column's gesture modifier and the indicator share that state, so the indicator tracks the drag.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.utils.Callable

@Composable
fun PullToRefresh(
    onRefresh: Callable<Unit>,
    modifier: Modifier? = Modifier,
    state: MutableState<Boolean>? = null,
    content: @Composable () -> Unit
) {
    // Callers who want to control the refreshing flag pass their own state. Otherwise a flag that
    // starts false is remembered, so it lasts across recompositions.
    val currentState = state ?: remember { mutableStateOf(false) }
    // The Callable is adapted to the plain lambda the pull-refresh state expects, with Unit as its
    // argument.
    val pullRefreshState = rememberPullRefreshState(currentState.value, onRefresh = { onRefresh.call(Unit) })

    StarAppTheme {
        // BoxWithConstraints supplies maxHeight, which the column uses to match the space this
        // composable is given.
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // verticalScroll comes before height, so the scrolled content is exactly maxHeight
            // tall. This makes the column a scroll source that pullRefresh can watch even when the
            // content is short. The caller's modifier is chained last, inside the white
            // background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .pullRefresh(pullRefreshState)
                    .verticalScroll(rememberScrollState())
                    .height(maxHeight)
                    .background(Color.White)
                    .then(modifier ?: Modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }

            // The box is declared after the column, so it draws on top and the indicator overlays
            // the content instead of pushing it down.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                )
            }
        }
    }
}

@Preview(heightDp = 400)
@Composable
private fun PullToRefreshPreview() {
    // Each pull flips this flag, so the preview text switches between TRUE and FALSE.
    val reloadState = remember { mutableStateOf(true) }
    PullToRefresh(
        onRefresh = Callable { reloadState.value = !reloadState.value },
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = reloadState.value.toString().uppercase(),
                fontSize = TextUnit.fromDimensionResource(R.dimen.wallet_amount_large)
            )
        }
    }
}
