/*
 * Adapts a one-argument Kotlin function to list building. It captures the items, environment,
 * session, analytics and URI handler once. Each invoke hands all five, plus the lazy list scope it
 * receives, to AccountGettingHereListViewKt.buildListItems and returns whatever that call returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.platform.UriHandler;

import au.com.renralia.app.modules.common.gettinghere.ui.AccountGettingHereListViewKt;
import au.com.renralia.app.modules.common.session.model.SessionStar;
import au.com.renralia.app.starframework.data.environment.EnvironmentStar;
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics;

public final class AccountGettingHereListLambda implements kotlin.jvm.functions.Function1 {
    public final java.util.List items;
    public final EnvironmentStar environment;
    public final SessionStar session;
    public final StarAnalytics analytics;
    public final UriHandler uriHandler;

    public AccountGettingHereListLambda(java.util.List items, EnvironmentStar environment, SessionStar session, StarAnalytics analytics, UriHandler uriHandler) {
        this.items = items;
        this.environment = environment;
        this.session = session;
        this.analytics = analytics;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a LazyListScope; any other type fails the cast with a
        // ClassCastException before buildListItems runs.
        return AccountGettingHereListViewKt.buildListItems(items, environment, session, analytics, uriHandler, (LazyListScope) scope);
    }
}
