package au.com.renralia.app.modules.login.ui

/**
 * Holds fixed URL fragments used to recognise sign-up and code links.
 */
enum class IntentCodes(val value:String) {
    SIGNUP("/sign-up"),
    CODE("code=")
}
