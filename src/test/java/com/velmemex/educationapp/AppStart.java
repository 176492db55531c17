/*
 * Prints the app rather than asserting on it. Each test starts SplashActivity, follows the screens
 * it opens with AppHost and prints the visible texts of each screen on one line. freshInstall goes
 * through the agreement dialog and the guide first. savedLogIn starts with a saved account and
 * goes straight to the main screen.
 */
package com.velmemex.educationapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmemex.host.AppHost;
import com.velmemex.main.R;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app in its host with the server stand-in, launches
 * SplashActivity as the launcher would, follows the screens it opens and prints what each shows.
 * Run only on request: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void freshInstall() {
        AppHost.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // With no saved login the splash shows the agreement dialog, printed from its own window.
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("agreement dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agreement_agree).performClick();
        GuideActivity guide = AppHost.follow(GuideActivity.class);
        print(guide);
        // onDonePressed is called directly, with no view, to leave the guide.
        guide.onDonePressed(null);
        showMain();
    }

    @Test
    public void savedLogIn() {
        AppHost.savedLogin();
        print(Robolectric.buildActivity(SplashActivity.class).setup().get());
        showMain();
    }

    private static void showMain() {
        MainActivity main = AppHost.follow(MainActivity.class);
        // Gives the main screen one run of AppHost.waitFor before its texts are read.
        AppHost.waitFor(() -> true);
        print(main);
    }

    private static void print(Activity screen) {
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and line breaks become spaces, so each screen prints as one
        // line joined by " | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
