/*
 * Adapts a Kotlin function to a LiveData Observer, passing each new value straight to that
 * function.
 */
package au.com.renralia.app.modules.member

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MemberActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
