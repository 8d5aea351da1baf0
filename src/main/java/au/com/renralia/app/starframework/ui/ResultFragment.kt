package au.com.renralia.app.starframework.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Util
import timber.log.Timber

class ResultFragment : StarBaseFragment<ComposeViewFragmentBinding, VoidViewModel>() {

    private lateinit var resultData: ResultData
    override fun getLayoutId(): Int {
        return R.layout.compose_view_fragment
    }

    override fun onResume() {
        super.onResume()
        // The title is skipped when it equals page_title_empty, which leaves the activity's
        // current title in place.
        if (resultData.pageTitle != R.string.page_title_empty) {
            setActivityPageTitle(resultData.pageTitle)
        }
        // The close button replaces the back button only when asked; otherwise the toolbar is left
        // as it is.
        if (resultData.showCloseIcon) {
            starBaseActivity?.manipulateActionToolbar(
                ToolbarData(
                    showBackIcon = false,
                    showCloseIcon = true
                )
            )
        }
    }

    class ResultBuilder private constructor(
        private val fragmentClass: Class<ResultFragment>,
        modelClass: Class<ResultData>,
        type: ResultData.ResultType,
        heading: String?,
    ) {

        private val TAG = ResultBuilder::class.java.simpleName // Logging tag
        private lateinit var data: ResultData // Stores the Receipt

        /**
         * If reflection fails, the error is logged and data stays uninitialized, so any later
         * setter or build() throws UninitializedPropertyAccessException.
         */
        init {
            // The model is created reflectively through its (type, heading) constructor
            try {
                data = modelClass.getDeclaredConstructor(ResultData.ResultType::class.java, String::class.java)
                    .newInstance(type, heading)
            } catch (e: NoSuchMethodException) {
                Timber.e(e, "Receipt did not have required constructor")
            } catch (e: Exception) {
                Timber.e(e, "Receipt invocation failed")
            }
        }

        /**
         * Constructs a new ResultBuilder do display standard ResultViews
         */
        constructor(type: ResultData.ResultType, heading: String?) : this(
            ResultFragment::class.java, ResultData::class.java, type, heading
        )

        /**
         * The heading resource is resolved to a string here, at construction, and not when the
         * fragment is shown.
         */
        constructor(type: ResultData.ResultType, @StringRes heading: Int) :
                this(
                    ResultFragment::class.java,
                    ResultData::class.java,
                    type,
                    Util.getString(heading)
                )

        /**
         * Adds the content/body text of the receipt.
         *
         * @param content
         * The text to put into the activity receipt's content block
         *
         * @param args arguments that can be used to replace sequenced
         * placeholders in the content - if any
         *
         * @return the builder
         */
        fun setContent(@StringRes content: Int, vararg args: Any): ResultBuilder {
            data.setContent(content, *args)
            return this
        }

        /**
         * Adds the content/body text of the receipt.
         *
         * @param content
         * The text to put into the activity receipt's content block
         *
         * @param args arguments that can be used to replace sequenced
         * placeholders in the content - if any
         *
         * @return the builder
         */
        fun setContent(content: String?, vararg args: Any): ResultBuilder {
            data.setContent(content, *args)
            return this
        }

        /**
         * Creates the result fragment and attaches the result data as its arguments.
         *
         * @return the result view fragment that has been prepared
         */
        fun build(): ResultFragment {
            // The fragment is created through its no-argument constructor, so fragmentClass must
            // declare one.
            val fragment = fragmentClass.getDeclaredConstructor().newInstance()
            // The result data is the fragment's first argument; onViewCreated later reads it back
            // from that bundle.
            fragment.setArguments<ResultFragment>(data)
            return fragment
        }

        fun setCloseIcon(value: Boolean): ResultBuilder {
            data.setCloseIcon(value)
            return this
        }

        fun setImageUrl(imageUrl: String?): ResultBuilder {
            data.setImage(imageUrl)
            return this
        }

        /**
         * Sets the title for the toolbar, applied when the fragment resumes.
         *
         * @param title The new toolbar title
         *
         */
        fun setPageTitle(title: Int): ResultBuilder {
            data.setTitle(title)
            return this
        }


        /**
         * Set the NavBar
         *
         * @param status whether the navigation bar is shown
         *
         */
       fun showNavigationBar(status: Boolean?):ResultBuilder {
            data.navigationBar = status
            return this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Skips re-reading the arguments when resultData is already set, so a view recreated
            // while the fragment instance survives keeps the data it already has.
            if (!::resultData.isInitialized) {
                val bundle = requireArguments()
                // The data is stored under the ordinal of DataView.Arg.FIRST as a string, so the
                // lookup depends on that enum's order and not on a literal key.
                val key = DataView.Arg.FIRST.ordinal.toString()
                // From API 33 the typed getSerializable overload is used; older versions only
                // offer the untyped one, which needs the cast.
                resultData = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(key, ResultData::class.java) as ResultData
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(key) as ResultData
                }
            }
            // The local copy gives the compose lambda a stable value to capture instead of the
            // lateinit property.
            val data = resultData
            binding?.let { binding ->
                binding.composeView.setContent {
                    StarAppTheme {
                        ResultView(
                            heading = data.heading,
                            content = data.content
                        )
                    }
                }
                // The bottom navigation bar is checked only when navigationBar is exactly true;
                // null and false both skip the call.
                data.navigationBar?.takeIf { it }?.let {
                    @Suppress("DEPRECATION")
                    checkBottomNavBar(it)
                }
            }

        } catch (e: NullPointerException) {
            Timber.tag("Error").e(e.toString())
        }
    }
}
