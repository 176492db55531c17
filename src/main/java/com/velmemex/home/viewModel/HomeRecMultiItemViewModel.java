/*
 * A multi-type list item tied to the home view model, with no data or commands of its own.
 */
package com.velmemex.home.viewModel;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

class HomeRecMultiItemViewModel extends MultiItemViewModel<HomeViewModel> {

    public HomeRecMultiItemViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
    }
}
