/*
 * Serializable tab record holding a type and a title, plus a mutable fragment slot that starts
 * null.
 */
package au.com.renralia.app.starframework.ui.adapter

import androidx.annotation.Keep
import au.com.renralia.app.starframework.StarBaseFragment
import java.io.Serializable

@Keep
data class TabInfo(
    val tabType: Int,
    val title: String,
    var fragment: StarBaseFragment<*,*>? = null
) : Serializable {
}
