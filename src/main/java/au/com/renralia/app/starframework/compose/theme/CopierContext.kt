package au.com.renralia.app.starframework.compose.theme

import androidx.compose.ui.text.font.FontWeight
import au.com.renralia.app.starframework.utils.Callable

/**
 * Copier context
 *
 * @property weight font weight to apply
 * @property clickListener optional listener receiving a String
 */
internal data class CopierContext (
    val weight: FontWeight,
    val clickListener: Callable<String>?,
)
