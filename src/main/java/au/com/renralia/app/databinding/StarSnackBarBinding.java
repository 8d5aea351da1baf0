/*
 * Typed access to the message text and action button of star_snack_bar, plus ways to obtain the
 * binding. The inflate overloads build the layout by resource id through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. A subclass supplies the two views in constructor order.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the star_snack_bar layout: a message and an action button.
 */
public abstract class StarSnackBarBinding extends ViewDataBinding {

    public StarSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button snackBarButton
        , android.widget.TextView snackBarText
    ) {
        // The base constructor receives the component, root and local field count before the two
        // views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.snackBarButton = snackBarButton;
        this.snackBarText = snackBarText;
    }

    @NonNull
    public final android.widget.Button snackBarButton;
    @NonNull
    public final android.widget.TextView snackBarText;

    @NonNull
    public static StarSnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or only takes its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarSnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StarSnackBarBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.star_snack_bar, root, attachToRoot, component);
    }
    @NonNull
    public static StarSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarSnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<StarSnackBarBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.star_snack_bar, null, false, component);
    }
    public static StarSnackBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarSnackBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up by this layout's id, so view is expected to be the root of star_snack_bar.
        return (StarSnackBarBinding)bind(component, view, au.com.renralia.app.R.layout.star_snack_bar);
    }
}
