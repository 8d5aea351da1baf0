/*
 * Base for bottom-sheet dialog fragments that inflate a data-binding layout and drive a view
 * model. onCreate obtains the view model and launches its observers. onCreateView inflates the
 * binding. onViewCreated sizes and expands the sheet. Helpers pass arguments by position, hand
 * results back through the previous back stack entry, and start activities with positional extras.
 * binding and baseViewModel are lateinit, so reading them before onCreateView or onCreate throws.
 */
package au.com.renralia.app.starframework.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.data.config.RemoteConfigModel
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.DataObserver
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("UNUSED", "UNCHECKED_CAST")
abstract class BaseBottomSheetDialogFragment<Binding : ViewDataBinding, ChildViewModel : BaseViewModel> :
    BottomSheetDialogFragment(),
    DataObserver {
    lateinit var binding: Binding
    lateinit var baseViewModel: ChildViewModel

    @Inject
    lateinit var prefs: PreferencesStorage

    @Inject
    lateinit var sessionStar: SessionStar

    @Inject
    lateinit var starAnalytics: StarAnalytics

    abstract fun getLayoutId(): Int

    /**
     * Fraction of screen height used as the sheet's peek height; 0 or less keeps the default peek.
     * For example, 0.5 on a 2000px-tall screen gives a 1000px peek.
     */
    open fun maxHeight() = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up here rather than in a view callback, so the view model is ready before
        // onCreateView and onViewCreated run.
        setUpViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (maxHeight() > 0) {
            (dialog as? BottomSheetDialog)?.let { dialog ->
                dialog.behavior.setPeekHeight((ScreenUtils.getScreenHeight(requireContext()) * maxHeight()).toInt(), true)
            }
        }
        // Runs once the dialog is shown and forces the sheet fully open rather than stopping at
        // the peek height set above. It replaces any show listener set earlier.
        dialog?.setOnShowListener { dialog ->
            if (dialog is BottomSheetDialog) {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    open fun getNavOptions() = NavOptions.Builder().apply {
        setEnterAnim(R.anim.slide_in_right)
        setExitAnim(R.anim.slide_out_left)
        setPopEnterAnim(R.anim.slide_in_left)
        setPopExitAnim(R.anim.slide_out_right)
    }.build()

    fun loadFirebaseRemoteConfig() {
        // Observes with the fragment as owner, so the observer lasts until the fragment is
        // destroyed. Call only after onCreate, once baseViewModel is set.
        baseViewModel.appConfigDataSource.loadConfigData().observe(this) {
            baseViewModel.setRemoteConfigData(it.data)
        }
    }

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions, getNavOptions())
    }

    open val viewModelClass: Class<ChildViewModel>
        get() = genericType(ViewModel::class.java) as Class<ChildViewModel>

    private fun setUpViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes.
        baseViewModel = ViewModelProvider(this)[viewModelClass]
        baseViewModel.attachScope()
        // Separate coroutines, so one suspending does not hold back the other.
        lifecycleScope.launch { registerObservers(baseViewModel) }
        lifecycleScope.launch { remoteConfigObserver(baseViewModel) }
    }

    /**
     * Keys are positions as strings: values ("a", 5) are stored under "0" and "1". The caller
     * picks T, and the cast of this to T is unchecked.
     */
    open fun <T : BaseBottomSheetDialogFragment<*, *>> setArguments(vararg values: Serializable): T {
        arguments = Bundle().apply {
            for ((index, arg) in values.withIndex()) {
                putSerializable(index.toString(), arg)
            }
        }
        return this as T
    }

    /**
     * Stored under the DataView.Arg.FIRST key in the previous entry's SavedStateHandle, where the
     * calling screen reads it. With no previous entry, nothing is set.
     */
    fun <T> setResult(result: T) {
        try {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                DataView.Arg.FIRST.toString(),
                result,
            )
        } catch (exception: IllegalStateException) {
            // findNavController throws IllegalStateException when the fragment has no nav
            // controller; that case is only logged.
            Logger.e("Fragment doesn't have navController", exception.toString())
        }
    }

    fun startActivityWithArgs(activityClass: Class<*>, vararg params: Serializable) {
        try {
            // Skips the launch once state is saved. requireContext throws IllegalStateException
            // when the fragment is detached, and the catch below handles that.
            if (!isStateSaved) {
                val intent = Intent(requireContext(), activityClass)
                for ((index, arg) in params.withIndex()) {
                    // Extra names follow DataView.Arg order, so there must be no more params than
                    // enum entries.
                    intent.putExtra(DataView.Arg.entries[index].name, arg)
                }
                startActivity(intent)
            }
        } catch (exception: IllegalStateException) {
            Logger.e(Util.getString(R.string.illegal_state_error))
        }
    }

    fun show(manager: FragmentManager) {
        // The tag is the class name, so findFragmentByTag with that name finds this dialog.
        this.show(manager, this::class.java.name)
    }
}
