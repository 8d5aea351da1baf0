/*
 * Yields the ViewModelStore of the owner held in a Lazy, reading owner.value on each invoke rather
 * than at construction.
 */
package au.com.renralia.app.modules.member.notifications.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure8(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
