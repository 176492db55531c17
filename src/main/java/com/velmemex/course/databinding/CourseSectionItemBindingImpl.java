/*
 * Keeps one course-section row in step with a CourseSectionViewModel. It sets texts, visibilities,
 * the row background and click commands from the view model and its chapterInfo section data. A
 * bit mask in mDirtyFlags records what changed: 0x1 for the isMaintain observable, 0x2 for the
 * chapterInfo observable, 0x4 for a new view model and 0x8 for a full refresh. The setter and
 * invalidateAll set a bit and request a rebind, while the observable callbacks set a bit and
 * return true. executeBindings later takes and clears the mask and rewrites only the view groups
 * whose bits are set.
 */
package com.velmemex.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the mapped views that the parent class does not expose as named fields and fills all
 * seventeen slots of the bindings array.
 */
public class CourseSectionItemBindingImpl extends CourseSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With both tables null, mapBindings gets no included-layout or id-only view information
        // for this row.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The row's views are collected into a 17-slot array by index, and the private constructor
     * casts each slot to its view type, so these indices must stay in step with the layout.
     */
    public CourseSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CourseSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to: isMaintain under local id 0
        // and chapterInfo under local id 1. The nine indices listed here go to the parent's named
        // view fields.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been taken from the array; the root gets
        // its tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sectionExercise.setTag(null);
        this.sectionKnowledgePoints.setTag(null);
        this.sectionLecture.setTag(null);
        this.sectionLimitTime.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        this.tvRemainProgress0.setTag(null);
        this.tvRemainTime.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the
        // starting mask of -1 with 0x8 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, because 0x8 falls inside every mask that
            // executeBindings tests (0xf, 0xc, 0xd and 0xe), so every view group is rewritten
            // anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whichever source set it, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the courseSectionViewModel id is accepted. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.courseSectionViewModel == variableId) {
            setCourseSectionViewModel((com.velmemex.course.viewModel.CourseSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseSectionViewModel(@Nullable com.velmemex.course.viewModel.CourseSectionViewModel CourseSectionViewModel) {
        this.mCourseSectionViewModel = CourseSectionViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside 0xc, 0xd and 0xe, so a new view model rereads the commands,
            // isMaintain and chapterInfo and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseSectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for isMaintain
        // and 1 for chapterInfo. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCourseSectionViewModelIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCourseSectionViewModelChapterInfo((androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourseSectionViewModelIsMaintain(androidx.databinding.ObservableBoolean CourseSectionViewModelIsMaintain, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. That is the id an ObservableBoolean
        // reports when its value is set; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourseSectionViewModelChapterInfo(androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList> CourseSectionViewModelChapterInfo, int fieldId) {
        // As for isMaintain, only BR._all counts, and it marks bit 0x2 for the chapterInfo group.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one object
        // even if the setter runs meanwhile.
        com.velmemex.course.viewModel.CourseSectionViewModel courseSectionViewModel = mCourseSectionViewModel;
        BindingCommand courseSectionViewModelKnowledgeCommand = null;
        BindingCommand courseSectionViewModelPracticeCommand = null;
        BindingCommand courseSectionViewModelLectureCommand = null;
        BindingCommand courseSectionViewModelStartPlayCommand = null;
        BindingCommand courseSectionViewModelChapterCommand = null;
        // Visibility ints start at 0, which equals View.VISIBLE. Each one is written to a view
        // only under the same mask that computed it, so this default never reaches a view.
        int courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE = 0;
        int courseSectionViewModelIsMaintainViewVISIBLEViewGONE = 0;
        int courseSectionViewModelIsMaintainViewGONEViewVISIBLE = 0;
        java.lang.String courseSectionViewModelGetLimitTimeString = null;
        java.lang.String courseSectionViewModelChapterInfoSectionName = null;
        java.lang.String courseSectionViewModelChapterInfoLearnedHour = null;
        java.lang.String courseSectionViewModelChapterInfoRemainingDuration = null;
        boolean courseSectionViewModelChapterInfoHasLecture = false;
        boolean courseSectionViewModelChapterInfoHasKnowledgePoints = false;
        boolean courseSectionViewModelChapterInfoHasPractice = false;
        boolean courseSectionViewModelChapterInfoRemainingDurationIsEmpty = false;
        boolean courseSectionPositionTypeIsHead = false;
        int courseSectionViewModelChapterInfoSectionPositionType = 0;
        int courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE = 0;
        int courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = 0;
        int courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE = 0;
        int courseSectionViewModelChapterInfoNewViewVISIBLEViewGONE = 0;
        int courseSectionPositionTypeIsHeadViewGONEViewVISIBLE = 0;
        int courseSectionViewModelIsShowLimitViewVISIBLEViewGONE = 0;

        // The nested checks split the work. 0xc (new view model or full refresh) rereads the
        // commands and progress style 0; 0xd also reacts to isMaintain; 0xe also reacts to
        // chapterInfo.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                boolean courseSectionViewModelShowProgressStyle0 = false;
                if (courseSectionViewModel != null) {
                    courseSectionViewModelKnowledgeCommand = courseSectionViewModel.knowledgeCommand;
                    courseSectionViewModelPracticeCommand = courseSectionViewModel.practiceCommand;
                    courseSectionViewModelShowProgressStyle0 = courseSectionViewModel.showProgressStyle0();
                    courseSectionViewModelLectureCommand = courseSectionViewModel.lectureCommand;
                    courseSectionViewModelStartPlayCommand = courseSectionViewModel.startPlayCommand;
                    courseSectionViewModelChapterCommand = courseSectionViewModel.chapterCommand;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // High bits ORed into the local copy only record which branch was taken and
                    // are never stored back. In this pass, only 0x10000 and 0x4000000 are read
                    // again further down.
                    dirtyFlags |= courseSectionViewModelShowProgressStyle0 ? 0x20000000L : 0x10000000L;
                }
                // Example: a null view model leaves showProgressStyle0 false, so mboundView12 and
                // tvRemainProgress0 become GONE.
                courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE = ((courseSectionViewModelShowProgressStyle0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean courseSectionViewModelIsMaintain = null;
                if (courseSectionViewModel != null) {
                    courseSectionViewModelIsMaintain = courseSectionViewModel.isMaintain;
                }
                // Registration under id 0 moves the listener to the current isMaintain object, so
                // later changes to it reach onFieldChange; with a null object nothing is watched
                // under this id.
                updateRegistration(0, courseSectionViewModelIsMaintain);

                // A null view model or a null isMaintain counts as not in maintenance.
                boolean courseSectionViewModelIsMaintainGetValue = false;
                if (courseSectionViewModelIsMaintain != null) {
                    courseSectionViewModelIsMaintainGetValue = courseSectionViewModelIsMaintain.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= courseSectionViewModelIsMaintainGetValue ? 0x80000L : 0x40000L;
                }
                boolean courseSectionViewModelIsMaintainNotValue = !courseSectionViewModelIsMaintainGetValue;
                courseSectionViewModelIsMaintainViewVISIBLEViewGONE = ((courseSectionViewModelIsMaintainGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= courseSectionViewModelIsMaintainNotValue ? 0x800000L : 0x400000L;
                }
                // Both visibilities come from one value, so exactly one side of each pair shown
                // below is visible at a time.
                courseSectionViewModelIsMaintainViewGONEViewVISIBLE = ((courseSectionViewModelIsMaintainNotValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField courseSectionViewModelChapterInfo1 = null;
                if (courseSectionViewModel != null) {
                    courseSectionViewModelChapterInfo1 = courseSectionViewModel.chapterInfo;
                }
                // Same as above for chapterInfo under id 1. The section object is then taken from
                // its raw get() and cast.
                updateRegistration(1, courseSectionViewModelChapterInfo1);

                com.velmemex.course.bean.AppIndexChapterListBean.CSectionList courseSectionViewModelChapterInfo = null;
                if (courseSectionViewModelChapterInfo1 != null) {
                    courseSectionViewModelChapterInfo = (com.velmemex.course.bean.AppIndexChapterListBean.CSectionList) courseSectionViewModelChapterInfo1.get();
                }

                java.lang.String courseSectionViewModelChapterInfoLimitEndTimeStr = null;
                java.lang.String courseSectionViewModelChapterInfoLimitStartTimeStr = null;
                java.lang.String courseSectionViewModelChapterInfoLimitStartDateStr = null;
                java.lang.String courseSectionViewModelChapterInfoLimitEndDateStr = null;
                boolean courseSectionViewModelChapterInfoNew = false;
                // With no section data, every flag stays false, the texts stay null and the
                // position type stays 0. The row then gets the body background, mboundView1 is
                // shown, and the lecture, practice, knowledge and new markers are hidden.
                if (courseSectionViewModelChapterInfo != null) {
                    courseSectionViewModelChapterInfoLimitEndTimeStr = courseSectionViewModelChapterInfo.getLimitEndTimeStr();
                    courseSectionViewModelChapterInfoHasLecture = courseSectionViewModelChapterInfo.isHasLecture();
                    courseSectionViewModelChapterInfoSectionName = courseSectionViewModelChapterInfo.getSectionName();
                    courseSectionViewModelChapterInfoLimitStartTimeStr = courseSectionViewModelChapterInfo.getLimitStartTimeStr();
                    courseSectionViewModelChapterInfoHasKnowledgePoints = courseSectionViewModelChapterInfo.isHasKnowledgePoints();
                    courseSectionViewModelChapterInfoRemainingDuration = courseSectionViewModelChapterInfo.getRemainingDuration();
                    courseSectionViewModelChapterInfoLearnedHour = courseSectionViewModelChapterInfo.getLearnedHour();
                    courseSectionViewModelChapterInfoSectionPositionType = courseSectionViewModelChapterInfo.getSectionPositionType();
                    courseSectionViewModelChapterInfoHasPractice = courseSectionViewModelChapterInfo.isHasPractice();
                    courseSectionViewModelChapterInfoLimitStartDateStr = courseSectionViewModelChapterInfo.getLimitStartDateStr();
                    courseSectionViewModelChapterInfoLimitEndDateStr = courseSectionViewModelChapterInfo.getLimitEndDateStr();
                    courseSectionViewModelChapterInfoNew = courseSectionViewModelChapterInfo.isNew();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (courseSectionViewModelChapterInfoHasLecture) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= courseSectionViewModelChapterInfoHasKnowledgePoints ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= courseSectionViewModelChapterInfoHasPractice ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= courseSectionViewModelChapterInfoNew ? 0x8000L : 0x4000L;
                }

                // These three visibilities are taken from the section's own flags before
                // hasPractice and hasKnowledgePoints are widened further down. As a result,
                // sectionLecture, sectionExercise and sectionKnowledgePoints each follow only
                // their own flag.
                courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasLecture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasKnowledgePoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // a position type of -1 marks the first section, drawn with the head background
                courseSectionPositionTypeIsHead = (courseSectionViewModelChapterInfoSectionPositionType == -1);
                courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                courseSectionViewModelChapterInfoNewViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A non-head row sets bit 0x4000000, which the tail/body drawable step below
                // checks before loading a drawable.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (courseSectionPositionTypeIsHead) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // Both calls are view model methods and run only when a view model is set.
                // isShowLimit gets the limit start and end times; getLimitTimeString gets both
                // dates and both times. With no view model, sectionLimitTime stays hidden with
                // null text.
                boolean courseSectionViewModelIsShowLimit = false;
                if (courseSectionViewModel != null) {
                    courseSectionViewModelIsShowLimit = courseSectionViewModel.isShowLimit(courseSectionViewModelChapterInfoLimitStartTimeStr, courseSectionViewModelChapterInfoLimitEndTimeStr);
                    courseSectionViewModelGetLimitTimeString = courseSectionViewModel.getLimitTimeString(courseSectionViewModelChapterInfoLimitStartDateStr, courseSectionViewModelChapterInfoLimitEndDateStr, courseSectionViewModelChapterInfoLimitStartTimeStr, courseSectionViewModelChapterInfoLimitEndTimeStr);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= courseSectionViewModelIsShowLimit ? 0x80L : 0x40L;
                }

                // A null remaining duration is not treated as empty: the flag stays false, bit
                // 0x10000 is set, and tvRemainTime's visibility then comes from
                // showProgressStyle1. Only an empty string hides it outright.
                if (courseSectionViewModelChapterInfoRemainingDuration != null) {
                    courseSectionViewModelChapterInfoRemainingDurationIsEmpty = courseSectionViewModelChapterInfoRemainingDuration.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (courseSectionViewModelChapterInfoRemainingDurationIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // Example: position type -1 gives GONE for mboundView1, while 0, 1 or any other
                // value shows it.
                courseSectionPositionTypeIsHeadViewGONEViewVISIBLE = ((courseSectionPositionTypeIsHead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                courseSectionViewModelIsShowLimitViewVISIBLEViewGONE = ((courseSectionViewModelIsShowLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // a section with a lecture counts as having practice here
            if (courseSectionViewModelChapterInfoHasLecture) {
                courseSectionViewModelChapterInfoHasPractice = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= courseSectionViewModelChapterInfoHasPractice ? 0x200L : 0x100L;
            }
        } else {
            courseSectionViewModelChapterInfoHasPractice = false;
        }

        int courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE = 0;
        // Bit 0x10000 is set in this pass only when the remaining duration is non-empty or null,
        // so showProgressStyle1 is called only when its result is used for tvRemainTime.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean courseSectionViewModelShowProgressStyle1 = false;
            if (courseSectionViewModel != null) {
                courseSectionViewModelShowProgressStyle1 = courseSectionViewModel.showProgressStyle1();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= courseSectionViewModelShowProgressStyle1 ? 0x2000000000L : 0x1000000000L;
            }
            courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE = ((courseSectionViewModelShowProgressStyle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        Drawable courseSectionPositionTypeIsTailMboundView0AndroidDrawableSectionBgTailMboundView0AndroidDrawableSectionBgBody = null;
        // Bit 0x4000000 means the row is not the head, so a tail or body drawable is loaded only
        // when the head background will not be used.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Example: position type 1 picks section_bg_tail, and 0 or any other value except -1
            // picks section_bg_body.
            boolean courseSectionPositionTypeIsTail = (courseSectionViewModelChapterInfoSectionPositionType == 1);
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= courseSectionPositionTypeIsTail ? 0x800000000L : 0x400000000L;
            }
            courseSectionPositionTypeIsTailMboundView0AndroidDrawableSectionBgTailMboundView0AndroidDrawableSectionBgBody = ((courseSectionPositionTypeIsTail) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_tail)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_body)));
        }

        Drawable courseSectionPositionTypeIsHeadMboundView0AndroidDrawableSectionBgHead = null;
        int courseSectionViewModelChapterInfoRemainingDurationIsEmptyViewGONE = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a remaining duration of "" gives GONE; a non-empty or null value takes
            // VISIBLE or GONE from showProgressStyle1.
            courseSectionViewModelChapterInfoRemainingDurationIsEmptyViewGONE = ((courseSectionViewModelChapterInfoRemainingDurationIsEmpty) ? (android.view.View.GONE) : (courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE));
            // The head check wins: -1 loads section_bg_head, and any other type uses the tail or
            // body drawable chosen above.
            courseSectionPositionTypeIsHeadMboundView0AndroidDrawableSectionBgHead = ((courseSectionPositionTypeIsHead) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_head)) : (courseSectionPositionTypeIsTailMboundView0AndroidDrawableSectionBgTailMboundView0AndroidDrawableSectionBgBody));
        }

        int courseSectionViewModelChapterInfoHasAnyViewGONEViewVISIBLE = 0;
        int courseSectionViewModelChapterInfoHasAnyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // true when the section has a lecture, practice or knowledge points
            if (courseSectionViewModelChapterInfoHasPractice) {
                // Trace: a lecture made hasPractice true above, which makes this flag true.
                // mboundView4 then turns GONE and mboundView8 VISIBLE; a section with none of the
                // three gets the opposite.
                courseSectionViewModelChapterInfoHasKnowledgePoints = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (courseSectionViewModelChapterInfoHasKnowledgePoints) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
            courseSectionViewModelChapterInfoHasAnyViewGONEViewVISIBLE = ((courseSectionViewModelChapterInfoHasKnowledgePoints) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            courseSectionViewModelChapterInfoHasAnyViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasKnowledgePoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Every chapterInfo-dependent value is applied here. mboundView12 and
            // tvRemainProgress0 both receive the learned hour text, while their visibility is set
            // in the 0xc group below.
            ViewBindingAdapter.setBackground(this.mboundView0, courseSectionPositionTypeIsHeadMboundView0AndroidDrawableSectionBgHead);
            this.mboundView1.setVisibility(courseSectionPositionTypeIsHeadViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, courseSectionViewModelChapterInfoLearnedHour);
            this.mboundView3.setVisibility(courseSectionViewModelChapterInfoNewViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(courseSectionViewModelChapterInfoHasAnyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(courseSectionViewModelChapterInfoHasAnyViewVISIBLEViewGONE);
            this.sectionExercise.setVisibility(courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE);
            this.sectionKnowledgePoints.setVisibility(courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE);
            this.sectionLecture.setVisibility(courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.sectionLimitTime, courseSectionViewModelGetLimitTimeString);
            this.sectionLimitTime.setVisibility(courseSectionViewModelIsShowLimitViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.sectionName, courseSectionViewModelChapterInfoSectionName);
            TextViewBindingAdapter.setText(this.tvRemainProgress0, courseSectionViewModelChapterInfoLearnedHour);
            TextViewBindingAdapter.setText(this.tvRemainTime, courseSectionViewModelChapterInfoRemainingDuration);
            this.tvRemainTime.setVisibility(courseSectionViewModelChapterInfoRemainingDurationIsEmptyViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Click commands are rebound only for a new view model or a full refresh. The row root
            // runs startPlayCommand, and mboundView13 and sectionPlay share chapterCommand.
            ViewAdapter.onClickCommand(this.mboundView0, courseSectionViewModelStartPlayCommand, false);
            this.mboundView12.setVisibility(courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView13, courseSectionViewModelChapterCommand, false);
            ViewAdapter.onClickCommand(this.sectionExercise, courseSectionViewModelPracticeCommand, false);
            ViewAdapter.onClickCommand(this.sectionKnowledgePoints, courseSectionViewModelKnowledgeCommand, false);
            ViewAdapter.onClickCommand(this.sectionLecture, courseSectionViewModelLectureCommand, false);
            ViewAdapter.onClickCommand(this.sectionPlay, courseSectionViewModelChapterCommand, false);
            this.tvRemainProgress0.setVisibility(courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // In maintenance, mboundView7 and sectionMaintain show while mboundView13 and
            // sectionPlay hide; outside maintenance it is the reverse.
            this.mboundView13.setVisibility(courseSectionViewModelIsMaintainViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(courseSectionViewModelIsMaintainViewVISIBLEViewGONE);
            this.sectionMaintain.setVisibility(courseSectionViewModelIsMaintainViewVISIBLEViewGONE);
            this.sectionPlay.setVisibility(courseSectionViewModelIsMaintainViewGONEViewVISIBLE);
        }
    }
}
