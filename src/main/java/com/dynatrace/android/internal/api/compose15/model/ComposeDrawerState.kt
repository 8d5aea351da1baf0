/*
 * Defines the two drawer states reported to tracking: open or closed.
 */
package com.dynatrace.android.internal.api.compose15.model

enum class ComposeDrawerState { OPEN, CLOSED }
