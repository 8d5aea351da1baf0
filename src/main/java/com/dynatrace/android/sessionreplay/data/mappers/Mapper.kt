/*
 * A generic one-way conversion from a source of type S to a T.
 */
package com.dynatrace.android.sessionreplay.data.mappers

interface Mapper<S, T> {
    fun map(source: S): T
}
