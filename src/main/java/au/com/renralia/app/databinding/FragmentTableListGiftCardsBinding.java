/*
 * Declares the typed holder for the fragment_table_list_gift_cards layout: the filters include,
 * exposed as its own binding, plus a TableList and an AppToolbar, all fixed at construction. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with that
 * layout id. The short forms fill in DataBindingUtil's default component and, where the parent is
 * left out, a null parent with attachToRoot false. A concrete subclass supplies the field values
 * and the local field count through the constructor.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;
import au.com.renralia.app.starframework.ui.TableList;

public abstract class FragmentTableListGiftCardsBinding extends ViewDataBinding {
    /**
     * Holds a binding rather than a view, so callers reach the include's views and its pending
     * state through it.
     */
    @NonNull
    public final LayoutPlaceHolderTableFiltersBinding containerLayoutFilters;
    @NonNull
    public final TableList tableOuterList;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * implementation passes 1, for the included filters binding.
     */
    public FragmentTableListGiftCardsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutPlaceHolderTableFiltersBinding containerLayoutFilters,
        TableList tableOuterList, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayoutFilters = containerLayoutFilters;
        this.tableOuterList = tableOuterList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentTableListGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component; the result is
        // the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTableListGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTableListGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a parent end here, so the layout id is named in one place for
        // inflation with a parent.
        return inflateInternal(inflater, R.layout.fragment_table_list_gift_cards, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTableListGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is not attached to any container and must be added by
        // the caller.
        return inflateInternal(inflater, R.layout.fragment_table_list_gift_cards, null, false, component);
    }

    public static FragmentTableListGiftCardsBinding bind(@NonNull View view) {
        // Uses the default component, like the short inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTableListGiftCardsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view has to be the root of a fragment_table_list_gift_cards layout for the lookup and
        // the cast to line up.
        return (FragmentTableListGiftCardsBinding) bind(component, view, R.layout.fragment_table_list_gift_cards);
    }
}
