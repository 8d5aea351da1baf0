/*
 * Adapts a Kotlin function to a LiveData Observer by passing each onChanged value to it. Equality
 * and hash code depend only on the wrapped function, so two adapters around the same function
 * compare equal.
 */
package au.com.renralia.app.modules.member.account.address

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AddressMailingBreakdownFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: T) {
        function.invoke(o)
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter is equal to this one if its
     * delegate is equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
