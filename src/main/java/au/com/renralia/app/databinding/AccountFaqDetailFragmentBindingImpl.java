/*
 * Concrete binding for the FAQ detail layout: it locates the root ConstraintLayout, the divider
 * and the list, and keeps a dirty-flag word that invalidateAll sets and executeBindings clears,
 * with no data values to push into the views.
 */
package au.com.renralia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.renralia.app.R;

public class AccountFaqDetailFragmentBindingImpl extends AccountFaqDetailFragmentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views with ids get fixed slots in the bindings array, and slot 0 is the root, so
		// mapBindings is asked for 3 slots, with the divider in slot 1 and the list in slot 2.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.top_divider, 1);
		sViewsWithIds.put(R.id.faqs_list, 2);
	}
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll call replaces it
	 * with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public AccountFaqDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private AccountFaqDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (android.view.View) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Nothing is bound, so a pass only clears the flags, and hasPendingBindings then reports
		// false.
		synchronized(this) {
				mDirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}
}
