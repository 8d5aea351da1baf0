/*
 * Declares a single-method functional interface that takes one argument and returns nothing.
 */
package au.com.renralia.app.starframework.utils

fun interface Callable<T> { fun call(arg : T) }
