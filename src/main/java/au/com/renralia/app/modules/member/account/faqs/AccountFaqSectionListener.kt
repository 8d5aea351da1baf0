/*
 * Wraps a section-click lambda in an object the row binding receives.
 */
package au.com.renralia.app.modules.member.account.faqs

class AccountFaqSectionListener(val clickListener: (faqSection: FaqSection) -> Unit) {
    fun onClick(section: FaqSection) = clickListener(section)
}
