package au.com.renralia.app.starframework.utils

/**
 * A single-argument callback with no return value.
 */
interface Callable<T> { fun call(arg : T) }
