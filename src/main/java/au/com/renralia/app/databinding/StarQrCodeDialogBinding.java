/*
 * Typed access to the title, close button and QR image of star_qr_code_dialog, plus ways to obtain
 * the binding. inflate builds the layout by resource id through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. The concrete
 * subclass passes the three views in constructor order.
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the star_qr_code_dialog layout: a title, a close button and the QR code image.
 */
public abstract class StarQrCodeDialogBinding extends ViewDataBinding {

    public StarQrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogTitle
        , android.widget.ImageButton imageClose
        , android.widget.ImageView qrCodeImage
    ) {
        // The base constructor runs first, and the three views are then kept for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.imageClose = imageClose;
        this.qrCodeImage = qrCodeImage;
    }

    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.ImageButton imageClose;
    @NonNull
    public final android.widget.ImageView qrCodeImage;

    @NonNull
    public static StarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or only takes its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StarQrCodeDialogBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.star_qr_code_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static StarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StarQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<StarQrCodeDialogBinding>inflateInternal(inflater, au.com.renralia.app.R.layout.star_qr_code_dialog, null, false, component);
    }
    public static StarQrCodeDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StarQrCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up by this layout's id, so view is expected to be the root of star_qr_code_dialog.
        return (StarQrCodeDialogBinding)bind(component, view, au.com.renralia.app.R.layout.star_qr_code_dialog);
    }
}
