/*
 * Hosts one tab's navigation graph. newInstance packs a layout resource, a nav host id and a tab
 * position into the arguments, onCreate unpacks them, and onCreateView inflates that layout.
 * onStart records the nav host's first child in NavigationTrack, but only when this container's
 * tab is the one selected in a HomeActivity. hasBackBeenPressed and popToRoot drive the activity's
 * NavController, found by navHostId.
 */
package au.com.renralia.app.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.extensions.toLowerCase
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContainerFragment() : Fragment() {

    /**
     * -1 means "not supplied". Bundle.getInt returns 0 for a missing key, so the sentinel only
     * survives when arguments is null.
     */
    private val defaultInt = -1
    private var layoutRes = defaultInt
    private var navHostId = defaultInt
    private var position = defaultInt

    private val navHost: NavHostFragment?
        get() = if (isAdded) {
            val fragments = childFragmentManager.fragments
            fragments.first() as? NavHostFragment
        } else null

    /**
     * Returns null instead of throwing when the fragment is detached, and logs any exception
     * raised while fetching the activity.
     */
    private val ownerActivity: FragmentActivity? get() = try {
        if (isAdded)
            requireActivity()
        else null
    } catch (e: Exception) {
        Logger.e(e.message ?: "fragment not attached")
        null
    }

    /**
     * A tab matches when its value prints as the same string as position, ignoring case. For
     * example, position 2 matches an item whose value prints as "2". This is true only if the
     * activity is a HomeActivity and that tab is selected. requireActivity throws when detached.
     */
    private val isVisibleToUser: Boolean
        get() = requireActivity().let {
            val activity = if (it is HomeActivity<*>) it else null
            val pos = position
            val tabItem = TabBarItem.values().firstOrNull {
                it.value.toString().toLowerCase() == pos.toString().toLowerCase()
            }

            tabItem != null && activity?.isTabSelected(tabItem) == true
        }

    val initialFragment: StarBaseFragment<*, *>? get() = navHost?.childFragmentManager?.fragments?.first() as? StarBaseFragment<*, *>

    /**
     * Returns navigateUp's result, which is false only when the controller had nothing to pop. It
     * also returns true when there is no activity or the lookup throws.
     */
    fun hasBackBeenPressed(): Boolean = try {
        ownerActivity?.findNavController(navHostId)?.navigateUp() ?: true
    } catch (e: Exception) {
        Logger.e(e.message ?: "fragment not attached")
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            layoutRes = it.getInt(KEY_LAYOUT)
            navHostId = it.getInt(KEY_NAV_HOST)
            position = it.getInt(POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = if (layoutRes == defaultInt) null else inflater.inflate(layoutRes, container, false)

    override fun onStart() {
        super.onStart()
        if (navHostId == defaultInt) return

        if (isVisibleToUser) {
            NavigationTrack.latestFragment = initialFragment
        }
    }

    /**
     * Pops everything above the graph's start destination and keeps the start destination itself.
     * It does nothing when the fragment is not added.
     */
    fun popToRoot() {
        ownerActivity?.findNavController(navHostId)?.apply {
            val startDest = graph.startDestinationId
            popBackStack(startDest, false)
        }
    }

    companion object {
        private const val KEY_LAYOUT = "layout_key"
        private const val KEY_NAV_HOST = "nav_host_key"
        private const val POSITION = "position_key"
        fun newInstance(layoutRes: Int, navHostId: Int, position: Int): ContainerFragment {
            val fragment = ContainerFragment()
            val args = Bundle()
            args.putInt(KEY_LAYOUT, layoutRes)
            args.putInt(KEY_NAV_HOST, navHostId)
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
