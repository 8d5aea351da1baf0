/*
 * Builds two CloseWalletContent entries and renders them through SelfExclusionFragmentView.
 * Because the list is created inside remember, recomposition reuses the same instance instead of
 * rebuilding it. As a snapshot state list, any later edit to it would recompose the composables
 * that read it.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

import au.com.renralia.app.modules.member.wallet.model.CloseWalletContent

internal val SelfExclusionFragmentViewLambda1: @Composable () -> Unit = {
    val data = remember {
        // Descriptions hold HTML markup (paragraphs, links, bold text and non-breaking-space
        // entities) rather than plain text. The first entry leaves its title and both CTA fields
        // empty, while the second fills in the CTA label and URL.
        mutableStateListOf<CloseWalletContent>(
            CloseWalletContent(
                code = "selfexinfo",
                title = "",
                description = "<p>We are here to support you.</p><p>Visit our Voluntary Exclusion page to learn how we can help you regain control. To start the self-exclusion process online, please fill out the <a href=\"https://www.venue-operator.example/self-exclusion-form/\">Request Form</a>.</p>",
                image = "",
                cta_label = "",
                cta_url = ""
            ),
            CloseWalletContent(
                code = "selfexim",
                title = "Self Exclusion - Important Info",
                description = "For free and confidential support 24/7 visit <strong>GambleAware NSW&nbsp;</strong><a href=\"https://www.gambleaware.nsw.gov.au/\">gambleaware.nsw.au</a>&nbsp;or <strong>Gambling Help QLD</strong> <a href=\"https://www.gamblinghelpqld.org.au/\">gamblinghelpqld.org.au</a> or call Gambling Helpline at <strong>1800 858 858.</strong>",
                image = "",
                cta_label = "LEARN MORE ABOUT VOLUNTARY EXCLUSION",
                cta_url = "https://www.venue-operator.example/voluntary-exclusion/"
            )


        )
    }


    SelfExclusionFragmentView(content = data)
}
