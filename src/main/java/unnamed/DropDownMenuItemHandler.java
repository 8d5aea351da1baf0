/*
 * Adapts a one-argument callback to DropDownMenuViewKt.onSearchValueChanged. invoke casts its
 * argument to String and passes it last, after the stored callback and four MutableState holders,
 * then returns that function's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.renralia.app.starframework.views.compose.DropDownMenuViewKt;

import kotlin.jvm.functions.Function1;

public final class DropDownMenuItemHandler implements Function1 {
    public final Function1 onItemSelected;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final MutableState labelState;
    public final MutableState itemsState;

    public DropDownMenuItemHandler(Function1 onItemSelected, MutableState expandedState, MutableState selectedState, MutableState labelState, MutableState itemsState) {
        this.onItemSelected = onItemSelected;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.labelState = labelState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String value throws ClassCastException, while null passes the cast. The holders
        // are shared references, so changes made through them are seen by every other holder of
        // the same state.
        return DropDownMenuViewKt.onSearchValueChanged(onItemSelected, expandedState, selectedState, labelState, itemsState, (String) value);
    }
}
