/*
 * Holds every input of the jackpot detail view so a two-argument Kotlin function can re-run it.
 * Each invoke sends the activity, jackpot, detail, two flags, an int state, a MutableState, text,
 * three Callables and three captured ints to JackpotDetailViewKt.recomposeJackpotDetailView,
 * followed by the Composer and Integer flags from its arguments. The captured values are final and
 * fixed at construction, so each re-run gets the same references. Only mutable contents, such as
 * those of intState and state, can differ between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailViewKt;
import au.com.renralia.app.starframework.utils.Callable;

public final class JackpotDetailContentLambda implements kotlin.jvm.functions.Function2 {
    public final au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailActivity activity;
    public final au.com.renralia.app.modules.member.jackpots.model.Jackpot jackpot;
    public final au.com.renralia.app.modules.member.jackpots.model.JackpotDetail detail;
    public final boolean flag;
    public final boolean otherFlag;
    public final androidx.compose.runtime.MutableIntState intState;
    public final MutableState state;
    public final String text;
    public final Callable firstCallback;
    public final Callable secondCallback;
    public final Callable thirdCallback;
    /**
     * changed, changed1 and defaults are fixed at construction and passed unchanged each time,
     * separately from the per-call flags argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public JackpotDetailContentLambda(au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailActivity activity, au.com.renralia.app.modules.member.jackpots.model.Jackpot jackpot, au.com.renralia.app.modules.member.jackpots.model.JackpotDetail detail, boolean flag, boolean otherFlag, androidx.compose.runtime.MutableIntState intState, MutableState state, String text, Callable firstCallback, Callable secondCallback, Callable thirdCallback, int changed, int changed1, int defaults) {
        this.activity = activity;
        this.jackpot = jackpot;
        this.detail = detail;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.intState = intState;
        this.state = state;
        this.text = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return JackpotDetailViewKt.recomposeJackpotDetailView(activity, jackpot, detail, flag, otherFlag, intState, state, text, firstCallback, secondCallback, thirdCallback, changed, changed1, defaults, (Composer) composer, (java.lang.Integer) changedFlags);
    }
}
