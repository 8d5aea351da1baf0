/*
 * Loads app configuration from Firebase Remote Config and delivers it through LiveData. A model
 * built after a successful fetchAndActivate is cached in a companion field shared by every
 * instance. After that, loadConfigData returns the cached model straight away and isDataFromServer
 * reports true. Before that, each load takes a snapshot of the active values, starts a fetch, and
 * later emits either the newly built model or, if the fetch fails, the snapshot. Each model comes
 * from reading ten string keys and parsing each one as JSON into its own type.
 */
package au.com.renralia.app.modules.launch.data.config

import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.launch.model.AppMsgConfigModel
import au.com.renralia.app.modules.launch.model.AppThemeModel
import au.com.renralia.app.modules.launch.model.ExMomentsTeaserModel
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.launch.model.HostsModel
import au.com.renralia.app.modules.launch.model.PlayerActivityStatementModel
import au.com.renralia.app.modules.launch.model.PriorityMessageBoxModel
import au.com.renralia.app.modules.launch.model.ReminderListModel
import au.com.renralia.app.modules.launch.model.TransferLimitsModel
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * Remote implementation of [AppConfigDataSource] backed by Firebase Remote Config.
 */
class RemoteConfigDataSource @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AppConfigDataSource {

    companion object {
        /**
         * This is process-wide and is only assigned in the success branch of the fetch listener,
         * so a failed fetch leaves it null and the next load fetches again.
         */
        var remoteConfigServer: RemoteConfigModel? = null
    }

    /**
     * This reads whatever values are active at the moment of the call, so the result depends on
     * whether a fetch has been activated yet. The pas and pdts keys are parsed into the same model
     * type.
     */
    private fun configFromFirebase(): RemoteConfigModel {
        val appMessages = firebaseRemoteConfig.getString("app_messages")
        val priorityMsg = firebaseRemoteConfig.getString("prioritymsg")
        val reminder = firebaseRemoteConfig.getString("reminders")
        val xMoments = firebaseRemoteConfig.getString("xmoments")
        val hostModel = firebaseRemoteConfig.getString("hosts")
        val appTheme = firebaseRemoteConfig.getString("apptheme")
        val transferLimits = firebaseRemoteConfig.getString("transferlimits")
        val pasStatementStatus = firebaseRemoteConfig.getString("pas")
        val pdtsStatementStatus = firebaseRemoteConfig.getString("pdts")
        val featureSwitchModel = firebaseRemoteConfig.getString("feature_switch")

        return RemoteConfigModel(
            appMessages = JsonHandler.fromJson(appMessages, AppMsgConfigModel::class.java),
            priorityMsg = JsonHandler.fromJson(priorityMsg, PriorityMessageBoxModel::class.java),
            reminders = JsonHandler.fromJson(reminder, ReminderListModel::class.java),
            xmoments = JsonHandler.fromJson(xMoments, ExMomentsTeaserModel::class.java),
            hostsModel = JsonHandler.fromJson(hostModel, HostsModel::class.java),
            appThemingModel = JsonHandler.fromJson(appTheme, AppThemeModel::class.java),
            transferLimitsModel = JsonHandler.fromJson(transferLimits, TransferLimitsModel::class.java),
            pasModel = JsonHandler.fromJson(pasStatementStatus, PlayerActivityStatementModel::class.java),
            pdtsModel = JsonHandler.fromJson(pdtsStatementStatus, PlayerActivityStatementModel::class.java),
            featureSwitchModel = JsonHandler.fromJson(featureSwitchModel, FeatureSwitchModel::class.java)
        )
    }

    override fun isDataFromServer(): Boolean {
        // This holds across instances because the flag is the shared companion field.
        return remoteConfigServer != null
    }

    override fun loadConfigData(): MutableLiveData<Result.Success<RemoteConfigModel>> {
        val remoteConfigMutableLiveData = MutableLiveData<Result.Success<RemoteConfigModel>>()

        // The value is copied to a local so the null check smart-casts, because the companion var
        // is mutable.
        val currentRemoteConfigServer = remoteConfigServer
        if (currentRemoteConfigServer != null) {
            // LiveData keeps the value, so an observer attached after return still receives it.
            // setValue must run on the main thread.
            remoteConfigMutableLiveData.value = Result.Success(currentRemoteConfigServer)
            return remoteConfigMutableLiveData
        }

        // The snapshot is taken before fetching so that the failure path can emit the values that
        // were active beforehand.
        val localModel = configFromFirebase()

        val firebaseRemoteConfigTask = firebaseRemoteConfig.fetchAndActivate()
        firebaseRemoteConfigTask
            .addOnCompleteListener { task ->
                when {
                    task.isSuccessful -> {
                        // A true result means this call activated newly fetched values. A false
                        // result still counts as success, and that model is cached too.
                        val source = if (task.result == true) "remote" else "local"
                        Logger.i("Remote Config data fetched from $source")
                        val serverModel = configFromFirebase()
                        remoteConfigServer = serverModel
                        // Task listeners added without an executor run on the main thread, which
                        // setValue requires.
                        remoteConfigMutableLiveData.value = Result.Success(serverModel)
                    }
                    else -> {
                        task.exception?.let { Logger.e(it) }
                        Logger.i("Remote Config data fetched from remote_config_defaults.xml")
                        remoteConfigMutableLiveData.value = Result.Success(localModel)
                    }
                }
            }

        // On the fetch path this returns with no value set, and the value arrives when the
        // listener fires.
        return remoteConfigMutableLiveData
    }
}
