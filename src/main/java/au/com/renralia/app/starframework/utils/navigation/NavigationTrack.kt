/*
 * Keeps static references to the latest deep-linkable activity and fragments. The fragment setters
 * ignore ResultFragment instances and unchanged values, so a result screen never replaces the
 * tracked fragment.
 */
package au.com.renralia.app.starframework.utils.navigation

import androidx.fragment.app.Fragment
import au.com.renralia.app.starframework.ui.ResultFragment
import au.com.renralia.app.starframework.utils.deeplinking.DeepLinkable

open class NavigationTrack {

    companion object {
        var latestActivity: DeepLinkable? = null
        var latestFragment: Fragment? = null
            set(value) {
                // only assign ones which are not ResultFragment for latestFragment.
                if (value != field && value !is ResultFragment) {
                    field = value
                }
            }
        var previousFragment: Fragment? = null
            set(value) {
                // only assign ones which are not ResultFragment for previousFragment.
                if (value != field && value !is ResultFragment) {
                    field = value
                }
            }

        fun clearActivity(d: DeepLinkable){
            // Checking first stops an older activity from clearing a newer one's registration.
            if (latestActivity == d){
                latestActivity = null
            }
        }
    }
}
