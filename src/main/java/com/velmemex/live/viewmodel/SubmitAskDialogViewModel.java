/*
 * Holds the fields of the ask-a-question dialog and keeps textSize showing the question's length
 * out of 100, updated on every change to questionContent.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SubmitAskDialogViewModel extends BaseViewModel {

    public ObservableField<String> sectionName = new ObservableField<>("");
    public ObservableField<String> questionContent = new ObservableField<>("");
    /**
     * Starts as "0/100" to match the empty content. Example: setting the content to "hello" makes
     * it "5/100"; the length counts Java chars.
     */
    public ObservableField<String> textSize = new ObservableField<>("0/100");
    //当前点播章节ID
    public int sectionId = 0;

    public SubmitAskDialogViewModel(@NonNull Application application) {
        super(application);
        questionContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                textSize.set(questionContent.get().length()+"/100");
            }
        });
    }
}
