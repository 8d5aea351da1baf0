/*
 * Supplies small, independent Compose helpers for navigation transitions, modifier building,
 * column arrangement and lazy-list visibility. They share no state and need no call order.
 */
package au.com.renralia.app.modules.common.ui

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun StarNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit
) {
    // Slide offsets are in pixels, not milliseconds. Forward navigation enters from 1000 px right
    // and exits left, and pop reverses both directions.
    val duration = 1000
    NavHost(
        navController, startDestination, modifier,
        enterTransition = { slideInHorizontally(initialOffsetX = { duration }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -duration }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -duration }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { duration }) },
        builder = builder
    )
}

@Composable
inline fun Modifier.addIf(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    noinline ifFalse: (@Composable Modifier.() -> Modifier)? = null,
): Modifier {
    return when {
        // The branch is built on a fresh Modifier and then chained, so the receiver's existing
        // elements come first.
        condition -> then(ifTrue(Modifier))
        ifFalse != null -> then(ifFalse.invoke(Modifier))
        else -> this
    }
}

fun Modifier.id(id: String) : Modifier {
    // One string serves both as the test tag and the layout id.
    return this.testTag(id).layoutId(id)
}

// Stacks all items from the top, except the last one which is pinned to the bottom.
fun footerArrangement() = object : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Holds the top offset for the next stacked item; for totalSize 100 and sizes [10,20,30],
        // positions are 0, 10 and 70. A single item is the last one, so it is pinned to the
        // bottom.
        var reversed = 0
        sizes.forEachIndexed { index, item ->
            if (index == sizes.lastIndex) {
                outPositions[index] = totalSize - item
            }
            else {
                outPositions[index] = reversed
                reversed += item
            }
        }
    }
}

@Composable
fun LazyListState.visibleItems(): List<Int> {
    return remember(this) {
        // Readers recompose only when the computed index list changes, not on every scroll frame.
        derivedStateOf {
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            if (layoutInfo.totalItemsCount == 0) emptyList()
            else visibleItemsInfo.toMutableList().map { it.index }
        }
    }.value
}
