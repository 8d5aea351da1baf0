/*
 * Base class for StarPrimaryButton that injects the view's dependencies as soon as it is
 * constructed. Each of the three constructors first runs the matching AppCompatButton constructor
 * and then calls injectComponent. injectComponent gets the ViewComponentManager, which
 * componentManager creates lazily, casts its component to StarPrimaryButton_GeneratedInjector and
 * has it inject this view.
 */
package au.com.renralia.app.starframework.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StarPrimaryButton extends AppCompatButton implements GeneratedComponentManagerHolder {
  /**
   * Left null until componentManager first needs it, and then reused for every later
   * generatedComponent call.
   */
  private ViewComponentManager componentManager;

  /**
   * Set before the injector is called, so a repeated injectComponent call, whether by a subclass
   * or afterwards, does nothing.
   */
  private boolean injected = false;

  public Hilt_StarPrimaryButton(Context context) {
    super(context);
    injectComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public Hilt_StarPrimaryButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectComponent();
  }
  public void injectComponent() {
    if (!injected) {
      injected = true;
      ((StarPrimaryButton_GeneratedInjector) generatedComponent()).injectStarPrimaryButton(UnsafeCasts.<StarPrimaryButton>unsafeCast(this));
    }
  }

  public Hilt_StarPrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectComponent();
  }
}
