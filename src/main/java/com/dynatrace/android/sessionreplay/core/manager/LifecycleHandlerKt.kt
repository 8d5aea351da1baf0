/*
 * Provides a DSL entry point: it creates a builder, applies the caller's init block to set
 * callbacks, and returns the built LifecycleStateMachine.
 */
@file:JvmName("LifecycleHandlerKt")

package com.dynatrace.android.sessionreplay.core.manager

internal fun lifecycleStateMachine(init: LifecycleStateMachineBuilder.() -> Unit): LifecycleStateMachine {
    val builder = LifecycleStateMachine.builder()
    init(builder)
    return builder.build()
}
