// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the validations the replay's rules are built from.
package com.dynatrace.android.sessionreplay.tracking.validator

fun interface Validation<T> {
    fun validate(subject: T): Boolean
}

/** Valid when every rule holds and no exception does. */
open class CompoundValidation<T>(
    private val rules: List<Validation<T>>,
    private val exceptions: List<Validation<T>>,
) : Validation<T> {
    override fun validate(subject: T): Boolean =
        rules.all { it.validate(subject) } && exceptions.none { it.validate(subject) }
}
