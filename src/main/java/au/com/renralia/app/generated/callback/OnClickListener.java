/*
 * Adapts a View click into a Listener call that carries a fixed view id, so one listener can serve
 * several views and tell them apart by that id.
 */
package au.com.renralia.app.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the listener; the finally block makes exit run even
        // when the listener throws.
        Callback.onClick_enter(view);
        try  {
            this.listener._internalCallbackOnClick(this.viewId, view);
        } finally {
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        public void _internalCallbackOnClick(int viewId, View view);
    }
}
