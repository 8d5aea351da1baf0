/*
 * Describes one dashboard section: its title, image, optional value and description, a weight,
 * optional tier-point and parking data, and its items.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * itemsList is non-null, so a section with no items needs an empty list, not null.
 */
data class DashboardSection(val code : Int, val type : String, val title : String, val showTitle : Boolean,
                            val image : String,
                            val value : String?, val valueImage : String?,
                            val description : String?, val weight : Int,
                            val tierPointsEarned: TierPointsEarned?,
                            val parkingEarn: ParkingEarn?,
                            val itemsList : List<DashboardSectionItem>): Serializable
