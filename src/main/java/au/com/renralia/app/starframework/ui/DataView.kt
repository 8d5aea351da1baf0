/*
 * Gives screens default hooks for page title, toolbar, status-bar icons and fragment transition
 * animations, and sends result screens, title syncing and brightness changes to the hosting
 * StarBaseActivity. getStarBaseActivity picks that host: a fragment uses the activity it is
 * attached to, and any other implementer is cast to the activity itself. syncTitle reads the three
 * hooks and pushes them onto the host, so overrides of pageTitle, manipulateToolbar or
 * lightStatusBarIcons only take effect when syncTitle runs. genericType walks the class chain to
 * recover a type argument at runtime.
 */
package au.com.renralia.app.starframework.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import au.com.renralia.app.R
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.BrightnessUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Amalgamation of [ViewHandler] and [LifecycleOwner]
 */
interface DataView : ViewHandler, LifecycleOwner {
    enum class Arg {
        FIRST, SECOND, THIRD, FOURTH
    }

    @StringRes
    fun pageTitle(): Int {
        return R.string.page_title_empty
    }

    fun manipulateToolbar(): ToolbarData {
        return ToolbarData()
    }

    fun lightStatusBarIcons(): Boolean {
        return false
    }

    /**
     * The arguments follow the enter, exit, popEnter, popExit order: going forward, the new screen
     * slides in from the right and the old one leaves to the left, and popping the back stack
     * plays the reverse.
     */
    fun setCustomAnimations(fragmentTransaction: FragmentTransaction) {
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : StarBaseActivity<*, *>?> getStarBaseActivity() = when (this) {
        is StarBaseFragment<*, *> -> requireActivity() as T
        is BottomSheetDialogFragment -> requireActivity() as T
        else -> this as T
    }

    fun showResult(result: ResultFragment?) {
        getStarBaseActivity<StarBaseActivity<*, *>>().showResult(result)
    }

    fun showResult(resultType: ResultData.ResultType, @StringRes heading: Int, content: String, vararg contentArgs: Any) {
        showResult(ResultFragment.ResultBuilder(resultType, heading)
                .setContent(content, *contentArgs)
                .build())
    }

    fun syncTitle() {
        getStarBaseActivity<StarBaseActivity<*, *>>().run {
            // this@DataView is needed because inside run the receiver is the activity, whose own
            // hooks would otherwise be called.
            setPageTitle(this@DataView.pageTitle())
            manipulateActionToolbar(this@DataView.manipulateToolbar())
            overlapStatusBar(this@DataView.lightStatusBarIcons())
        }
    }

    fun setBrightness(value: Float) {
        getStarBaseActivity<StarBaseActivity<*, *>?>()?.run {
            BrightnessUtil.adjustScreenBrightness(this, value)
        }
    }

    fun setText(rootView: View?, @IdRes id: Int, @StringRes text: Int) {
        findById<TextView>(rootView, id)?.setText(text)
    }

    /**
     * You can only fetch the generics of a class type with this technique - which means that you'll be able to
     * get a View model from the DataView class - but unless you know the specific type already you won't be able to
     * get a DataPoster or Service from there.
     */
    fun genericType(classType: Class<*>): Type? {
        // Starts from the runtime class and checks each superclass's generic declaration, nearest
        // first, returning the first type argument that is a plain Class assignable to classType.
        // For example, for class A : Base<Foo, Bar>() where Foo extends classType, Foo is
        // returned. Arguments that are type variables or parameterized types (such as
        // List<String>) are not Class instances and are skipped, and interfaces are never
        // inspected.
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            if (clazz.genericSuperclass is ParameterizedType) {
                for (type in (clazz.genericSuperclass as ParameterizedType).actualTypeArguments) {
                    if (type is Class<*> && classType.isAssignableFrom(type)) {
                        return type
                    }
                }
            }

            // The loop ends after Object, whose superclass is null, and then returns null.
            clazz = clazz.superclass
        }
        return null
    }


}
