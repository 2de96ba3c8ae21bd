/*
 * Shows a bitmap handed over through the static sBitmap field. On save it writes the bitmap as a
 * quality-100 JPEG into a DCIM subfolder named after the app package. Below Android 10 it writes
 * the file directly, but only with storage permission, and then broadcasts a media-scan intent.
 * From Android 10 it inserts a pending MediaStore row, streams the compressed bitmap into it and
 * then clears the pending flag. A toast reports whether saving worked. The caller must set sBitmap
 * before starting this screen, and onDestroy recycles it, so the caller must not draw that bitmap
 * afterwards.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.jjhani.mebaz.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPreviewBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;

//照片预览
public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {
    /**
     * Set by the caller before launch; read by the preview and by saveImg, and recycled in
     * onDestroy.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Glide loads the in-memory bitmap directly into the preview view.
        Glide.with(this).load(sBitmap).into(mDataBinding.ivPreview);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        int saveQuality = 100;
        String saveDir = "";
        Bitmap.CompressFormat targetFormat = Bitmap.CompressFormat.JPEG;
        String fileName;
        boolean saved = false;
        // saveDir starts empty, so the subfolder is always the package name.
        if (TextUtils.isEmpty(saveDir)) saveDir = Utils.getApp().getPackageName();
        String extension = Bitmap.CompressFormat.JPEG.equals(targetFormat) ? "JPG" : targetFormat.name();
        // JPEG maps to the "JPG" extension, while other formats would use the enum name, such as
        // "PNG". The name becomes "<current millis>_100.JPG".
        fileName = System.currentTimeMillis() + "_" + saveQuality + "." + extension;
        // Android versions below 10 write a real file path; newer ones go through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //不允许写内存卡的话
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Without the permission it only logs, so saved stays false and the failure toast
                // is shown.
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                //获取公共路径
                File picturesFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File albumName = new File(picturesFile, saveDir + "/" + fileName);
                // The last argument is false so that saving does not recycle sBitmap while the
                // preview still shows it.
                saved = ImageUtils.save(sBitmap, albumName, targetFormat, saveQuality, false);
                if (saved) {
                    // 最后通知图库更新
                    if (albumName.exists()) {
                        // The scan broadcast makes the gallery list the new file.
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri fileUrl = Uri.parse("file://" + albumName.getAbsolutePath());
                        scannerIntent.setData(fileUrl);
                        Utils.getApp().sendBroadcast(scannerIntent);
                    }
                }
            }
        } else { // >= android 10
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            String external = Environment.getExternalStorageState();
            Uri uri;
            if (external.equals(Environment.MEDIA_MOUNTED)) {
                // Uses external image storage when it is mounted, otherwise internal.
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + saveDir);
            // While IS_PENDING is 1, other apps don't see the half-written entry.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri insertUri = Utils.getApp().getContentResolver().insert(uri, values);
            // If the insert returns null, nothing is written and the failure toast is shown.
            if (insertUri != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                    saved = sBitmap.compress(targetFormat, saveQuality, outputStream);
                    values.clear();
                    // we done with IS_PENDING so unset it so other app can see it
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                    FileUtils.notifySystemToScan(UriUtils.uri2FileNoCacheCopy(insertUri));
                } catch (Exception e) {
                    // On any failure the inserted row is deleted, so no empty entry stays in the
                    // gallery.
                    Utils.getApp().getContentResolver().delete(insertUri, null, null);
                    saved = false;
                    e.printStackTrace();
                } finally {
                    // The stream is closed on both success and failure; a failed close is only
                    // printed.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared bitmap is recycled when this screen is destroyed, which ends the bitmap's use
        // for any caller too.
        BitmapUtil.recycle(sBitmap);
    }
}
