/*
 * Returns a ViewModelStoreOwner by calling the wrapped producer on every invoke.
 */
package au.com.renralia.app.modules.member.notifications.ui

import androidx.lifecycle.ViewModelStoreOwner

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure7(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
