/*
 * Adds the type-specific fields of a replay event to a JSON object that is already built. The
 * invoke operator picks a branch by the event's runtime class and calls one private extension.
 * Each extension puts its keys into the given object through apply and returns that same object.
 * Some event kinds share a helper: lifecycle, alert view, compound button and navigation drawer
 * events write only an integer action, and the three input events each write one value string.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import org.json.JSONArray
import org.json.JSONObject

internal class RichEventSerializer {
    /**
     * The passed object is changed in place and also returned. Branches are tested top to bottom
     * and the first matching class wins. An event of any other class comes back with only its base
     * fields.
     */
    operator fun invoke(event: Event, baseJson: JSONObject): JSONObject =
        when (event) {
            is TouchEvent -> baseJson.plusTouchEvent(event)
            is GestureEvent -> baseJson.plusGestureEvent(event)
            is ResolutionEvent -> baseJson.plusResolutionEvent(event)
            is CustomEvent -> baseJson.plusCustomEvent(event)
            is WebViewLoadEvent -> baseJson.plusWebViewLoadEvent(event)
            is ScrollEvent -> baseJson.plusScrollEvent(event)
            is LifecycleEvent -> baseJson.plusActionEvent(event.action.value)
            is InputStartEvent -> baseJson.plusInputEvent(event.value)
            is InputEndEvent -> baseJson.plusInputEvent(event.value)
            is InputKeystrokeEvent -> baseJson.plusInputEvent(event.keystrokeValue)
            is NavigationEvent -> baseJson.plusNavigationEvent(event)
            is FragmentEvent -> baseJson.plusFragmentEvent(event)
            is AlertViewEvent -> baseJson.plusActionEvent(event.action.value)
            is KeyboardShownEvent -> baseJson.plusKeyboardShownEvent(event)
            is CompoundButtonEvent -> baseJson.plusActionEvent(event.action.value)
            is NavigationDrawerEvent -> baseJson.plusActionEvent(event.action.value)
            else -> baseJson
        }

    private fun JSONObject.plusNavigationEvent(event: NavigationEvent) = this.apply {
        put("navType", event.navType.value)
    }

    private fun JSONObject.plusTouchEvent(event: TouchEvent) = this.apply {
        put("duration", event.duration)
        put("x", event.x)
        put("y", event.y)
        // belongsToRageTap is written only when it is true, so a missing key means an ordinary
        // tap.
        if (event.isRageTap) put("belongsToRageTap", event.isRageTap)
    }

    private fun JSONObject.plusGestureEvent(event: GestureEvent) = this.apply {
        // Each checkpoint becomes a three-element array [x, y, elapsedTime]. Two checkpoints
        // therefore give a nested value such as [[10,20,0],[40,60,120]].
        event.checkpoints.map { checkpoint -> JSONArray(listOf(checkpoint.x, checkpoint.y, checkpoint.elapsedTime)) }.let {
            put("checkpoints", JSONArray(it))
        }
    }


    private fun JSONObject.plusResolutionEvent(event: ResolutionEvent) = this.apply {
        put("orientation", event.orientation)
        put("height", event.height)
        put("width", event.width)
    }

    private fun JSONObject.plusScrollEvent(event: ScrollEvent) = this.apply {
        put("x", event.x)
        put("y", event.y)
    }

    private fun JSONObject.plusCustomEvent(event: CustomEvent) = this.apply {
        put("name", event.name)
    }

    private fun JSONObject.plusWebViewLoadEvent(event: WebViewLoadEvent) = this.apply {
        put("loadedUrl", event.url)
    }

    /**
     * Four event kinds share this helper, and it writes the integer that their action carries.
     */
    private fun JSONObject.plusActionEvent(actionValue: Int) = this.apply {
        put("action", actionValue)
    }

    /**
     * Start, end and keystroke input events all use this single value key. For keystrokes the
     * keystroke value is written.
     */
    private fun JSONObject.plusInputEvent(value: String) = this.apply {
        put("value", value)
    }

    /**
     * This uses the same name key as custom events, so only the type field tells the two apart.
     */
    private fun JSONObject.plusFragmentEvent(event: FragmentEvent) = this.apply {
        put("name", event.fragmentName)
    }

    private fun JSONObject.plusKeyboardShownEvent(event: KeyboardShownEvent) = this.apply {
        // The frame is a positional array ordered x, y, width, height. A keyboard at (0, 1500)
        // sized 1080 by 800 is written as [0,1500,1080,800].
        val rectArr = JSONArray().apply {
            put(event.keyboardPosition.x)
            put(event.keyboardPosition.y)
            put(event.keyboardPosition.width)
            put(event.keyboardPosition.height)
        }
        put("keyboardFrame", rectArr)
    }
}
