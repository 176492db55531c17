/*
 * Hands the flavour's id from getPackageName only to the app's own code, so the rest keeps the
 * installed package.
 */
package com.velmemex.educationapp;

/**
 * The application as another flavour of the app runs it. The app's own code reads its package name
 * to choose the home page and its menus (MainActivity, HomeViewModel and its layouts); here it reads
 * the flavour's application id that the test sets before it opens the main screen, while the host
 * (Robolectric and the framework) keeps the package it installed.
 */
public class FlavourApplication extends TestAppApplication {

    /** The flavour's application id, e.g. com.bailong.educationapp; null runs this build's own. */
    public static String applicationId;

    @Override
    public String getPackageName() {
        // Index 0 of the stack trace is this method, so index 1 is its direct caller.
        String caller = new Throwable().getStackTrace()[1].getClassName();
        return applicationId != null && caller.startsWith("com.velmemex.") ? applicationId : super.getPackageName();
    }
}
