/*
 * Wraps one course of a teacher's course list so the item layout can bind it through field. Its
 * parent is the teacher detail view model, which creates one of these items for each course it
 * loads.
 */
package com.velmemex.home.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.home.bean.ItemTeacherDetail;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemTeacherDetailViewModel extends ItemViewModel<TeacherDetailFragmentViewModel> {


    public ObservableField<ItemTeacherDetail> field = new ObservableField<>();

    public ItemTeacherDetailViewModel(@NonNull TeacherDetailFragmentViewModel viewModel, ItemTeacherDetail itemTeacherDetail) {
        super(viewModel);
        field.set(itemTeacherDetail);
    }

    public BindingCommand toTeacherDetail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
