/*
 * Forwards a clicked Country to the lambda given at construction.
 */
package au.com.renralia.app.modules.member.account.common

class CountryItemListener(val clickListener: (country: Country) -> Unit) {
    fun onClick(country: Country) = clickListener(country)
}
