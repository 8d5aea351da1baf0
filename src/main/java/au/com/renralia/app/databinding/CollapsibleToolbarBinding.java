/*
 * Exposes the twenty-seven views of a collapsing app-bar header layout. These include the toolbar,
 * curved background arcs, member name and tier, and casino and complimentary dollar rows with
 * their icons and separators. Two bindable values come with them: an image description string and
 * a flag for showing the complimentary dollar value. Instances come from the inflate overloads,
 * which inflate collapsible_toolbar, or from bind on an existing view. Each path goes through
 * ViewDataBinding with the default binding component unless one is passed. The concrete subclass
 * implements both setters, and when bindings run the flag drives whether the complimentary dollar
 * row and its separator are shown.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.starframework.ui.arc.view.CurvedArcView;
import au.com.renralia.app.starframework.views.StarThemedIcon;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsibleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomKeyline;

  @NonNull
  public final LinearLayout cardPlaceholder;

  @NonNull
  public final CurvedArcView collapsedBackground;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Each dollar type has its own container row; the complimentary one is the row whose visibility
   * follows mShowCompDollarValue in the subclass.
   */
  @NonNull
  public final LinearLayout containerCasinoDollars;

  @NonNull
  public final LinearLayout containerComplimentaryDollars;

  @NonNull
  public final LinearLayout containerPointsTier;

  @NonNull
  public final LinearLayout containerPointsTierLayout;

  @NonNull
  public final ConstraintLayout headerBackgroundConstraint;

  @NonNull
  public final CurvedArcView headerCurveContainer;

  @NonNull
  public final ImageView headerImage;

  /**
   * The three header icons, together with imgGoToDashboard and starLogoImg, get their
   * accessibility content descriptions during binding in the subclass.
   */
  @NonNull
  public final StarThemedIcon icIconHomeHeaderCd;

  @NonNull
  public final StarThemedIcon icIconHomeHeaderCompDollars;

  @NonNull
  public final StarThemedIcon icIconHomeHeaderPts;

  @NonNull
  public final ImageView imgGoToDashboard;

  @NonNull
  public final ConstraintLayout pointsLayoutContainerConstraint;

  @NonNull
  public final CurvedArcView prestigeHeaderArchContainer;

  @NonNull
  public final ImageView propertyHomeImageLogo;

  /**
   * This separator, not separatorPts, is the one whose visibility the subclass ties to the
   * complimentary dollar flag.
   */
  @NonNull
  public final View separatorCasinoDollars;

  @NonNull
  public final View separatorPts;

  @NonNull
  public final ImageView starLogoImg;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final TextView tvCasinoDollars;

  @NonNull
  public final TextView tvComplimentaryDollars;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final Toolbar widgetToolbar;

  /**
   * Backing value for getImageDescription; it is null until the setter stores a value.
   */
  public String mImageDescription;

  /**
   * Backing value for getShowCompDollarValue. Because it defaults to false, the binding passes
   * false to the visibility adapter until the setter is called with true.
   */
  public boolean mShowCompDollarValue;

  public CollapsibleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomKeyline, LinearLayout cardPlaceholder, CurvedArcView collapsedBackground,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout containerCasinoDollars,
      LinearLayout containerComplimentaryDollars, LinearLayout containerPointsTier,
      LinearLayout containerPointsTierLayout, ConstraintLayout headerBackgroundConstraint,
      CurvedArcView headerCurveContainer, ImageView headerImage, StarThemedIcon icIconHomeHeaderCd,
      StarThemedIcon icIconHomeHeaderCompDollars, StarThemedIcon icIconHomeHeaderPts,
      ImageView imgGoToDashboard, ConstraintLayout pointsLayoutContainerConstraint,
      CurvedArcView prestigeHeaderArchContainer, ImageView propertyHomeImageLogo,
      View separatorCasinoDollars, View separatorPts, ImageView starLogoImg,
      AppBarLayout toolbarAppbar, TextView tvCasinoDollars, TextView tvComplimentaryDollars,
      TextView tvMemberName, TextView tvTier, Toolbar widgetToolbar) {
    // The view fields are final, so each reference is fixed here once; _localFieldCount is passed
    // up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomKeyline = bottomKeyline;
    this.cardPlaceholder = cardPlaceholder;
    this.collapsedBackground = collapsedBackground;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerCasinoDollars = containerCasinoDollars;
    this.containerComplimentaryDollars = containerComplimentaryDollars;
    this.containerPointsTier = containerPointsTier;
    this.containerPointsTierLayout = containerPointsTierLayout;
    this.headerBackgroundConstraint = headerBackgroundConstraint;
    this.headerCurveContainer = headerCurveContainer;
    this.headerImage = headerImage;
    this.icIconHomeHeaderCd = icIconHomeHeaderCd;
    this.icIconHomeHeaderCompDollars = icIconHomeHeaderCompDollars;
    this.icIconHomeHeaderPts = icIconHomeHeaderPts;
    this.imgGoToDashboard = imgGoToDashboard;
    this.pointsLayoutContainerConstraint = pointsLayoutContainerConstraint;
    this.prestigeHeaderArchContainer = prestigeHeaderArchContainer;
    this.propertyHomeImageLogo = propertyHomeImageLogo;
    this.separatorCasinoDollars = separatorCasinoDollars;
    this.separatorPts = separatorPts;
    this.starLogoImg = starLogoImg;
    this.toolbarAppbar = toolbarAppbar;
    this.tvCasinoDollars = tvCasinoDollars;
    this.tvComplimentaryDollars = tvComplimentaryDollars;
    this.tvMemberName = tvMemberName;
    this.tvTier = tvTier;
    this.widgetToolbar = widgetToolbar;
  }

  /**
   * Implemented by the subclass; setVariable routes a String to this setter when given the
   * matching variable id.
   */
  public abstract void setImageDescription(@Nullable String imageDescription);

  /**
   * Takes a primitive boolean, so anything routed here through setVariable must be unboxed from a
   * Boolean first.
   */
  public abstract void setShowCompDollarValue(boolean showCompDollarValue);

  @Nullable
  public String getImageDescription() {
    return mImageDescription;
  }

  public boolean getShowCompDollarValue() {
    return mShowCompDollarValue;
  }

  @NonNull
  public static CollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload it delegates to does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, through the overload that passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates collapsible_toolbar under root, adding it to root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.collapsible_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.collapsible_toolbar, null, false, component);
  }

  public static CollapsibleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from collapsible_toolbar and casts the
    // result to this type.
    return (CollapsibleToolbarBinding)bind(component, view, au.com.renralia.app.R.layout.collapsible_toolbar);
  }
}
