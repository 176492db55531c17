/*
 * Bound state and buttons of the catalogue tab. The three commands exist from construction but
 * only forward to actions handed in later through setActions. Until then, or while an action is
 * null, a click does nothing. The observable fields are set from outside and read by the layout.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The catalogue tab of the play screen: the course name, the download and evaluation buttons and
 * the play/pause state shown above the chapter list. The fragment decides what the buttons do.
 */
public class CourseCatalogViewModel extends BaseViewModel {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean downloadVisible = new ObservableBoolean(false);
    public ObservableBoolean isPlaying = new ObservableBoolean(false);

    /**
     * Kept apart from the commands, so the layout can bind the commands before any behaviour is
     * supplied.
     */
    private BindingAction downloadAction;
    private BindingAction evaluationAction;
    private BindingAction playPauseAction;

    /**
     * A null check on each click, so an unset action is simply skipped.
     */
    public BindingCommand downloadCommand = new BindingCommand(() -> {
        if (downloadAction != null) {
            downloadAction.call();
        }
    });

    public BindingCommand evaluationCommand = new BindingCommand(() -> {
        if (evaluationAction != null) {
            evaluationAction.call();
        }
    });

    public BindingCommand playPauseCommand = new BindingCommand(() -> {
        if (playPauseAction != null) {
            playPauseAction.call();
        }
    });

    public CourseCatalogViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces all three actions at once; null leaves a button inert. A second call swaps the
     * targets without rebuilding the commands the layout already holds.
     */
    public void setActions(BindingAction downloadAction, BindingAction evaluationAction, BindingAction playPauseAction) {
        this.downloadAction = downloadAction;
        this.evaluationAction = evaluationAction;
        this.playPauseAction = playPauseAction;
    }
}
