/*
 * Exposes the notifications layout's views as final typed fields, plus one nullable
 * NotificationsViewModel variable, and offers the static entry points that create the concrete
 * binding. Every inflate overload ends in inflateInternal with R.layout.fragment_notifications.
 * The forms without a parent pass null and attachToRoot false, and the forms without a component
 * supply DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 * The constructor only stores the views it is given; locating and casting them, and implementing
 * setViewModel, fall to the subclass.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.modules.member.notifications.viewmodel.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inboxContainer;
    @NonNull
    public final android.widget.LinearLayout listcontainer;
    @NonNull
    public final android.widget.RelativeLayout loading;
    @NonNull
    public final android.widget.LinearLayout notificationsLayout;
    @NonNull
    public final au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView notificationsLegalFooter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsListView;
    @NonNull
    public final androidx.core.widget.NestedScrollView notificationsWatsonScroll;
    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final au.com.renralia.app.starframework.ui.AppToolbar toolbar;
    /**
     * Null until setViewModel is called and returned as-is by getViewModel. Because it is public,
     * code in the package can write it without going through setViewModel.
     */
    public NotificationsViewModel mViewModel;

    /**
     * _localFieldCount sizes the superclass's table of observed fields. The parameters must be
     * given in field order; several share a type, so swapping them would still compile.
     */
    public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout inboxContainer
        , android.widget.LinearLayout listcontainer
        , android.widget.RelativeLayout loading
        , android.widget.LinearLayout notificationsLayout
        , au.com.renralia.app.starframework.ui.starLegalFooter.view.FooterView notificationsLegalFooter
        , androidx.recyclerview.widget.RecyclerView notificationsListView
        , androidx.core.widget.NestedScrollView notificationsWatsonScroll
        , android.view.View separator
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , au.com.renralia.app.starframework.ui.AppToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxContainer = inboxContainer;
        this.listcontainer = listcontainer;
        this.loading = loading;
        this.notificationsLayout = notificationsLayout;
        this.notificationsLegalFooter = notificationsLegalFooter;
        this.notificationsListView = notificationsListView;
        this.notificationsWatsonScroll = notificationsWatsonScroll;
        this.separator = separator;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding decides what a new view model triggers.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated view is added to root, as with
     * LayoutInflater.inflate; when false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal builds the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotificationsBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_notifications, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root element's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument form with a null parent and attachToRoot false.
        return (FragmentNotificationsBinding)inflateInternal(inflater, au.com.renralia.app.R.layout.fragment_notifications, null, false, component);
    }

    /**
     * The view must come from fragment_notifications, since the binding found for it is cast to
     * this type.
     */
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationsBinding)bind(component, view, au.com.renralia.app.R.layout.fragment_notifications);
    }
}
