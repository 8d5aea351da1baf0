/*
 * Declares the typed handle for fragment_exmoments_teaser: a MaterialCardView, an ImageView and
 * five TextViews, all stored once in final fields by the subclass constructor so callers can reach
 * them without lookups by id. Instances come from the static inflate overloads, which pass
 * R.layout.fragment_exmoments_teaser to ViewDataBinding.inflateInternal, or from the bind
 * overloads, which pass it to ViewDataBinding.bind. The forms without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentExmomentsTeaserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView xmomtTeaserCard;

  @NonNull
  public final TextView xmomtTeaserDays;

  @NonNull
  public final TextView xmomtTeaserHours;

  @NonNull
  public final ImageView xmomtTeaserImage;

  @NonNull
  public final TextView xmomtTeaserMessage;

  @NonNull
  public final TextView xmomtTeaserMins;

  @NonNull
  public final TextView xmomtTeaserTitle;

  /**
   * Parameters follow field-name order. Five of them are TextView, so the types alone cannot catch
   * days, hours, mins, message or title being passed in the wrong slot.
   */
  public FragmentExmomentsTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView xmomtTeaserCard, TextView xmomtTeaserDays, TextView xmomtTeaserHours,
      ImageView xmomtTeaserImage, TextView xmomtTeaserMessage, TextView xmomtTeaserMins,
      TextView xmomtTeaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xmomtTeaserCard = xmomtTeaserCard;
    this.xmomtTeaserDays = xmomtTeaserDays;
    this.xmomtTeaserHours = xmomtTeaserHours;
    this.xmomtTeaserImage = xmomtTeaserImage;
    this.xmomtTeaserMessage = xmomtTeaserMessage;
    this.xmomtTeaserMins = xmomtTeaserMins;
    this.xmomtTeaserTitle = xmomtTeaserTitle;
  }

  @NonNull
  public static FragmentExmomentsTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExmomentsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExmomentsTeaserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exmoments_teaser, null,
        false, component);
  }

  @NonNull
  public static FragmentExmomentsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExmomentsTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated tree to that root.
    return (FragmentExmomentsTeaserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exmoments_teaser, root,
        attachToRoot, component);
  }

  public static FragmentExmomentsTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExmomentsTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding obtained for this view to be a FragmentExmomentsTeaserBinding.
    return (FragmentExmomentsTeaserBinding) ViewDataBinding.bind(component, view, R.layout.fragment_exmoments_teaser);
  }
}
