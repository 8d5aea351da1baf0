/*
 * Adapts a Kotlin function to a LiveData Observer that forwards every changed value to it.
 */
package au.com.renralia.app.modules.welcome

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class BaseActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (t: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
