/*
 * Shows a hospital's instructions for following its WeChat official account and offers two
 * shortcuts. init reads an IHHospital from the "data" extra. setData splits its skipWechat value
 * into an account name and an optional QR image, then fills three labels. One tap area copies the
 * name to the clipboard. The other saves the window as a JPEG in the public Pictures folder. After
 * either one, the WeChat launcher activity is started, or a toast shows if WeChat is missing.
 */
package com.misarix.sy.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.pojo.bean.IHHospital;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WechatOfficialActivity extends GlhBaseTitleActivity {
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.ll_copy)
    LinearLayout mLlCopy;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_screenshot)
    TextView mTvScreenshot;
    @BindView(R.id.cl_screenshot)
    ConstraintLayout mCLScreenshot;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    /**
     * Set only in init from the "data" extra; setData reads its field with no null check, so the
     * extra must be present.
     */
    private IHHospital ihHospital;
    /**
     * Default name shown when skipWechat is empty; setData may overwrite it, and copy() puts the
     * current value on the clipboard.
     */
    private String wechatName = "示例健康";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechatofficial;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("预约挂号");
        // setData reads this object, so the assignment has to come before that call.
        ihHospital = (IHHospital) getIntent().getSerializableExtra("data");
        setData();

    }

    private void setData() {

        String skipWechat = ihHospital.skipWechat;
        if (!TextUtils.isEmpty(skipWechat)) {
            // A limit of 2 splits only at the first colon, so an image location that holds its own
            // colons stays whole: "abc:p:q" gives "abc" and "p:q".
            String[] split = skipWechat.split(":", 2);
            wechatName = split[0];
            // With no colon only the name changes, and mIvScan keeps the image the layout gives
            // it.
            if (split.length > 1) {
                String wechatPic = split[1];
                ImageUtils.getInstance().loadImage(_mActivity, wechatPic, mIvScan);
            }
        }
        // All three labels use wechatName, whether it is the default or the parsed one.
        mTvName1.setText(String.format("1.微信搜索\"%s\"公众号", wechatName));
        mTvName2.setText(String.format("2.保存下方\"%s\"二维码，使用微信扫一扫或截图后在微信中长按识别", wechatName));
        mTvName3.setText(String.format("\"%s\"公众号", wechatName));
    }


    @OnClick({R.id.ll_copy, R.id.cl_screenshot})
    public void onViewClicked(View view) {
        // Both ids must appear in the @OnClick list and in the binding class, or the tap never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.ll_copy:
                copy();
                break;
            case R.id.cl_screenshot:
                sceenshot();
                break;
        }
    }

    /**
     * Captures the decor view's drawing cache, so the image covers the whole window, title bar
     * included. A null cache means no image could be made, and the user is pointed to the system
     * screenshot tool instead.
     */
    private void sceenshot() {
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            try {
                // On a save failure the user gets a toast and the app is not opened.
                saveBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.Tip("保存截图失败");
            }

        } else {
            ToastUtils.Tip("请使用系统自带截图工具");
        }

    }

    /**
     * The file name is the current time in milliseconds plus ".jpg", in the public Pictures
     * directory, written at JPEG quality 60. An IOException from opening or writing propagates to
     * sceenshot before the success toast and before WeChat is opened.
     */
    private void saveBitmap(Bitmap bitmap) throws IOException {
        //获取内置SD卡路径
        File sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        //图片文件路径
        File file = new File(sdCardDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream os = new FileOutputStream(file);
        //写入流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        os.flush();
        os.close();
        // The stream is closed first, so the media scanner indexes a complete file; the broadcast
        // makes the image show up in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.Tip("截屏成功");
        // ActivityNotFoundException is caught here so that a missing app does not reach
        // sceenshot's catch and show the save-failure toast after a save that worked.
        try {
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task, not on top of this
            // activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.Tip("未安装微信，请安装后使用该功能");
        }

    }


    /**
     * Puts wechatName on the clipboard as unlabeled plain text, so it can be pasted into WeChat's
     * search; then it opens the same launcher component as the screenshot path.
     */
    private void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, wechatName));
        ToastUtils.Tip("复制成功");
        try {
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.Tip("检查到您手机没有安装微信，请安装后使用该功能");

        }
    }
}
