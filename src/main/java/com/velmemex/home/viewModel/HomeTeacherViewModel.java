/*
 * Wraps one recommended teacher for a list row. On tap it opens the teacher detail fragment in a
 * container activity, passing the name, avatar, introduction and id in a Bundle. The parent is
 * typed as BaseViewModel, so both the home screen and the teacher list view model can own these
 * rows.
 */
package com.velmemex.home.viewModel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.home.bean.RecommendTeacher;
import com.velmemex.home.fragment.TeacherDetailFragment;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeTeacherViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<RecommendTeacher> field = new ObservableField<>();

    public HomeTeacherViewModel(@NonNull BaseViewModel viewModel, RecommendTeacher recommendTeacher) {
        super(viewModel);
        field.set(recommendTeacher);
    }

    public BindingCommand toTeacherDetail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A missing teacher makes the tap do nothing.
            if(field.get() != null) {
                Bundle bundle = new Bundle();
                // The receiving fragment can find these values only under these exact Bundle keys.
                bundle.putString("name", Objects.requireNonNull(field.get()).getTeacherName());
                bundle.putString("avatar", Objects.requireNonNull(field.get()).getTeacherImage());
                bundle.putString("introduce", Objects.requireNonNull(field.get()).getTeacherInfo());
                bundle.putInt("teacherId", Objects.requireNonNull(field.get()).getTeacherId());
                viewModel.startContainerActivity(TeacherDetailFragment.class.getCanonicalName(), bundle);
            }
        }
    });

}
