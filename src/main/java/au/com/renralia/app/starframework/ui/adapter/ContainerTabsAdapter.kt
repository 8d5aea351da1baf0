/*
 * Base pager adapter for a ContainerTabsFragment. The page count follows the owner's tabs list,
 * and subclasses build one StarBaseFragment for each position.
 */
package au.com.renralia.app.starframework.ui.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.renralia.app.modules.ContainerTabsFragment
import au.com.renralia.app.starframework.StarBaseFragment

abstract class ContainerTabsAdapter(private val owner: ContainerTabsFragment) :
    FragmentStateAdapter(owner) {

    abstract override fun createFragment(position: Int) : StarBaseFragment<*,*>

    override fun getItemCount(): Int {
        return owner.tabs.size
    }

}
