package com.dynatrace.android.internal.api.compose14
