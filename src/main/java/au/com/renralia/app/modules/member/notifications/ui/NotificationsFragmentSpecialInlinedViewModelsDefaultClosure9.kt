/*
 * Supplies CreationExtras from the given producer if there is one, else from the owner's defaults,
 * else empty.
 */
package au.com.renralia.app.modules.member.notifications.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure9(val extrasProducer : (() -> CreationExtras)?, val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // owner.value is read only when extrasProducer is null; an owner without a default factory
        // yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
