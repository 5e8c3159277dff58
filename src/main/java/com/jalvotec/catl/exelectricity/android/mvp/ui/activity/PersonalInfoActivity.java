/*
 * Shows and edits the signed-in user's profile. On start it asks the presenter for fresh data, and
 * onGetPersonalInfo fills the fields, caches the user in MMKV under "user_info" and locks the
 * form. The toolbar's right text toggles between "编辑" and "取消", and that label serves as the
 * edit-mode flag read by killMyself and onViewClicked. Picking an avatar goes through
 * PictureSelector and then a sign-info request; onUpLoadSignInfo uploads the file to OSS and keeps
 * the returned URL in absoluteUrl. Saving builds a field map from the views for the presenter, and
 * onSaveSuccess patches the cache and reloads, which returns the form to read-only mode.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BitmapUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.HideDataUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.oss.OssManager;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerPersonalInfoComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PersonalInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.PersonalInfoPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.RxDialogWheelYearMonthDay;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.SexSelectedDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.RoundImageView;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.personal_ri_image)
    RoundImageView personalRiImage;
    @BindView(R.id.personal_tv_change_head)
    TextView personalTvChangeHead;
    @BindView(R.id.personal_et_name)
    EditText personalEtName;
    @BindView(R.id.personal_et_nickname)
    EditText personalEtNickname;
    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.cb_female)
    CheckBox cbFemale;
    @BindView(R.id.personal_tv_sex)
    TextView personalTvSex;
    @BindView(R.id.personal_tv_birth)
    TextView personalTvBirth;
    @BindView(R.id.personal_et_phone)
    EditText personalEtPhone;
    @BindView(R.id.personal_et_email)
    EditText personalEtEmail;
    @BindView(R.id.personal_tv_company)
    TextView personalTvCompany;
    @BindView(R.id.personal_et_recommend_name)
    EditText personalEtRecommendName;
    @BindView(R.id.personal_et_recommend_card)
    EditText personalEtRecommendCard;
    @BindView(R.id.personal_tv_vip_level)
    TextView personalTvVipLevel;
    @BindView(R.id.personal_tv_vip_type)
    TextView personalTvVipType;
    @BindView(R.id.personal_tv_hint)
    TextView personalTvHint;
    @BindView(R.id.personal_btn_save)
    Button personalBtnSave;


    /**
     * Rebuilt on every tap of the birth field; the custom layout's button listeners refer to this
     * field, so it must hold the current picker before they fire.
     */
    private TimePickerView pvTimePicker;

    /**
     * Last profile received from the server; setInNoEditMode(true) reads it to decide which empty
     * rows to hide, so it must be set first, as onGetPersonalInfo does.
     */
    private UserInfo userInfo;

    private SexSelectedDialog sexSelectedDialog;

    private LoadingDialog loadingDialog;

    /**
     * Avatar URL sent on save: starts as the server's avatar value and is replaced after an OSS
     * upload succeeds or onUpLoadSuccess is called.
     */
    private String absoluteUrl;

    private CommonDialog commonDialog;

    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;

    /**
     * Reused across saves and cleared at the start of each one; email is only put when filled in,
     * so without the clear an earlier email would be sent again.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which fills
        // mPresenter through PersonalInfoActivity_MembersInjector.
        DaggerPersonalInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("个人资料");
        // "编辑" here means read-only mode; killMyself and the toolbar click handler compare against
        // this exact string, so the label text must stay in sync.
        tvRightText.setText("编辑");
        tvRightText.setTextColor(ArmsUtils.getColor(this, R.color.primary_text_color));
        tvRightText.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this);
        // The profile arrives later in onGetPersonalInfo; the dialogs built next are only used on
        // clicks.
        mPresenter.getNewPersonalInfo();
        initDialog();
    }

    private void initDialog() {
        // Maps code "0" to 未知, "1" to 男 and any other code to 女. Only the label changes;
        // doSaveOperation turns the label back into a code.
        sexSelectedDialog = new SexSelectedDialog(this, (dialog, sex) -> {
            dialog.dismiss();
            if (TextUtils.equals(sex, "0")) {
                personalTvSex.setText("未知");
            } else if (TextUtils.equals(sex, "1")) {
                personalTvSex.setText("男");
            } else {
                personalTvSex.setText("女");
            }
        });

        // Shown when leaving while editing: OK finishes the activity and drops unsaved edits,
        // cancel only closes the dialog.
        commonDialog = new CommonDialog(this,
                "退出确认",
                "是否取消此次编辑",
                "取消",
                "确定",
                (CommonDialog.OnCancelClick) dialog -> dialog.dismiss(),
                (CommonDialog.OnOKClick) dialog -> {
                    dialog.dismiss();
                    finish();
                });
    }

    /**
     * True means read-only: the save button is hidden, avatar change is disabled and rows whose
     * userInfo value is empty are hidden (no email, no email row). False shows every row again.
     * This branch dereferences userInfo, so a profile must already be loaded.
     */
    private void setInNoEditMode(boolean isInNoEdit) {
        if (isInNoEdit) {
            personalBtnSave.setVisibility(View.GONE);
            personalTvChangeHead.setEnabled(false);
            personalTvChangeHead.setVisibility(View.INVISIBLE);
            personalRiImage.setEnabled(false);
            if (TextUtils.isEmpty(userInfo.getNickName())) {
                personalEtName.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfo.getSex())) {
                personalTvSex.setVisibility(View.GONE);
            } else {
                personalTvSex.setEnabled(false);
            }
            if (TextUtils.isEmpty(userInfo.getPhonenumber())) {
                personalEtPhone.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfo.getBirthDate())) {
                personalTvBirth.setVisibility(View.GONE);
            } else {
                personalTvBirth.setEnabled(false);
            }
            if (TextUtils.isEmpty(userInfo.getCompanyName())) {
                personalTvCompany.setVisibility(View.GONE);
            } else {
                personalTvCompany.setEnabled(false);
            }
            if (TextUtils.isEmpty(userInfo.getEmail())) {
                personalEtEmail.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfo.getReferencePhone())) {
                personalEtRecommendCard.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfo.getReferenceName())) {
                personalEtRecommendName.setVisibility(View.GONE);
            }
        } else {
            personalTvChangeHead.setEnabled(true);
            personalTvChangeHead.setVisibility(View.VISIBLE);
            personalRiImage.setEnabled(true);
            personalEtPhone.setVisibility(View.VISIBLE);
            personalBtnSave.setVisibility(View.VISIBLE);
            personalEtName.setVisibility(View.VISIBLE);
            personalTvSex.setVisibility(View.VISIBLE);
            personalTvSex.setEnabled(true);
            personalTvBirth.setVisibility(View.VISIBLE);
            personalTvBirth.setEnabled(true);
            personalTvCompany.setVisibility(View.VISIBLE);
            personalTvCompany.setEnabled(true);
            personalEtEmail.setVisibility(View.VISIBLE);
            personalEtRecommendCard.setVisibility(View.VISIBLE);
            personalEtRecommendName.setVisibility(View.VISIBLE);
        }
        // Without removing focusability, the EditTexts would still accept typing in read-only
        // mode.
        personalEtName.setFocusable(!isInNoEdit);
        personalEtName.setFocusableInTouchMode(!isInNoEdit);

        personalEtPhone.setFocusable(!isInNoEdit);
        personalEtPhone.setFocusableInTouchMode(!isInNoEdit);

        personalEtEmail.setFocusable(!isInNoEdit);
        personalEtEmail.setFocusableInTouchMode(!isInNoEdit);

        personalEtRecommendCard.setFocusable(!isInNoEdit);
        personalEtRecommendCard.setFocusableInTouchMode(!isInNoEdit);

        personalEtRecommendName.setFocusable(!isInNoEdit);
        personalEtRecommendName.setFocusableInTouchMode(!isInNoEdit);

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.normal(this, message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // A label of "编辑" means no edit is in progress, so the activity closes directly; otherwise
        // the user confirms through commonDialog.
        if (TextUtils.equals(tvRightText.getText().toString(), "编辑")) {
            finish();
        } else {
            commonDialog.show();
        }
    }

    private void doSaveOperation() {

        map.clear();
        map.put("nickName", personalEtName.getText().toString().trim());
        // "男" is sent as "1", "女" as "2"; "未知" keeps "0" (as onGetPersonalInfo reads it).
        map.put("sex", TextUtils.equals(personalTvSex.getText().toString(), "男") ? "1" : TextUtils.equals(personalTvSex.getText().toString(), "女") ? "2" : "0");
        // Email is optional: empty leaves the key out, while a non-empty invalid address shows a
        // toast and aborts the whole save with nothing sent.
        if (!TextUtils.isEmpty(personalEtEmail.getText().toString().trim())) {
            if (!CommonUtil.isEmail(personalEtEmail.getText().toString().trim())) {
                showMessage("邮箱格式输入不正确,请重新输入");
                return;
            }
            map.put("email", personalEtEmail.getText().toString().trim());
        }
        // Sent as the displayed text, which the date picker writes as yyyy-MM-dd.
        map.put("birthDate", personalTvBirth.getText().toString().trim());
        // An empty string is sent when no avatar URL is known.
        map.put("avatar", TextUtils.isEmpty(absoluteUrl) ? "" : absoluteUrl);
        mPresenter.editPersonalInfo(CommonUtil.toRequestBody(false, map));

    }

    @Override
    public void onSaveSuccess() {
        // Resets the label before reloading, so the read-only state that onGetPersonalInfo sets
        // matches the toolbar.
        tvRightText.setText("编辑");
        // Patches the cached user's nickname and avatar so screens reading "user_info" see the
        // change at once. The reload below overwrites the cache again with server data.
        UserInfo userInfo = MmkvHelper.getInstance().getObject("user_info", UserInfo.class);
        userInfo.setNickName(personalEtName.getText().toString());
        userInfo.setAvatar(absoluteUrl);
        MmkvHelper.getInstance().putObject("user_info", userInfo);
        mPresenter.getNewPersonalInfo();
    }

    @Override
    public void onGetPersonalInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        MmkvHelper.getInstance().putObject("user_info", userInfo);//缓存随服务端更新（我的页读 avatarOss）
        // Reset to the server's avatar, so a save without a new upload keeps the current avatar.
        absoluteUrl = userInfo.getAvatar();
        personalEtName.setText(userInfo.getNickName());
        personalEtNickname.setText(userInfo.getNickName());
        // The phone is shown masked by HideDataUtil and is never read back into the save map.
        personalEtPhone.setText(HideDataUtil.hidePhoneNo(userInfo.getPhonenumber()));
        personalEtEmail.setText(userInfo.getEmail());
        personalTvCompany.setText(userInfo.getCompanyName());
        personalEtRecommendName.setText(userInfo.getReferenceName());
        personalEtRecommendCard.setText(userInfo.getReferencePhone());
        personalTvVipLevel.setText(userInfo.getMemberLevel());
        personalTvVipType.setText(userInfo.getMemberType());
        // Only overwritten when the server has a value, so an empty birth date keeps the field's
        // existing text.
        if (!TextUtils.isEmpty(userInfo.getBirthDate())) {
            personalTvBirth.setText(userInfo.getBirthDate());
        }
        // Empty or "0" shows 未知, "1" shows 男, and any other value shows 女, the same mapping as the
        // sex dialog.
        if (TextUtils.isEmpty(userInfo.getSex()) || TextUtils.equals(userInfo.getSex(), "0")) {
            personalTvSex.setText("未知");
        } else if (TextUtils.equals(userInfo.getSex(), "1")) {
            personalTvSex.setText("男");
        } else {
            personalTvSex.setText("女");
        }
        // Display uses avatarOss, not avatar, and only when CommonUtil.isTailWithImage accepts it.
        // Otherwise the default icon is shown, and a failed load also falls back to icon_head.
        if (!TextUtils.isEmpty(userInfo.getAvatarOss()) && CommonUtil.isTailWithImage(userInfo.getAvatarOss())) {
            Glide.with(this)
                    .load("" + userInfo.getAvatarOss())
                    .error(R.mipmap.icon_head)
                    .into(personalRiImage);


        } else {
            Glide.with(this)
                    .load(R.mipmap.icon_head)
                    .into(personalRiImage);
        }
        // Every received profile leaves the form locked, including after a save or a cancelled
        // edit.
        setInNoEditMode(true);
    }

    private void initTimePicker() {
        // Parses the current birth text with a "yyyy-MM" pattern to choose the preselected date.
        Calendar selectedDate = CommonUtil.stringTime2Calendar(personalTvBirth.getText().toString(), "yyyy-MM");
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        // The end date is now, so future birth dates cannot be picked.
        Calendar endDate = Calendar.getInstance();

        // The choice is only written to the birth text as yyyy-MM-dd; nothing is saved until the
        // save button is pressed.
        pvTimePicker = new TimePickerBuilder(this, (date, v) -> {
                    personalTvBirth.setText(SimpleDateUtil.getDate(date, "yyyy-MM-dd"));
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, v -> {
                    // The custom layout replaces the default buttons, so finish must call
                    // returnData to fire the selection callback before dismissing.
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvTimePicker.returnData();
                        pvTimePicker.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvTimePicker.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setGravity(Gravity.BOTTOM)
                .setDividerColor(Color.RED)
                .build();
        pvTimePicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 matches the request code passed to PictureSelector.create in onViewClicked.
        if (requestCode == 21 && data != null) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                // A cropped result is shown by decoding its file; otherwise the URI is shown. This
                // preview is local only.
                if (pictureBean.isCut()) {
                    personalRiImage.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
                } else {
                    personalRiImage.setImageURI(pictureBean.getUri());
                }
                if (mPresenter != null) {
                    // The picked path goes with the sign-info request; the upload itself happens
                    // in onUpLoadSignInfo.
                    mPresenter.getUploadSignInfo(pictureBean.getPath());
                }
            }
        }
    }

    /**
     * Multipart upload through the presenter: compresses the image, sends it as part "avatarfile"
     * and adds "filePathPrefix" set to "avatar" and "bucket" set to "pic".
     */
    private void doUpLoadImage(String path) {
        Map<String, RequestBody> partMap = new HashMap<>();
        //上传图片的
        File file = new File(BitmapUtil.compressImage(path));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatarfile", file.getName(), requestFile);
        partMap.put("filePathPrefix", CommonUtil.toRequestBody("avatar"));
        partMap.put("bucket", CommonUtil.toRequestBody("pic"));
        mPresenter.upLoadImage(partMap, body);
    }

    /**
     * Uploads straight to OSS using the fields of the sign info; 0 is the position echoed back in
     * every callback.
     */
    private void doUpLoadImage(String path, SignInfo signInfo) {
        OssManager.getInstance().upload(this, 0, path, signInfo.getAccessKeyId(),
                signInfo.getAccessKeySecret(),
                signInfo.getSecurityToken(),
                signInfo.getHost(),
                signInfo.getDir(),
                signInfo.getBucketName(),
                new OssManager.OnUploadListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onEnd() {
                        hideLoading();
                    }

                    @Override
                    public void onProgress(int position, long currentSize, long totalSize) {
                        Log.e(TAG, "onProgress：" + "position = " + position + "，" + "onProgress = " + currentSize);
                    }

                    @Override
                    public void onSuccess(int position, String uploadPath, String imageUrl) {
                        // Only success sets absoluteUrl; after a failure it keeps its earlier
                        // value, so a save would send the previous avatar.
                        absoluteUrl = imageUrl;
                        Log.e(TAG, "onSuccess：" + "position = " + position + "，imageUrl = " + imageUrl + "，uploadPath = " + uploadPath);
                    }

                    @Override
                    public void onFailure(int position) {
                        Log.e(TAG, "onFailure：" + "position = " + position);
                    }
                });
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_right_text,
            R.id.personal_ri_image,
            R.id.personal_tv_change_head,
            R.id.personal_tv_sex,
            R.id.personal_tv_birth,
            R.id.personal_tv_company,
            R.id.personal_btn_save,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.personal_btn_save:
                doSaveOperation();
                break;
            case R.id.personal_ri_image:
            case R.id.personal_tv_change_head:
                // Opens the picture picker with request code 21, whose result arrives in
                // onActivityResult.
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.personal_tv_birth:
                initTimePicker();
                break;
            case R.id.personal_tv_sex:
                sexSelectedDialog.show();
                break;
            case R.id.tv_right_text:
                // Entering edit mode caps the name at 10 characters. Cancelling sets the cap back
                // to 20 and reloads from the server, which discards unsaved edits and locks the
                // form again.
                if (TextUtils.equals(tvRightText.getText().toString(), "编辑")) {
                    tvRightText.setText("取消");
                    personalEtName.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(10))});
                    setInNoEditMode(false);
                } else {
                    tvRightText.setText("编辑");
                    personalEtName.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(20))});
                    mPresenter.getNewPersonalInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through killMyself, so leaving while editing asks for confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        // super is not called and false is returned, so closing the activity is left to
        // killMyself.
        return false;
    }

    @Override
    public void onUpLoadSuccess(String url) {
        // The URL replaces absoluteUrl and is sent with the next save.
        this.absoluteUrl = url;
    }

    @Override
    public void onUpLoadSignInfo(SignInfo signInfo, String path) {
        // path is the local file chosen in the picker.
        doUpLoadImage(path, signInfo);
        // Only the bucket name is logged; the sign info carries OSS credentials
        Log.e(TAG, "onUpLoadSignInfo: " + signInfo.getBucketName());
    }

}
