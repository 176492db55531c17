/*
 * Makes sure a directory path exists, creating missing parents. Null or empty paths return false,
 * as does a path naming an existing regular file.
 */
package com.velmemex.base.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {
    private FileUtil() {
    }

    /**
     * 目录不存在时创建
     *
     * @return 目录存在或创建成功
     */
    public static boolean makeDir(String dirPath) {
        if (dirPath == null || dirPath.isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
