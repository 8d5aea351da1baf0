/*
 * Turns a String-accepting Kotlin function into a call to SetBudgetViewKt.onLimitValueChanged and
 * returns that method's result. The call receives four captured MutableState objects, a limits
 * type, a snapshot state map and a limits item, followed by the new String value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.renralia.app.modules.member.wallet.ui.compose.SetBudgetViewKt;

public final class SetBudgetFieldLambda implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final au.com.renralia.app.modules.member.wallet.model.LimitsType limitsType;
    /**
     * The SnapshotStateMap reference is kept rather than a copy, so each invocation works on the
     * map's contents at that moment. If the handler changes it, the change reaches the same map
     * other holders see.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap values;
    public final au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem item;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public SetBudgetFieldLambda(MutableState state, au.com.renralia.app.modules.member.wallet.model.LimitsType limitsType, androidx.compose.runtime.snapshots.SnapshotStateMap values, au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem item, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.state = state;
        this.limitsType = limitsType;
        this.values = values;
        this.item = item;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object value) {
        return SetBudgetViewKt.onLimitValueChanged(state, limitsType, values, item, secondState, thirdState, fourthState, (java.lang.String) value);
    }
}
