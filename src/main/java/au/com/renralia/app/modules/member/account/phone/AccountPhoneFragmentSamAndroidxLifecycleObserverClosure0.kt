/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value straight to that
 * function.
 */
package au.com.renralia.app.modules.member.account.phone

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccountPhoneFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when they hold the same function, so a fresh wrapper around the same
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
