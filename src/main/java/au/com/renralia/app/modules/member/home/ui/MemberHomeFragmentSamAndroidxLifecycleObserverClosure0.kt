/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to it.
 */
package au.com.renralia.app.modules.member.home.ui

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MemberHomeFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when both wrap the same function delegate. hashCode follows the
     * delegate, so adapters around one function compare and hash as a single observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
