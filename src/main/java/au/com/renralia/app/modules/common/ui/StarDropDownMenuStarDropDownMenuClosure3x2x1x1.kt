package au.com.renralia.app.modules.common.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StarDropDownMenuStarDropDownMenuClosure3x2x1x1(
    private val isDisabled: Boolean
) : PointerInputEventHandler {

    /**
     * When isDisabled is true, this returns at once and no pointer events are awaited.
     */
    override suspend fun PointerInputScope.invoke() {
        if (!isDisabled) {
            // Keeps receiving pointer events for as long as the handler is active
            awaitPointerEventScope {
                // The loop has no exit of its own. It ends only when the coroutine is cancelled,
                // for example when the handler leaves composition.
                while (true) {
                    awaitPointerEvent()
                }
            }
        }
    }
}
