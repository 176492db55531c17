/*
 * Turns a bitmap into a circular image and saves bitmaps as PNG files. toRoundBitmap crops a
 * square from the source and keeps only the pixels inside a circle inscribed in that square,
 * leaving the corners transparent. saveBitmapToFile writes its bitmap to one fixed file under
 * external storage, replacing any earlier one, and returns that file's path.
 */
package com.velmemex.user.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description: bitmap转化为圆形
 */
public class BitMapHelp {

    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // A tall or square image uses its top width-by-width square, not a vertically centred one;
        // a wide image uses a horizontally centred height-by-height square.
        if (width <= height) {
            // Integer division, so an odd side rounds down (width 101 gives radius 50); a radius
            // of half the side makes the rounded rectangle a circle.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            // For a 300x200 bitmap, clip is 50, so the source rectangle runs from x 50 to x 250
            // and maps onto a 200x200 output.
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right,
                (int) dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so everything outside the circle stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // With SRC_IN the next draw keeps source pixels only where the opaque circle was painted,
        // so the gray colour acts only as a mask and never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    public static String saveBitmapToFile(Bitmap bitmap) throws IOException {
        try {
            // The external storage root (/sdcard on a device), wherever the system mounts it.
            String dir = Environment.getExternalStorageDirectory() + "/SampleApp/image/";
            File file = new File(dir);
            // Strips the trailing separator, so this is the target folder itself; mkdirs creates
            // any missing folders on the way to it.
            File fileParent = new File(dir.substring(0,
                    dir.lastIndexOf(File.separator)));
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }
            String path = dir + "qdpic.png";
            File picFile = new File(dir, "qdpic.png");
            // The name is fixed, so each call overwrites the previous picture.
            if (picFile.exists()) {

                picFile.delete();
            }
            FileOutputStream output = new FileOutputStream(picFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
            //将高字节压缩转化为PNG格式（第一个参数）,同时设置压缩品质为90%质量（第二个参数）
            output.flush();
            output.close();
            // Returns the path built as a string, which names the same file as picFile.
            return path;
        } finally {

        }
    }

}
