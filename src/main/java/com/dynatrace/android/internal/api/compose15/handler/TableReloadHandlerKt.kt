package com.dynatrace.android.internal.api.compose15.handler
