/*
 * Download list row, of one of two kinds picked by the constructor. The chapter constructor tags
 * the row TYPE_GROUP and sends its clicks to the parent's toggleGroup. The section constructor
 * tags it TYPE_CHILD, copies the section name and sends its clicks to download. Each kind uses
 * only its own block of fields; the other block keeps its defaults.
 */
package com.velmemex.course.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * One row of the download page: a chapter header ("group", opens and closes its sections) or a
 * section ("child", starts its download).
 */
public class DownloadItemViewModel extends MultiItemViewModel<CourseDownloadViewModel> {

    /**
     * The two values given to multiItemType, by which a row's kind is told apart.
     */
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_CHILD = "child";

    //章节
    public ObservableField<Boolean> isDropDown = new ObservableField<>(true);
    public String mChapterName;
    public View.OnClickListener onParentClick;
    /**
     * Package-private; nothing in this class fills it, so code in the same package manages it.
     */
    final List<DownloadItemViewModel> children = new ArrayList<>();

    //小节
    public CourseWareBean.CourseSection section;
    public ObservableField<String> sectionName = new ObservableField<>("");
    public ObservableField<String> stateText = new ObservableField<>("");
    public ObservableBoolean canDownload = new ObservableBoolean(false);
    public View.OnClickListener onChildClick;

    /**
     * A chapter header.
     */
    public DownloadItemViewModel(@NonNull CourseDownloadViewModel viewModel, String chapterName) {
        super(viewModel);
        multiItemType(TYPE_GROUP);
        mChapterName = chapterName;
        onParentClick = v -> viewModel.toggleGroup(DownloadItemViewModel.this);
    }

    /**
     * A section row.
     */
    public DownloadItemViewModel(@NonNull CourseDownloadViewModel viewModel, CourseWareBean.CourseSection section) {
        super(viewModel);
        multiItemType(TYPE_CHILD);
        this.section = section;
        // The section must not be null, since its name is read here at construction.
        sectionName.set(section.getSectionName());
        onChildClick = v -> viewModel.download(DownloadItemViewModel.this);
    }
}
