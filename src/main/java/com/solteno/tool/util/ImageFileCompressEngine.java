package com.solteno.tool.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * 图片压缩引擎：不做压缩，保留原图（压缩路径为空，调用方使用原图路径）
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // 回调的key须与选择器中的图片路径一致
            call.onCallback("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString(), null);
        }
    }
}
