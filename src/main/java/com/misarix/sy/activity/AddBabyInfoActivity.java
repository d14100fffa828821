/*
 * Collects a baby's name, sex, birthday and optional avatar, posts them to the server, then opens
 * a follow-up screen. Picking an avatar first passes the WRITE_EXTERNAL_STORAGE check in
 * AddBabyInfoActivityPermissionsDispatcher, then opens the gallery; onActivityResult compresses
 * the chosen image and uploads it, and the server's file path is kept in imgUrl. The sex and
 * birthday pickers fill fields that stay null until used, and saveBaby checks them before sending
 * anything. The "isForChild" intent extra chooses which screen opens after a successful save.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.UpData;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.FileUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.PictureUtil;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

@RuntimePermissions
public class AddBabyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    RoundedImageView ivPic;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Picker options in display order; saveBaby maps the first entry to gender "1" and any other
     * to "2".
     */
    List<String> sexList = new ArrayList<>();
    /**
     * Null until the sex picker is used, and saveBaby refuses to save while it is null.
     */
    String sex;
    boolean isforChild;
    /**
     * Set from TimeUtils.getYMD of the picked date; null until a date is picked.
     */
    String birthday;
    /**
     * Stays null unless an upload succeeds, in which case saveBaby leaves out "avatar".
     */
    String imgUrl;//头像上传后的url

    Date currentDate;
    TimePickerView timePickerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_baby_info);
        ButterKnife.bind(this);
        // Defaults to false, so without the extra a successful save opens BabyVaccineListActivity.
        isforChild=getIntent().getBooleanExtra("isForChild",false);
        sexList.add("男");
        sexList.add("女");
        currentDate = new Date();
        // Must run before tv_2 can be tapped, because that click calls timePickerView.show() on
        // the field built here.
        showTime();

    }

    @OnClick({R.id.btn_save, R.id.iv_back, R.id.tv_1, R.id.tv_2, R.id.iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                saveBaby();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_1:
                chooseSex();
                break;
            case R.id.tv_2:
                timePickerView.show();
                break;
            case R.id.iv_pic:
                // If the permission is already held, upPortrait runs at once; otherwise it runs
                // only after the user grants it.
                AddBabyInfoActivityPermissionsDispatcher.upPortraitWithCheck(this);
                break;
        }
    }

    private void chooseSex() {

        // Only one column is set, so options1 indexes sexList and options2 and options3 are
        // ignored.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv1.setText(sexList.get(options1));
                sex = sexList.get(options1);
            }
        }).build();
        pvNoLinkOptions.setPicker(sexList);
        pvNoLinkOptions.show();
    }

    public void showTime() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 July 2014; the range ends at the moment the
        // picker is built.
        startCal.set(2014, 6, 1);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                currentDate = date;
                tv2.setText(TimeUtils.getYMD(date));
                birthday = TimeUtils.getYMD(date);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .setRangDate(startCal, endCal)
                .build();
    }

    @NeedsPermission(WRITE_EXTERNAL_STORAGE)
    void upPortrait() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 30 is the one onActivityResult matches.
        startActivityForResult(intent, 30);
    }

    @OnPermissionDenied(WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageDenied() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @OnNeverAskAgain(WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, leaving the avatar and imgUrl
        // unchanged.
        if (requestCode == 30 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            Log.i(TAG, selectedImage.getPath());
            try {
                // Any exception while resolving the path or compressing is only printed, so no
                // upload starts.
                compressAndUpload(PictureUtil.getRealPathFromUriAboveApiAndroidK(this, selectedImage), selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 压缩图片后上传，压缩结果不存在时上传原图
    void compressAndUpload(String path, Uri selectedImage) {
        // The compressed copy always goes to the same file name in the external cache dir, so each
        // pick overwrites the previous one.
        String path_compress = PictureUtil.compressImage(path, FileUtils.getExternalCacheDir(HTApplication.getInstance()) + "compressPic.jpg", 30);
        File outputFile = new File(path_compress);
        if (outputFile.exists()) {
            uploadFile(outputFile, selectedImage);
        } else {
            uploadFile(new File(path), selectedImage);
        }

    }

    public void uploadFile(File file, final Uri uri) {
        LoadingView.show(AddBabyInfoActivity.this);
        final RequestBody rFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as the form field "file" under the file's own name.
        final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), rFile);
        HttpHelper.getInstance().upPicture(part, 0).enqueue(new HTCallback<List<UpData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<UpData>>> response) {
                // The preview loads from the local Uri, not the server path, and only on success,
                // so a failed upload keeps the old preview and imgUrl.
                ImageUtils.getInstance().loadPortrait(AddBabyInfoActivity.this, uri, ivPic);
                ToastUtils.Tip("上传成功");
                // Only the first returned entry is used; its path is what saveBaby sends as
                // "avatar".
                imgUrl = response.body().getData().get(0).getFilePath();
                LoadingView.hide();
            }

            @Override
            public void setErrorMessage(String Message) {
                ToastUtils.Tip(Message);
                LoadingView.hide();
            }
        });
    }

    public void saveBaby() {

        // The name is trimmed only for this check; the untrimmed text is sent, so "  Ann " passes
        // and is sent with its spaces.
        if (etName.getText().toString().trim().length() == 0) {
            ToastUtils.Tip("取一个名字吧");
            return;
        }
        if (sex == null) {
            ToastUtils.Tip("请选择性别");
            return;
        }

        if (birthday == null) {
            ToastUtils.Tip("请选择生日");
            return;
        }
        // Shown only after every check passes, so the early returns never leave it visible; both
        // callbacks hide it.
        LoadingView.show(AddBabyInfoActivity.this);

        Map<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString());
        map.put("birthday", birthday);
        map.put("gender", sex.equals("男") ? "1" : "2");
        if (imgUrl != null) {
            map.put("avatar", imgUrl);
        }

        HttpHelper.getInstance().addBaby(map)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        LoadingView.hide();
                        // The server's Boolean decides success; false keeps the user on the form
                        // to retry.
                        if (response.body().getData()) {
                            // Asks AccountManager for the baby info again before moving on.
                            AccountManager.getInstance().getBabyInfo();
                            if (isforChild){
                                startActivity(new Intent(AddBabyInfoActivity.this, ChildHealthActivity.class));
                            }else {
                                startActivity(new Intent(AddBabyInfoActivity.this, BabyVaccineListActivity.class));
                            }

                            // Closes the form so Back from the next screen does not return to it.
                            finish();

                        } else {
                            ToastUtils.Tip("保存失败，请重试");
                        }
                    }

                    @Override
                    public void setErrorMessage(String Message) {
                        ToastUtils.Tip(Message);
                        LoadingView.hide();
                    }
                });

    }

}
