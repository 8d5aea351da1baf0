/*
 * Adapts the use case contract so callers can start without passing EmptyParams.
 */
package com.dynatrace.android.sessionreplay.core.usecases

internal interface UseCaseNoParams<out R: Any> : UseCase<UseCase.EmptyParams, R> {
    public override fun start(params: UseCase.EmptyParams): R? = start()
    public fun start(): R?
}
