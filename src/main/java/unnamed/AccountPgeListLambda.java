/*
 * Captures an item list so a one-argument Kotlin function can pass it, with the LazyListScope it
 * receives, to AccountPGEListKt.buildPGEItems.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import au.com.renralia.app.modules.member.account.pge.AccountPGEListKt;

public final class AccountPgeListLambda implements kotlin.jvm.functions.Function1 {
    public final java.util.List items;

    public AccountPgeListLambda(java.util.List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        return AccountPGEListKt.buildPGEItems(items, (LazyListScope) scope);
    }
}
