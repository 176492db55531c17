/*
 * Replaces ARouter's class scan with a scan of the class path. For each entry, directory or jar,
 * it collects the classes that lie directly in the requested package and returns their fully
 * qualified names as one set.
 */
package com.velmemex.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ARouter finds its generated route tables by
 * scanning the APK's dex files; Robolectric has none, so this lists the classes of the package
 * from the test class path (the app's and the libraries' tables) instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException {
        // A set, because the same class can appear in several class path entries.
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/') + "/";
        // Prefers the class path Surefire records for tests and falls back to the JVM's own.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String entry : classPath.split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) {
                // Only the package directory itself is listed, so subpackages are left out; a
                // missing directory gives null, which is treated as empty.
                String[] names = new File(root, path).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Six is the length of ".class", so Foo.class in package p becomes p.Foo;
                        // nested classes such as Foo$1 are kept too.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if (root.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(root)) {
                    Enumeration<java.util.jar.JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // The slash check rejects entries in subfolders, keeping the jar scan at
                        // the same depth as the directory scan.
                        if (name.startsWith(path) && name.endsWith(".class") && name.indexOf('/', path.length()) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
