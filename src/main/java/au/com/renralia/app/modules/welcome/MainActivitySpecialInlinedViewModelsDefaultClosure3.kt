/*
 * Returns the extras from the optional supplier. If the supplier is null or gives null, it falls
 * back to the activity's default creation extras.
 */
package au.com.renralia.app.modules.welcome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure3(
    val function: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
