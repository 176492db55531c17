/*
 * Copies an exam arrangement's name, time, enrollment time and address into observable strings
 * once, at construction, and keeps the entity itself for bindings that need other fields. Later
 * changes to the entity do not reach those strings.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.entity.ExamCalendarEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One exam of the exam calendar.
 */
public class ExamCalendarItemViewModel extends ItemViewModel<ExamCalendarViewModel> {

    public ObservableField<ExamCalendarEntity> entity = new ObservableField<>();
    public ObservableField<String> examName = new ObservableField<>("");
    public ObservableField<String> examTime = new ObservableField<>("");
    public ObservableField<String> enrollTime = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");

    /**
     * entity must be non-null, because its getters are called directly.
     */
    public ExamCalendarItemViewModel(@NonNull ExamCalendarViewModel viewModel, ExamCalendarEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        examName.set(entity.getExamName());
        examTime.set(entity.getExamTime());
        enrollTime.set(entity.getEnrollTime());
        address.set(entity.getAddress());
    }
}
