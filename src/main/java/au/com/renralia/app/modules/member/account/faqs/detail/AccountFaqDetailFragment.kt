/*
 * Shows the FAQ items of the section passed in the navigation arguments. The section is pushed
 * into the view model and observed back, and each emission's items feed the adapter. The same
 * section is also set on the adapter directly for analytics and titles. The fragment acts as the
 * listener for links tapped inside answer text.
 */
package au.com.renralia.app.modules.member.account.faqs.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountFaqDetailFragmentBinding
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.views.TextAttributeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFaqDetailFragment : Hilt_AccountFaqDetailFragment<AccountFaqDetailFragmentBinding, AccountFaqDetailViewModel>(),
        TextAttributeAdapter.OnTextClickListener {

    private val args: AccountFaqDetailFragmentArgs by navArgs()

    private lateinit var adapter: AccountFaqDetailAdapter

    override fun getLayoutId() = R.layout.account_faq_detail_fragment

    /**
     * Links tapped in an answer open through openUri with this fragment's context.
     */
    override fun onClick(view: View?, url: String) {
        openUri(requireContext(), url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            adapter = AccountFaqDetailAdapter(this@AccountFaqDetailFragment, lifecycleScope, sessionStar.theme, starAnalytics)
            with(baseViewModel) {
                updateSection(args.section)
                // Observation follows the view lifecycle; a section with a null item list leaves
                // the list unchanged.
                section.observe(viewLifecycleOwner) {
                    it.itemsList?.let { items -> adapter.addList(items) }
                }
            }
            // Must be assigned before logTitle below and before any row click, since both read it.
            adapter.section = args.section
            faqsList.adapter = adapter
            // The wallet flag only changes the prefix of the logging title.
            val logTitle =if(args.isWallet){
                "Digipay Help FAQ -  ${adapter.section.title}"
            }else {
                "Account Star Club FAQ -  ${adapter.section.title}"
            }
            loggingTitle = logTitle
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume; if the host activity has no title view, nothing changes.
        starBaseActivity?.let { starBaseActivity ->
            starBaseActivity.findViewById<TextView>(R.id.title)?.run {
                text = adapter.section.title
            }
        }
    }
    override val backNavigationCallable: Callable<Unit>
        get() = Callable { popBackTop() }

}
