/*
 * Declares the views and bindable values of the location list dialog: a close button, a title and
 * three location rows, driven by a heading string and an isHotelSpa flag. The setters are abstract
 * so the subclass can flag changes and rebind; the getters return the stored fields. The static
 * inflate and bind helpers are tied to R.layout.star_alert_list_dialog and fall back to
 * DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public abstract class StarAlertListDialogBinding extends ViewDataBinding {

    @NonNull
        public final android.widget.ImageButton imageClose;
    @NonNull
        public final android.widget.RelativeLayout locationBrisbane;
    @NonNull
        public final android.widget.RelativeLayout locationGoldCoast;
    @NonNull
        public final android.widget.RelativeLayout locationSydney;
    @NonNull
        public final android.widget.TextView title;
    /**
     * Defaults to false, which in the subclass leaves the Brisbane row visible.
     */
    protected boolean isHotelSpa;
    protected String heading;

    public StarAlertListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageButton imageClose
        ,android.widget.RelativeLayout locationBrisbane
        ,android.widget.RelativeLayout locationGoldCoast
        ,android.widget.RelativeLayout locationSydney
        ,android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.locationBrisbane = locationBrisbane;
        this.locationGoldCoast = locationGoldCoast;
        this.locationSydney = locationSydney;
        this.title = title;
    }

    public abstract void setHeading(@Nullable String heading);
    @Nullable
    public String getHeading() {
        return heading;
    }
    public boolean getIsHotelSpa() {
        return isHotelSpa;
    }
    public abstract void setIsHotelSpa(boolean isHotelSpa);

    @NonNull
    public static StarAlertListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarAlertListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StarAlertListDialogBinding>inflateInternal(inflater, R.layout.star_alert_list_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarAlertListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarAlertListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout attributes are not applied and the view is not
        // attached.
        return ViewDataBinding.<StarAlertListDialogBinding>inflateInternal(inflater, R.layout.star_alert_list_dialog, null, false, bindingComponent);
    }
    public static StarAlertListDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarAlertListDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a star_alert_list_dialog layout.
        return (StarAlertListDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.star_alert_list_dialog);
    }
}
