/*
 * Invokes the wrapped function and casts its result to ViewModelStoreOwner, so any other result
 * makes the cast throw.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class MemberHomeFragmentLoadHostsInlinedViewModelsDefaultClosure2(val function: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
