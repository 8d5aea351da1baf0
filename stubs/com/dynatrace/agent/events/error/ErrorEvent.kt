// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the parts of an exception an error event carries.
package com.dynatrace.agent.events.error

object ErrorEvent {
    class ExceptionInfo(val message: String?, val className: String?, val stacktrace: String?)

    @JvmStatic
    fun parseThrowable(throwable: Throwable): ExceptionInfo =
        ExceptionInfo(throwable.message, throwable.javaClass.name, throwable.stackTraceToString())
}
