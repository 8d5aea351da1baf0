/*
 * Holds typed references to the WebView and AppToolbar of the
 * fragment_member_offers_detail_webview layout. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * the layout id to ViewDataBinding's inflateInternal or bind. The object created and cast to this
 * type is whichever binding the library maps to that layout id.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.ui.AppToolbar;

public abstract class FragmentMemberOffersDetailWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView offersDetailContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Only stores the views it is given; the subclass resolves them from the mapped array before
   * calling this.
   */
  public FragmentMemberOffersDetailWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView offersDetailContent, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersDetailContent = offersDetailContent;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static FragmentMemberOffersDetailWebviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument form inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentMemberOffersDetailWebviewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMemberOffersDetailWebviewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberOffersDetailWebviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // All inflate paths end here, so this layout id decides which binding is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_offers_detail_webview, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMemberOffersDetailWebviewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (FragmentMemberOffersDetailWebviewBinding)bind(component, view, R.layout.fragment_member_offers_detail_webview);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberOffersDetailWebviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent with attach false means the returned root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_offers_detail_webview, null, false, component);
  }
}
