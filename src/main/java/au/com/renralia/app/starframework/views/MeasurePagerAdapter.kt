/*
 * ViewPager2 adapter that serves one page per title-fragment entry, in list order. The page count
 * follows the list size, and each position returns that entry's stored fragment.
 */
package au.com.renralia.app.starframework.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

open class MeasurePagerAdapter(activity: FragmentActivity,
    private val titleFragments: ArrayList<SingleTabGroup.TitleFragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = titleFragments.size

    override fun createFragment(position: Int): Fragment {
        return titleFragments[position].fragment
    }
}
