/*
 * Binds one recommended-class list item: it copies a RecClass's image, name, label, learner count
 * and price into the item's views and passes taps on the root layout to an item-click listener.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views they cover. The recommend object is
 * observed as local field 0, so a whole-object change it reports also marks it dirty; every
 * dirty-flag access happens under the instance lock.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.generated.callback.OnClickListener;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeRecommendClassBindingImpl extends ItemHomeRecommendClassBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ll view has no binding tag of its own, so it is found by id and stored in slot 6 of
        // the bindings array, which the constructor passes to the parent as its second view.
        sViewsWithIds.put(R.id.ll, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView studyCountView;
    @NonNull
    private final android.widget.TextView priceView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemHomeRecommendClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-slot array: tagged views fill slots 0
        // to 5 and the id table fills slot 6, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it is captured; ll, found by id rather than by
        // tag, is left untouched.
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.studyCountView = (android.widget.TextView) bindings[4];
        this.studyCountView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // The click adapter built above with source id 1 is kept for the life of the binding;
        // invalidateAll sets only the full-rebind bit, so the first pass fills every view and
        // attaches that adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones start value and any
                // pending bits with 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller can tell the variable is not used
        // here; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass.OnItemClickListener) variable);
        }
        else if (BR.recommend == variableId) {
            setRecommend((com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No test in executeBindings checks bit 0x2: the click path reads mListener at tap
            // time, so a new listener takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setRecommend(@Nullable com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass Recommend) {
        // Moves the slot-0 observer to the new item before it is stored, so change notices come
        // from the item now shown.
        updateRegistration(0, Recommend);
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommend);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommend((com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommend(com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass Recommend, int fieldId) {
        // Only a whole-object notice marks recommend dirty; a change reported for a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass leaves fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass.OnItemClickListener listener = mListener;
        java.lang.String recommendClassPrice = null;
        com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass recommend = mRecommend;
        java.lang.String recommendClassImg = null;
        java.lang.String recommendClassName = null;
        int recommendClassLabelVisibility = 0;
        java.lang.String recommendClassPriceText = null;
        java.lang.String recommendClassPeopleText = null;
        java.lang.String recommendClassLabel = null;
        int recommendClassPeople = 0;

        // Mask 0x5 means a new recommend (0x1) or a full rebind (0x4). With a null recommend every
        // read is skipped: the label stays null, the count stays 0, and the price text becomes the
        // string null through the concatenation.
        if ((dirtyFlags & 0x5L) != 0) {



                updateRegistration(0, recommend);
                if (recommend != null) {
                    // read recommend.classPrice
                    recommendClassPrice = recommend.getClassPrice();
                    // read recommend.className
                    recommendClassName = recommend.getClassName();
                    // read recommend.classImg
                    recommendClassImg = recommend.getClassImg();
                    // read recommend.classLabel
                    recommendClassLabel = recommend.getClassLabel();
                    // read recommend.classPeople
                    recommendClassPeople = recommend.getClassPeople();
                }


                // read (""+recommend.classPrice)
                recommendClassPriceText = ""+recommendClassPrice;


                // read recommend.classLabel == null || recommend.classLabel.isEmpty()
                boolean recommendClassLabelIsEmpty = (recommendClassLabel == null ? true : recommendClassLabel.isEmpty());
                // read recommend.classLabel.isEmpty() ? View.INVISIBLE : View.VISIBLE
                recommendClassLabelVisibility = (recommendClassLabelIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE);


                // read ("已有"+recommend.classPeople+"人学习")
                recommendClassPeopleText = "已有" + recommendClassPeople + "人学习";
        }

        // Worked values: a null or empty label gives INVISIBLE, which hides the label but keeps
        // its space, while any other label gives VISIBLE; a learner count of 12 is shown as 12
        // between the fixed prefix and suffix text.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setImageUri(this.image, recommendClassImg, com.velmemex.res.R.mipmap.top_default_live_course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, recommendClassLabel);
            this.labelView.setVisibility(recommendClassLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyCountView, recommendClassPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, recommendClassPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, recommendClassName);
        }
        // The click adapter never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass.OnItemClickListener listener = mListener;
        // recommend
        com.velmemex.home.response.RecommendListByHomeTypeResponse.RecClass recommend = mRecommend;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and item are read when the tap happens; with no listener the tap is ignored,
        // while a null item is still passed to onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(recommend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): listener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
