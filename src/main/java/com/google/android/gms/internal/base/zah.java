/*
 * Constant state whose drawables come from zai.a(), sharing across all configurations.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

final class zah extends Drawable.ConstantState {
    private zah() {}

    public zah(zag ignored) {}

    @Override
    public final Drawable newDrawable() {
        return zai.a();
    }

    @Override
    public final int getChangingConfigurations() {
        // Zero reports that no configuration change affects it.
        return 0;
    }
}
