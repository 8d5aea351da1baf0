/*
 * Lazy-list item content that first emits the header row, which is bound to the dialog's
 * visibility state. It then emits the header image row from the optional join-now resources.
 */
package au.com.renralia.app.starframework.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import au.com.renralia.app.modules.welcome.joinnow.data.JoinNowPropertyResources

internal class ReminderJoinNowScreenReminderJoinNowScreenClosure1x1x1(
    private val state: MutableState<Boolean>,
    private val resources: JoinNowPropertyResources?,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        ReminderJoinNowHeaderRow(
            showDialog = state,
        )
        ReminderJoinNowHeaderImageRow(
            resources = resources,
        )
    }
}
