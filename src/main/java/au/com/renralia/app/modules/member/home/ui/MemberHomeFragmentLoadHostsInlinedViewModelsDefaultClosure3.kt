/*
 * Supplies the ViewModelStore of the owner held by the lazy, which resolves the owner on first
 * access and reuses it afterwards.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class MemberHomeFragmentLoadHostsInlinedViewModelsDefaultClosure3(val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
