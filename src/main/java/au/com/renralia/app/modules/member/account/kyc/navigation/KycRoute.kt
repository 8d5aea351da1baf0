/*
 * A sealed set of KYC navigation destinations, each holding the route string the graph registers.
 */
package au.com.renralia.app.modules.member.account.kyc.navigation

sealed class KycRoute(val route: String) {
    data object KycDetailScreen: KycRoute("kycDetailScreen")
}
