/*
 * Lazy list item that draws MoreLessContent for the model's legend. The activity, both state
 * holders and the WebView come from the constructor.
 */
package au.com.renralia.app.modules.welcome.home.ui

import androidx.compose.ui.unit.Dp

import android.webkit.WebView

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import au.com.renralia.app.starframework.ui.model.EntityDetailModel

internal class EntityDetailViewEntityDetailViewClosure1x1x2x3(
    private val activity: EntityDetailActivity,
    private val model: EntityDetailModel,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<Dp>,
    private val view: WebView,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // state and state1 are the caller's own MutableState objects, so any write made through
        // them here is seen wherever else the caller reads them.
        MoreLessContent(
            activity,
            model.legend,
            state,
            state1,
            view,
        )
    }
}
