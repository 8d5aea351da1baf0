package com.dynatrace.agent.lifecycle

import android.app.Activity

/**
 * Identity-based key, so an overridden hashCode on the activity cannot merge or split entries;
 * distinct activities may still collide.
 */
fun Activity.toIdHash() = System.identityHashCode(this)
