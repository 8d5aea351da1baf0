/*
 * Captures the arguments of a NavHost call whose start destination and route are Strings. A
 * two-argument Kotlin function can then make that call later with the Composer it receives. There
 * is no map here, so fourteen values are captured and passed, and invoke returns
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class NavHostStringSetupLambda implements kotlin.jvm.functions.Function2 {
    public final NavHostController navController;
    public final String destination;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * A plain String route, unlike the KClass route and map pair used by the other two NavHost
     * wrappers.
     */
    public final String route;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public NavHostStringSetupLambda(NavHostController navController, String destination, Modifier modifier, Alignment alignment, String route, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, int changed, int changed1, int defaults) {
        this.navController = navController;
        this.destination = destination;
        this.modifier = modifier;
        this.alignment = alignment;
        this.route = route;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags is never read, and a ClassCastException results if the first argument is
        // not a Composer.
        NavHostKt.NavHost(navController, destination, modifier, alignment, route, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, (Composer) composer, changed, changed1, defaults);
        // Returning the Unit singleton satisfies Function2's Object result, since the NavHost call
        // yields nothing to pass back.
        return kotlin.Unit.INSTANCE;
    }
}
