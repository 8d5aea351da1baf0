/*
 * Records an accepted EULA as two strings, converting a typed version and date on construction.
 */
package au.com.renralia.app.starframework.data.prefs

import au.com.renralia.app.starframework.extensions.toEulaPrefFormat
import au.com.renralia.app.starframework.utils.Version
import java.time.LocalDate

data class AcceptedEula(
    private val version: String,
    private val dateAccepted: String,
) {
    constructor(version: Version, dateAccepted: LocalDate) : this(
        version = version.toString(),
        dateAccepted = dateAccepted.toEulaPrefFormat()
    )

    /**
     * Returns whatever Version.fromString gives for the stored text, which may be null.
     */
    fun version(): Version? = Version.fromString(version)
}
