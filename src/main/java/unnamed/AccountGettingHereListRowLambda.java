/*
 * Captures the list data and a change mask so a two-argument Kotlin function can re-run the list
 * view. Each invoke passes the captured values, the Composer and the incoming Integer flags to
 * AccountGettingHereListViewKt.recomposeListView and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.common.gettinghere.ui.AccountGettingHereListViewKt;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

public final class AccountGettingHereListRowLambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List items;
    public final EnvironmentStar environment;
    public final SessionStar session;
    public final StarAnalytics analytics;
    /**
     * Stored once at construction and passed unchanged on every invoke, alongside the per-call
     * flags argument.
     */
    public final int changed;

    public AccountGettingHereListRowLambda(java.util.List items, EnvironmentStar environment, SessionStar session, StarAnalytics analytics, int changed) {
        this.items = items;
        this.environment = environment;
        this.session = session;
        this.analytics = analytics;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return AccountGettingHereListViewKt.recomposeListView(items, environment, session, analytics, changed, (Composer) composer, (java.lang.Integer) changedFlags);
    }
}
