/*
 * Parcelable summary of a member's loyalty account, so it can travel in an Intent or Bundle;
 * @Parcelize generates the parcel code from the constructor properties. Every field is optional
 * and defaults to null.
 */
package au.com.renralia.app.modules.member.home.ui.model

import android.os.Parcelable

import au.com.renralia.app.modules.member.dashboard.model.TierProperties

import kotlinx.parcelize.Parcelize

@Parcelize
class LoyaltyDataModel(
    val compBalance: String? = null,
    val currentTier: String? = null,
    val firstName: String? = null,
    val homeProperty: String? = null,
    val lastName: String? = null,
    val memberId: String? = null,
    val programType: String? = null,
    val currentPoints: Double? = null,
    val spendableBalance: String? = null,
    val tierProperties: TierProperties? = null
) : Parcelable
