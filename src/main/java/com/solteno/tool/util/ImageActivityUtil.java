/*
 * Opens image pickers, the camera and a full-screen preview through PictureSelector, with each
 * picker guarded by an XXPermissions request. Every picker first asks for permissions through
 * PermissionInterceptor. Only when all are granted does the callback build the PictureSelector
 * request; otherwise it shows a toast and stops. Chosen images pass through
 * ImageFileCompressEngine. Depending on the method, they come back either to the Activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST or to an ActivityResultLauncher the caller
 * registered.
 */
package com.solteno.tool.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.solteno.tool.GlideEngine;
import com.solteno.tool.PermissionInterceptor;

import java.util.ArrayList;

public class ImageActivityUtil {

    //选择本地图片（最多4张，减去已上传数量）
    @SuppressLint("InlinedApi")
    public static void Gallery(Activity mActivity, int nowUpLoadNum) {
        // Requests only CAMERA, while the other gallery methods also ask for READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO.
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    // On a partial or refused grant nothing opens, and the caller receives no
                    // result from this request.
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // Example: with nowUpLoadNum 1 the picker allows up to 3 more images, keeping
                    // the total at 4. With 4 already uploaded, the limit passed is 0.
                    PictureSelector.create(mActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4 - nowUpLoadNum)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                });
    }

    //选择本地图片，结果通过launcher返回
    @SuppressLint("InlinedApi")
    public static void GalleryLauncher(Activity mActivity, int nowUpLoadNum, ActivityResultLauncher<Intent> launcherResult) {
        // Also requests the media-read permissions, so all three must be granted before the picker
        // opens.
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // Uses the same picker setup as Gallery, but delivers the result to
                    // launcherResult. Under the Activity Result API, that launcher must be
                    // registered before the Activity starts.
                    PictureSelector.create(mActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4 - nowUpLoadNum)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(launcherResult);
                });
    }

    //选择本地图片
    @SuppressLint("InlinedApi")
    public static void Gallery_Photo(Activity mActivity) {
        // Requests the same three permissions as GalleryLauncher.
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // Picks a single image: the maximum is 1 even though the mode is MULTIPLE, and
                    // the camera tile in the grid is hidden.
                    PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(false)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                });
    }

    //选择本地图片
    @SuppressLint("InlinedApi")
    public static void Gallery_PhotoMax(Activity mActivity) {
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // No maximum is set here, so the library's default selection limit applies.
                    PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(false)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                });
    }


    /**
     * 拍照上传  使用已经集成的PictureSelector的api
     *
     * @param mActivity 当前Activity
     */
    public static void Camera(Activity mActivity) {
        // Only CAMERA is needed, because this path never opens the gallery.
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // Opens the camera directly. The shot is compressed and returned through
                    // forResultActivity to onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(mActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                });
    }

    /**
     * 拍照上传  使用已经集成的PictureSelector的api
     *
     * @param mActivity 当前Activity
     */
    public static void CameraLauncher(Activity mActivity, ActivityResultLauncher<Intent> launcherResult) {
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request((permissions, allGranted) -> {
                    if (!allGranted) {
                        ToastUtils.showToast(mActivity, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    // Works the same as Camera, but the photo comes back through launcherResult
                    // instead of onActivityResult.
                    PictureSelector.create(mActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(launcherResult);
                });
    }


    // 自定义图片预览
    public static void openPreview(Activity mActivity, int position, ArrayList<LocalMedia> localMediaList) {
        // The preview asks for no permission. position is the index in localMediaList that is
        // shown first.
        PictureSelector.create(mActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    // A delete in the preview triggers nothing here, so this listener does not
                    // update the caller's list.
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Does nothing on long press and returns false.
                        return false;
                    }
                })
                .startActivityPreview(position, true, localMediaList);
    }

}
