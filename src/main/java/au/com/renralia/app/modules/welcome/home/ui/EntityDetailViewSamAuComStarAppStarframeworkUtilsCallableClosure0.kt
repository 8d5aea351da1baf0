/*
 * Adapts a Kotlin function to the Callable interface. call forwards its argument unchanged.
 * Equality and hashing follow the wrapped function, so adapters made around the same function
 * behave as one key.
 */
package au.com.renralia.app.modules.welcome.home.ui

import au.com.renralia.app.starframework.utils.Callable

import kotlin.jvm.internal.FunctionAdapter

internal class EntityDetailViewSamAuComStarAppStarframeworkUtilsCallableClosure0(
    private val function: (Any?) -> Unit
) : Callable<Any?>, FunctionAdapter {
    override fun call(obj: Any?) = function(obj)

    /**
     * Exposes the wrapped function so that equals can compare two adapters by what they delegate
     * to.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Callable<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
