/*
 * Defines the fixed set of account-setting entries, each paired with a string key held in target.
 * All keys are camelCase except NONE, whose key is upper case. The enum has no behaviour of its
 * own, so any mapping between keys and constants happens in code that reads target.
 */
package au.com.renralia.app.modules.member.account.landing.ui

/**
 * target is a var, and each enum constant is a single shared instance, so assigning it changes the
 * key seen by every holder of that constant. All 47 keys listed are distinct, so an exact
 * comparison matches at most one constant.
 */
enum class AccountSetting(
    var target: String,
) {
    FULL_NAME("fullName"),
    MEMBER_ID("memberID"),
    PARTNER_NAME("partnerName"),
    MEMBER_DETAILS("memberDetails"),
    /**
     * The key here is confirmMyDetails, which is not a form of the constant name, so code that
     * matches keys must use this exact text.
     */
    KYC_DETAILS("confirmMyDetails"),
    MEMBER_DETAILS_PING_ONE_UPDATE_SUCCESS("memberDetailsPingOneUpdateSuccess"),
    MEMBER_DETAILS_PING_ONE_UPDATE_FAILED("memberDetailsPingOneUpdateFailed"),
    NOTIFICATIONS("notifications"),
    MEMBER_HOST("memberHost"),
    DESTINATION_SET("destinationSet"),
    PROPERTY_SET("propertySet"),
    MARKET_COMMUNICATIONS("marketCommunications"),
    CHANGE_PASSWORD("changePassword"),
    CHANGE_PIN("changePIN"),
    ENABLE_LOGIN_BIOMETRIC("enableBiometricLogIn"),
    FAQS("faqs"),
    PLAYER_ACTIVITY_STATEMENT("playerActivityStatement"),
    PLAYER_DETAILED_TRANSACTION_STATEMENT("playerDetailedTransactionStatement"),
    VIEW_MY_LIMITS_AND_BUDGETS("viewLimitsAndBudgets"),
    RESPONSIBLE_GAMBLING("responsibleGambling"),
    RESPONSIBLE_GAMBLING_ASSESSMENT("responsibleGamblingAssessment"),
    RESPONSIBLE_GAMBLING_POLICY("responsibleGamblingPolicy"),
    /**
     * SELF_EXCLUDE and SELF_EXCLUSION further down are separate constants with different keys, so
     * they never compare equal.
     */
    SELF_EXCLUDE("digipaySelfExclude"),
    MEMBERSHIP_CANCELLATION("membershipCancellation"),
    GETTING_HERE("gettingHere"),
    GUEST_FEEDBACK("guestFeedback"),
    STAR_CARE("starCare"),
    PRIVACY_POLICY("privacyPolicy"),
    TERMS_OF_USE("termsOfUse"),
    TERMS_AND_CONDITIONS("termsAndConditions"),
    SIGNOUT("signOut"),
    SAFER_GAMBLING_HUB("saferGamblingHub"),
    TIME_LIMIT_3HR("timeLimit3hr"),
    BREAK_LIMIT("breakLimit"),
    DAILY_CASH_LIMIT("dailyCashLimit"),
    DAILY_DEPOSIT_LIMIT("dailyDepositLimit"),
    DAILY_LOSS_LIMIT("dailyLossLimit"),
    WEEKLY_LOSS_LIMIT("weeklyLossLimit"),
    MONTHLY_LOSS_LIMIT("monthlyLossLimit"),
    VOLUNTARY_GAMING_SUSPENSION("voluntaryGamingSuspension"),
    SELF_EXCLUSION("selfExclude"),
    DIGITAL_WALLET_TAKE_A_BREAK("takeABreak"),
    MEMBER_PLAYER_ACTIVITY_STATEMENT("memberPAS"),
    ABOUT_THE_STAR("aboutTheStar"),
    ABOUT_PLAYER_CARD("aboutPlayerCard"),
    CACHE("cache"),
    /**
     * This key is upper case, unlike every other key, so a case-sensitive match on "none" will not
     * find it.
     */
    NONE("NONE")

}
