/*
 * Keeps the registered OkHttp event modifiers and combines their extra fields for a request that
 * either got a response or failed. Both modifyEvent overloads return null when none are
 * registered; otherwise processModifiers runs each modifier in queue order and merges the results
 * into one JSONObject.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.api.OkHttpEventModifier
import com.dynatrace.android.agent.util.Utility
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

internal object OkHttpModifierRegistry {
    fun modifyEvent(
        request: Request,
        response: Response,
    ): WebContext? {
        // A null result here means no modifier ran, which differs from a WebContext with null
        // fields.
        if (modifiers.isEmpty()) {
            return null
        }
        return processModifiers { modifier ->
            modifier.modifyEvent(request, response)
        }
    }

    fun modifyEvent(
        request: Request,
        exception: Throwable,
    ): WebContext? {
        if (modifiers.isEmpty()) {
            return null
        }
        return processModifiers { modifier ->
            modifier.modifyEvent(request, exception)
        }
    }

    /**
     * A modifier can add or remove entries during this loop: the queue's iterator is weakly
     * consistent, so the change may or may not be seen and is never rejected.
     */
    private fun processModifiers(fieldsProvider: (OkHttpEventModifier) -> JSONObject?): WebContext {
        val attributes = JSONObject()
        var hadException = false
        val iterator = modifiers.iterator()
        while (iterator.hasNext()) {
            val modifier = iterator.next()
            try {
                val fields = fieldsProvider(modifier)
                if (fields == null) {
                    Utility.devLog(
                        "dtxEnrichment",
                        "Explicitly dropping the event in modifier ${modifier.javaClass.name}",
                    )
                    // A null from any modifier ends the loop, and fields merged from earlier
                    // modifiers are discarded.
                    return WebContext(fields = null, hasException = hadException)
                }
                attributes.putAllAttributesOf(fields)
            } catch (e: Exception) {
                Utility.devLog(
                    "dtxEnrichment",
                    "OkHttp callback listener ${modifier.javaClass.name} threw an exception ${e.javaClass.name}",
                )
                // A modifier that throws adds nothing, and processing continues with the next one.
                hadException = true
            }
        }
        return WebContext(fields = attributes, hasException = hadException)
    }

    internal fun clearModifiers() {
        modifiers.clear()
    }

    fun registerModifier(modifier: OkHttpEventModifier) {
        modifiers.add(modifier)
    }

    fun unregisterModifier(modifier: OkHttpEventModifier) {
        modifiers.remove(modifier)
    }

    /**
     * The same modifier can be added twice, and remove drops one instance.
     */
    private val modifiers = ConcurrentLinkedQueue<OkHttpEventModifier>()
}
