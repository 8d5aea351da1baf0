/*
 * Returns the activity's ViewModelStore, read from the activity when invoked rather than when
 * constructed.
 */
package au.com.renralia.app.modules.welcome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure5(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
