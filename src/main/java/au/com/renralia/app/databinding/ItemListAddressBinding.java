/*
 * Declares the typed holder for one row of the item_list_address layout: a ConstraintLayout
 * container, a TextView, a divider View and an ImageView, plus one variable holding an
 * AddressSearchItem. The inflate overloads pass that layout id to inflateInternal, and the bind
 * overloads pass it to bind. The short forms fill in DataBindingUtil's default component and, when
 * no parent is given, a null parent with attachToRoot false. A subclass must implement setItem;
 * getItem reads back whatever mItem holds.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.address.search.AddressSearchDataItem;

public abstract class ItemListAddressBinding extends ViewDataBinding {
    /**
     * Backing field for the item variable; it stays null until something assigns it, and getItem
     * returns it as is.
     */
    public AddressSearchDataItem.AddressSearchItem mItem;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView countryName;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView selectedImage;

    /**
     * The four views arrive from the subclass already cast, and are fixed for the life of the
     * binding.
     */
    public ItemListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, TextView countryName, View divider, ImageView selectedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countryName = countryName;
        this.divider = divider;
        this.selectedImage = selectedImage;
    }

    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload that takes a parent ends here, so the layout id is named once for
        // inflation with a parent.
        return inflateInternal(inflater, R.layout.item_list_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row root, the form a list
        // adapter's holder would then place.
        return inflateInternal(inflater, R.layout.item_list_address, null, false, component);
    }

    public static ItemListAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an item_list_address layout for the lookup and the cast to
        // line up.
        return (ItemListAddressBinding) bind(component, view, R.layout.item_list_address);
    }

    /**
     * Abstract, so each concrete binding decides how a new item, including null, reaches mItem and
     * the views.
     */
    public abstract void setItem(
        @Nullable AddressSearchDataItem.AddressSearchItem item);

    @Nullable
    public AddressSearchDataItem.AddressSearchItem getItem() {
        // May be null before any item is set.
        return mItem;
    }
}
