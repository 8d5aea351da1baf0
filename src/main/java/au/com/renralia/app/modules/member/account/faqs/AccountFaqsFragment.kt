/*
 * Shows the list of FAQ sections and opens a section's detail screen when the user taps a row or
 * navigateToSection picks one by code. Taps and code lookups both go through the view model's
 * navigateTarget, which addObservers watches; that handler logs an analytics event and then
 * navigates with the section and the wallet flag. The list comes from the view model's existing
 * data if that data has sections; otherwise it is requested, and onData later stores the result
 * and fills the adapter.
 */
package au.com.renralia.app.modules.member.account.faqs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountFaqsFragmentBinding
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.LiveDataObserveOnce.observeOnce
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountFaqsFragment : Hilt_AccountFaqsFragment<AccountFaqsFragmentBinding, AccountFaqsViewModel>() {

    lateinit var adapter: AccountFaqsAdapter
    private val args: AccountFaqsFragmentArgs by navArgs()
    /**
     * Null until a result arrives and false after any data or error. It becomes true only once a
     * non-empty section list has been passed to the adapter.
     */
    var faqsReady: Boolean? = null

    private fun addObservers() {
        baseViewModel.navigateTarget.observeOnce(viewLifecycleOwner) { faqSection ->
            faqSection?.let {
                try {
                    starAnalytics.logEvent(EventAnalytics.FAQ_ACTION, hashMapOf(ParamAnalytics.TYPE to faqSection.title))
                    val navAction = AccountFaqsFragmentDirections.actionAccountFaqsFragmentToAccountFaqDetailFragment(it, args.isWallet)
                    navigate(navAction)
                } catch (e: Error) {
                    Logger.e(ErrorAnalytics.ERROR.value, e.message)
                }
            }
        }
    }

    private fun findSectionByCode(code: String): FaqSection? {
        // Searches only what the adapter already holds, so it returns null until addList's
        // submission has been applied.
        return adapter.currentList.find { it.code == code }
    }

    fun navigateToSection(code: String) {
        findSectionByCode(code)?.let {
            baseViewModel.navigateToTarget(it)
        }
    }

    private fun loadFaq() {
        Util.showView(binding?.faqsList)
        baseViewModel.faqData.value?.let {
            // A null or empty section list leaves the adapter and faqsReady unchanged.
            if (it.sectionsList?.isNotEmpty() == true) {
                adapter.addList(it.sectionsList)
                faqsReady = true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.account_faqs_fragment

    override fun pageTitle(): Int {
        return R.string.faq_title
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        faqsReady = false
        if (data is AccountFaq) {
            baseViewModel.setData(data)
            loadFaq()
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        faqsReady = false
        Logger.e(error.statusMessage)
    }

    override fun onResume() {
        super.onResume()

        val title = if (args.isWallet) {
            R.string.faq_title_digipay
        } else {
            // Without loyalty data, the generic FAQ title is used.
            sessionStar.loyalty?.let { if (it.isPlayerCard) { R.string.faq_player_card_title } else { R.string.faq_title } } ?: R.string.faq_title
        }

        binding?.faqTitle = getString(title)
        starBaseActivity?.setPageTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Taps are routed through the view model rather than navigating here, so they share
            // one path with navigateToSection.
            adapter = AccountFaqsAdapter(AccountFaqSectionListener { faqSection ->
                baseViewModel.navigateToTarget(faqSection)
            }, lifecycleScope)
            it.faqsList.adapter = adapter

            addObservers()

            loggingTitle = if (args.isWallet) "Digipay Help FAQ" else "Account Rewards Club FAQ"

            val viewModel = baseViewModel
            // Data the view model already holds with sections is reused without fetching again;
            // otherwise the wallet or account FAQs are requested.
            if (viewModel.faqData.value != null && (viewModel.faqData.value as AccountFaq).sectionsList?.isNotEmpty() == true) {
                loadFaq()
            } else {
                viewModel.getFaqs(args.isWallet)
            }
        }
    }
}
