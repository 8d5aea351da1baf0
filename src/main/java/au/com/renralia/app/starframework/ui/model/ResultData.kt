/*
 * Describes a result: a nullable type and heading plus mutable presentation settings filled in
 * after construction. Heading and body text come either from literal strings or from string
 * resources resolved through Util.getString. Literal content is passed through String.format with
 * any supplied arguments.
 */
package au.com.renralia.app.starframework.ui.model

import android.view.View
import androidx.annotation.StringRes
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Util
import java.io.Serializable

open class ResultData(val type: ResultType?, val heading: String?) : Serializable {

    var imageDrawableRes: Int = 0
    var buttonPrimaryDrawable: Int = 0
    var buttonPrimaryColor: Int = 0
    var primaryButtonText: String = Util.getString(R.string.button_ok)
    var secondaryButtonText: String = ""
    var caption: String? = null
    var pageTitle = 0
    var imageUrl: String? = null
    var showCloseIcon = false
    var navigationBar: Boolean? = null
    var closeIconVisibility: Int? = View.VISIBLE



    /**
     * Resolves the resource immediately, so the stored heading is always plain text.
     */
    constructor(type: ResultType?, @StringRes headingRes: Int) : this(type, Util.getString(headingRes))

    var content: String? = null

    enum class ResultType {
        FAILURE,
        NEUTRAL,
        SUCCESS,
        WARNING,
        CUSTOM
    }
    fun setContent(content: String?, vararg formatArgs: Any) {
        // Null content stays null; "%d left" with 3 becomes "3 left".
        this.content = content?.let { String.format(it, *formatArgs) }
    }

    fun setContent(@StringRes content: Int, vararg formatArgs: Any) {
        this.content = Util.getString(content, *formatArgs)
    }

    fun setCloseIcon(value: Boolean) {
        showCloseIcon = value
    }

    fun setImage(url: String?) {
        // A null URL is ignored, so any image set earlier is kept.
        url?.let {
            imageUrl = url
        }
    }

    fun setTitle(title: Int) {
        pageTitle = title
    }
}
