// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the calls that instrumented listeners make around
// the app's own code; each touch becomes a user action.
package com.dynatrace.android.callback

import android.app.Application
import android.view.View
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace

object Callback {
    private val open = ThreadLocal<DTXAction?>()

    @JvmStatic
    fun onCreate(application: Application) {
        Dynatrace.enterAction("Start ${application.packageName}").leaveAction()
    }

    @JvmStatic
    fun onClick_enter(view: View?) = enter("Touch on ${name(view)}")

    @JvmStatic
    fun onClick_exit() = exit()

    @JvmStatic
    fun onItemSelected_enter(view: View?, position: Int) = enter("Touch on ${name(view)} at $position")

    @JvmStatic
    fun onItemSelected_exit() = exit()

    private fun enter(name: String) {
        open.set(Dynatrace.enterAction(name))
    }

    private fun exit() {
        open.get()?.leaveAction()
        open.remove()
    }

    private fun name(view: View?): String = when {
        view == null -> "view"
        view.contentDescription != null -> view.contentDescription.toString()
        view.id != View.NO_ID ->
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        else -> view.javaClass.simpleName
    }
}
