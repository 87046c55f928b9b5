/*
 * Shows one GameBean as a list item: the image URL goes to an image view, and the title and tag go
 * to two text views. setVariable stores the bean and sets bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then reads the getters and
 * pushes the values to the views.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameItemBindingImpl extends GameItemBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public GameItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id map is passed, so all four slots come from binding tags in the layout: slot 0 is
        // the root, and slots 1 to 3 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private GameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags used for the lookup are cleared; the root then gets this binding as its tag from
        // setRootTag.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the flags unchanged.
        if (2 == variableId) {
            this.mGame = (com.qw.lvd.bean.GameBean) variable;
            synchronized(this) {
                // OR keeps any pending full-refresh bit: 0x2 left from construction becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVariable during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qw.lvd.bean.GameBean game = mGame;
        java.lang.String gameTag = null;
        java.lang.String gameImg = null;
        java.lang.String gameTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three values stay null, and the views below are still
                // updated with them.
                if (game != null) {
                    // read game.tag
                    gameTag = game.getTag();
                    // read game.img
                    gameImg = game.getImg();
                    // read game.title
                    gameTitle = game.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            binding.ImageBindingAdapter.bindImage(this.mboundView1, gameImg, false, 4, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameTag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
