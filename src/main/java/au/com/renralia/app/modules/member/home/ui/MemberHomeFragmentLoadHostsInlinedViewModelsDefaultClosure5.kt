/*
 * Chooses the ViewModelProvider.Factory. It is the lazily resolved owner's default factory when
 * that owner offers one, otherwise the fragment's own default factory.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class MemberHomeFragmentLoadHostsInlinedViewModelsDefaultClosure5(val fragment: Fragment, val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Both branches return a default factory, and the check only decides whose.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }

}
