/*
 * Returns the activity's ViewModelStore on every call, so lookups reuse view models kept by that
 * activity.
 */
package au.com.renralia.app.modules.member

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MemberActivitySpecialInlinedViewModelsDefaultClosure8(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
