/*
 * Bundles a ResultData with two optional Callable<Boolean> handlers, both null by default, into
 * one Serializable value.
 */
package au.com.renralia.app.modules.member.account.model

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import java.io.Serializable

/**
 * All properties are var, so they can be replaced after construction; Java serialization succeeds
 * only if the assigned values are themselves serializable.
 */
@StabilityInferred(parameters = 0)
data class AlertBottomSheetDialogData(var resultData: ResultData,
                                      var primaryCallable: Callable<Boolean>? = null,
                                      var secondaryCallable: Callable<Boolean>? = null) : Serializable
