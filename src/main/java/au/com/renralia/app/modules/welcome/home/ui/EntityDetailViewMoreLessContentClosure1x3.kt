package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Modifier extension that appends wrapContentHeight, letting content take its own measured height
 * within the incoming constraints.
 */
internal object EntityDetailViewMoreLessContentClosure1x3 : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(it: Modifier): Modifier = it.wrapContentHeight()
}
