/*
 * Shows one member message in a web view. The message arrives through navigation arguments and is
 * stored once the view exists. updateUI then loads its content into the web view and makes the
 * toolbar back button pop the back stack.
 */
package au.com.renralia.app.modules.member.notifications.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs

import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentNotificationsWebviewBinding
import au.com.renralia.app.modules.member.notifications.viewmodel.NotificationsViewModel
import au.com.renralia.salesforce.MemberMessage

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsDetailFragment: Hilt_NotificationsDetailFragment<FragmentNotificationsWebviewBinding, NotificationsViewModel>() {
    private lateinit var message: MemberMessage
    override fun getLayoutId(): Int = R.layout.fragment_notifications_webview

    val args by navArgs<NotificationsDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // message is lateinit, so it must be set here before updateUI reads it.
        message = args.messageTest
        updateUI()
    }

    private fun updateUI(){
        binding?.let {
            // The content string is passed straight to loadUrl, and nothing loads when it is null.
            message.content?.let { content ->
                it.notificationWebview.loadUrl(content)
            }
            it.toolbar.backButton.setOnClickListener {
                popBackTop()
            }
        }
    }
}
