/*
 * Wraps a log entry's time and value in a JSON object under the keys "time" and "value". It always
 * returns Success, so the Unit error type is never produced.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result
import org.json.JSONObject

internal class SerializeLogUseCase : UseCase<SerializeLogUseCase.Params, Result<JSONObject, Unit>> {
    override fun start(params: Params): Result<JSONObject, Unit> {
        return Result.Success(
            JSONObject()
                .put("time", params.log.time)
                .put("value", params.log.value),
        )
    }

    /**
     * Carries the single log entry to serialize.
     */
    class Params(val log: Log) : UseCase.Params()
}
