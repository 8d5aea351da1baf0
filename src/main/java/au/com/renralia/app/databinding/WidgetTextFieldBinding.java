/*
 * Binds the widget_text_field layout: an EditText plus an included validation view binding. It
 * also holds three bindable variables: hint, text value and validation model. Each variable is
 * kept in a public m-field behind a getter and an abstract setter. The subclass's setters store
 * the value, mark it dirty and schedule a rebind. The getters return only what was last stored,
 * not what the user has typed into editText. The factories inflate or bind
 * R.layout.widget_text_field, in the same way as the other bindings.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.member.account.common.ValidationModel;

public abstract class WidgetTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final WidgetValidationViewBinding validateView;

  /**
   * Last value passed to setHint. Writing the field directly skips the dirty flag, so the EditText
   * keeps its old hint until some other change triggers a rebind.
   */
  public String mHint;

  /**
   * Last value passed to setTextFieldValue. Edits made in the EditText are not copied back here.
   */
  public String mTextFieldValue;

  /**
   * Last model passed to setValidationModel. The subclass forwards it to validateView when it
   * rebinds.
   */
  public ValidationModel mValidationModel;

  /**
   * _localFieldCount sizes the observed-field table. The subclass passes 1 because validateView is
   * observed.
   */
  public WidgetTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, WidgetValidationViewBinding validateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.validateView = validateView;
  }

  /**
   * The implementation stores the hint, marks it dirty and requests a rebind. The view changes on
   * the next binding pass, not during this call.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * The value is applied to editText on the next binding pass.
   */
  public abstract void setTextFieldValue(@Nullable String textFieldValue);

  /**
   * Returns the stored value, which can differ from the EditText's current text once the user has
   * typed.
   */
  @Nullable
  public String getTextFieldValue() {
    return mTextFieldValue;
  }

  /**
   * The model reaches the nested validation view on the next binding pass.
   */
  public abstract void setValidationModel(@Nullable ValidationModel validationModel);

  @Nullable
  public ValidationModel getValidationModel() {
    return mValidationModel;
  }

  /**
   * attachToRoot decides whether the tree joins root or only takes its layout parameters.
   */
  @NonNull
  public static WidgetTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from widget_text_field.
   */
  public static WidgetTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.widget_text_field and returns the binding that the library has
    // registered for it.
    return ViewDataBinding.<WidgetTextFieldBinding>inflateInternal(inflater, R.layout.widget_text_field, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WidgetTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WidgetTextFieldBinding>inflateInternal(inflater, R.layout.widget_text_field, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the cast holds only for a view from widget_text_field.
    return (WidgetTextFieldBinding)bind(component, view, R.layout.widget_text_field);
  }
}
