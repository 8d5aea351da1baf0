/*
 * Reports whether a shown view fits wholly inside the screen, with the screen shrunk by optional
 * offsets on each side, and whether its visible part is at least cellHeight tall.
 */
package au.com.renralia.app.starframework.extensions

import android.graphics.Rect
import android.view.View

import au.com.renralia.app.starframework.utils.showcase.ScreenUtils

/**
 * Extension to check if the view is visible in the full screen or not and has at least [cellHeight].
 */
fun View.isVisibleInFullScreen(
  offsetX: Int = 0,
  offsetY: Int = 0,
  cellHeight: Int = 0,
): Boolean {

  if (isShown && visibility == View.VISIBLE) {
    val rect = Rect()

    getGlobalVisibleRect(rect)

    // This compares only the visible part, so a view clipped by a parent or the screen edge to
    // less than cellHeight pixels fails even if its full size is larger.
    if (rect.height() < cellHeight) {
      return false
    }

    // For example, offsets 0 and 100 on a 1080x1920 screen give a box from 0,100 to 1080,1820, so
    // a view whose visible bottom is at 1850 fails.
    return Rect(offsetX, offsetY, ScreenUtils.getScreenWidth(context) - offsetX, ScreenUtils.getScreenHeight(context) - offsetY).contains(rect)
  }

  return false
}
