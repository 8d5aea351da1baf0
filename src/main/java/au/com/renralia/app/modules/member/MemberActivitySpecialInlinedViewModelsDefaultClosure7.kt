/*
 * Supplies the activity's default ViewModel factory on demand, reading it at each call rather than
 * capturing it at construction.
 */
package au.com.renralia.app.modules.member

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MemberActivitySpecialInlinedViewModelsDefaultClosure7(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
