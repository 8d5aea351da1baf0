/*
 * Holds endpoint paths used by ApiAccessTokenService's Retrofit annotations. They are const so
 * annotation arguments can use them, and internal keeps them within this module. JvmName fixes the
 * JVM class that holds them.
 */
@file:JvmName("ApiAccessTokenServiceKt")

package au.com.renralia.app.starframework.data.api

internal const val ACCOUNT_PROFILE = "/customers/v10/me/accountprofile"

internal const val DASHBOARD_LOYALTY = "/customers/v10/me/loyalty/dashboard"

internal const val DASHBOARD_BENEFITS = "/customers/v10/me/benefits/dashboard"

internal const val LOYALTY_PROFILE = "/customers/v10/me/loyaltyprofile"

internal const val LOYALTY_BENEFITS = "/api/rest/loyalty/v10/benefits"

internal const val USER_INFO = "/members/v10/me/userinfo"

/**
 * getLimitsDetail appends /{limit-type}, so limitType "x" gives /limits/v10/patrons/sgh/details/x.
 */
internal const val GAMBLING_HUB_DETAIL = "/limits/v10/patrons/sgh/details"

internal const val GAMBLING_HUB_SET_LOSS = "/limits/v10/patrons/loss"

internal const val GAMBLING_HUB_SET_DEPOSIT = "/limits/v10/patrons/deposit"

internal const val LIMITS_PATRONS_STATUS = "/limits/v10/patrons/status"

internal const val WALLET_STATUS = "/digitalwallet/v10/members/me/status"

internal const val JACKPOT_LIST = "/patrons/jackpot/v10/list"

internal const val JACKPOT_DETAILS = "/patrons/jackpot/v10/details"

/**
 * Shared by the POST that sets a jackpot favourite and the DELETE that removes one.
 */
internal const val JACKPOT_FAVOURITES = "/patrons/favourites/v10/jackpot"

internal const val JACKPOT_THRESHOLDS = "/patrons/jackpot/v10/thresholds"
