/*
 * Captures the state and handlers for the play game view. On each invoke it passes them, with the
 * given Composer and changed value, to PlayGameViewKt.renderPlayGameFragment and returns its
 * result. isPlayingState is a MutableState, so its contents may change between invokes even though
 * the reference stored here stays fixed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.renralia.app.modules.launch.model.StarThemeUtil;
import au.com.renralia.app.modules.member.wallet.ui.compose.PlayGameViewKt;
import au.com.renralia.app.starframework.utils.Callable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayGameContent implements Function2 {
    public final MutableState isPlayingState;
    public final Pair gameSettings;
    /**
     * The balance is a double and is forwarded as stored, with no rounding or range check here.
     */
    public final double balance;
    public final boolean isEnabled;
    public final Triple resultTriple;
    public final StarThemeUtil themeUtil;
    public final boolean isLoading;
    /**
     * onPlayClicked and onStopClicked are both Callable, and isEnabled and isLoading are both
     * boolean, so swapping either pair in the call below still compiles.
     */
    public final Callable onPlayClicked;
    public final Callable onStopClicked;
    public final Function1 onResult;
    public final int primaryFlags;
    public final int secondaryFlags;

    public PlayGameContent(MutableState isPlayingState, Pair gameSettings, double balance, boolean isEnabled, Triple resultTriple, StarThemeUtil themeUtil, boolean isLoading, Callable onPlayClicked, Callable onStopClicked, Function1 onResult, int primaryFlags, int secondaryFlags) {
        this.isPlayingState = isPlayingState;
        this.gameSettings = gameSettings;
        this.balance = balance;
        this.isEnabled = isEnabled;
        this.resultTriple = resultTriple;
        this.themeUtil = themeUtil;
        this.isLoading = isLoading;
        this.onPlayClicked = onPlayClicked;
        this.onStopClicked = onStopClicked;
        this.onResult = onResult;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the arguments are not a Composer and an Integer.
        return PlayGameViewKt.renderPlayGameFragment(this.isPlayingState, this.gameSettings, this.balance, this.isEnabled, this.resultTriple, this.themeUtil, this.isLoading, this.onPlayClicked, this.onStopClicked, this.onResult, this.primaryFlags, this.secondaryFlags, (Composer) composer, (Integer) changed);
    }
}
