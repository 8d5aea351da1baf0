/*
 * Loads the environment config from the JSON file that EnvFile names and appends channel
 * parameters to URLs. The config getter rereads and parses the file on every access. When the text
 * is missing or unparsable, it logs the problem and falls back to a default EnvConfig.
 */
package au.com.renralia.app.starframework.data.environment

import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentStar @Inject constructor(
        private val envFile: EnvFile
) {

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    val config: EnvConfig get() {
        val file = envFile.file()
        val jsonText = Util.readAsString(file) ?: ""
        return (JsonHandler.fromJson(jsonText, EnvConfig::class.java).apply {
            if (this == null) {
                Logger.wtf(Exception("Unable to parse the environment json.\nFile name:\t$file"))
            }
        } ?: EnvConfig()).also { Logger.i("Environment config loaded from $file") }
    }

    fun urlWithChannel(urlString: String, encoded: Boolean = false): String {
        var channelParams: String
        var finUrlToAppend = urlString
        var hash = ""
        // Splits off the fragment so the parameters land before it. With several # signs, the
        // middle parts are dropped, so a#b#c keeps only a and c.
        if (finUrlToAppend.contains("#")) {
            finUrlToAppend.split("#")
                    .apply {
                        finUrlToAppend = this.first()
                        hash = this.last()
                    }
        }
        channelParams = config.webChannelParam
        var charValue = AMP
        if (encoded) {
            charValue = AMPENC
            channelParams = config.webChannelParamEncoded
        }
        if (!finUrlToAppend.contains(INT_MRK)) {
            charValue = INT_MRK
        }

        // The # is appended even when there was no fragment, which leaves a trailing #.
        finUrlToAppend += "$charValue$channelParams#$hash"

        // Only URLs starting with plain http are rewritten to https.
        if (!finUrlToAppend.startsWith(HTTPS) && finUrlToAppend.startsWith(HTTP)) {
            finUrlToAppend = HTTPS + finUrlToAppend.removePrefix(HTTP)
        }

        Logger.i(" Appending channel params = $finUrlToAppend")
        return finUrlToAppend
    }

    companion object {

        private const val INT_MRK = "?"
        private const val AMP = "&"
        private const val AMPENC = "%26"
        private const val HTTP = "http"
        private const val HTTPS = "https"
        const val EULA_VERSION_PREFIX = "eula"
    }
}
