/*
 * Re-encodes each picked image as a JPEG at quality 80 into the app's external Pictures folder.
 * For each source URI it reports either the new file path or null. Every source produces exactly
 * one callback, in list order, whether or not compression worked.
 */
package com.solteno.tool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 图片压缩引擎：原图按JPEG重新编码到选择器的缓存目录，回调压缩后的路径（失败时为空，调用方使用原图路径）
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (int i = 0; i < source.size(); i++) {
            Uri uri = source.get(i);
            String compressPath = null;
            // 选择器的缓存目录（应用专属，选择器只认其中的压缩路径；上传后由PictureCacheManager清理）
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for unreadable or non-image data. In that case, or
                // when compress returns false, compressPath stays null. An exception from opening
                // or writing is swallowed and gives the same null result.
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) compressPath = file.getAbsolutePath();
            } catch (Exception ignored) {
            }
            // 回调的key须与选择器中的图片路径一致
            call.onCallback("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString(), compressPath);
        }
    }
}
