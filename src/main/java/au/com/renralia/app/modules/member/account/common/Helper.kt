/*
 * Fragment helper that stores a URL on the hosting StarBaseActivity's base view model, then calls
 * openUrlConfirmed with a tag title. It does nothing when the activity is of another type.
 */
package au.com.renralia.app.modules.member.account.common

import androidx.fragment.app.Fragment
import au.com.renralia.app.starframework.StarBaseActivity

const val ERROR_MESSAGE_MAIN_VIEW = "Error getting main view"

fun Fragment.setUrl(urlString: String, tagTitle: String) {

    val activityFrom = requireActivity() as? StarBaseActivity<*, *>
    activityFrom?.let {

        val viewModel = it.baseViewModel
        viewModel.urlString = urlString
        viewModel.openUrlConfirmed(tagTitle)

    }
}
