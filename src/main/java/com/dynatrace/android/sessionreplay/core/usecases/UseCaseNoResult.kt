/*
 * Narrows the use case contract to parameterized work that returns Unit.
 */
package com.dynatrace.android.sessionreplay.core.usecases

import java.io.Serializable

internal interface UseCaseNoResult<Parameters: Serializable?>: UseCase<Parameters, Unit> {
    public override fun start(params: Parameters)
}
