/*
 * Gives typed access to the views of the item_list_notification_row layout: the cell container,
 * read marker, chevron, subject, preview text and send date. It declares no binding variables, so
 * callers fill the views directly through the public fields. The static inflate and bind methods
 * create the binding from the layout or attach it to an existing view of it. Overloads without a
 * component use DataBindingUtil's default component.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

/**
 * Only view references live here; any text or visibility must be set by the code that holds the
 * binding.
 */
public abstract class ItemListNotificationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout chevronlayout;

  @NonNull
  public final RelativeLayout inboxCell;

  @NonNull
  public final ImageView isRead;

  @NonNull
  public final LinearLayout isReadlayout;

  @NonNull
  public final LinearLayout notificationsButton;

  @NonNull
  public final TextView previewContent;

  @NonNull
  public final TextView sendDate;

  @NonNull
  public final TextView subject;

  /**
   * Receives the located views and stores each in its public final field; the local field count
   * goes to the base class.
   */
  public ItemListNotificationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, LinearLayout chevronlayout,
      RelativeLayout inboxCell, ImageView isRead, LinearLayout isReadlayout,
      LinearLayout notificationsButton, TextView previewContent, TextView sendDate,
      TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.chevronlayout = chevronlayout;
    this.inboxCell = inboxCell;
    this.isRead = isRead;
    this.isReadlayout = isReadlayout;
    this.notificationsButton = notificationsButton;
    this.previewContent = previewContent;
    this.sendDate = sendDate;
    this.subject = subject;
  }

  /**
   * Inflates item_list_notification_row under root; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemListNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListNotificationRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_notification_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root view must be added to a container by the caller.
   */
  @NonNull
  public static ItemListNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListNotificationRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_notification_row, null, false, component);
  }

  /**
   * Wraps an already-inflated row; the view must be the root of item_list_notification_row for the
   * cast to hold.
   */
  public static ItemListNotificationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListNotificationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListNotificationRowBinding) ViewDataBinding.bind(component, view, R.layout.item_list_notification_row);
  }
}
