/*
 * Captures a dialog's title, plain and annotated messages, icons, result type, cancel flag, text
 * alignment, three click handlers and three int flag words. On each invoke it passes all sixteen,
 * then the Composer and changed value, to StarDialogKt.renderStarDialog and returns its result,
 * deciding nothing itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import au.com.renralia.app.modules.common.ui.StarDialogKt;
import au.com.renralia.app.starframework.ui.model.ResultData;
import au.com.renralia.app.starframework.utils.Callable;

import kotlin.jvm.functions.Function2;

public final class StarDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final AnnotatedString annotatedMessage;
    /**
     * The four icon fields are boxed Integers, so each may be null. Because they share a type,
     * nothing but their position keeps them in the right order in the call below.
     */
    public final Integer primaryIcon;
    public final Integer secondaryIcon;
    public final Integer tertiaryIcon;
    public final ResultData.ResultType resultType;
    public final Integer iconResource;
    public final boolean isCancelable;
    public final TextAlign textAlign;
    /**
     * The three Callable handlers are also interchangeable by type: swapping onPrimaryClick and
     * onDismiss would compile and put each handler in the other's slot.
     */
    public final Callable onPrimaryClick;
    public final Callable onSecondaryClick;
    public final Callable onDismiss;
    public final int primaryFlags;
    public final int secondaryFlags;
    public final int tertiaryFlags;

    public StarDialogContent(String title, String message, AnnotatedString annotatedMessage, Integer primaryIcon, Integer secondaryIcon, Integer tertiaryIcon, ResultData.ResultType resultType, Integer iconResource, boolean isCancelable, TextAlign textAlign, Callable onPrimaryClick, Callable onSecondaryClick, Callable onDismiss, int primaryFlags, int secondaryFlags, int tertiaryFlags) {
        this.title = title;
        this.message = message;
        this.annotatedMessage = annotatedMessage;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.resultType = resultType;
        this.iconResource = iconResource;
        this.isCancelable = isCancelable;
        this.textAlign = textAlign;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.tertiaryFlags = tertiaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException when given anything but a Composer and an Integer.
        return StarDialogKt.renderStarDialog(this.title, this.message, this.annotatedMessage, this.primaryIcon, this.secondaryIcon, this.tertiaryIcon, this.resultType, this.iconResource, this.isCancelable, this.textAlign, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, this.primaryFlags, this.secondaryFlags, this.tertiaryFlags, (Composer) composer, (Integer) changed);
    }
}
