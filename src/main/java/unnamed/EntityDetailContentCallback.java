/*
 * Captures an activity, a text value, an entity detail model, a Context and a Compose MutableState
 * so a Callable can forward them to EntityDetailViewKt.onContactHostClicked. The call's own
 * argument, cast to kotlin.Unit, is passed along with them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import au.com.renralia.app.modules.welcome.home.ui.EntityDetailActivity;
import au.com.renralia.app.modules.welcome.home.ui.EntityDetailViewKt;
import au.com.renralia.app.starframework.ui.model.EntityDetailModel;

public final class EntityDetailContentCallback implements au.com.renralia.app.starframework.utils.Callable {
    public final EntityDetailActivity activity;
    public final String text;
    public final EntityDetailModel model;
    public final Context context;
    /**
     * The MutableState reference itself is kept, not its current value, so the handler sees the
     * state as it is at call time rather than at construction.
     */
    public final MutableState state;

    public EntityDetailContentCallback(EntityDetailActivity activity, String text, EntityDetailModel model, Context context, MutableState state) {
        this.activity = activity;
        this.text = text;
        this.model = model;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void call(Object unit) {
        EntityDetailViewKt.onContactHostClicked(activity, text, model, context, state, (kotlin.Unit) unit);
    }
}
