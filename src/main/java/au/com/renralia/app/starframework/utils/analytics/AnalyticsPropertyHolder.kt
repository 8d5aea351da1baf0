/*
 * Holds user-level analytics properties and sends them to Analytics as user properties in one
 * call. Every field defaults to "na" except member, which defaults to "guest". equals compares
 * only property and member, so two holders that differ only in tier, partner, program,
 * homeProperty or dwStatus are equal.
 */
package au.com.renralia.app.starframework.utils.analytics

data class AnalyticsPropertyHolder(
    var tier: String? = "na",
    var member: String = "guest",
    var property: String? = "na",
    var homeProperty: String? = "na",
    var partner: String? = "na",
    var program: String? = "na",
    var dwStatus: String? = "na",
) {
    override fun equals(other: Any?): Boolean {
        return if (other is AnalyticsPropertyHolder) {
            other.property == property && other.member == member
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Calling hashCode on the nullable tier uses Kotlin's Any?.hashCode extension, which
        // returns 0 for null, the same as the ?: 0 used for the other fields.
        var result = tier.hashCode()
        result = 31 * result + member.hashCode()
        result = 31 * result + (property?.hashCode() ?: 0)
        result = 31 * result + (partner?.hashCode() ?: 0)
        result = 31 * result + (program?.hashCode() ?: 0)
        return result
    }

    fun logPropertyValue(analytics: Analytics) {
        // Every value except member is lowercased, and a null field stays null in the map passed
        // to logUserProperty.
        analytics.logUserProperty(
            mutableMapOf(
                PropertyAnalytics.TIER to tier?.lowercase(),
                PropertyAnalytics.MEMBER to member,
                PropertyAnalytics.PROPERTY to property?.lowercase(),
                PropertyAnalytics.HOME_PROPERTY to homeProperty?.lowercase(),
                PropertyAnalytics.PARTNER to partner?.lowercase(),
                PropertyAnalytics.PROGRAM to program?.lowercase(),
                PropertyAnalytics.WALLET_STATUS to dwStatus?.lowercase()
            )
        )
    }

    /**
     * Prints all seven fields, including those that equals ignores.
     */
    override fun toString(): String {
        return "AnalyticsPropertyHolder(tier=$tier, member=$member, property=$property, homeProperty=$homeProperty, partner=$partner, program=$program, dwStatus=$dwStatus)"
    }

}
