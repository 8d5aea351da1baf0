package au.com.renralia.app.starframework.core

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes

/**
 * Describes a navigation graph and its start destination.
 * @property graphId The integer resource ID of the navigation graph, defaults to zero.
 * @property startDestinationId The initial destination within the navigation graph, defaults to zero.
 * @property startDestinationArgs Optional bundle of arguments for the start destination.
 */
data class NavGraphDetails(
    @NavigationRes
    val graphId: Int = 0,
    @IdRes
    val startDestinationId: Int = 0,
    val startDestinationArgs: Bundle? = null
)
