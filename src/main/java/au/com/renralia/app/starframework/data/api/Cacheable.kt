/*
 * Runtime marker on Retrofit functions; CacheResponse.save finds it through the request's
 * Invocation tag.
 */
package au.com.renralia.app.starframework.data.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Its values set each entry's expiry and persistence.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Cacheable(
        val staleHours: Int = 24,
        val expirationMinutes : Int = 0, // Minutes until the cached value expires
        val isPersistent: Boolean = false
)
