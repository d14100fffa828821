/*
 * Runs the screen where a user files an online consultation: who it is for, a phone number, a
 * short and a detailed description, and optional photos. On start it fetches a default person to
 * consult for, and the user can pick another from a dialog list. On confirm, if the photo grid has
 * items, each photo is compressed and uploaded on its own; the returned URLs fill picHashMap by
 * grid index. Once no slot is empty, the text request is sent with the URLs in grid order; without
 * photos the text request is sent straight away. A SignBean event on the EventBus then opens
 * MyAllInConsultActivity with the returned order id and closes this screen. The EventBus
 * registration made in init is removed in onDestroy.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.misarix.sy.R;
import com.misarix.sy.adapter.ChooseConsultWhoAdapter;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.helper.PermissionHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.http.RequestBodyUtils;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.UpData;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.requestbody.ConsultRequireBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.ConsultFamily;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class OnlineConsultActivity extends GlhBaseTitleActivity implements BGASortableNinePhotoLayout.Delegate, PermissionHelper.PermissionGrant {


    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_consult_who)
    TextView mTvConsultWho;
    @BindView(R.id.ll_consult_who)
    LinearLayout mLlConsultWho;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.et_detail)
    EditText mEtDetail;
    @BindView(R.id.add_photos)
    BGASortableNinePhotoLayout mAddPhotos;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;


    /**
     * Chooses the path in confirmConsult: upload photos first, or send text only. It is recomputed
     * from the photo grid after picker results, deletions and reorders.
     */
    private boolean isPhoto = false;
    private DialogFragment dialogFragment;
    private List<ConsultFamily> mConsultFamilyList;
    /**
     * The selected family member; its id becomes familyId in the request. Set by getDefaultConsult
     * or by a tap in the selection dialog.
     */
    private ConsultFamily tempBean;
    /**
     * Order id returned by createConsultRequire and handed to MyAllInConsultActivity; it stays 0
     * until a submission succeeds.
     */
    private long diseaseOrderId;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;


    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";

    private static final int PRC_PHOTO_PICKER = 1;


    /**
     * Maps grid index to uploaded URL; an empty string marks a photo whose upload has not
     * finished.
     */
    private HashMap<Integer, String> picHashMap;
    /**
     * Passed to PermissionHelper; onPermissionGranted opens the picker only when this code comes
     * back.
     */
    private static final int REQUEST_CODE_CAMERA = 4;
    /**
     * 读取SD卡权限请求码
     */
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 8;
    private static final int REQUEST_CODE_SETTING = 200;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_consult;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("在线咨询");
        mAddPhotos.setDelegate(this);
        // Pre-fills the who field so the user can submit without opening the dialog.
        getDefaultConsult();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.ll_consult_who, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_consult_who:

                getConsultFamily();
                break;
            case R.id.tv_confirm:
                confirmConsult();
                break;
        }
    }

    /**
     * Whatever the sign state, this opens the consult list with diseaseOrderId and finishes this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signState(SignBean bean) {
        //未签约
        if (AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() == null) {
            //跳转到列表
            JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, diseaseOrderId);
            AppManager.getAppManager().finishActivity(OnlineConsultActivity.class);
        } else {
            //跳转到列表
            JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, diseaseOrderId);
            AppManager.getAppManager().finishActivity(OnlineConsultActivity.class);
        }

    }


    private void confirmConsult() {
        //有图
        if (isPhoto) {
            comPic();
        }
        //无图
        else {
            txtUpLoad(false);
        }
    }

    /**
     * Checks fields in order (who, phone, short description, detail); the first empty one shows a
     * toast and returns with no request. With photos, validation happens only after every upload
     * has finished, so a missing field is reported after the uploads. The parameter, not the
     * field, decides whether the URLs are attached.
     */
    private void txtUpLoad(boolean isPhoto) {
        if (TextUtils.isEmpty(mTvConsultWho.getText().toString())) {
            ToastUtils.Tip("请选择为谁咨询");
            return;
        }
        String phone = mEtPhone.getText().toString();
        String describe = mEtDescribe.getText().toString();
        String detail = mEtDetail.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.Tip("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(describe)) {
            ToastUtils.Tip("请简单描述病情");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.Tip("请详情描述病情");
            return;
        }
        ConsultRequireBean consultRequireBean = new ConsultRequireBean();
        consultRequireBean.accountId = AccountManager.getInstance().getAccountId();
        consultRequireBean.familyId = tempBean.id;
        consultRequireBean.phoneNumber = phone;
        consultRequireBean.symptom = describe;
        consultRequireBean.detail = detail;
        if (isPhoto) {
            List list = new ArrayList();
            // Reads keys 0..size-1 so URLs follow grid order, not finish order. With three photos
            // that finish as 2, 0, 1, path is still [url0, url1, url2].
            for (int i = 0; i < picHashMap.size(); i++) {
                String url = picHashMap.get(i);
                list.add(url);
            }
            consultRequireBean.path = list;
        }
        RequestBody body = RequestBodyUtils.toRequestBody(consultRequireBean);
        HttpHelper.getInstance().createConsultRequire(body).enqueue(new HTCallback<Long>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
            }

            @Override
            public void setDate(Response<BaseResponse<Long>> response) {
                // The response data is the new order id, kept for signState.
                diseaseOrderId = response.body().getData();
                AccountManager.getInstance().getSignInfo();

                ToastUtils.Tip("提交成功，请耐心等待");

            }
        });

    }

    /**
     * Every index is first set to "" so that fileSucLogic waits for all slots. Compression runs
     * synchronously per photo. An exception stops the loop, shows a toast and hides loading.
     * Uploads already enqueued still run.
     */
    private void comPic() {
        ArrayList<String> data = mAddPhotos.getData();
        picHashMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {//初始化  保证有序
            picHashMap.put(i, "");
        }
        Compressor mCompressor = new Compressor(this);
        try {
            for (int i = 0; i < data.size(); i++) {
                File files = mCompressor.compressToFile(new File(data.get(i)));
                uploadFile(files, i);
            }

        } catch (Exception e) {
            ToastUtils.Tip("图片上传失败");
            LoadingView.hide();
            return;
        }

    }


    /**
     * Shows the loading view, then sends the file as multipart field "file". On success, the path
     * of the first returned UpData is stored at this photo's index, and completion is checked.
     */
    private void uploadFile(File files, int tempPic) {
        LoadingView.show(this);

        RequestBody requestFile = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), files);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", files.getName(), requestFile);
        HttpHelper.getInstance().upPicture(body, 0).enqueue(new HTCallback<List<UpData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<UpData>>> response) {
                UpData mUpData = response.body().getData().get(0);
                String picUrl = mUpData.getFilePath();
                picHashMap.put(tempPic, picUrl);
                fileSucLogic();
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                LoadingView.hide();
            }
        });

    }

    /**
     * Runs after each successful upload. Only when no slot still holds "" does it submit the text
     * with photos, so the last upload to finish triggers the request. A failed upload leaves its
     * slot empty, and nothing is submitted.
     */
    private void fileSucLogic() {
        if (!picHashMap.containsValue("")) {
            txtUpLoad(true);
            LoadingView.hide();
        }

    }


    /**
     * Errors are ignored, so the who field stays empty and txtUpLoad will block submission until a
     * person is picked.
     */
    private void getDefaultConsult() {
        HttpHelper.getInstance().getDefaultConsult().enqueue(new HTCallback<ConsultFamily>() {
            @Override
            public void setErrorMessage(String message) {

            }

            @Override
            public void setDate(Response<BaseResponse<ConsultFamily>> response) {
                tempBean = response.body().getData();
                // The label reads name, birth date, sex, joined by commas. Only its emptiness is
                // checked on submit; the request uses tempBean.id.
                mTvConsultWho.setText(tempBean.name + "," + TimeUtils.getYMD(tempBean.birthday) + "," + tempBean.sex);
            }
        });
    }


    /**
     * 请求问诊人
     */
    private void getConsultFamily() {
        // An error is taken to mean there are no family members, so the user is sent to add one.
        // An empty successful list does nothing.
        HttpHelper.getInstance().createConsultPerson().enqueue(new HTCallback<List<ConsultFamily>>() {
            @Override
            public void setErrorMessage(String message) {
                //没有获取到家庭成员，跳转到添加
                ToastUtils.Tip(message);
                JumpUtils.toActivity(_mActivity, AddHealthRecordsActivity.class);

            }

            @Override
            public void setDate(Response<BaseResponse<List<ConsultFamily>>> response) {
                List<ConsultFamily> data = response.body().getData();
                if (data.size() > 0) {
                    mConsultFamilyList = data;
                    showUi();
                }
            }
        });

    }


    /**
     * Builds the selection dialog. A row tap selects that member and updates the label. The edit
     * button opens EditHealthRecordsActivity with the member id. The positive button opens
     * AddHealthRecordsActivity. Both listeners use dialogFragment to close the dialog.
     */
    private void showUi() {

        ChooseConsultWhoAdapter chooseConsultWhoAdapter = new ChooseConsultWhoAdapter(mConsultFamilyList);

        dialogFragment = new CircleDialog.Builder()
                .setRadius(5)
                .setWidth(0.8f)
                .configDialog(params -> {
                    params.backgroundColorPress = Color.CYAN;
                    params.gravity = Gravity.CENTER;
                })
                .setTitle("请选择问诊人")
                .setItems(chooseConsultWhoAdapter, new LinearLayoutManager(this))
                .configItems(params -> params.bottomMargin = 5)

                .setPositive("添加问诊人", view -> JumpUtils.toActivity(_mActivity, AddHealthRecordsActivity.class))
                .show(getSupportFragmentManager());

        chooseConsultWhoAdapter.setOnItemClickListener((adapter, view, position) -> {
            tempBean = (ConsultFamily) adapter.getData().get(position);
            mTvConsultWho.setText(tempBean.name + "," + TimeUtils.getYMD(tempBean.birthday) + "," + tempBean.sex);
            dialogFragment.dismiss();
        });
        chooseConsultWhoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ib_edit:
                    ConsultFamily tempData = (ConsultFamily) adapter.getData().get(position);
                    JumpUtils.toActivity(_mActivity, EditHealthRecordsActivity.class, tempData.id);
                    dialogFragment.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The chooser is limited to the grid's remaining room. For example, a maximum of 9 with 4
     * photos already present allows 5 more.
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(context)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mAddPhotos.getMaxItemCount() - mAddPhotos.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), RC_CHOOSE_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is appended only on RESULT_OK. A preview result replaces the grid
        // whatever the result code. isPhoto is then recomputed from the grid for any request.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
        if (mAddPhotos.getItemCount() == 0) {
            isPhoto = false;
        } else {
            isPhoto = true;
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // Tapping the add cell asks for permission first; the picker opens only from
        // onPermissionGranted.
        PermissionHelper.requestPermission(this, REQUEST_CODE_CAMERA, this);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // isPhoto follows the list the callback supplies, not a fresh read of the grid.
        mAddPhotos.removeItem(i);
        if (arrayList != null && arrayList.size() > 0) {
            isPhoto = true;
        } else {
            isPhoto = false;
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(arrayList)
                .selectedPhotos(arrayList)
                .maxChooseCount(mAddPhotos.getMaxItemCount())
                .currentPosition(i)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            isPhoto = true;
        } else {
            isPhoto = false;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {

        // Only the camera request code opens the picker; any other granted code shows a toast
        // asking for the camera permission.
        if (requestCode == REQUEST_CODE_CAMERA) {
            choicePhotoWrapper();
        } else {
            ToastUtils.Tip("请开启拍照权限");
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
