package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): base activity. onCreate
 * runs initParam, binds the layout from initContentView with DataBindingUtil, gets the view model
 * (initViewModel, or a ViewModelProvider instance of the VM type argument), puts it in the layout
 * variable initVariableId, carries out the view model's UI requests, then runs initData and
 * initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private boolean ownsViewModel;
    private Dialog loadingDialog;
    private MaterialDialog reLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getAppManager().track(this);
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        observeViewModel();
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        ownsViewModel = viewModel != null;
        if (viewModel == null) {
            Class<VM> type = BaseViewModel.typeArgument(getClass(), BaseActivity.class);
            viewModel = new ViewModelProvider(this,
                    new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(type);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel.lifecycleObserver);
    }

    private void observeViewModel() {
        viewModel.loading.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        viewModel.reLogin.observe(this, this::reLoginDialog);
        viewModel.launch.observe(this, launch -> {
            if (launch.clz != null) {
                startActivity(launch.clz, launch.bundle);
            } else {
                startContainerActivity(launch.fragmentName, launch.bundle);
            }
        });
        viewModel.finish.observe(this, ignored -> finish());
    }

    /** Layout resource id to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** BR id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    /** Override to build the view model yourself; null means "create the VM type argument". */
    public VM initViewModel() {
        return null;
    }

    /** Reads the screen's parameters (intent extras); runs before the layout is bound. */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Puts the view model into the layout variable again. */
    public void refreshLayout() {
        if (binding != null && viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = UiDialogs.loading(this);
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

    /** Shows the "login expired" dialog (once at a time); the callback gets the button pressed. */
    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        if (isFinishing() || isDestroyed() || (reLoginDialog != null && reLoginDialog.isShowing())) {
            return;
        }
        reLoginDialog = UiDialogs.reLogin(this, callback);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens {@link ContainerActivity} showing the fragment with this canonical class name. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (reLoginDialog != null && reLoginDialog.isShowing()) {
            reLoginDialog.dismiss();
        }
        Messenger.getDefault().unregister(this);
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            if (ownsViewModel) {
                // Not kept by a ViewModelStore, so nothing else would clear it.
                viewModel.onCleared();
            }
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
