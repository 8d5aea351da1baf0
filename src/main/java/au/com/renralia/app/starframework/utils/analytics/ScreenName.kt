/*
 * Holds the screen-name strings for analytics as compile-time constants on a companion object, so
 * code reads them as ScreenName.X without creating an instance. Most values are title-cased
 * phrases made of an area and a sub-screen, joined by spaces or by ' - ', though a few are
 * lowercase or camelCase words. The entries named *_PREFIX end with a separator so that appended
 * text can name a detail screen. Nothing here holds state or depends on call order, and two
 * constants sharing a value would be reported as the same screen.
 */
package au.com.renralia.app.starframework.utils.analytics

/**
 * The class has no members of its own, and only its companion holds constants. Because const val
 * values are inlined where they are used, a changed value takes effect only after the using code
 * is recompiled.
 */
class ScreenName {
    companion object {
        // Menu
        const val ACCT_CHANGE_PIN = "Account CHANGE PIN"
        const val ACCT_DETAILS = "Account Personal Details"
        const val ACCT_FAQ = "Account Star Club FAQ"
        /**
         * The value ends with ' - ', so appended text forms a detail name: appending Parking gives
         * Account Star Club FAQ - Parking.
         */
        const val ACCT_FAQ_DETAIL_PREFIX  = "Account Star Club FAQ - "
        const val ACCT_GETTING_HERE = "Account Getting Here"
        const val ACCT_GUEST = "Account Landing Guest"
        const val ACCT_HOME_PHONE = "Account Home Phone"
        const val ACCT_INBOX = "Account Notifications Inbox"
        const val ACCT_INBOX_DETAIL_PREFIX = "Account Notifications Inbox - "
        const val ACCT_KYC_DETAILS = "Account KYC Details"
        const val ACCT_LOGIN = "Account Login"
        /**
         * Unlike the title-case values around it, this value and ACCT_NOMINATED are lowercase
         * words, and member_logout uses snake_case.
         */
        const val ACCT_LOGOUT = "member_logout"
        const val ACCT_MAIL_ADDRESS = "Account Mailing Address"
        const val ACCT_MAIL_ADDRESS_AU = "Account Mailing Address Australia"
        const val ACCT_MAIL_ADDRESS_COUNTRY = "Account Mailing Address Country"
        const val ACCT_MAIL_ADDRESS_GEN = "Account Mailing Address Generic"
        const val ACCT_MARK_COMM = "Account Marketing Preferences"
        const val ACCT_NOMINATED = "nominated"
        const val ACCT_MEMBER = "Account Landing Member"
        const val ACCT_MOBILE = "Account Mobile"
        const val ACCT_PGE = "Account Connect to PGE"
        const val ACCT_PIN = "Account PIN"
        const val ACCT_PIN_PASSWORD = "Account PIN - Confirm Password"
        const val ACCT_PROPERTY = "Account Property Selection"
        const val ACCT_SELF_EXCLUDE = "Account Star Self Exclusion"
        const val ACCT_SIGNUP = "Account Sign Up"

        // Home
        const val BENEFITS_CARD = "Member Benefits Card"
        const val BENEFITS_CHART = "Member Benefits Chart"
        const val DASHBOARD_SCREEN = "Dashboard"
        const val DIGITAL_CARD = "Digital Card"
        const val EULA_SCREEN = "EULA Screen"
        const val GUEST_HOME = "Guest Home"
        const val MEMBER_HOME = "Member Home"
        const val SPLASH_SCREEN = "Splash Screen"
        const val START_PROPERTY ="Startup Property Selection"
        const val XMOMENTS_TEASER ="EXTRAORDINARY MOMENTS list - Teaser"

        // Account Sub
        const val NOTIFICATION_ALERT = "Account Notification Preferences"

        // Offers Screens
        const val DRAWS_SCREEN = "Offers Member - Draws"
        const val MEMBER_OFFERS_SCREEN = "Offers Member - Member Offers"
        /**
         * The value ends in '-' with no trailing space, so appending Dining gives Offers Member -
         * Member Offers -Dining. JACKPOT_DETAIL_PREFIX ends the same way.
         */
        const val MEMBER_OFFER_DETAIL_PREFIX = "Offers Member - Member Offers -"
        const val OFFERS_GUEST = "Offers Guest"
        const val OFFERS_MEMBER = "Offers Member"
        const val VOUCHERS_SCREEN = "Offers Member - Vouchers"

        // Biometric Screens
        const val BIOMETRIC_LOGIN_AUTH_ENTER_PASSWORD = "Login Auth Enter Password"
        const val BIOMETRIC_SECURITY_PROMPT = "Biometric Security Prompt"
        const val NO_BIOMETRIC_DETECTED_PROMPT = "No Biometric Detected Prompt"
        /**
         * Both constant names start with ACCT_, but both values begin with Setup Login.
         */
        const val ACCT_LOGIN_BIOMETRIC_SET = "Setup Login Biometric Set"
        const val ACCT_LOGIN_BIOMETRIC_SUCCESS = "Setup Login Biometric Success"

        // Login Screens
        const val LOGIN_AUTH_SWITCH_MEMBER = "Login Auth Switch member"
        const val LOGIN_FORGOT_PWD = "Forgot Password"

        // Book Screens
        const val HOTEL_LIST_GUEST = "Book Hotel List Guest"
        const val BOOK_CRN_WV = "Book Hotel CRN WebView"
        const val BOOK_MY_BOOKINGS = "Book Hotel My Bookings WebView"
        const val BOOK_HOTEL_MEMBER = "Book Hotel Member"
        const val RESTAURANT_LIST = "Book Restaurant List"

        // PDTS
        const val ACCT_PLAYER_DETAILED_TRANSACTION_STATEMENT_FORM = "Account Player Detailed Transaction Statement Form"
        const val ACCT_PLAYER_DETAILED_TRANSACTION_STATEMENT_REPORT = "Account Player Detailed Transaction Statement Report"

        // PAS
        const val ACCT_PLAYER_ACTIVITY_STATEMENT_ABORT_MESSAGE = "Account Player Activity Statement Abort Message"
        const val ACCT_PLAYER_ACTIVITY_STATEMENT_FORM = "Account Player Activity Statement Form"
        const val ACCT_PLAYER_ACTIVITY_STATEMENT_REPORT = "Account Player Activity Statement Report"

        // Play Screens
        const val GAMBLING_HELP = "Gambling help"
        const val GAMBLING_HUB = "Safer Gambling Hub"
        const val JACKPOTS_SCREEN = "Play Member - Jackpots"
        const val JACKPOT_DETAIL_PREFIX = "Play Member - Jackpots -"
        /**
         * This value is all upper case and carries no area name such as Play Member.
         */
        const val JACKPOT_LIMIT_INFO = "LIMIT INFO"
        const val SELF_EXCLUSION = "Self Exclusion"
        const val PLAY_GUEST = "Play Guest - StarPlay"
        const val PLAY_MEMBER = "Play Member"
        /**
         * These values differ from PLAY_GUEST and PLAY_MEMBER, so each name is reported as a
         * separate screen.
         */
        const val STARPLAY_GUEST = "StarPlay guest"
        const val STARPLAY_MEMBER = "StarPlay member"
        const val STARPLAY_SCREEN = "Play Member - StarPlay"
        const val VOLUNTARY_GAMING_SUSPENSION = "Voluntary Gaming Suspension"

        // Reminder Screens
        const val REMINDER_JOIN_NOW = "Reminder Join Now"
        const val REMINDER_NOTIFICATIONS_PERMISSION = "Reminder Notifications Permission"

        // Digipay Screens
        const val DPAY_BOARD_TERMS = "Digipay OnBoarding Terms Main"
        const val DPAY_BOARD_TERMS_CONDITIONS = "Digipay Terms Detail"
        const val DPAY_BOARD_CANCEL = "Digipay OnBoarding Cancel"
        const val DPAY_BOARD_COMPLETE = "Digipay OnBoarding Setup Completed"
        const val DPAY_BOARD_MOBILE_CODE = "Digipay OnBoarding Mobile Enter Code"
        const val DPAY_BOARD_MOBILE_NUMBER = "Digipay OnBoarding Mobile Enter Number"
        const val DPAY_DAILY_SPEND_BUDGET_CONFIRM = "Digipay Daily Spend Budget Confirm"
        const val DPAY_DAILY_SPEND_BUDGET_FORM = "Digipay Daily Spend Budget Form"
        const val DPAY_REACTIVATE = "Digipay Offboarding Reactivate"
        const val DPAY_DEACTIVATE_INFO = "Digipay Offboarding Deactivate Info"
        const val DPAY_DEACTIVATE_CONFIRM = "Digipay Offboarding Deactivate Confirm"
        const val DPAY_BREAK_CONFIRM = "Digipay Take a Break Confirmation"
        const val DPAY_BREAK_FORM = "Digipay Take a Break Form"
        const val DPAY_BREAK_INFO = "Digipay Take a Break Info"
        const val DPAY_BREAK_HELP = "Digipay Take a Break Help"
        const val DPAY_FAQ = "Digipay Help FAQ"
        /**
         * The value ends with ' - ', like ACCT_FAQ_DETAIL_PREFIX, so appending Limits gives
         * Digipay Help FAQ - Limits.
         */
        const val DPAY_FAQ_DETAIL_PREFIX = "Digipay Help FAQ - "
        const val DPAY_MANAGE_BUDGETS_CONFIRM = "Digipay Manage Budgets Confirm"
        const val DPAY_MANAGE_BUDGETS_FORM = "Digipay Manage Budgets Form"

        /**
         * The home screen and all of its sub-screens below begin with Digipay Home, so their names
         * share that leading text.
         */
        const val DPAY_HOME = "Digipay Home"
        const val DPAY_HOME_PLAY_TRANSFER = "Digipay Home Play Game Transfer"
        const val DPAY_HOME_PLAY_TRANSFER_SUCCESS = "Digipay Home Play Game Transfer Success"
        const val DPAY_HOME_PLAY_TRANSFER_CONFIRM = "Digipay Home Play Game Transfer Confirmation"
        const val DPAY_HOME_TOP_UP = "Digipay Home Top Up"
        const val DPAY_HOME_TX_DETAIL = "Digipay Home Transaction Detail"
        const val DPAY_HOME_TX_SEARCH = "Digipay Home Transaction Search"
        const val DPAY_HOME_TX_RESULTS = "Digipay Home Transaction Results"

        // Misc
        const val CLOSE = "close"
        const val DONE = "done"
        const val SHOWCASE = "showcase"
        /**
         * Deposit here is a different string from digipay_deposit in
         * EventAnalytics.DIGIPAY_DEPOSIT, so the two are not interchangeable.
         */
        const val DPAY_DEPOSIT = "Deposit"
        /**
         * The value is camelCase with no spaces.
         */
        const val ADD_TO_WALLET = "AddToWallet"
    }
}
