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

class SFMCSdk private constructor(private val marketingCloudSdk: MarketingCloudSdk) {

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(marketingCloudSdk)

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = ArrayList<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: MarketingCloudConfig) {
            val sdk = SFMCSdk(MarketingCloudSdk(context.applicationContext, config))
            val ready = synchronized(this) {
                instance = sdk
                waiting.toList().also { waiting.clear() }
            }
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
