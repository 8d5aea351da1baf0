/*
 * Two wallet actions, each carrying the lowercase string value that represents it.
 */
package au.com.renralia.app.modules.member.wallet.model

enum class CloseWalletAction(val action: String) {
    DEACTIVATE("deactivate"),
    REACTIVATE("reactivate")
}
