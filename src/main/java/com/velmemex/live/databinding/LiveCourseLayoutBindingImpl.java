/*
 * Keeps the course screen in step with a LiveCourseInfoViewModel. courseInfo drives the teacher
 * name, the teacher description, the avatar and two visibilities, while the size of liveClassList
 * decides whether the banner and two other views show. Changes arrive through setLiveCourseModel
 * or through listeners on the two observables. Each of these only ORs a bit into mDirtyFlags under
 * a lock and requests a rebind. executeBindings later takes and clears those bits, recomputes only
 * the values whose bits are set, moves listeners onto the model's current observables and writes
 * the results to the views.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.adapter.ViewAdapter;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LiveCourseLayoutBindingImpl extends LiveCourseLayoutBinding {

    /**
     * No layouts are included; sViewsWithIds maps view ids to slots 9 to 13 of the bindings array,
     * and none of those slots is updated by executeBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_indicator, 9);
        sViewsWithIds.put(R.id.teacher_intro_tip, 10);
        sViewsWithIds.put(R.id.web_view_parent, 11);
        sViewsWithIds.put(R.id.teacher_layout, 12);
        sViewsWithIds.put(R.id.teacher_intro, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills a 14-slot array from root: slot 0 is the root ScrollView, 1 to 8 are the
     * views this class updates, and 9 to 13 come from sViewsWithIds.
     */
    public LiveCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots: 0 for courseInfo and 1 for liveClassList,
        // matching onFieldChange and the two updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.velmemex.live.banner.BannerIndicator) bindings[9]
            , (com.velmemex.live.banner.BannerView) bindings[1]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.bannerView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.teacherHead.setTag(null);
        // Stores this binding on the root view so that lookups starting from that view return this
        // instance.
        setRootTag(root);
        // The constructor writes no view values itself; this schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag from the mapping below. It lies inside both masks 0xd and
                // 0xe, so the next executeBindings recomputes every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from a rebind that has been requested but not yet run,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter keyed by BR id; any id other than liveCourseModel returns false so
        // callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((com.velmemex.live.viewmodel.LiveCourseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourseModel(@Nullable com.velmemex.live.viewmodel.LiveCourseInfoViewModel LiveCourseModel) {
        // The field is written before the flag is raised so the next executeBindings reads the new
        // model; listeners on that model's observables are attached there, not here.
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model refreshes the course-info views and
            // the list-driven visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result makes the base
        // class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCourseModelCourseInfo((androidx.databinding.ObservableField<com.velmemex.live.entity.LiveCourseEntity>) object, fieldId);
            case 1 :
                return onChangeLiveCourseModelLiveClassList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelCourseInfo(androidx.databinding.ObservableField<com.velmemex.live.entity.LiveCourseEntity> LiveCourseModelCourseInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks courseInfo dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCourseModelLiveClassList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> LiveCourseModelLiveClassList, int fieldId) {
        // Same rule for the list: BR._all sets 0x2, which lies only in mask 0xe, so course-info
        // views are not recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing happen in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveCourseInfoViewModel liveCourseModel = mLiveCourseModel;
        // These defaults are used when a branch below is skipped; each value is written to views
        // only under the same mask that computed it.
        int teacherHeadPlaceholder = 0;
        boolean liveCourseModelCourseInfoCourseDescIsEmpty = false;
        ObservableField<LiveCourseEntity> liveCourseModelCourseInfo = null;
        String liveCourseModelCourseInfoCourseDesc = null;
        String liveCourseModelCourseInfoTeacherImg = null;
        String liveCourseModelCourseInfoTeacherDesc = null;
        LiveCourseEntity liveCourseModelCourseInfoGet = null;
        String liveCourseModelCourseInfoTeacherName = null;
        ObservableList<ItemViewModel> liveCourseModelLiveClassList = null;
        boolean liveCourseModelCourseInfoTeacherNameIsEmpty = false;
        int liveCourseModelLiveClassListSize = 0;
        boolean liveCourseModelLiveClassListSizeIsZero = false;
        boolean liveCourseModelLiveClassListSizeLessThan2 = false;
        LiveCourseEntity.TeacherEntity liveCourseModelCourseInfoTeacher = null;
        int courseDescVisibility = 0;
        int teacherNameVisibility = 0;
        int classListEmptyVisibility = 0;
        int classListShortVisibility = 0;

        // 0xf covers the four source flags 0x1 to 0x8; the derived flags 0x10 to 0x800 are only
        // set later, in this local copy.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is courseInfo (0x1), model (0x4) and invalidate (0x8) combined: text,
                // visibilities and avatar from course info are recomputed when any of these
                // change.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (liveCourseModel != null) {
                        // read liveCourseModel.courseInfo
                        liveCourseModelCourseInfo = liveCourseModel.courseInfo;
                    }
                    // Moves listener slot 0 onto the current courseInfo and drops the listener on
                    // any earlier one; with a null model the slot ends up with no listener.
                    updateRegistration(0, liveCourseModelCourseInfo);

                    if (liveCourseModelCourseInfo != null) {
                        // read liveCourseModel.courseInfo.get()
                        liveCourseModelCourseInfoGet = liveCourseModelCourseInfo.get();
                    }

                    // With a null model, courseInfo or entity, the description and teacher stay
                    // null, so the checks below see null strings.
                    if (liveCourseModelCourseInfoGet != null) {
                        // read liveCourseModel.courseInfo.get().courseDesc
                        liveCourseModelCourseInfoCourseDesc = liveCourseModelCourseInfoGet.getCourseDesc();
                        // read liveCourseModel.courseInfo.get().teacher
                        liveCourseModelCourseInfoTeacher = liveCourseModelCourseInfoGet.getTeacher();
                    }

                        // read StringUtils.isEmpty(liveCourseModel.courseInfo.get().courseDesc)
                        liveCourseModelCourseInfoCourseDescIsEmpty = StringUtils.isEmpty(liveCourseModelCourseInfoCourseDesc);
                    // Records in the local copy which branch was taken, per flags 6 and 7 of the
                    // mapping.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(liveCourseModelCourseInfoCourseDescIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // A null teacher leaves image, name and description null; the name alone then
                    // decides teacherNameVisibility.
                    if (liveCourseModelCourseInfoTeacher != null) {
                        // read liveCourseModel.courseInfo.get().teacher.img
                        liveCourseModelCourseInfoTeacherImg = liveCourseModelCourseInfoTeacher.getImg();
                        // read liveCourseModel.courseInfo.get().teacher.name
                        liveCourseModelCourseInfoTeacherName = liveCourseModelCourseInfoTeacher.getName();
                        // read liveCourseModel.courseInfo.get().teacher.desc
                        liveCourseModelCourseInfoTeacherDesc = liveCourseModelCourseInfoTeacher.getDesc();
                    }

                    // read StringUtils.isEmpty(liveCourseModel.courseInfo.get().courseDesc) ? View.GONE : View.VISIBLE
                    courseDescVisibility = (liveCourseModelCourseInfoCourseDescIsEmpty) ? (View.GONE) : (View.VISIBLE);
                        // read StringUtils.isEmpty(liveCourseModel.courseInfo.get().teacher.name)
                        liveCourseModelCourseInfoTeacherNameIsEmpty = StringUtils.isEmpty(liveCourseModelCourseInfoTeacherName);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(liveCourseModelCourseInfoTeacherNameIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read StringUtils.isEmpty(liveCourseModel.courseInfo.get().teacher.name) ? View.GONE : View.VISIBLE
                    teacherNameVisibility = (liveCourseModelCourseInfoTeacherNameIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // 0xe is liveClassList (0x2), model (0x4) and invalidate (0x8) combined.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (liveCourseModel != null) {
                        // read liveCourseModel.liveClassList
                        liveCourseModelLiveClassList = liveCourseModel.liveClassList;
                    }
                    // Slot 1 follows the current list the same way slot 0 follows courseInfo.
                    updateRegistration(1, liveCourseModelLiveClassList);

                    // A null model or list counts as size 0. Example: size 1 gives isZero false
                    // and lessThan2 true, so bannerView and mboundView3 become VISIBLE and
                    // mboundView2 GONE. Size 0 hides all three, and size 2 or more shows all
                    // three.
                    if (liveCourseModelLiveClassList != null) {
                        // read liveCourseModel.liveClassList.size()
                        liveCourseModelLiveClassListSize = liveCourseModelLiveClassList.size();
                    }

                        // read liveCourseModel.liveClassList.size() == 0
                        liveCourseModelLiveClassListSizeIsZero = (liveCourseModelLiveClassListSize) == (0);
                        // read liveCourseModel.liveClassList.size() < 2
                        liveCourseModelLiveClassListSizeLessThan2 = (liveCourseModelLiveClassListSize) < (2);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(liveCourseModelLiveClassListSizeIsZero) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(liveCourseModelLiveClassListSizeLessThan2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read liveCourseModel.liveClassList.size() == 0 ? View.GONE : View.VISIBLE
                    classListEmptyVisibility = (liveCourseModelLiveClassListSizeIsZero) ? (View.GONE) : (View.VISIBLE);
                    // read liveCourseModel.liveClassList.size() < 2 ? View.GONE : View.VISIBLE
                    classListShortVisibility = (liveCourseModelLiveClassListSizeLessThan2) ? (View.GONE) : (View.VISIBLE);
                }
                // The avatar resource comes from another module's R class and is set under the
                // same mask as the avatar image string, so the two always reach
                // setRoundImageViewUri together.
                if ((dirtyFlags & 0xdL) != 0) {

                    // read R.mipmap.course_teacher_head
                    teacherHeadPlaceholder = com.velmemex.res.R.mipmap.course_teacher_head;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.bannerView.setVisibility(classListEmptyVisibility);
            // mboundView2 is hidden while there are fewer than two classes, whereas bannerView and
            // mboundView3 are hidden only when there are none.
            this.mboundView2.setVisibility(classListShortVisibility);
            this.mboundView3.setVisibility(classListEmptyVisibility);
        }
        // These writes run only under 0xd, so a change to liveClassList alone leaves the teacher
        // views and avatar untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(courseDescVisibility);
            this.mboundView5.setVisibility(teacherNameVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated binds do not reset the view.
            TextViewBindingAdapter.setText(this.mboundView6, liveCourseModelCourseInfoTeacherName);
            TextViewBindingAdapter.setText(this.mboundView8, liveCourseModelCourseInfoTeacherDesc);
            // Receives the teacher image string, which may be null, together with the placeholder
            // resource id.
            ViewAdapter.setRoundImageViewUri(this.teacherHead, liveCourseModelCourseInfoTeacherImg, teacherHeadPlaceholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourseModel.courseInfo
        flag 1 (0x2L): liveCourseModel.liveClassList
        flag 2 (0x4L): liveCourseModel
        flag 3 (0x8L): null
        flag 4 (0x10L): liveCourseModel.liveClassList.size() < 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): liveCourseModel.liveClassList.size() < 2 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): StringUtils.isEmpty(liveCourseModel.courseInfo.get().courseDesc) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): StringUtils.isEmpty(liveCourseModel.courseInfo.get().courseDesc) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): liveCourseModel.liveClassList.size() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): liveCourseModel.liveClassList.size() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): StringUtils.isEmpty(liveCourseModel.courseInfo.get().teacher.name) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): StringUtils.isEmpty(liveCourseModel.courseInfo.get().teacher.name) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
