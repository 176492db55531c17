package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): base fragment. onCreate runs
 * initParam; onCreateView inflates the initContentView layout with DataBindingUtil; onViewCreated
 * gets the view model (initViewModel, or a ViewModelProvider instance of the VM type argument),
 * puts it in the layout variable initVariableId, carries out the view model's UI requests, then
 * runs initData and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private boolean ownsViewModel;
    private Dialog loadingDialog;
    private MaterialDialog reLoginDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        if (viewModel == null) {
            viewModel = initViewModel();
            ownsViewModel = viewModel != null;
            if (viewModel == null) {
                Class<VM> type = BaseViewModel.typeArgument(getClass(), BaseFragment.class);
                viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(
                        requireActivity().getApplication())).get(type);
            }
            viewModel.injectLifecycleProvider(this);
            getLifecycle().addObserver(viewModel.lifecycleObserver);
        }
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(viewOwner);
        observeViewModel(viewOwner);
        initData();
        initViewObservable();
    }

    private void observeViewModel(LifecycleOwner owner) {
        viewModel.loading.observe(owner, show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        viewModel.reLogin.observe(owner, callback -> {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()
                    && (reLoginDialog == null || !reLoginDialog.isShowing())) {
                reLoginDialog = UiDialogs.reLogin(activity, callback);
            }
        });
        viewModel.launch.observe(owner, launch -> {
            if (launch.clz != null) {
                Intent intent = new Intent(requireContext(), launch.clz);
                if (launch.bundle != null) {
                    intent.putExtras(launch.bundle);
                }
                startActivity(intent);
            } else {
                startActivity(ContainerActivity.intent(requireContext(), launch.fragmentName, launch.bundle));
            }
        });
        viewModel.finish.observe(owner, ignored -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /** Layout resource id to inflate. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** BR id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    /** Override to build the view model yourself; null means "create the VM type argument". */
    public VM initViewModel() {
        return null;
    }

    /** Reads the fragment's arguments; runs in onCreate, before the view exists. */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Called by {@link ContainerActivity} on the back key; return true when the fragment handled
     * it, false to let the activity go back as usual.
     */
    public boolean isBackPressed() {
        return false;
    }

    public void showLoadingDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = UiDialogs.loading(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoadingDialog();
        if (reLoginDialog != null && reLoginDialog.isShowing()) {
            reLoginDialog.dismiss();
        }
        loadingDialog = null; // built on this activity; a later view may belong to another one
        reLoginDialog = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            if (ownsViewModel) {
                // Not kept by a ViewModelStore, so nothing else would clear it.
                viewModel.onCleared();
            }
        }
    }
}
