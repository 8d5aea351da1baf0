/*
 * Title, time and points with images and labels, all nullable strings that, lacking defaults, must
 * each be passed.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class ParkingEarn(
    val title :String?,
    val time :String?,
    val timeImage :String?,
    val points :String?,
    val pointsImage :String?,
    val pointsLabel :String?,
    val timeDisplay :String?,
    val timeLabel :String?

) : Serializable
