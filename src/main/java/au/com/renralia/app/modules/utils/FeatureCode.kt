/*
 * Feature switch codes the app can query; each constant's value is the code string
 * FeatureSwitchManager compares with a Feature's code.
 */
package au.com.renralia.app.modules.utils

/**
 * Lookups compare the value, not the constant name, so it must match the configured code exactly,
 * as FORCED_LIMITS does with force_set_limits.
 */
enum class FeatureCode(val value: String) {
    BOOKING("book_hotels_booking"),
    JACKPOT_ALERT("play_jackpots_jackpot-alert"),
    CARD_ADD_WALLET("card_wallet_addtowallet"),
    DIGITAL_WALLET("digital_wallet"),
    PLAYER_ACTIVITY_STATEMENT("pas"),
    PLAYER_DETAILED_TRANSACTION_STATEMENT("pdts"),
    KYC_DETAILS("kyc"),
    JACKPOTS("jackpots"),
    TIER_BENEFITS_LIST_ICON("tier_benefits_list_icon"),
    TIER_GO_TO_DASHBOARD("tier_go_to_dashboard"),
    TIER_HAS_HOST("tier_has_host"),
    TIER_LOYALTY_DATA_TABLE("tier_loyalty_data_table"),
    TIME_LIMITS("time_limits"),
    DAILY_CASH_LIMIT("daily_cash_limit"),
    DAILY_DEPOSIT_LIMIT("daily_deposit_limit"),
    DAILY_LOSS_LIMIT("daily_loss_limit"),
    WEEKLY_LOSS_LIMIT("weekly_loss_limit"),
    MONTHLY_LOSS_LIMIT("monthly_loss_limit"),
    FORCED_LIMITS("force_set_limits"),
    SGH_ALL("sgh_all"),
    WALLET("wallet"),
    BLOCK_JAILBREAK("block_jailbreak")
}
