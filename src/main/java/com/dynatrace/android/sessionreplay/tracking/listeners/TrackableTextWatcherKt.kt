package com.dynatrace.android.sessionreplay.tracking.listeners
