/*
 * Declares the typed holder for the item_list_draws layout. It exposes final references to the
 * layout's views: a card with title, label, status, dates and entry texts; days, hours and minutes
 * values in a table; a favourite button and icon; themed icons; separators; and a terms text. Two
 * variables, an icon description string and a Promotion, have getters here and abstract setters
 * for a subclass. The static inflate and bind overloads load that layout, or wrap an existing
 * view, and return the subclass through the binding library.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.common.promotion.model.Promotion;
import au.com.renralia.app.starframework.views.StarThemedIcon;

public abstract class ItemListDrawsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from what the subclass passes,
   * so callers may hold these references for the binding's whole lifetime.
   */
  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView daysValue;

  @NonNull
  public final CardView drawItemCard;

  @NonNull
  public final FrameLayout drawItemImageFrame;

  @NonNull
  public final TextView drawLabel;

  @NonNull
  public final TextView drawStatus;

  @NonNull
  public final RelativeLayout drawStatusContainer;

  @NonNull
  public final LinearLayout drawStatusLayout;

  @NonNull
  public final TextView drawTitle;

  @NonNull
  public final LinearLayout drawsContents;

  @NonNull
  public final LinearLayout drawsHandlerContainer;

  @NonNull
  public final ConstraintLayout drawsPointsContainer;

  @NonNull
  public final RelativeLayout entriesContainer;

  @NonNull
  public final LinearLayout entriesLayout;

  @NonNull
  public final TextView entriesValue;

  @NonNull
  public final FrameLayout favouriteBtn;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView hoursValue;

  /**
   * icClock, logoEntries and logoMajorDraw are typed as StarThemedIcon rather than ImageView, so
   * code that uses them needs that class.
   */
  @NonNull
  public final StarThemedIcon icClock;

  @NonNull
  public final ImageView imageViewCentered;

  @NonNull
  public final StarThemedIcon logoEntries;

  @NonNull
  public final StarThemedIcon logoMajorDraw;

  @NonNull
  public final TextView minutesValue;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorPts;

  @NonNull
  public final TextView tandc;

  @NonNull
  public final TableLayout timerTableLayout;

  /**
   * The two variables are public fields returned by the getters and null until set. Writing them
   * directly skips the abstract setters, where a subclass can mark them changed.
   */
  public String mIconDescription;

  public Promotion mPromo;

  /**
   * Parameters follow the field order. Many share the type TextView or LinearLayout, so a subclass
   * that swaps two of them still compiles but wires the wrong view to the wrong field.
   */
  public ItemListDrawsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dates, TextView daysValue, CardView drawItemCard, FrameLayout drawItemImageFrame,
      TextView drawLabel, TextView drawStatus, RelativeLayout drawStatusContainer,
      LinearLayout drawStatusLayout, TextView drawTitle, LinearLayout drawsContents,
      LinearLayout drawsHandlerContainer, ConstraintLayout drawsPointsContainer,
      RelativeLayout entriesContainer, LinearLayout entriesLayout, TextView entriesValue,
      FrameLayout favouriteBtn, ImageView favouriteIcon, TextView hoursValue,
      StarThemedIcon icClock, ImageView imageViewCentered, StarThemedIcon logoEntries,
      StarThemedIcon logoMajorDraw, TextView minutesValue, View separator, View separatorPts,
      TextView tandc, TableLayout timerTableLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.daysValue = daysValue;
    this.drawItemCard = drawItemCard;
    this.drawItemImageFrame = drawItemImageFrame;
    this.drawLabel = drawLabel;
    this.drawStatus = drawStatus;
    this.drawStatusContainer = drawStatusContainer;
    this.drawStatusLayout = drawStatusLayout;
    this.drawTitle = drawTitle;
    this.drawsContents = drawsContents;
    this.drawsHandlerContainer = drawsHandlerContainer;
    this.drawsPointsContainer = drawsPointsContainer;
    this.entriesContainer = entriesContainer;
    this.entriesLayout = entriesLayout;
    this.entriesValue = entriesValue;
    this.favouriteBtn = favouriteBtn;
    this.favouriteIcon = favouriteIcon;
    this.hoursValue = hoursValue;
    this.icClock = icClock;
    this.imageViewCentered = imageViewCentered;
    this.logoEntries = logoEntries;
    this.logoMajorDraw = logoMajorDraw;
    this.minutesValue = minutesValue;
    this.separator = separator;
    this.separatorPts = separatorPts;
    this.tandc = tandc;
    this.timerTableLayout = timerTableLayout;
  }

  @Nullable
  public String getIconDescription() {
    return mIconDescription;
  }

  /**
   * The getter above returns whatever this setter last stored.
   */
  public abstract void setIconDescription(@Nullable String IconDescription);

  @Nullable
  public Promotion getPromo() {
    return mPromo;
  }

  public abstract void setPromo(@Nullable Promotion promo);

  @NonNull
  public static ItemListDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every path
    // reaches inflateInternal with R.layout.item_list_draws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_draws, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemListDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root straight away or only sized
    // against it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_draws, root, attachToRoot, component);
  }

  public static ItemListDrawsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDrawsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library build the matching binding for a view that is already
    // inflated.
    return (ItemListDrawsBinding)bind(component, view, R.layout.item_list_draws);
  }
}
