// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): configuration and the ready callbacks.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

fun interface PushModuleReadyListener {
    fun ready(module: MarketingCloudSdk)
}

class SFMCSdk private constructor(private val context: Context, private val marketingCloudSdk: MarketingCloudSdk) {

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(marketingCloudSdk)

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = ArrayList<SFMCSdkReadyListener>()

        /** Sets the SDK up once for an application; a later call for the same application changes nothing. */
        @JvmStatic
        fun configure(context: Context, config: MarketingCloudConfig) {
            val app = context.applicationContext
            val ready = synchronized(this) {
                if (instance?.context === app) return
                instance = SFMCSdk(app, MarketingCloudSdk(app, config))
                waiting.toList().also { waiting.clear() }
            }
            val sdk = instance!!
            ready.forEach { it.ready(sdk) }
        }

        /** Calls [listener] now when the SDK is configured, else once it is. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) { instance ?: null.also { waiting.add(listener) } }
            sdk?.let { listener.ready(it) }
        }
    }
}
