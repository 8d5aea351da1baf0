/*
 * Binds the widget_container_tab layout and exposes its view pager, tab strip and toolbar as final
 * fields. Static factories either inflate that layout or wrap a view that is already inflated. The
 * short inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * Object-typed overloads. Those overloads pass R.layout.widget_container_tab to ViewDataBinding's
 * inflateInternal or bind, so the library picks the concrete binding class registered for that
 * layout id.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;

import com.google.android.material.tabs.TabLayout;

public abstract class WidgetContainerTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 customViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The views arrive already located by the subclass. _localFieldCount is handed to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public WidgetContainerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 customViewPager, TabLayout tabLayout, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewPager = customViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static WidgetContainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static WidgetContainerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from widget_container_tab instead of inflating a new
   * tree.
   */
  public static WidgetContainerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetContainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetContainerTabBinding>inflateInternal(inflater, R.layout.widget_container_tab, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetContainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetContainerTabBinding>inflateInternal(inflater, R.layout.widget_container_tab, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetContainerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id and returns a plain ViewDataBinding, so the
    // cast depends on view really coming from widget_container_tab.
    return (WidgetContainerTabBinding)bind(component, view, R.layout.widget_container_tab);
  }
}
