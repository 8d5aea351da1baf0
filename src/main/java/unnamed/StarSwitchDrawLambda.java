/*
 * Binds a MutableState, two long values, two float values and a State so a one-argument Kotlin
 * function can draw a switch. Each invoke casts its argument to DrawScope and hands all of them to
 * StarSwitchKt.drawSwitch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import au.com.renralia.app.modules.common.ui.StarSwitchKt;

public final class StarSwitchDrawLambda implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final long firstColor;
    public final long secondColor;
    public final float firstSize;
    public final float secondSize;
    /**
     * The State references, not snapshots of their values, are stored, so drawSwitch is given the
     * current states on every draw.
     */
    public final androidx.compose.runtime.State animatedState;

    public StarSwitchDrawLambda(MutableState state, long firstColor, long secondColor, float firstSize, float secondSize, androidx.compose.runtime.State animatedState) {
        this.state = state;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.animatedState = animatedState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return StarSwitchKt.drawSwitch(state, firstColor, secondColor, firstSize, secondSize, animatedState, (DrawScope) drawScope);
    }
}
