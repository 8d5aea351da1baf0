/*
 * Base binding for the address search screen's layout. It holds final references to eight of its
 * views: the navigation bar, title, cancel and done buttons, search field, image, result list and
 * root container. Its static methods create an instance either by inflating the layout or by
 * binding an existing view. The overloads without a component argument use DataBindingUtil's
 * default component and hand off to the overloads that take one.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AddressSearchFragmentBinding extends ViewDataBinding {

    /**
     * Only stores the views handed in by a subclass, after the ViewDataBinding constructor has
     * taken the component, the root and the count of observed local fields.
     */
    public AddressSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout accountNavigationBar
        , androidx.recyclerview.widget.RecyclerView addressList
        , android.widget.TextView barTitle
        , android.widget.Button cancelButton
        , android.widget.Button doneButton
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout
        , android.widget.EditText searchText
        , android.widget.ImageView selectedImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNavigationBar = accountNavigationBar;
        this.addressList = addressList;
        this.barTitle = barTitle;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.frameLayout = frameLayout;
        this.searchText = searchText;
        this.selectedImage = selectedImage;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountNavigationBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final android.widget.TextView barTitle;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;
    @NonNull
    public final android.widget.EditText searchText;
    @NonNull
    public final android.widget.ImageView selectedImage;

    @NonNull
    public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding object that the
        // data-binding library creates for it.
        return ViewDataBinding.<AddressSearchFragmentBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.address_search_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a parent are not
        // applied to the new root.
        return ViewDataBinding.<AddressSearchFragmentBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.address_search_fragment, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The view is expected to be the root of
     * address_search_fragment.
     */
    public static AddressSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so it must come from this layout's binding.
        return (AddressSearchFragmentBinding)bind(component, view, au.com.renralia.app.R.layout.address_search_fragment);
    }
}
