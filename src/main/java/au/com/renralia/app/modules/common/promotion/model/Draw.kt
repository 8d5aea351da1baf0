/*
 * Serializable record of one draw's entries, date, time, type and status, all held as strings.
 */
package au.com.renralia.app.modules.common.promotion.model

import java.io.Serializable

data class Draw (
    val entries: String,
    val draw_date: String,
    val draw_time: String,
    var draw_timestamp: String,
    val draw_type: String,
    val draw_status: String
): Serializable
