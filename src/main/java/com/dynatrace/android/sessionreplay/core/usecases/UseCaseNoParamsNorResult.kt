/*
 * Adapts the use case contract for work needing neither parameters nor a result.
 */
package com.dynatrace.android.sessionreplay.core.usecases

internal interface UseCaseNoParamsNorResult : UseCase<UseCase.EmptyParams, Unit> {
    public override fun start(params: UseCase.EmptyParams) = start()
    public fun start()
}
