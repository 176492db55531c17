/*
 * One entry of the share panel: it holds an icon resource and a label. On tap it looks up its own
 * index in the parent ShareViewModel's observableList and sends that index on the Messenger bus
 * under key_click_positon.
 */
package com.velmemex.base.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class ShareItemViewModel extends ItemViewModel {

    public ObservableInt iconRes = new ObservableInt();
    public ObservableField<String> resName = new ObservableField<>("");
    /**
     * The index is looked up at tap time, so it follows list changes; an item not in the list
     * sends -1.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //获取到 item的position
            int positon = mViewModel.observableList.indexOf(ShareItemViewModel.this);
            //通过信使，传出去
            Messenger.getDefault().send(positon,"key_click_positon");
        }
    });

    public ShareItemViewModel(ShareViewModel viewModel, int iconRes, String resName) {
        super(viewModel);
        this.iconRes.set(iconRes);
        this.resName.set(resName);
        // Kept typed as ShareViewModel so the click command can read observableList.
        this.mViewModel = viewModel;
    }

    private ShareViewModel mViewModel;
}
