/*
 * Provides an abstract fragment base whose view model registers a download manager once the view
 * exists. It also offers a back-navigation guard that runs a caller-supplied action either at once
 * or after the user confirms leaving with unsaved changes.
 */
package au.com.renralia.app.modules.member.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.viewmodel.BaseDownloadViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

abstract class BaseDownloadFragment<Binding: ViewDataBinding, ViewModel: BaseDownloadViewModel>: StarBaseFragment<Binding, ViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base setup finishes first; the hosting
        // activity passed here may be null.
        baseViewModel.registerDownloadManager(requireContext(), starBaseActivity)
    }

    fun confirmBackPopup(
        isChanged: Boolean,
        context: Context,
        callable: Callable<Unit>,
    ){
        // With no changes the callable runs immediately. Otherwise it runs only from the secondary
        // button, after the abort title is logged. The empty primary callable takes no action of
        // its own.
        if (isChanged) {
            alertUtil.showAlertDialog(context,
                requireActivity(),
                ResultData(type = ResultData.ResultType.NEUTRAL,
                    heading = Util.getString(R.string.confirm_title)).apply {
                    content = Util.getString(R.string.confirm_message)
                    secondaryButtonText = Util.getString(R.string.cancel_button_title)
                    primaryButtonText = Util.getString(R.string.continue_editing_button_title)
                },
                // The primary button keeps the user editing; the secondary one aborts.
                primaryCallable = {

                }, secondaryCallable = {
                    starAnalytics.logTitle("Account Player Activity Statement Abort Message", this)
                    callable.call(Unit)
                })
        } else callable.call(Unit)
    }
}
