/*
 * Maps the environment selected in preferences to its JSON config path; a selection of dev gives
 * envs/dev.json.
 */
package au.com.renralia.app.starframework.data.environment

import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvFile @Inject constructor(private val prefs: SharedPreferencesStorage) {
    fun file() = "envs/${prefs.selectedEnvironment}.json"
}
