/*
 * Fills FragmentMyFavoriteBinding from a view tree. mapBindings walks the root into a five-slot
 * array using the id table, and the constructor turns those slots into fields. The dirty-flag
 * methods track whether a rebind is pending. Nothing is observed and no variable is stored, so
 * executeBindings only clears the flag.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public class FragmentMyFavoriteBindingImpl extends FragmentMyFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // warning takes 1 and the three includes take 2 to 4.
        sViewsWithIds.put(R.id.warning, 1);
        sViewsWithIds.put(R.id.iclWallpapers, 2);
        sViewsWithIds.put(R.id.iclRingtones, 3);
        sViewsWithIds.put(R.id.iclLiveWallpapers, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot that holds an included view is wrapped by that layout's own binding, for example
        // bindings[4] by IncludeLiveWallpaperBinding.bind; an empty slot yields null.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeLiveWallpaperBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeRingtonesBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeWallpaperBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later lookups
        // of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit set, but this call narrows the flags to 1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero marks the work as done, so hasPendingBindings turns false until invalidateAll
            // sets 1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
