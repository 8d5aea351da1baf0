// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the W3C trace context headers of a web request.
// traceparent is "version-traceId-parentId-flags" (2, 32, 16 and 2 lower-case hex digits, ids not all zero);
// tracestate is a list of "key=value" entries, the agent's own entry first.
package com.dynatrace.agent.events

internal class TraceparentHeader(val version: String, val traceId: String, val parentId: String, val flags: String) {
    override fun toString(): String = "$version-$traceId-$parentId-$flags"

    companion object {
        private val FORMAT = Regex("^([0-9a-f]{2})-([0-9a-f]{32})-([0-9a-f]{16})-([0-9a-f]{2})$")

        fun parse(header: String): TraceparentHeader? {
            val match = FORMAT.matchEntire(header.trim()) ?: return null
            val (version, traceId, parentId, flags) = match.destructured
            if (version == "ff" || traceId.all { it == '0' } || parentId.all { it == '0' }) return null
            return TraceparentHeader(version, traceId, parentId, flags)
        }
    }
}

internal object TracestateHeader {
    private const val KEY = "dt"
    private const val MAX_ENTRIES = 32

    /** The agent's entry for this parent, then the other vendors' entries of the incoming header; null if that is malformed. */
    fun calculateTracestateHeader(tracestate: String?, parentId: String): String? {
        val others = tracestate?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (others.any { '=' !in it }) return null
        val kept = others.filterNot { it.substringBefore('=') == KEY }
        return (listOf("$KEY=$parentId") + kept).take(MAX_ENTRIES).joinToString(",")
    }
}
