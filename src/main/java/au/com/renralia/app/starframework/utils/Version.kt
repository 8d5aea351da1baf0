/*
 * Wraps a dotted numeric version string and orders versions part by part, with missing trailing
 * parts read as zero. Because of this, equals and hashCode both treat 1.2 and 1.2.0 as the same
 * version. fromString turns bad input into null instead of an exception.
 */
package au.com.renralia.app.starframework.utils

data class Version(private val version: String?) : Comparable<Version> {
    init {
        if (version == null)
            throw IllegalArgumentException("Version can not be null")
        // Only digits joined by single dots pass, so 1.2.3 is accepted while 1. or v1 throw.
        if (!version.matches("[0-9]+(\\.[0-9]+)*".toRegex()))
            throw IllegalArgumentException("Invalid version format")
    }

    override fun compareTo(other: Version): Int {
        val thisParts = version?.split("\\.".toRegex()).orEmpty()
        val thatParts = other.version?.split("\\.".toRegex()).orEmpty()
        // The shorter list is padded with zeros; for 1.2 against 1.10 the second parts compare 2
        // with 10, so 1.2 is LESS.
        val length = maxOf(thisParts.size, thatParts.size)
        for (i in 0 until length) {
            val thisPart = if (i < thisParts.size)
                Integer.parseInt(thisParts[i])
            else
                0
            val thatPart = if (i < thatParts.size)
                Integer.parseInt(thatParts[i])
            else
                0
            if (thisPart < thatPart)
                return LESS
            if (thisPart > thatPart)
                return GREATER
        }
        return EQUAL
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            this::class != other::class -> false
            else -> compareTo(other as Version) == EQUAL
        }
    }

    override fun hashCode(): Int {
        // Trailing zeros are dropped so 1.2.0 and 1.2 both hash [1, 2], keeping hashCode
        // consistent with equals.
        return version?.split("\\.".toRegex()).orEmpty()
            .map { Integer.parseInt(it) }
            .dropLastWhile { it == 0 }
            .hashCode()
    }

    override fun toString(): String {
        return version.orEmpty()
    }

    companion object {
        const val LESS = -1
        const val EQUAL = 0
        const val GREATER = 1

        /**
         * Logs the exception and returns null for null or malformed input.
         */
        fun fromString(value: String?) = try {
            Version(value)
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }
}
