package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Modifier extension that appends animateContentSize, so size changes of the element it is applied
 * to animate rather than jump.
 */
internal object EntityDetailViewMoreLessContentClosure1x1 : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(it: Modifier): Modifier = it.animateContentSize()
}
