package com.dynatrace.android.sessionreplay.tracking.screenshot.masking
