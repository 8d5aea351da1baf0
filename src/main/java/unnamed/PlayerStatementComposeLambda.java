/*
 * Holds every input of the player statement view so a two-argument Kotlin function can re-run it.
 * invoke passes the activity, content, two lists, text, download status, three Function1 handlers,
 * three Function0 actions and two captured ints to
 * PlayerStatementViewKt.invokePlayerStatementViewBody. The Composer and Integer flags from its
 * arguments follow, and invoke returns the call's result. Because references are stored, later
 * mutation of the captured lists is visible to the view. Replacing a list or the download status
 * requires building a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import au.com.renralia.app.modules.member.wallet.model.PASDownloadStatus;
import au.com.renralia.app.modules.member.wallet.model.PDTSContent;
import au.com.renralia.app.modules.member.wallet.ui.compose.PlayerStatementViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerStatementComposeLambda implements kotlin.jvm.functions.Function2 {
    public final au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity activity;
    public final PDTSContent content;
    public final List list;
    public final List otherList;
    public final String text;
    public final PASDownloadStatus downloadStatus;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;
    /**
     * Only changed and defaults are captured here, with no second changed mask; both go to the
     * view body unchanged beside the per-call flags.
     */
    public final int defaults;

    public PlayerStatementComposeLambda(au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity activity, PDTSContent content, List list, List otherList, String text, PASDownloadStatus downloadStatus, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.activity = activity;
        this.content = content;
        this.list = list;
        this.otherList = otherList;
        this.text = text;
        this.downloadStatus = downloadStatus;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return PlayerStatementViewKt.invokePlayerStatementViewBody(activity, content, list, otherList, text, downloadStatus, firstHandler, secondHandler, thirdHandler, firstAction, secondAction, thirdAction, changed, defaults, (Composer) composer, (java.lang.Integer) changedFlags);
    }
}
