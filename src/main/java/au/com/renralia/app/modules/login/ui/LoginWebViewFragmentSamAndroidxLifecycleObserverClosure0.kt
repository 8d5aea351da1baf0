package au.com.renralia.app.modules.login.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] adapter that wraps a lambda function executed when the observed data changes.
 * Two adapters are equal when they wrap the same function.
 *
 * @param function The lambda function to be executed when the observed data changes.
 */
internal class LoginWebViewFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped lambda so that equality and hashing can be based on it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Each change is passed straight to the wrapped function.
     */
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality depends on the wrapped function, so an observer can be removed with a new adapter
     * around the same lambda.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing uses the same delegate as equals, so equal adapters produce equal hashes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
