/*
 * Holds one moment category, whose weight orders categories in EventStarResponseModel, and
 * converts it to a TableFilterCellModel.
 */
package au.com.renralia.app.modules.common.event.model

import au.com.renralia.app.starframework.ui.model.TableFilterCellModel
import java.io.Serializable

data class MomentCategory(
    val name: String,
    val value: String,
    val weight: Int,
    val count: Int
): Serializable {
    fun toTableFilterCellModel(): TableFilterCellModel {
        return TableFilterCellModel(
            null, name, value, weight, count, false
        )
    }
}
