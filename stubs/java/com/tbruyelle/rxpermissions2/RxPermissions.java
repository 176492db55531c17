package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): request
 * emits true at once when every permission is already granted; otherwise it asks the system
 * through a headless fragment and emits whether all were granted when the answer comes back
 * (nothing is emitted while the question is unanswered).
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            if (all) {
                return Observable.just(true);
            }
            return fragment().ask(permissions);
        });
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the system's answer. */
    public static class RxPermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        /**
         * While an earlier request is still unanswered, a later call does not ask for its own
         * permissions and gets the earlier request's answer; the real RxPermissions keeps a
         * separate subject for each permission.
         */
        Observable<Boolean> ask(String[] permissions) {
            if (pending == null) {
                pending = PublishSubject.create();
                requestPermissions(permissions, REQUEST_CODE);
            }
            return pending;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
