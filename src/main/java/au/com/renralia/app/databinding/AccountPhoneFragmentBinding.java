/*
 * Declares the view handles and two string variables for the phone-editing layout, plus static
 * inflate and bind entry points for the account_phone_fragment layout. The concrete subclass fills
 * the four final view fields through the constructor and implements the two abstract setters,
 * which is where changes are flagged for rebinding. The getters here only read back the stored
 * fields. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated Object-typed twin, which calls the library and casts the result.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.starframework.views.StarPrimaryButton;
import au.com.renralia.app.starframework.views.text.ValidatedEditText;

public abstract class AccountPhoneFragmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings and pushed into both inputs as their country code; it
   * is null until set.
   */
  protected String countryCode;

  /**
   * Pushed into both inputs as their input value on rebind; it is null until set.
   */
  protected String phoneNumber;

  @NonNull
  public final ValidatedEditText accountInputMobile;

  @NonNull
  public final ValidatedEditText accountInputPhone;

  @NonNull
  public final TextView mobileHeader;

  @NonNull
  public final StarPrimaryButton phoneUpdateButton;

  /**
   * The subclass supplies the views already cast. _localFieldCount is the number of watched
   * observable fields, and the subclass passes 0.
   */
  public AccountPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValidatedEditText accountInputMobile,
      ValidatedEditText accountInputPhone, TextView mobileHeader,
      StarPrimaryButton phoneUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInputMobile = accountInputMobile;
    this.accountInputPhone = accountInputPhone;
    this.mobileHeader = mobileHeader;
    this.phoneUpdateButton = phoneUpdateButton;
  }

  /**
   * Implementations must flag the change so that the next rebind copies it into the inputs.
   * Assigning the field directly skips that step.
   */
  public abstract void setCountryCode(@Nullable String countryCode);

  @Nullable
  public String getCountryCode() {
    return countryCode;
  }

  /**
   * Implementations flag the change the same way, so the next rebind copies the number into both
   * inputs.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @NonNull
  public static AccountPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast fails at runtime if the library returns a binding of another type for this layout
    // ID.
    return (AccountPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_phone_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AccountPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. The default component is
    // filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AccountPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, au.com.renralia.app.R.layout.account_phone_fragment, root, attachToRoot, bindingComponent);
  }

  public static AccountPhoneFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountPhoneFragmentBinding)bind(bindingComponent, view, au.com.renralia.app.R.layout.account_phone_fragment);
  }
}
