/*
 * Returns the activity's default ViewModel factory, read from the activity when invoked rather
 * than when constructed.
 */
package au.com.renralia.app.modules.welcome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
