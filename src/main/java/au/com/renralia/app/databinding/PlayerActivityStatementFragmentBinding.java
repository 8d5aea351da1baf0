/*
 * Declares the abstract data-binding base for the activity statement layout. It holds references
 * to sixteen of the layout's views and three bindable variables: a file name, a bottom description
 * and a progress value. The setters are abstract and are left to a concrete binding subclass; the
 * getters return the backing fields. Every static inflate and bind factory resolves to
 * ViewDataBinding with the player_activity_statement_fragment layout id, using either the default
 * binding component or one that is passed in.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.starframework.views.StarPrimaryButton;

import com.google.android.material.card.MaterialCardView;

public abstract class PlayerActivityStatementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView downloadView;

  @NonNull
  public final LinearLayout downloadedItemContainer;

  @NonNull
  public final StarPrimaryButton generateButton;

  @NonNull
  public final ConstraintLayout linearPasParentView;

  @NonNull
  public final Spinner monthSelect;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView pasDescription;

  @NonNull
  public final TextView pasFaqLink;

  @NonNull
  public final TextView pasTopDescription;

  @NonNull
  public final ImageView pdfIcon;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final Spinner yearSelect;

  @NonNull
  public final TextView yearTitle;

  /**
   * Backing field read by getFileNameDisplay; it is written only by a subclass's
   * setFileNameDisplay, so it stays null until that setter runs.
   */
  public String mFileNameDisplay;

  /**
   * Backing field read by getPasBottomDescription; it is null until the subclass setter stores a
   * value.
   */
  public String mPasBottomDescription;

  /**
   * Backing field read by getProgress; it is 0 until setProgress is called.
   */
  public int mProgress;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots, and each view reference
   * is stored as given by the subclass that mapped the layout.
   */
  public PlayerActivityStatementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView downloadView, LinearLayout downloadedItemContainer,
      StarPrimaryButton generateButton, ConstraintLayout linearPasParentView, Spinner monthSelect,
      TextView monthTitle, TextView pasDescription, TextView pasFaqLink, TextView pasTopDescription,
      ImageView pdfIcon, TextView pdfName, ProgressBar progressBar, RelativeLayout progressBarContainer,
      TextView progressBarText, Spinner yearSelect, TextView yearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.downloadedItemContainer = downloadedItemContainer;
    this.generateButton = generateButton;
    this.linearPasParentView = linearPasParentView;
    this.monthSelect = monthSelect;
    this.monthTitle = monthTitle;
    this.pasDescription = pasDescription;
    this.pasFaqLink = pasFaqLink;
    this.pasTopDescription = pasTopDescription;
    this.pdfIcon = pdfIcon;
    this.pdfName = pdfName;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarText = progressBarText;
    this.yearSelect = yearSelect;
    this.yearTitle = yearTitle;
  }

  /**
   * The implementing subclass stores the value in mFileNameDisplay so the getter can return it.
   */
  public abstract void setFileNameDisplay(@Nullable String fileNameDisplay);

  @Nullable
  public String getFileNameDisplay() {
    return mFileNameDisplay;
  }

  public abstract void setPasBottomDescription(@Nullable String pasBottomDescription);

  @Nullable
  public String getPasBottomDescription() {
    return mPasBottomDescription;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  /**
   * Passes the default component from DataBindingUtil to the two-argument overload, which inflates
   * with no parent and without attaching.
   */
  @NonNull
  public static PlayerActivityStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, using the default component; when attachToRoot is true,
   * the inflated layout is attached to root.
   */
  @NonNull
  public static PlayerActivityStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerActivityStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates player_activity_statement_fragment and returns its binding cast to
    // this type.
    return ViewDataBinding.<PlayerActivityStatementFragmentBinding>inflateInternal(inflater, R.layout.player_activity_statement_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerActivityStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is returned unattached.
    return ViewDataBinding.<PlayerActivityStatementFragmentBinding>inflateInternal(inflater, R.layout.player_activity_statement_fragment, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static PlayerActivityStatementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerActivityStatementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (PlayerActivityStatementFragmentBinding)bind(component, view, R.layout.player_activity_statement_fragment);
  }
}
