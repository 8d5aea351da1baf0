/*
 * Decides whether a feature switch is on for a session by looking up the Feature whose code equals
 * a FeatureCode value. The check type selects the online or enable flag, and only features with
 * enableFilters set must also pass the loyalty match in isFeatureFiltersEnabled.
 */
package au.com.renralia.app.modules.utils

import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.model.Feature
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel

class FeatureSwitchManager(private val data: FeatureSwitchModel){

    /**
     * A session with no loyalty matches as "*" for all three values; with loyalty, missing fields
     * become empty strings and present ones are lowercased.
     */
    private fun isFeatureFiltersEnabled(feature: Feature, session: SessionStar): Boolean {
        var homeProperty = "*" // By default guest has * home property
        var currentTier = "*" // By default guest has * tier
        var memberId = "*" // By default guest has * memberId

        session.loyalty?.run {
            memberId = this.memberId?.lowercase() ?: ""
            homeProperty = this.homeProperty?.lowercase() ?: ""
            currentTier = this.currentTier?.lowercase() ?: ""
        }

        if (feature.members?.contains(memberId) == true) {
            return true
        }

        // Only the last filter whose property equals the home property, ignoring case, is checked,
        // and its tiers are lowercased before matching.
        if (feature.filters
            .findLast { it.property.lowercase() == homeProperty }
            ?.tiers?.map {
                it.lowercase()
            }?.contains(currentTier) == true) {
            return true
        }

        return false
    }


    fun isFeatureEnabled(code: FeatureCode, session: SessionStar, featureCheckType: FeatureCheckTypes): Boolean {
        // With duplicate codes the last entry wins; null features or no match gives false.
        data.features?.findLast { it.code == code.value }
            ?.let { feature ->

                when (featureCheckType) {
                    FeatureCheckTypes.CHECK_ONLINE_STATUS -> {
                        return feature.online
                                && (!feature.enableFilters || isFeatureFiltersEnabled(feature, session))
                    }
                    FeatureCheckTypes.CHECK_ENTRY_POINT -> {
                        return feature.enable
                                && (!feature.enableFilters || isFeatureFiltersEnabled(feature, session))
                    }
                }
            }

        return false
    }



    enum class FeatureCheckTypes {
        CHECK_ENTRY_POINT,
        CHECK_ONLINE_STATUS
    }

}
