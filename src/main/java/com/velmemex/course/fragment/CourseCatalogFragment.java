/*
 * Shows the course catalogue as an expandable list of chapters and sections, and keeps its
 * highlight in step with the play screen through ActionListener. The play screen supplies the data
 * with initCatalog and reports progress with updatePlayState and updatePlayStateByManual. A tap on
 * a section goes through the same changeTo path, which commits playGroup and playChild only after
 * the play screen accepts the switch. CatalogAdapter reads models, playGroup, playChild and
 * isPaused directly, so each change to them is followed by notifyDataSetChanged. State set before
 * the view exists is kept in fields and copied into the view model by initData.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.databinding.FragmentCourseCatalogBinding;
import com.velmemex.course.viewModel.course.CourseCatalogViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 目录页 of the play screen: the chapters and sections of the course. Picking a section asks the
 * play screen (ActionListener.changeSection) to switch to it; the play screen moves the catalogue
 * too (initCatalog, updatePlayState) and tells it the play state.
 */
public class CourseCatalogFragment extends BaseFragment<FragmentCourseCatalogBinding, CourseCatalogViewModel> {

    /**
     * What the catalogue asks of the play screen.
     */
    public interface ActionListener {
        void playPauseVideo();

        boolean playerIsStopPlaying();

        void goCourseEvaluation();

        void goCourseDownloadMode();

        /**
         * @return true when the play screen switched to the section
         */
        boolean changeSection(int chapterPosition, int sectionPosition, boolean fromInit);

        void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isInit);
    }

    /**
     * May be null; every call through it is then skipped, so nothing is switched and no section is
     * highlighted.
     */
    private ActionListener actionListener;
    private List<CourseWareBean.WareModel> models = new ArrayList<>();
    /**
     * playGroup and playChild stay -1 until the first accepted switch, which matches no row.
     */
    private int playGroup = -1;
    private int playChild = -1;
    /**
     * Starts true, so the catalogue shows a paused state until the play screen reports otherwise.
     */
    private boolean isPaused = true;
    private boolean downloadVisible = false;
    private CatalogAdapter adapter;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setDownloadModeVisibility(boolean visible) {
        // Stored as well as pushed, because viewModel is null before the view is created; initData
        // copies the stored value over.
        downloadVisible = visible;
        if (viewModel != null) {
            viewModel.downloadVisible.set(visible);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_catalog;
    }

    @Override
    public int initVariableId() {
        return BR.catalogViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.courseName.set(CourseUtils.getUserSelecCourseName());
        viewModel.downloadVisible.set(downloadVisible);
        viewModel.isPlaying.set(!isPaused);
        viewModel.setActions(() -> {
            if (actionListener != null) {
                actionListener.goCourseDownloadMode();
            }
        }, () -> {
            if (actionListener != null) {
                actionListener.goCourseEvaluation();
            }
        }, () -> {
            if (actionListener != null) {
                actionListener.playPauseVideo();
            }
        });
        adapter = new CatalogAdapter();
        binding.catalogList.setAdapter(adapter);
        // Returning true marks the click as handled; the highlight moves only if changeSection
        // accepts.
        binding.catalogList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            changeTo(groupPosition, childPosition, false);
            return true;
        });
        // initCatalog can run before the view exists, when expandPlayGroup has nothing to expand;
        // this call expands the group chosen at that time.
        expandPlayGroup();
    }

    /**
     * Shows the catalogue and starts the section sectionId of chapter chapterId (or, if it is not
     * there, the section with that id anywhere, else the first section).
     */
    public void initCatalog(List<CourseWareBean.WareModel> models, int chapterId, int sectionId) {
        // The caller's list is kept by reference, not copied, and the adapter reads it on every
        // redraw.
        this.models = models == null ? new ArrayList<>() : models;
        int group = -1;
        int child = -1;
        // Pass one matches the section id inside the chapter whose wareId equals chapterId, or
        // inside any chapter when chapterId is zero or less. The group < 0 test stops the outer
        // loop after the first hit.
        for (int i = 0; i < this.models.size() && group < 0; i++) {
            List<CourseWareBean.CourseSection> sections = this.models.get(i).getCourseSectionList();
            for (int j = 0; j < sections.size(); j++) {
                if (sections.get(j).getSectionId() == sectionId
                        && (this.models.get(i).getWareId() == chapterId || chapterId <= 0)) {
                    group = i;
                    child = j;
                    break;
                }
            }
        }
        // Pass two ignores the chapter. Example: chapters have wareId 10 and 20, chapterId is 10,
        // and sectionId 5 exists only in chapter 20 at index 1. Pass one finds nothing, and this
        // pass gives group 1, child 1.
        for (int i = 0; i < this.models.size() && group < 0; i++) {
            List<CourseWareBean.CourseSection> sections = this.models.get(i).getCourseSectionList();
            for (int j = 0; j < sections.size(); j++) {
                if (sections.get(j).getSectionId() == sectionId) {
                    group = i;
                    child = j;
                    break;
                }
            }
        }
        // The last fallback is section 0 of the first chapter that has any sections; the loop test
        // stops at that chapter.
        if (group < 0) {
            for (int i = 0; i < this.models.size() && group < 0; i++) {
                if (this.models.get(i).getCourseSectionList().size() > 0) {
                    group = i;
                    child = 0;
                }
            }
        }
        KLog.e("目录初始化,章节:" + group + " 小节:" + child);
        if (adapter != null) {
            // Redraws with the new list even when changeSection later refuses the switch.
            adapter.notifyDataSetChanged();
        }
        // When every chapter is empty, nothing is started and playGroup and playChild keep their
        // previous values.
        if (group >= 0) {
            changeTo(group, child, true);
        }
    }

    /**
     * Moves the play screen on to this section (used when the next video starts by itself).
     */
    public void updatePlayState(int groupPosition, int childPosition) {
        changeTo(groupPosition, childPosition, false);
    }

    /**
     * The play screen paused or resumed.
     */
    public void updatePlayStateByManual(boolean isPaused) {
        // true means paused; isPlaying in the view model holds the inverse.
        this.isPaused = isPaused;
        if (viewModel != null) {
            viewModel.isPlaying.set(!isPaused);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the play state from the play screen again.
     */
    public void updateCurrentPlayState() {
        if (actionListener != null) {
            // The result of playerIsStopPlaying is used directly as the paused flag.
            updatePlayStateByManual(actionListener.playerIsStopPlaying());
        }
    }

    private void changeTo(int groupPosition, int childPosition, boolean fromInit) {
        if (actionListener == null) {
            return;
        }
        // The positions are committed only if the play screen accepts the switch; otherwise the
        // old highlight stays and setCurrentSectionInfo is not called.
        if (actionListener.changeSection(groupPosition, childPosition, fromInit)) {
            playGroup = groupPosition;
            playChild = childPosition;
            actionListener.setCurrentSectionInfo(groupPosition, childPosition, fromInit);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            expandPlayGroup();
        }
    }

    private void expandPlayGroup() {
        // binding is null before initData runs, and the bounds check covers a playGroup left over
        // from a longer earlier list.
        if (binding != null && playGroup >= 0 && playGroup < models.size()) {
            binding.catalogList.expandGroup(playGroup);
        }
    }

    private class CatalogAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return models.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return models.get(groupPosition).getCourseSectionList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return models.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return models.get(groupPosition).getCourseSectionList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // With hasStableIds true, wareId and sectionId serve as item ids, so each must differ
            // within its level and stay the same for that item.
            return models.get(groupPosition).getWareId();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return models.get(groupPosition).getCourseSectionList().get(childPosition).getSectionId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Views are reused through convertView, so each call sets every field it uses instead
            // of relying on old content.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.course_catalog_group_item, parent, false);
            ((TextView) view.findViewById(R.id.catalog_chapter_name)).setText(models.get(groupPosition).getWareName());
            ((ImageView) view.findViewById(R.id.catalog_chapter_arrow)).setImageResource(
                    isExpanded ? R.mipmap.drop_down_arrow : R.mipmap.course_capter_arrow_right);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.course_catalog_child_item, parent, false);
            CourseWareBean.CourseSection section = models.get(groupPosition).getCourseSectionList().get(childPosition);
            // Only the row at playGroup and playChild is current; name.setSelected lets the layout
            // style that row.
            boolean current = groupPosition == playGroup && childPosition == playChild;
            TextView name = view.findViewById(R.id.catalog_section_name);
            name.setText(section.getSectionName());
            name.setSelected(current);
            TextView state = view.findViewById(R.id.catalog_section_state);
            // Labels go by priority: no video first, then the current row's playing or paused
            // state, then finished, then watched.
            if (!section.isHasVideo()) {
                state.setText(R.string.course_catalog_no_video);
            } else if (current) {
                state.setText(isPaused ? R.string.course_catalog_paused : R.string.course_catalog_playing);
            } else if (section.isFinish()) {
                state.setText(R.string.course_catalog_finished);
            } else if (section.isWatched()) {
                state.setText(R.string.course_catalog_watched);
            } else {
                // An empty label clears text left on a reused view.
                state.setText("");
            }
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every section accepts taps, including those without video; the click listener passes
            // them to changeTo.
            return true;
        }
    }
}
