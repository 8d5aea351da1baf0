/*
 * Holds an extension that attaches a LiveData observer which detaches itself after one delivery.
 */
package au.com.renralia.app.starframework.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataObserveOnce {
    /**
     * Observes only the first value emitted, then removes the observer.
     */
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                // The observer is removed before the value is passed on, so a value set on the
                // same LiveData inside the callback does not reach it again. A value already held
                // is delivered as the first value.
                removeObserver(this)
                observer.onChanged(value)
            }
        })
    }
}
