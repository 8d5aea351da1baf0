/*
 * Pairs each transaction filter option with its apiKey string.
 */
package au.com.renralia.app.modules.member.wallet

enum class TransactionFilter(val apiKey: String) {
    All("ALL"),
    Incoming("Deposit"),
    Outgoing("Withdrawal"),
    Transfer("TransferEGM")
}
