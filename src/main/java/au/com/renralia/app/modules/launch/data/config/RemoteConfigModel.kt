/*
 * Holds the parsed Remote Config sections: one nullable field for each key that
 * RemoteConfigDataSource reads, each defaulting to null so that a partial model can be built.
 */
package au.com.renralia.app.modules.launch.data.config

import au.com.renralia.app.modules.launch.model.AppMsgConfigModel
import au.com.renralia.app.modules.launch.model.AppThemeModel
import au.com.renralia.app.modules.launch.model.ExMomentsTeaserModel
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.launch.model.HostsModel
import au.com.renralia.app.modules.launch.model.PlayerActivityStatementModel
import au.com.renralia.app.modules.launch.model.PriorityMessageBoxModel
import au.com.renralia.app.modules.launch.model.ReminderListModel
import au.com.renralia.app.modules.launch.model.TransferLimitsModel
import java.io.Serializable

/**
 * Serializable means Java serialization succeeds only if every non-null field's type is
 * serializable as well. Being a data class gives equality that compares all ten fields.
 */
data class RemoteConfigModel(
    val appMessages: AppMsgConfigModel? = null,
    val priorityMsg: PriorityMessageBoxModel? = null,
    val reminders: ReminderListModel? = null,
    val xmoments: ExMomentsTeaserModel? = null,
    val hostsModel: HostsModel? = null,
    val appThemingModel: AppThemeModel? = null,
    val transferLimitsModel: TransferLimitsModel? = null,
    val pasModel: PlayerActivityStatementModel? = null,
    val pdtsModel: PlayerActivityStatementModel? = null,
    val featureSwitchModel: FeatureSwitchModel? = null
) : Serializable
