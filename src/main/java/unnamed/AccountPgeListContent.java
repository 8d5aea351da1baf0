/*
 * Captures an index, a count, a label and a flags int. On each invoke it passes them, with the
 * given Composer and changed value, to AccountPGEListKt.updatePGEItem and returns that result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.member.account.pge.AccountPGEListKt;

import kotlin.jvm.functions.Function2;

public final class AccountPgeListContent implements Function2 {
    public final int index;
    public final int count;
    public final String label;
    public final int flags;

    public AccountPgeListContent(int index, int count, String label, int flags) {
        this.index = index;
        this.count = count;
        this.label = label;
        this.flags = flags;
    }

    @Override// kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both casts throw ClassCastException on a wrong type. index, count and flags are all
        // ints, so reordering them here would still compile.
        return AccountPGEListKt.updatePGEItem(this.index, this.count, this.label, this.flags, (Composer) composer, (Integer) changed);
    }
}
