/*
 * Downloads a file from a URL through the shared OkHttp client, then asks the system to open it as
 * an APK for installation. The constructor does all the work. It resolves the target file under
 * the app-specific external Downloads folder and queues the request asynchronously. In the
 * callback it streams the body into that file, and only after the write finishes does it call
 * install. A network failure or a non-2xx response is logged and ends the flow without installing.
 */
package com.solteno.tool.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.orhanobut.logger.Logger;
import com.solteno.base.application.HomeApp;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * APK下载：经App的HTTP客户端下载到应用下载目录，完成后打开安装
 */
public class DownloadUtil {

    public DownloadUtil(Context context, String url, String fileName) {
        Context appContext = context.getApplicationContext();
        // Okio.sink(File) opens a new output stream rather than appending, so an earlier file with
        // the same name is overwritten.
        File file = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        Request request = new Request.Builder().url(url).build();
        // The callback uses only appContext, never the caller's context, so it keeps no reference
        // to the calling Activity. It runs on an OkHttp worker thread.
        HomeApp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Logger.e("下载失败：" + response.code());
                    response.close();
                    return;
                }
                // Try-with-resources flushes and closes the sink before finally closes the
                // response. If writeAll throws, the IOException leaves onResponse and install is
                // skipped.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                } finally {
                    response.close();
                }
                install(appContext, file);
            }
        });
    }

    //打开安装界面（经清单中已有的FileProvider）
    private static void install(Context context, File file) {
        // The authority must match a provider declared as the package name plus ".luckProvider",
        // and that provider must expose the file's folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because an application context has no task to start into. The read
        // grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
