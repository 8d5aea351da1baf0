/*
 * Maps keys to values without keeping either alive: the WeakHashMap holds keys weakly and each
 * value sits in a WeakReference, so entries can vanish or read null after collection.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class InterceptionCache<K, V> {
    private val cache: WeakHashMap<K, WeakReference<V>> = WeakHashMap()

    fun clear() {
        cache.clear()
    }

    fun containsKey(key: K): Boolean {
        return cache.containsKey(key)
    }

    fun forEach(action: (Pair<K, V?>) -> Unit) {
        // Snapshot first, so the action can change the cache without breaking iteration.
        val entriesCopy = cache.map { Pair(it.key, it.value.get()) }
        entriesCopy.forEach { action(it) }
    }

    operator fun get(key: K): V? {
        return cache[key]?.get()
    }

    fun getKeys(): Set<K> {
        return cache.keys
    }

    fun getValues(): List<V> {
        return cache.values.map { it.get() as V }
    }

    operator fun set(key: K, value: V) {
        cache[key] = WeakReference(value)
    }
}
