/*
 * Defines the amount filters for searching wallet transactions.
 */
package au.com.renralia.app.modules.member.wallet.model

/**
 * In the order of digital_wallet_search_transactions_amount_options; a null bound is open.
 */
enum class WalletSearchAmountRange(val min: Int?, val max: Int?) {
    ALL(null, null),
    RANGE_0_20(0, 20),
    /**
     * Adjacent ranges share bounds, such as 20; the enum does not say which includes it.
     */
    RANGE_20_50(20, 50),
    RANGE_50_100(50, 100),
    RANGE_100_500(100, 500),
    OVER_500(500, null);
}
