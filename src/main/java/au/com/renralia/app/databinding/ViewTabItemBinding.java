/*
 * Binding over a tab item layout with five views: title, icon, badge value, badge container and
 * frame. It has three bindable inputs: a title string, a drawable icon and a bottom-navigation
 * flag. The getters read the protected fields directly, while the setters are abstract, so storing
 * a value and scheduling a refresh are left to the subclass. All inflate and bind overloads
 * resolve to the view_tab_item resource, the shorter ones supplying the default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the view_tab_item layout: a tab's icon, title and badge, bound from its title, icon and bottom-navigation flag.
 */
public abstract class ViewTabItemBinding extends ViewDataBinding {

    /**
     * Views arrive already cast by the subclass, in the alphabetical order of their parameter
     * names. None of the three inputs is set here, so they start as null, false and null.
     */
    public ViewTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeValue
        , android.widget.RelativeLayout badgeView
        , android.widget.ImageView navigationIcon
        , android.widget.FrameLayout tabFrameContainer
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeValue = badgeValue;
        this.badgeView = badgeView;
        this.navigationIcon = navigationIcon;
        this.tabFrameContainer = tabFrameContainer;
        this.title = title;
    }

    @NonNull
    public final android.widget.TextView badgeValue;
    @NonNull
    public final android.widget.RelativeLayout badgeView;
    @NonNull
    public final android.widget.ImageView navigationIcon;
    @NonNull
    public final android.widget.FrameLayout tabFrameContainer;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected java.lang.String mTitleStr;
    /**
     * Stays false until setIsBottomNavigation is first called.
     */
    @Bindable
    protected boolean mIsBottomNavigation;
    @Bindable
    protected android.graphics.drawable.Drawable mNavIcon;

    /**
     * The subclass decides how a new title is stored and when the views refresh. getTitleStr
     * returns whatever it last stored, or null before any call.
     */
    public abstract void setTitleStr(@Nullable java.lang.String titleStr);
    @Nullable
    public java.lang.String getTitleStr() {
        return mTitleStr;
    }
    /**
     * Abstract like the other setters; the getter below simply reports the stored field.
     */
    public abstract void setIsBottomNavigation(boolean isBottomNavigation);
    public boolean getIsBottomNavigation() {
        return mIsBottomNavigation;
    }
    /**
     * A null drawable is allowed by the annotation; how the icon view handles it is up to the
     * subclass.
     */
    public abstract void setNavIcon(@Nullable android.graphics.drawable.Drawable navIcon);
    @Nullable
    public android.graphics.drawable.Drawable getNavIcon() {
        return mNavIcon;
    }

    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root only when attachToRoot is true. Root may be null only if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTabItemBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.view_tab_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, returning a detached tab item view.
        return ViewDataBinding.<ViewTabItemBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.view_tab_item, null, false, component);
    }
    public static ViewTabItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from the view_tab_item layout; a view bound to another layout
        // would fail it.
        return (ViewTabItemBinding)bind(component, view, au.com.renralia.app.R.layout.view_tab_item);
    }
}
