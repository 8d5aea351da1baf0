/*
 * Chooses the CreationExtras for creating a view model. A non-null result from the optional
 * function wins. Otherwise the lazily resolved owner's default extras are used if it provides
 * defaults, else CreationExtras.Empty.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class MemberHomeFragmentLoadHostsInlinedViewModelsDefaultClosure4(val function: Function0<CreationExtras>?, val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val ret = function?.invoke()
        if (ret != null) {
            return ret
        } else {
            // The owner is resolved only when the function is absent or returns null.
            val owner = lazy.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
