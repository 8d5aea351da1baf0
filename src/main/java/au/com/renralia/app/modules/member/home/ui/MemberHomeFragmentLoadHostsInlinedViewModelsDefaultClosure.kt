/*
 * Function0 that returns the fragment it was built with on every call.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class MemberHomeFragmentLoadHostsInlinedViewModelsDefaultClosure(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
