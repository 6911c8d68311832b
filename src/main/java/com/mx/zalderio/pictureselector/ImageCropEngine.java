/*
 * Center-crops a picked image to the ratio given at construction. onStartCrop does the work on a
 * new background thread and posts the outcome to the fragment's onActivityResult on the main
 * thread as either RESULT_OK with output extras or a crop error code. decode samples the image
 * down by powers of two and rotates it by its EXIF orientation, and crop then cuts the largest
 * centered rectangle of the ratio and writes it as a JPEG.
 */
package com.mx.zalderio.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector的裁剪引擎：不打开裁剪界面，直接按ratioX:ratioY居中裁剪，结果写入应用缓存目录，
 * 再以裁剪页面返回结果的方式交给PictureSelector
 */
public class ImageCropEngine implements CropFileEngine {
    /**
     * 解码时图片最长边不超过该值
     */
    private static final int MAX_SIZE = 2048;

    private final Context mContext;
    private final float mRatioX;
    private final float mRatioY;

    public ImageCropEngine(Context context, float ratioX, float ratioY) {
        // The application context is kept so this engine, used from a background thread, does not
        // hold on to an Activity.
        mContext = context.getApplicationContext();
        mRatioX = ratioX;
        mRatioY = ratioY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Created on the calling thread but bound to the main looper, so the posted result always
        // runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                // Only the last path segment of destinationUri is used, naming the file inside the
                // cache directory; the rest of that uri is ignored.
                crop(srcUri, new File(mContext.getCacheDir(), destinationUri.getLastPathSegment()), data);
                resultCode = Activity.RESULT_OK;
            } catch (IOException e) {
                // The exception travels in the Intent under Crop.EXTRA_ERROR with the
                // RESULT_CROP_ERROR code, the same shape a failed crop screen returns.
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            final int result = resultCode;
            handler.post(() -> {
                // Delivery is skipped if the fragment was detached while the thread ran, since
                // onActivityResult would then have no host.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, result, data);
                }
            });
        }).start();
    }

    private void crop(Uri srcUri, File outFile, Intent data) throws IOException {
        Bitmap bitmap = decode(srcUri);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Ratio is width over height, so 16:9 gives about 1.778 and 1:1 gives 1.0.
        float ratio = mRatioX / mRatioY;
        int cropWidth = width;
        // Tries full width first and falls back to full height. Example: a 2000x1500 bitmap at 1:1
        // tries 2000x2000, too tall, so it becomes 1500x1500; at 16:9 it gives height round(2000 /
        // 1.778) = 1125, which fits, so it stays 2000x1125.
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        // Integer division floors odd leftovers. In the 2000x1125 case the spare 375 rows give
        // offsetY 187, so the extra row falls at the bottom.
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cropWidth, cropHeight);
        try (OutputStream out = new FileOutputStream(outFile)) {
            // Always JPEG at quality 90, whatever the source format, and the stream is closed by
            // try-with-resources.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // These extras match what PictureSelector reads from a crop screen result, so the output
        // is handled like a normal crop.
        data.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
        data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
        data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
        data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
        data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio);
    }

    /**
     * 按MAX_SIZE缩小采样解码，并按EXIF方向摆正
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Doubles until both sides fit. Example: 5000x3000 needs sampleSize 4, because 5000 / 2 =
        // 2500 is still over 2048 while 5000 / 4 = 1250 fits.
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode; that becomes an IOException and so
        // a crop error result.
        if (bitmap == null) {
            throw new IOException("图片读取失败");
        }
        int rotation;
        // A third stream is opened because the earlier ones were consumed and closed, and
        // ExifInterface needs to read from the start.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // The filter flag smooths the rotated pixels; at 90 or 270 degrees the width and height
        // swap, which crop then sees as the bitmap size.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
