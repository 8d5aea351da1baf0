/*
 * Declares the public type for an expandable FAQ question row. It holds its container, title,
 * detail text, expand area and arrow views, along with three values: the detail text, a
 * FaqSectionItem and a link-click listener for the detail text. Subclasses implement the setters,
 * and the getters return the stored fields. The static inflate and bind methods create or attach a
 * binding for item_list_faq_section_item, using DataBindingUtil's default component unless one is
 * given.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.faqs.FaqSectionItem;
import au.com.renralia.app.starframework.views.TextAttributeAdapter;

/**
 * Callers hold this type; the concrete binding behind it handles the rebinding when its setters
 * are called.
 */
public abstract class ItemListFaqSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout expandArea;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView title;

  /**
   * Detail text passed to TextAttributeAdapter.setHtml together with the link listener.
   */
  public String mFaqDetailText;

  /**
   * Question item; only its title is shown.
   */
  public FaqSectionItem mItem;

  /**
   * Handed to setHtml with the detail text so links inside it can report clicks.
   */
  public TextAttributeAdapter.OnTextClickListener mOnTextLinkClickListener;

  /**
   * Stores the views in the order the subclass passes them: container, detail, expandArea,
   * moreArrow, title.
   */
  public ItemListFaqSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView detail, LinearLayout expandArea,
      ImageView moreArrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detail = detail;
    this.expandArea = expandArea;
    this.moreArrow = moreArrow;
    this.title = title;
  }

  public abstract void setFaqDetailText(@Nullable String faqDetailText);

  @Nullable
  public String getFaqDetailText() {
    return mFaqDetailText;
  }

  public abstract void setItem(@Nullable FaqSectionItem item);

  @Nullable
  public FaqSectionItem getItem() {
    return mItem;
  }

  public abstract void setOnTextLinkClickListener(@Nullable TextAttributeAdapter.OnTextClickListener onTextLinkClickListener);

  @Nullable
  public TextAttributeAdapter.OnTextClickListener getOnTextLinkClickListener() {
    return mOnTextLinkClickListener;
  }

  /**
   * Inflates item_list_faq_section_item under root; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemListFaqSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFaqSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListFaqSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_faq_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  @NonNull
  public static ItemListFaqSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFaqSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListFaqSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_faq_section_item, null, false, component);
  }

  /**
   * Binds a view that is already the root of item_list_faq_section_item, using the default
   * component.
   */
  public static ItemListFaqSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the binding for that layout id, cast to this type.
   */
  @Deprecated
  public static ItemListFaqSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListFaqSectionItemBinding) ViewDataBinding.bind(component, view, R.layout.item_list_faq_section_item);
  }
}
