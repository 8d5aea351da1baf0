package au.com.renralia.app.starframework

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class FragmentUtilActivity :
    Hilt_FragmentUtilActivity<ViewDataBinding, VoidViewModel>() {

    /**
     * No layout of its own; fragments supply the content.
     */
    override fun layoutId() = 0

    /**
     * Attach fragment to this activity.
     * @param fragment fragment to be attached
     */
    fun attachFragment(fragment: StarBaseFragment<*, *>) {
        showFragment(fragment, false, true)
    }

    /**
     * Get currently visible fragment
     * @param T type of visible fragment
     */
    fun <T : Fragment> fragment(): T {
        // Flushes queued transactions first so a fragment just attached is the one returned. The
        // cast is unchecked, so a wrong T fails only at the caller's use.
        supportFragmentManager.executePendingTransactions()
        @Suppress("UNCHECKED_CAST")
        return currentFragment() as T
    }

}
