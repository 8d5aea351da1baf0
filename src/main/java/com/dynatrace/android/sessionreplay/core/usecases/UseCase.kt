/*
 * Declares a generic contract: one start call that takes serializable parameters, may throw
 * JSONException, and returns a nullable result.
 */
package com.dynatrace.android.sessionreplay.core.usecases

import org.json.JSONException
import java.io.Serializable

interface UseCase<in P : Serializable?, out R: Any> {
    @Throws(JSONException::class)
    public fun start(params: P): R?

    open class Params: Serializable

    object EmptyParams: Params() {
        override fun toString(): String {
            return "EmptyParams"
        }
    }
}
