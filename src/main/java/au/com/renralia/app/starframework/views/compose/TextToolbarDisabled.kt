/*
 * A TextToolbar whose showMenu and hide do nothing and whose status stays Hidden, so providing it
 * through LocalTextToolbar shows no text menu.
 */
package au.com.renralia.app.starframework.views.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

object TextToolbarDisabled : TextToolbar {
        override fun hide() {}
        override val status = TextToolbarStatus.Hidden
        override fun showMenu(
            rect: Rect,
            onCopyRequested: (() -> Unit)?,
            onPasteRequested: (() -> Unit)?,
            onCutRequested: (() -> Unit)?,
            onSelectAllRequested: (() -> Unit)?
        ) {}
    }
