/*
 * Declares the public type for the FAQ section row layout. It holds the detail text, divider and
 * accordion arrow views, plus a click listener and a FaqSection item. Subclasses implement the
 * setters, and the getters return the stored fields. The static inflate and bind methods create an
 * instance from the item_list_faq_section layout, or attach one to an existing view of it.
 * Overloads without a component use DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.faqs.AccountFaqSectionListener;
import au.com.renralia.app.modules.member.account.faqs.FaqSection;

/**
 * Callers hold this type; the concrete instance returned by inflate or bind implements the
 * abstract setters.
 */
public abstract class ItemListFaqSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView proceedAccordion;

  /**
   * Written by the subclass's setClickListener; the click callback reads it at click time.
   */
  public AccountFaqSectionListener mClickListener;

  /**
   * The section shown by the row; the subclass reads its title for the detail text.
   */
  public FaqSection mItem;

  /**
   * Stores the view references handed over by the subclass after it has located them in the
   * inflated layout.
   */
  public ItemListFaqSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, View divider, ImageView proceedAccordion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.divider = divider;
    this.proceedAccordion = proceedAccordion;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable AccountFaqSectionListener clickListener);

  @Nullable
  public AccountFaqSectionListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable FaqSection item);

  @Nullable
  public FaqSection getItem() {
    return mItem;
  }

  /**
   * Inflates item_list_faq_section under root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemListFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return (ItemListFaqSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_faq_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view somewhere.
   */
  @NonNull
  public static ItemListFaqSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListFaqSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_faq_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_list_faq_section; the view must be that layout's root
   * for the cast to hold.
   */
  public static ItemListFaqSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFaqSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFaqSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_list_faq_section);
  }
}
