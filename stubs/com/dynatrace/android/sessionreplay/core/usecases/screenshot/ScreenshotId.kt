// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a stored screenshot is known by its id.
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

typealias ScreenshotId = String
