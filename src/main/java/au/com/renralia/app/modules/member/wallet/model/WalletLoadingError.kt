/*
 * Enumerates four wallet loading areas, each paired with a lowercase string value.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class WalletLoadingError(val value: String) {
    STATUS("status"),
    BALANCES("balances"),
    TRANSACTIONS("transactions"),
    CONTENT("content")
}
