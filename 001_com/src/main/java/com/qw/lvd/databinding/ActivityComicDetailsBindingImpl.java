/*
 * Binds a comic's details screen by mapping the inflated layout's views into fields and pushing
 * three bindable values into them: a SearchRuleData, an author string and a title string. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. The SearchRuleData is also registered as an observable in slot 0, so its change
 * notifications set the same bit as its setter. invalidateAll sets bit 0x8, which all three update
 * masks include, so a full invalidation redraws every bound view.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.errpbc.bvh.R;

import binding.ImageBindingAdapter;

public class ActivityComicDetailsBindingImpl extends ActivityComicDetailsBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their index in the array that
     * mapBindings fills. Index 0 is the root, and indices 1 to 7 are the views the constructor
     * reads as bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comic_bar, 8);
        sViewsWithIds.put(R.id.ll_chapter, 9);
        sViewsWithIds.put(R.id.state_comic, 10);
        sViewsWithIds.put(R.id.recycler_comic, 11);
        sViewsWithIds.put(R.id.tv_add_shelf, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ActivityComicDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is the array length, covering indices 0 through 12, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityComicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks an index from the array, in the parent constructor's parameter order.
        // Pairing an index with the wrong view type throws ClassCastException when the layout is
        // inflated.
        super(bindingComponent, root
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.drake.statelayout.StateLayout) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // mboundView1 and mboundView4 to mboundView6 are the image and text views written in
        // executeBindings. Clearing each tag frees it for other use once mapBindings has found the
        // view.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.addText.setTag(null);
        this.readButton.setTag(null);
        this.readText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled pass can fill all
        // bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with only bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any setter, observable change or invalidation has set a bit since
        // executeBindings last cleared the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unmatched id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setSearchRule((com.qw.lvd.bean.SearchRuleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchRule(@Nullable com.qw.lvd.bean.SearchRuleData SearchRule) {
        // Attaches the new SearchRule to observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SearchRule);
        this.searchRule = SearchRule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xc, so after setTitle alone the next pass rewrites only
            // mboundView6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setAuthor(@Nullable String Author) {
        this.author = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchRule((com.qw.lvd.bean.SearchRuleData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0. Any other property id reported by the SearchRule leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeSearchRule(com.qw.lvd.bean.SearchRuleData SearchRule, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorRule = null;
        // Each field is read once into a local so the whole pass works from one set of values.
        java.lang.String author = this.author;
        java.lang.String title = this.title;
        com.qw.lvd.bean.SearchRuleData searchRule = this.searchRule;
        java.lang.String authorRuleJavaLangObjectNullSearchRuleAuthor = null;
        java.lang.String sourceRule = null;
        java.lang.String img = null;
        java.lang.String sourceRuleJavaLangObjectNullSearchRuleSourceName = null;
        java.lang.String introRule = null;
        java.lang.String introRuleJavaLangObjectNullSearchRuleIntro = null;
        java.lang.String titleRuleJavaLangObjectNullSearchRuleTitle = null;
        java.lang.String imgSearchRule = null;

        // 0x9 is the searchRule bit 0x1 plus the invalidateAll bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null searchRule every part stays null, and the getString calls below
                // still run with null arguments.
                if (searchRule != null) {
                    // read searchRule.author
                    authorRuleJavaLangObjectNullSearchRuleAuthor = searchRule.getAuthor();
                    // read searchRule.intro
                    introRuleJavaLangObjectNullSearchRuleIntro = searchRule.getIntro();
                    // read searchRule.title
                    titleRuleJavaLangObjectNullSearchRuleTitle = searchRule.getTitle();
                    // read searchRule.img
                    img = searchRule.getImg();
                    // read searchRule.sourceName
                    sourceRuleJavaLangObjectNullSearchRuleSourceName = searchRule.getSourceName();
                }


                // Author, intro and source are formatted through string resources. Title and image
                // pass through unchanged.
                authorRule = readText.getResources().getString(R.string.author, authorRuleJavaLangObjectNullSearchRuleAuthor);
                introRule = mboundView5.getResources().getString(R.string.intro, introRuleJavaLangObjectNullSearchRuleIntro);
                sourceRule = mboundView4.getResources().getString(R.string.source, sourceRuleJavaLangObjectNullSearchRuleSourceName);
                imgSearchRule = img;
        }
        // The same mask as above: the first block computes values and this block writes them to
        // the image and four text views.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView1, imgSearchRule, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, introRule);
            // addText receives the rule's title, and readText receives the formatted author.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addText, titleRuleJavaLangObjectNullSearchRuleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readText, authorRule);
        }
        // 0xc is title 0x4 plus 0x8. After only setAuthor, the flags hold 0x2, and 0xc & 0x2 is 0,
        // so mboundView6 keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        // 0xa is author 0x2 plus 0x8. The raw author string, not the formatted one, goes to
        // readButton.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readButton, author);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRule
        flag 1 (0x2L): author
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
