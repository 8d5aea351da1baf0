/*
 * Tracks attached Compose layouts. When a valid layout reports a coordinator hit with hasHit
 * false, it builds a ComposeTouchEvent and broadcasts it through ComposeEventObserverHandler.
 * onAttach and onDetach maintain layoutList, which getOverlappedLayouts scans for valid layouts
 * whose window bounds overlap the touched layout. For the touched layout and each overlapping one,
 * calculateTouchInformation builds a ComposeElementInfo holding area, root-first path, label,
 * clickability and class name. Names come first from function-name modifiers, then the measure
 * policy type, then the role, and finally a fixed placeholder.
 */
package com.dynatrace.agent.compose.userinteraction.handler

import android.annotation.SuppressLint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.toSize

import com.dynatrace.agent.compose.userinteraction.ComposeEventObserverHandler
import com.dynatrace.agent.compose.userinteraction.model.ComposeElementInfo
import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent
import com.dynatrace.agent.compose.userinteraction.model.Label
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dynatrace.agent.compose.userinteraction.utils.ItemByteCodeSuffixProcessor
import com.dynatrace.agent.compose.userinteraction.utils.ItemRepeatedWordsProcessor
import com.dynatrace.agent.compose.userinteraction.utils.ItemUnderscoreWithLambdaProcessor
import com.dynatrace.agent.compose.userinteraction.utils.getTypeFromMeasurePolicy
import com.dynatrace.agent.compose.userinteraction.utils.postProcess
import com.dynatrace.agent.compose.userinteraction.utils.getArea
import com.dynatrace.agent.compose.userinteraction.utils.getRole
import com.dynatrace.agent.compose.userinteraction.utils.getText
import com.dynatrace.agent.compose.userinteraction.utils.isClickable
import com.dynatrace.agent.compose.userinteraction.utils.isMasked
import com.dynatrace.agent.compose.userinteraction.utils.isValid

/**
 * Responsible for handling Touch related data and creating [ComposeTouchEvent].
 */

@SuppressLint("RestrictedApi")
internal class TouchUserInteractionHandler {

    /**
     * Layouts are kept in attach order, and a layout attached twice appears twice; onDetach
     * removes only the first matching entry.
     */
    private val layoutList = mutableListOf<LayoutInfo>()

    /**
     * Looks up the position entry of the layout; falls back to the semantics id when
     * no position information is available.
     */
    private fun calculateLayoutPosition(layoutInfo: LayoutInfo, layoutPositions: List<List<String>>): String {

        // Each entry's first item must be an integer string: first() throws on an empty entry and
        // toInt() on non-numeric text. For semanticsId 7 and [["3","a"],["7","b"]] the result is
        // "b"; with [["7"]] it falls back to "7".
        val positionInformation = layoutPositions
            .find { positionInformation -> positionInformation.first().toInt() == layoutInfo.semanticsId }

        val id = positionInformation?.getOrNull(1)

        return id ?: layoutInfo.semanticsId.toString()
    }

    /**
     * Fallback order: post-processed function name, then measure policy type, then role, then
     * NO_INFO.
     */
    private fun generateClazz(layoutInfo: LayoutInfo, simplified: Boolean = false): String {
        return getFunctionName(layoutInfo)?.let {
            if (simplified) {
                it
            } else {
                // Non-simplified mode keeps only the text before the first "->", so a joined name
                // "Screen->Button" gives "Screen" in paths, while simplified mode keeps the whole
                // string.
                it.substringBefore("->")
            }
        } ?: getTypeFromMeasurePolicy(layoutInfo)?.toString() ?: getRole(layoutInfo) ?: NO_INFO
    }

    /**
     * The masked check comes first, so a masked node never exposes its text. Without text, the
     * simplified class name becomes a COMPONENT label.
     */
    private fun generateName(layoutInfo: LayoutInfo): Label {
        return if (isMasked(layoutInfo)) {
            Label(MASKED_LABEL, Label.Origin.MASKED)
        } else {
            getText(layoutInfo)?.let {
                Label(it, Label.Origin.TEXT)
            } ?: Label(generateClazz(layoutInfo, true), Label.Origin.COMPONENT)
        }
    }

    private fun generatePath(layoutInfo: LayoutInfo?, layoutPositions:List<List<String>>): String {
        // A layout without a parent adds an empty string, so recursion builds the path root-first.
        // For example, children with classes A and B and semantics ids 2 and 5 (no position
        // entries) give "/A[2]/B[5]", with postProcess applied to each prefix.
        return if (layoutInfo?.parentInfo == null) return ""
        else {
            generatePath(layoutInfo.parentInfo, layoutPositions).postProcess()+ "/" +
                    generateClazz(layoutInfo, simplified = false) + "[" +
                        calculateLayoutPosition(layoutInfo, layoutPositions)+ "]"
        }
    }

    /**
     * Texts of all non-blank DTFunctionNameModifiers are joined in modifier order with "->" and
     * passed through the three processors. A blank result becomes null so that generateClazz falls
     * back.
     */
    private fun getFunctionName(layoutInfo: LayoutInfo): String? {
        val functionNames = layoutInfo
            .getModifierInfo()
            .map { it.modifier }
            .filterIsInstance<DTFunctionNameModifier>()
            .filter { it.text.isNotBlank() }
            .joinToString(separator = "->") { it.text }

        val functionName = functionNames
            .postProcess(
                ItemByteCodeSuffixProcessor(),
                ItemRepeatedWordsProcessor(),
                ItemUnderscoreWithLambdaProcessor()
            )

        return functionName.ifBlank { null }
    }

    /**
     * Linear scan of every attached layout. The touched layout itself can pass this filter and
     * show up among its own overlapped layouts.
     */
    private fun getOverlappedLayouts(rect: Rect): List<LayoutInfo> {
        return layoutList.asSequence()
            .filter { layout -> layout.isValid && layout.coordinates.boundsInWindow().overlaps(rect) }
            .toList()
    }
    /**
     * Identical builders run for the hit layout and for each overlapped layout, so both parts of
     * the event carry the same kinds of fields.
     */
    internal fun calculateTouchInformation(hitLayout: LayoutInfo, overlappedLayouts: List<LayoutInfo>, sequentialPathList:List<List<String>>): ComposeTouchEvent {
        val hitElementInfo = with(hitLayout) {
            ComposeElementInfo(
                getArea(),
                generatePath(this, sequentialPathList),
                generateName(this),
                isClickable(),
                generateClazz(hitLayout, true)
            )
        }

        val overlappedElementInfo = overlappedLayouts.map {
            with(it) {
                ComposeElementInfo(
                    getArea(),
                    generatePath(this, sequentialPathList),
                    generateName(this),
                    isClickable(),
                    generateClazz(this, true)
                )
            }
        }

        return ComposeTouchEvent(hitElementInfo, overlappedElementInfo)
    }

    internal fun onAttach(layoutInfo: LayoutInfo){
        layoutList.add(layoutInfo)
    }

    internal fun onDetach(layoutInfo: LayoutInfo) {
        layoutList.remove(layoutInfo)
    }

    internal fun onNodeCoordinatorHit(
        layoutInfo: LayoutInfo,
        hasHit: Boolean,
        sequentialPathList: List<List<String>>,
    ) {
        // The query rectangle uses the window position plus the unclipped size, while candidates
        // are compared by their clipped boundsInWindow.
        if (layoutInfo.isValid && !hasHit) {
            val overlappedLayouts =
                getOverlappedLayouts(Rect(layoutInfo.coordinates.positionInWindow(), layoutInfo.coordinates.size.toSize()))

            val touchEvent =
                calculateTouchInformation(
                    hitLayout = layoutInfo,
                    overlappedLayouts = overlappedLayouts,
                    sequentialPathList = sequentialPathList
                )
            // Observers are called synchronously on the calling thread, in set iteration order.
            ComposeEventObserverHandler.notifyTouch(touchEvent)
        }
    }

    companion object {
        /**
         * Replaces the label of any layout for which isMasked is true.
         */
        private const val MASKED_LABEL = "***"

        /**
         * Class name used when no function name, measure policy type or role is available.
         */
        private const val NO_INFO = "no-info"
    }
}
