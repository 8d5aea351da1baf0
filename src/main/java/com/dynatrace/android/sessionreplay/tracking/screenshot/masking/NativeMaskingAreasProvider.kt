/*
 * Collects the rectangles to paint over in a view tree. Starting at the given view, a view the
 * validator accepts is masked as a whole and its children are not visited. Otherwise each
 * ViewGroup child is checked recursively. Each visible part of a masked VISIBLE view, as reported
 * by the occlusion handler, becomes one MaskedArea. It is colored from the screenshot when color
 * masking is on and a bitmap is given, and black otherwise.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class NativeMaskingAreasProvider(
    private val configHolder: TrackingConfigurationHolder,
    maskingValidator: Validation<in View>,
    private val occlusionHandler: OcclusionHandler,
) {
    private val maskingValidator: Validation<View> = maskingValidator as Validation<View>

    fun getMaskedAreas(
        view: View,
        bitmap: Bitmap? = null,
    ): List<MaskedArea> {
        val maskedAreas = mutableListOf<MaskedArea>()

        fun checkMaskedAreasFor(view: View) {
            // A masked view that is not VISIBLE adds nothing, and its children are skipped as
            // well.
            if (isMasked(view)) {
                // only if the visibility value is set to Visible we need to check for masked areas
                if ((view.visibility) == (View.VISIBLE)) {
                    occlusionHandler.getVisibleFrames(view).rectangles.forEach { visibleRect ->
                        val color = if (configHolder.isColorMaskingEnabled && bitmap != null) {
                            bitmap.getDominantColor(view, visibleRect)
                        } else {
                            Color.BLACK
                        }

                        maskedAreas.add(
                            MaskedArea(
                                visibleRect,
                                color,
                            ),
                        )
                    }
                }
            } else {
                // An unmasked view that is not a ViewGroup ends this branch of the recursion.
                if (view is ViewGroup) {
                    for (index in 0 until view.childCount) {
                        checkMaskedAreasFor(view.getChildAt(index))
                    }
                }
            }
        }

        checkMaskedAreasFor(view)

        return maskedAreas
    }

    private fun isMasked(view: View): Boolean {
        return maskingValidator.validate(view)
    }
}
