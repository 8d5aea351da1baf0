/*
 * Declares the typed handle for the join-now layout: six final view references plus three bound
 * variables, heading, isHotelSpa and joinNowData. Each variable has a concrete getter here that
 * returns the protected field. Its setter is abstract, so a subclass decides how a new value is
 * stored and when the views refresh. The static inflate and bind methods build or fetch the
 * binding for R.layout.join_now_layout through ViewDataBinding and cast it. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package au.com.renralia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSection;

import com.google.android.material.button.MaterialButton;

public abstract class JoinNowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imageClose;

    @NonNull
    public final TextView joinGuestDesc;

    @NonNull
    public final TextView joinGuestTitle;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final ImageView sheetImage;

    @NonNull
    public final MaterialButton signUpButton;

    /**
     * Null until a subclass setter stores a value, and getHeading returns it as is.
     */
    protected String heading;

    /**
     * Keeps Java's default of false until a subclass's setIsHotelSpa stores a value.
     */
    protected boolean isHotelSpa;

    /**
     * Read back by getJoinNowData, and null before any set.
     */
    protected JoinSection joinNowData;

    /**
     * Only the views are assigned here, in parameter order; the three variables keep their
     * defaults.
     */
    public JoinNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout imageClose, TextView joinGuestDesc, TextView joinGuestTitle,
                                   Button loginBtn, ImageView sheetImage, MaterialButton signUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.joinGuestDesc = joinGuestDesc;
        this.joinGuestTitle = joinGuestTitle;
        this.loginBtn = loginBtn;
        this.sheetImage = sheetImage;
        this.signUpButton = signUpButton;
    }

    public abstract void setHeading(@Nullable String heading);

    @Nullable
    public String getHeading() {
        return heading;
    }

    public abstract void setIsHotelSpa(boolean isHotelSpa);

    public boolean getIsHotelSpa() {
        return isHotelSpa;
    }

    public abstract void setJoinNowData(@Nullable JoinSection joinNowData);

    @Nullable
    public JoinSection getJoinNowData() {
        return joinNowData;
    }

    @NonNull
    public static JoinNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged through the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding for this layout id is of another type.
        return (JoinNowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.join_now_layout, root, attachToRoot, component);
    }

    @NonNull
    public static JoinNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JoinNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller places the returned root view itself.
        return (JoinNowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.join_now_layout, null, false, component);
    }

    public static JoinNowLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinNowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (JoinNowLayoutBinding)bind(component, view, R.layout.join_now_layout);
    }
}
