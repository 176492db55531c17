package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): base view model. It follows
 * the lifecycle of the screen that owns it (onCreate/onDestroy) and asks that screen, through
 * LiveData events, to show or hide the loading dialog, show the re-login dialog, open activities
 * or container pages, and finish.
 */
public class BaseViewModel extends AndroidViewModel {
    /** UI requests observed by BaseActivity / BaseFragment. */
    final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    final SingleLiveEvent<MaterialDialog.SingleButtonCallback> reLogin = new SingleLiveEvent<>();
    final SingleLiveEvent<Launch> launch = new SingleLiveEvent<>();
    final SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();

    /** Forwards the owner's ON_CREATE / ON_DESTROY to {@link #onCreate()} / {@link #onDestroy()}. */
    final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Only ON_CREATE and ON_DESTROY reach the view model in this stub; in MVVMHabit the
            // view model is the observer itself and also gets onStart, onResume, onPause, onStop
            // and onAny.
            if (event == Lifecycle.Event.ON_CREATE) {
                onCreate();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
    };

    private WeakReference<LifecycleOwner> lifecycleProvider = new WeakReference<>(null);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The activity or fragment this view model is bound to (null before binding). */
    public LifecycleOwner getLifecycleProvider() {
        // In this stub this is a plain LifecycleOwner; MVVMHabit's BaseViewModel returns an
        // RxLifecycle LifecycleProvider here, which callers use to bind streams to the screen.
        return lifecycleProvider.get();
    }

    void injectLifecycleProvider(LifecycleOwner owner) {
        lifecycleProvider = new WeakReference<>(owner);
    }

    /** Called when the owning screen is created. */
    public void onCreate() {
    }

    /** Called when the owning screen is destroyed. */
    public void onDestroy() {
    }

    public void showLoadingDialog() {
        emit(loading, Boolean.TRUE);
    }

    public void dismissLoadingDialog() {
        emit(loading, Boolean.FALSE);
    }

    /** Same as {@link #dismissLoadingDialog()}. */
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    /** Asks the screen to show the "login expired" dialog; {@code callback} gets the button pressed. */
    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        emit(reLogin, callback);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        emit(launch, new Launch(clz, null, bundle));
    }

    /** Opens {@link ContainerActivity} showing the fragment with this canonical class name. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        emit(launch, new Launch(null, canonicalName, bundle));
    }

    public void finish() {
        emit(finish, Boolean.TRUE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }

    /** The class given as the VM (second) type argument of {@code base} somewhere above {@code type}. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> typeArgument(Class<?> type, Class<?> base) {
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == base) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        return (Class<T>) BaseViewModel.class;
    }

    private static <T> void emit(final MutableLiveData<T> data, final T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    data.setValue(value);
                }
            });
        }
    }

    /** A request to open an activity (clz) or a container page (fragmentName). */
    static final class Launch {
        final Class<?> clz;
        final String fragmentName;
        final Bundle bundle;

        Launch(Class<?> clz, String fragmentName, Bundle bundle) {
            this.clz = clz;
            this.fragmentName = fragmentName;
            this.bundle = bundle;
        }
    }

    /** LiveData that hands each value to observers once, so re-subscribing does not replay it. */
    static final class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void setValue(T value) {
            pending.set(true);
            super.setValue(value);
        }
    }
}
