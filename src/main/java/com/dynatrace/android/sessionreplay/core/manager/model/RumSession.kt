package com.dynatrace.android.sessionreplay.core.manager.model
