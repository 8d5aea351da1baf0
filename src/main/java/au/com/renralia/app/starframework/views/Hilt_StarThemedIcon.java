/*
 * Base class for StarThemedIcon that injects the view's dependencies when it is constructed. Each
 * constructor delegates to AppCompatImageView and then calls injectComponent. injectComponent
 * lazily sets up a ViewComponentManager, casts the resulting component to
 * StarThemedIcon_GeneratedInjector and passes this view, cast to StarThemedIcon, for injection.
 */
package au.com.renralia.app.starframework.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StarThemedIcon extends AppCompatImageView implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager is first called, and after that the same manager serves
   * every request.
   */
  private ViewComponentManager componentManager;

  /**
   * Marked true just before the injector is invoked, so calling injectComponent again after
   * construction has no effect.
   */
  private boolean injected = false;

  public Hilt_StarThemedIcon(Context context) {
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
  public Hilt_StarThemedIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectComponent();
  }
  public void injectComponent() {
    if (!injected) {
      injected = true;
      ((StarThemedIcon_GeneratedInjector) generatedComponent()).injectStarThemedIcon(UnsafeCasts.<StarThemedIcon>unsafeCast(this));
    }
  }

  public Hilt_StarThemedIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectComponent();
  }
}
