/*
 * Contract for passing view clicks and raw motion events, together with the view they occurred on,
 * to a handler.
 */
package com.dynatrace.android.agent.useraction;

import android.view.MotionEvent;
import android.view.View;

public interface OneAgentUserInteractionManagerBridge {
    void onViewClick(View view);
    void onMotionEvent(View view, MotionEvent event);
}
