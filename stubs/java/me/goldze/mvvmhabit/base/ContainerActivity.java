package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the page that
 * startContainerActivity opens. It shows the fragment named (by canonical class name) in the
 * intent extra {@link #FRAGMENT}, with the Bundle in {@link #BUNDLE} as its arguments, and lets a
 * {@link BaseFragment} handle the back key first.
 */
public class ContainerActivity extends AppCompatActivity {
    static final String FRAGMENT = "me.goldze.mvvmhabit.base.ContainerActivity.FRAGMENT";
    static final String BUNDLE = "me.goldze.mvvmhabit.base.ContainerActivity.BUNDLE";
    private static final String TAG = "container_content";

    /** Intent that opens this page on the fragment {@code canonicalName} with {@code bundle}. */
    static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getAppManager().track(this);
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(TAG) != null) {
            return; // restored by the fragment manager
        }
        String name = getIntent().getStringExtra(FRAGMENT);
        if (name == null) {
            throw new IllegalArgumentException("ContainerActivity needs the extra " + FRAGMENT);
        }
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), binaryName(name));
        Bundle args = getIntent().getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        fm.beginTransaction().add(android.R.id.content, fragment, TAG).commitNow();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** Turns a canonical name of a nested class (a.B.C) into its binary name (a.B$C). */
    private String binaryName(String name) {
        String candidate = name;
        while (true) {
            try {
                Class.forName(candidate, false, getClassLoader());
                return candidate;
            } catch (ClassNotFoundException e) {
                int dot = candidate.lastIndexOf('.');
                if (dot < 0) {
                    return name;
                }
                candidate = candidate.substring(0, dot) + '$' + candidate.substring(dot + 1);
            }
        }
    }

    /** Simple class name of the fragment this page shows. */
    String fragmentSimpleName() {
        String name = getIntent().getStringExtra(FRAGMENT);
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }
}
