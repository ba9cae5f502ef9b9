/*
 * Lets a signed-in user edit their first name, last name, email and password, change the profile
 * picture from the camera or gallery, and delete the account. On creation the fields are filled
 * from stored preferences and the cached dashboard response, and the cached router list decides
 * which remove-account dialog sequence is shown. Saving validates the fields and sends them
 * through APIRequestHandler with this activity passed in; results are handled in onRequestSuccess
 * and onRequestFailure. A new picture goes through startActivityForResult, onActivityResult, the
 * avatar upload and then onRequestSuccess, while account removal sends its own DELETE request with
 * Ion. A successful removal, or a saved change of email or password, clears the login flag and
 * cached responses in AppConstants and returns to the home screen.
 */
package com.dravenex.smarthome.v4;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AvatarResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceSelectDeviceTwoBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the account edit screen; the views below are bound by ButterKnife in initView, so
 * none of them can be used before that call.
 */
public class SettingMyAccountEdit extends BaseActivity {

    @BindView(R.id.edt_my_account_parent_lay)
    RelativeLayout mEditMyAccountParentLay;
    @BindView(R.id.profile_img)
    ImageView mProfileImg;
    @BindView(R.id.camera_new_blue_icon)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.fn_id_edt)
    EditText mFirstNameEdit;
    @BindView(R.id.ln_id_edt)
    EditText mLastNameEdit;
    @BindView(R.id.email_id_edt)
    EditText mEmailIDEdit;
    /**
     * Holds the stored password. The view's tag decides whether it is masked.
     */
    @BindView(R.id.pwd_edt)
    EditText mPasswordEdt;
    /**
     * Toggle icon whose Integer tag records the password state: 1 means masked, 0 means shown. It
     * starts at 1 in initView and flips on each click.
     */
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;

    /**
     * The same object as AppConstants.DASHBOARD_RESPONSE when the screen opens, so setting the
     * avatar URL on it also updates the shared cached response. It may be null if nothing was
     * cached.
     */
    private DashboardResponse dashboardResponse;
    /**
     * Each watcher strips spaces from its own field. They are kept in fields so each can detach
     * itself while it rewrites the text.
     */
    private TextWatcher firstNameTextWatcher, lastNameTextWatcher, passTextWatcher;
    @BindView(R.id.done_txt)
    TextView mDoneTxt;
    @BindView(R.id.cancel_txt)
    TextView mCancelTxt;
    /**
     * Remove-account button; initView hides it for invited users.
     */
    @BindView(R.id.remove_account_lay)
    Button mRemoveAccountLay;
    /**
     * Absolute path of the file the camera writes to. createImageFile sets it, onActivityResult
     * and fixOrientation read it, and it is saved in the instance state so it outlives re-creation
     * while the camera app is in front.
     */
    private String imageFilePath;
    /**
     * Camera photo decoded from imageFilePath, replaced by a rotated copy when EXIF says so.
     */
    private Bitmap bitmap;
    /**
     * Content URI of the picked gallery image. Only the gallery result sets it, and it is passed
     * to the avatar upload together with the file path.
     */
    private Uri mPictureFileUri;
    /**
     * The two request codes tell onActivityResult which picker returned: 111 is the camera and 200
     * is the gallery.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Local path of the image to upload. It is cleared whenever a camera or gallery picker is
     * launched and filled in from that picker's result.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Id of the first cached router, or empty. An empty value selects the shorter remove-account
     * flow with a single confirmation.
     */
    private String mRouterIdStr = "";
    /**
     * True when the cached router map holds at least one router.
     */
    private boolean mIsRouterAlreadyOnBoardedBool = false;
    private ArrayList<RouterMapEntity> mRouterArrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_edt_my_account);
        // Loads the process-wide base URL from preferences and refreshes the shared request
        // handler before initView runs. Any request started from this screen therefore comes after
        // that setup.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    /**
     * Applies the app's theme colour to the camera overlay icon, the remove button and the Done
     * text.
     */
    private void setCustomTheme() {
        changeDrawableColor(camera_new_blue_icon_overlay);
        changeTextColor(mRemoveAccountLay);
        changeTextColor(mDoneTxt);
    }

    //Avatar Image upload API call
    private void avatarImgAPICall() {
        // Uploads the selected image using both the file path and the gallery URI; in the camera
        // flow the URI is whatever an earlier gallery pick left, or null. The result arrives in
        // onRequestSuccess as an AvatarResponse.
        APIRequestHandler.getInstance().uploadProfileImageUri(mUploadSelfieImgPathStr, mPictureFileUri, this);
    }

    private void initView() {
        // Sets the shared log tag to this class name; the Log.e calls in this activity use it.
        AppConstants.TAG = SettingMyAccountEdit.this.getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mEditMyAccountParentLay);
        // Fills the fields before the text watchers are attached, so the stored values are not
        // passed through them.
        gettingFromPreference();

        // Emoji are filtered out of all four inputs. Each setFilters call replaces the view's
        // filter array, so any filter set earlier, such as a max length from the layout, no longer
        // applies.
        mFirstNameEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mLastNameEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mEmailIDEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mPasswordEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        // Tag 1 marks the password as masked, the state the field starts in.
        mPwdInVisibleImg.setTag(1);

        //first name
        firstNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removes every space from the text. For example, "Jo hn" becomes "John".
                String result = editable.toString().replaceAll(" ", "");

                // Only rewrites when a space was actually removed. Otherwise setText would fire
                // the watcher again on every keystroke.
                if (!editable.toString().equals(result)) {
                    // Detaches the watcher before setText so the rewrite does not call back into
                    // afterTextChanged. The cursor is then moved to the end, after "John" at index
                    // 4, because setText would otherwise reset it.
                    mFirstNameEdit.removeTextChangedListener(firstNameTextWatcher);
                    mFirstNameEdit.setText(result);
                    mFirstNameEdit.setSelection(result.length());
                    mFirstNameEdit.addTextChangedListener(firstNameTextWatcher);
                }
            }
        };

        //last name
        lastNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same space stripping as the first name: "Mc Coy" becomes "McCoy", with the
                // cursor placed at the end.
                String result = editable.toString().replaceAll(" ", "");

                if (!editable.toString().equals(result)) {
                    // Detach, rewrite, move the cursor to the end, then reattach, so setText does
                    // not re-enter this watcher.
                    mLastNameEdit.removeTextChangedListener(lastNameTextWatcher);
                    mLastNameEdit.setText(result);
                    mLastNameEdit.setSelection(result.length());
                    mLastNameEdit.addTextChangedListener(lastNameTextWatcher);
                }
            }
        };

        //Password
        passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are removed from the password as it is typed, so a saved password never
                // contains spaces. Validation later counts length without them.
                String result = editable.toString().replaceAll(" ", "");

                if (!editable.toString().equals(result)) {
                    // Detach, rewrite, move the cursor to the end, then reattach, so setText does
                    // not re-enter this watcher.
                    mPasswordEdt.removeTextChangedListener(passTextWatcher);
                    mPasswordEdt.setText(result);
                    mPasswordEdt.setSelection(result.length());
                    mPasswordEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };

        mFirstNameEdit.addTextChangedListener(firstNameTextWatcher);
        mLastNameEdit.addTextChangedListener(lastNameTextWatcher);
        mPasswordEdt.addTextChangedListener(passTextWatcher);

        // Router map cached globally by earlier screens; it may be null.
        RouterMapResponse model = AppConstants.ROUTER_MAP_RESPONSE;

        // When the stored referrer value equals AppConstants.INVITED, the remove-account button is
        // hidden, so only the other users can reach the deletion flow.
        if (PreferenceUtil.getStringValue(this, AppConstants.USER_REFERRER).equals(AppConstants.INVITED)) {
            mRemoveAccountLay.setVisibility(View.GONE);
        } else {
            mRemoveAccountLay.setVisibility(View.VISIBLE);
        }

        // Any failure here, such as a null cached router map, is caught and logged. mRouterIdStr
        // then stays empty and the no-router remove flow applies.
        try {
            mRouterArrList = new ArrayList<>();
            mRouterArrList = model.getRouters();
            mIsRouterAlreadyOnBoardedBool = mRouterArrList.size() > 0;
            // Takes the first router's id when the list is non-empty and that id is not empty. For
            // example, routers [{id "r1"}] give onboarded true and "r1", while an empty list gives
            // false and "".
            mRouterIdStr = mRouterArrList.size() > 0 && !mRouterArrList.get(0).getRouterId().isEmpty() ? mRouterArrList.get(0).getRouterId() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.profile_img, R.id.done_txt, R.id.cancel_txt, R.id.remove_account_lay, R.id.pwd_in_visible_img})
    public void onClick(View view) {
        // ButterKnife sends clicks on the five bound views here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.profile_img:
                // The picker opens only if checkPermission reports the permissions as available;
                // otherwise the permission request's positive callback opens it.
                if (checkPermission())
                    uploadImage();
                break;
            case R.id.done_txt:
                validateFields();
                break;
            case R.id.cancel_txt:
                onBackPressed();
                break;
            case R.id.pwd_in_visible_img:
                // Logs "show" when the tag is 1, meaning the click is about to reveal the
                // password, and "hide" otherwise.
                trackEvents("content_select", "Login", "", "pwd_in_visible_img",
                        mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide", "pwd_in_visible_img_clicked");

                // Cursor position saved before changing the transformation method, which moves the
                // cursor. It is restored to the end right after.
                int pos = mPasswordEdt.getText().toString().length();

                // Tag 1 (masked) switches to plain text by removing the transformation; tag 0
                // masks it again. The icon and tag are then updated to match, using the old tag
                // for each decision, so all three steps must read the tag before it flips.
                mPasswordEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null :
                        new PasswordTransformationMethod());
                mPasswordEdt.setSelection(pos);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon :
                        R.drawable.pwd_unhide_grey_icon);
                // Flips the state: 1 becomes 0 and 0 becomes 1.
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;
            case R.id.remove_account_lay:
                // Connectivity is checked here before any dialog opens, and again when deletion is
                // confirmed, because the connection can drop while a dialog is showing.
                if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                    // With no router id, the user sees only the confirmation dialog that names
                    // their stored email. With a router id, a removal warning comes first and then
                    // the same confirmation.
                    if (mRouterIdStr.isEmpty()) {
                        DialogManager.getInstance().showRemoveAccountPopup(SettingMyAccountEdit.this, String.format(getString(R.string.are_you_sure_want_to_delete_the_account_new), PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL)), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                                    DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);

                                    // Sends an authorised DELETE to the account removal endpoint
                                    // under the stored base URL. The string response is wrapped
                                    // with its headers so the status code can be read.
                                    Ion.with(SettingMyAccountEdit.this)
                                            .load("DELETE", PreferenceUtil.getBaseURL(SettingMyAccountEdit.this) + "account/user/remove")
                                            .setHeader("Authorization", PreferenceUtil.getAuthorization(SettingMyAccountEdit.this))
                                            .asString()
                                            .withResponse()
                                            .setCallback(new FutureCallback<Response<String>>() {
                                                @Override
                                                public void onCompleted(Exception e, Response<String> result) {
                                                    try {
                                                        // A null result or missing headers means no response
                                                        // came back, for example on a timeout or network
                                                        // error. That case is reported as a request timeout
                                                        // in the last branch.
                                                        if (result != null && result.getHeaders() != null) {
                                                            // Only status 200 counts as success. Any other code,
                                                            // such as 401 or 500, shows the generic error
                                                            // message.
                                                            if (result.getHeaders().code() == 200) {
                                                                DialogManager.getInstance().hideProgress();
                                                                // Logs the user out locally and drops the cached
                                                                // dashboard and router map, so later screens do not
                                                                // show the deleted account's data.
                                                                PreferenceUtil.storeBoolPreferenceValue(SettingMyAccountEdit.this, AppConstants.LOGIN_STATUS, false);
                                                                AppConstants.DASHBOARD_RESPONSE = null;
                                                                AppConstants.ROUTER_MAP_RESPONSE = null;
                                                                String removeAccountSuccess = SettingMyAccountEdit.this.getString(R.string.account_delete_success);
                                                                DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, removeAccountSuccess, new InterfaceBtnCallback() {
                                                                    @Override
                                                                    public void onPositiveClick() {
                                                                        // The app returns to the home screen only after the
                                                                        // user acknowledges the success popup.
                                                                        previousScreen(V4HomeScreen.class);
                                                                    }
                                                                });
                                                            } else {
                                                                DialogManager.getInstance().hideProgress();
                                                                // Builds the generic error text, replacing a fixed
                                                                // product word in that string with the running app's
                                                                // name.
                                                                String message = SettingMyAccountEdit.this.getString(R.string.junk_msg).replace("CommandIQ", SettingMyAccountEdit.this.getAppName());
                                                                DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, message, new InterfaceBtnCallback() {
                                                                    @Override
                                                                    public void onPositiveClick() {

                                                                    }
                                                                });
                                                                // The body is read for errorDesc after the popup is
                                                                // already showing. A body that is not JSON, or lacks
                                                                // that key, throws a JSONException that is caught
                                                                // below, and the popup stays as it is.
                                                                JSONObject jsonObject = new JSONObject(result.getResult());
                                                                String serverMessage = jsonObject.getString("errorDesc");
                                                            }
                                                        } else {
                                                            DialogManager.getInstance().hideProgress();
                                                            String timeout = SettingMyAccountEdit.this.getString(R.string.request_timeout);
                                                            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, timeout, new InterfaceBtnCallback() {
                                                                @Override
                                                                public void onPositiveClick() {

                                                                }
                                                            });
                                                        }

                                                    } catch (JSONException exe) {
                                                        exe.printStackTrace();
                                                    }
                                                }
                                            });
                                } else {
                                    // There is no connection at the moment of confirmation, so no
                                    // request is sent and the no-internet message is shown.
                                    DialogManager.getInstance().hideProgress();
                                    DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, SettingMyAccountEdit.this.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    } else {

                        // Account with a router: a removal warning with its own confirm and cancel
                        // labels is shown first. Its positive button leads to the same email
                        // confirmation and DELETE request as the no-router flow above.
                        DialogManager.getInstance().showAlertPopupRemoveRouterAccountCustom(SettingMyAccountEdit.this,
                                getString(R.string.remove_account_text),
                                getString(R.string.remove_account_warn),
                                getString(R.string.remove_account),
                                getString(R.string.cancel),
                                new InterfaceSelectDeviceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Second confirmation, naming the stored email that the
                                        // account removal applies to.
                                        DialogManager.getInstance().showRemoveAccountPopup(SettingMyAccountEdit.this, String.format(getString(R.string.are_you_sure_want_to_delete_the_account_new), PreferenceUtil.getStringValue(SettingMyAccountEdit.this, AppConstants.USER_EMAIL)), new InterfaceTwoBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                                if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                                                    DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);

                                                    // Same authorised DELETE and response handling as
                                                    // the no-router flow: 200 logs out and goes home,
                                                    // other codes show the generic error, and no
                                                    // response shows a timeout.
                                                    Ion.with(SettingMyAccountEdit.this)
                                                            .load("DELETE", PreferenceUtil.getBaseURL(SettingMyAccountEdit.this) + "account/user/remove")
                                                            .setHeader("Authorization", PreferenceUtil.getAuthorization(SettingMyAccountEdit.this))
                                                            .asString()
                                                            .withResponse()
                                                            .setCallback(new FutureCallback<Response<String>>() {
                                                                @Override
                                                                public void onCompleted(Exception e, Response<String> result) {
                                                                    try {
                                                                        if (result != null && result.getHeaders() != null) {
                                                                            // Only status 200 counts as success. On success the
                                                                            // login flag and cached responses are cleared before
                                                                            // the success popup appears.
                                                                            if (result.getHeaders().code() == 200) {
                                                                                DialogManager.getInstance().hideProgress();
                                                                                PreferenceUtil.storeBoolPreferenceValue(SettingMyAccountEdit.this, AppConstants.LOGIN_STATUS, false);
                                                                                AppConstants.DASHBOARD_RESPONSE = null;
                                                                                AppConstants.ROUTER_MAP_RESPONSE = null;
                                                                                String removeAccountSuccess = SettingMyAccountEdit.this.getString(R.string.account_delete_success);
                                                                                DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, removeAccountSuccess, new InterfaceBtnCallback() {
                                                                                    @Override
                                                                                    public void onPositiveClick() {
                                                                                        previousScreen(V4HomeScreen.class);
                                                                                    }
                                                                                });
                                                                            } else {
                                                                                DialogManager.getInstance().hideProgress();
                                                                                // Generic error text, with the fixed product word
                                                                                // replaced by the app's name.
                                                                                String message = SettingMyAccountEdit.this.getString(R.string.junk_msg).replace("CommandIQ", SettingMyAccountEdit.this.getAppName());
                                                                                DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, message, new InterfaceBtnCallback() {
                                                                                    @Override
                                                                                    public void onPositiveClick() {

                                                                                    }
                                                                                });
                                                                                // The error description is parsed after the popup is
                                                                                // shown. A JSONException here is caught below and
                                                                                // does not change what the user sees.
                                                                                JSONObject jsonObject = new JSONObject(result.getResult());
                                                                                String serverMessage = jsonObject.getString("errorDesc");
                                                                            }
                                                                        } else {
                                                                            DialogManager.getInstance().hideProgress();
                                                                            String timeout = SettingMyAccountEdit.this.getString(R.string.request_timeout);
                                                                            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, timeout, new InterfaceBtnCallback() {
                                                                                @Override
                                                                                public void onPositiveClick() {

                                                                                }
                                                                            });
                                                                        }

                                                                    } catch (JSONException exe) {
                                                                        exe.printStackTrace();
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    DialogManager.getInstance().hideProgress();
                                                    DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, SettingMyAccountEdit.this.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onNegativeClick() {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    }
                } else {
                    // Offline when the remove button is tapped: no dialog flow starts.
                    DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Checks the trimmed inputs in a fixed order and stops at the first failure, focusing that
     * field and showing its message. Only when all checks pass, and the device is online, is the
     * update sent.
     */
    private void validateFields() {
        hideSoftKeyboard(SettingMyAccountEdit.this);
        String mFirstNameStr = mFirstNameEdit.getText().toString().trim();
        String mLastNameStr = mLastNameEdit.getText().toString().trim();
        String mEmailIDStr = mEmailIDEdit.getText().toString().trim();
        // Trimming plus the space-stripping watcher means the length test below counts only
        // non-space characters.
        String mTempPwdStr = mPasswordEdt.getText().toString().trim();

        if (mFirstNameStr.isEmpty()) {
            mFirstNameEdit.requestFocus();
            String firstNameEmpty = getString(R.string.enter_first_name);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, firstNameEmpty, SettingMyAccountEdit.this);
        } else if (mLastNameStr.isEmpty()) {
            mLastNameEdit.requestFocus();
            String lastNameEmpty = getString(R.string.enter_last_name);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, lastNameEmpty, SettingMyAccountEdit.this);
        } else if (mEmailIDStr.isEmpty()) {
            mEmailIDEdit.requestFocus();
            String emailEmpty = getString(R.string.enter_email);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, emailEmpty, SettingMyAccountEdit.this);
        } else if (!PatternMatcherUtil.isEmailValid(mEmailIDStr)) {
            mEmailIDEdit.requestFocus();
            String emailInvalid = getString(R.string.enter_valid_email_id);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, emailInvalid, SettingMyAccountEdit.this);
        } else if (mTempPwdStr.isEmpty()) {
            mPasswordEdt.requestFocus();
            String pwdEmpty = getString(R.string.enter_pwd);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, pwdEmpty, SettingMyAccountEdit.this);
        } else if (mTempPwdStr.length() < 8) {
            mPasswordEdt.requestFocus();
            String pwdInvalid = getString(R.string.app_pass_contains_eight_char);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, pwdInvalid, SettingMyAccountEdit.this);
        } else {
            // The progress dialog is shown here and shown again inside updateAccountAPICall. It is
            // hidden in onRequestSuccess when a CommonResponse arrives.
            if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);
                updateAccountAPICall();
            } else {
                String noNetworkConnection = getString(R.string.no_internet);
                DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, noNetworkConnection, new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    /**
     * Sends the trimmed field values as read at call time. On success the activity receives a
     * CommonResponse in onRequestSuccess.
     */
    private void updateAccountAPICall() {
        DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);
        APIRequestHandler.getInstance().updateAccAPICALL(mFirstNameEdit.getText().toString().trim(), mLastNameEdit.getText().toString().trim(), mEmailIDEdit.getText().toString().trim(), mPasswordEdt.getText().toString().trim(), SettingMyAccountEdit.this);
    }

    private void gettingFromPreference() {
        // Takes the globally cached dashboard response; the avatar logic below depends on whether
        // it is null.
        dashboardResponse = AppConstants.DASHBOARD_RESPONSE;

        mEmailIDEdit.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));
        // The stored password is placed in the field, so the password can be saved unchanged
        // without typing it again.
        mPasswordEdt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_PASSWORD));
        mFirstNameEdit.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_FIRSTNAME));
        mLastNameEdit.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_LASTNAME));

        // A cached response with an empty avatar URL gets the default icon. A null cached response
        // falls to the else branch, where getUser() throws; the catch then also shows the default
        // icon and logs the error.
        if (dashboardResponse != null && dashboardResponse.getUser().getAvatarURL().isEmpty())
            mProfileImg.setImageResource(R.drawable.profile_blue_icon);
        else {
            try {
                // Glide loads the avatar URL asynchronously and shows the default icon as
                // placeholder and on load error.
                Glide.with(this)
                        .load(dashboardResponse.getUser().getAvatarURL())
                        .apply(new RequestOptions().placeholder(R.drawable.profile_blue_icon).error(R.drawable.profile_blue_icon))
                        .into(mProfileImg);
            } catch (Exception e) {
                mProfileImg.setImageResource(R.drawable.profile_blue_icon);
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }
    }

    /**
     * Offers camera or gallery. The dialog's positive button (first label, camera) calls
     * captureImage and the negative button (second label, gallery) calls galleryImage.
     */
    private void uploadImage() {
        DialogManager.getInstance().showOptionProfilePopupV4(SettingMyAccountEdit.this,
                getString(R.string.camera),
                getString(R.string.gallery),
                getString(R.string.cancel),
                new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        captureImage();
                    }

                    @Override
                    public void onNegativeClick() {
                        galleryImage();
                    }
                });
    }

    /**
     * Starts the camera only when an app can handle the capture intent and a target file was
     * created. If either step fails, nothing is launched and no result comes back.
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The file is shared with the camera app as a content URI from the app's
                // FileProvider authority, and the camera writes the full-size photo to it.
                // onActivityResult then reads the photo from imageFilePath.
                Uri uri = FileProvider.getUriForFile(this,
                        "com.dravenex.smarthome.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }

        // Clears any earlier upload path whether or not the camera started, so a stale path is
        // never reused.
        mUploadSelfieImgPathStr = "";
    }

    /*creating an image file*/
    private File createImageFile() throws IOException {
        // The timestamp keeps names readable. createTempFile also inserts generated characters
        // between the prefix and ".jpg", so two captures in the same second still get different
        // files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // App-specific external pictures directory, which this app can write without storage
        // permission on recent Android versions.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Recorded so onActivityResult can decode the photo after the camera returns; this field
        // is also saved across re-creation.
        imageFilePath = imageFile.getAbsolutePath();

        return imageFile;
    }

    private void galleryImage() {
        //use standard intent to pick an image from the gallery
        Intent captureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(captureIntent, GALLERY_IMAGE_REQUEST_CODE);

        // Clears any earlier upload path; the gallery result sets a new one.
        mUploadSelfieImgPathStr = "";
    }

    /**
     * Returns the current local time as yyyyMMdd_HHmmss, formatted with the default locale.
     */
    private String currentDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentTimeStamp = simpleDateFormat.format(new Date());
        return currentTimeStamp;
    }

    /**
     * Treats the currentDate argument as a file path. It writes the bitmap there as JPEG at
     * quality 100, overwriting any existing file, then asks the media scanner to index it. If
     * writing fails, the error is only logged and the File is still scanned and returned.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        File outputFile = new File(currentDate);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(SettingMyAccountEdit.this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"},
                null);
        return outputFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keeps the gallery URI and the camera target path across re-creation. Without
        // imageFilePath, a camera result arriving after the activity was rebuilt could not find
        // the photo.
        savedInstanceState.putParcelable("mPictureFileUri", mPictureFileUri);
        savedInstanceState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the values saved in onSaveInstanceState; both may be null if they were never
        // set.
        mPictureFileUri = savedInstanceState.getParcelable("mPictureFileUri");
        imageFilePath = savedInstanceState.getString("imageFilePath");
    }

    /**
     * Returns true when camera and storage access are already granted, and always below Android M,
     * where permissions are granted at install time. Otherwise it lists the missing permissions
     * and returns the result of askAccessPermission.
     */
    private boolean checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Despite the variable name, this reads the camera permission state.
            int readSMSPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (readSMSPermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.CAMERA);
            if (readStoragePermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writeStoragePermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
        // With permissions missing, askAccessPermission gets request code 1. Its positive callback
        // reopens the picker through uploadImage, and its negative callback does nothing.
        if (!permissionsList.isEmpty())
            return askAccessPermission(permissionsList, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    uploadImage();
                }

                @Override
                public void onNegativeClick() {

                }
            });

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code tells the camera result (111) from the gallery result (200). Any other
        // request, or a result other than RESULT_OK, is ignored.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Decodes the photo the camera wrote to imageFilePath, the path set in
                // createImageFile or restored from the instance state.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    // Rotates the bitmap to match the EXIF orientation before it is stored. If the
                    // EXIF read fails, the unrotated bitmap is used.
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String uploadFilename = currentDateFormat();

                //Store Camera photo in SD card
                File fileToUpload = ImageUtil.getInstance().storeCameraPhotoInSDCard(bitmap, imageFilePath, this);
                mUploadSelfieImgPathStr = fileToUpload.getAbsolutePath();

                // Uploads only when online. The progress dialog is hidden when the AvatarResponse
                // arrives in onRequestSuccess.
                if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                    DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);
                    avatarImgAPICall();
                } else {
                    String noNetworkConnection = getString(R.string.no_internet);
                    DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, noNetworkConnection, new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                try {
                    // Keeps the picked image's URI, which the avatar upload also receives.
                    mPictureFileUri = data.getData();

                    String picturePath = null;
                    //get the path of the gallery image
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    //get the cursor
                    Cursor cursor = getContentResolver().query(mPictureFileUri, filePathColumn, null, null, null);


                    // Without a cursor, the URI's own path is used as the upload path.
                    if (cursor == null) {
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    } else {
                        try {
                            // Reads the first row's DATA column; the finally block closes the
                            // cursor even if reading fails.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        mUploadSelfieImgPathStr = picturePath;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                if (AppConstants.isNetworkConnected(SettingMyAccountEdit.this)) {
                    DialogManager.getInstance().showProgress(SettingMyAccountEdit.this);
                    avatarImgAPICall();
                } else {
                    String noNetworkConnection = getString(R.string.no_internet);
                    DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, noNetworkConnection, new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the EXIF orientation tag of the camera file and rotates the bitmap by 90, 180 or 270
     * degrees to match. For example, ORIENTATION_ROTATE_90 gives a copy rotated 90 degrees. Any
     * other value, including undefined, normal or mirrored, leaves the bitmap as it is.
     */
    public void fixOrientation() throws IOException {
        ExifInterface ei = new ExifInterface(imageFilePath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Log.d("fcm", "orientation " + orientation);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        // The response type tells which request finished: AvatarResponse for the picture upload,
        // CommonResponse for the account update.
        if (data instanceof AvatarResponse) {
            DialogManager.getInstance().hideProgress();
            AvatarResponse model = (AvatarResponse) data;
            // An empty returned file path shows the default icon. Otherwise the path is stored on
            // the dashboard user and loaded with Glide.
            if (model.getFilePath().isEmpty())
                mProfileImg.setImageResource(R.drawable.profile_blue_icon);
            else {
                try {
                    // dashboardResponse is the globally cached object, so the new avatar URL is
                    // visible to other screens. If it is null, the catch shows the default icon
                    // instead.
                    dashboardResponse.getUser().setAvatarURL(model.getFilePath());
                    Glide.with(this)
                            .load(model.getFilePath())
                            .apply(new RequestOptions().placeholder(R.drawable.profile_blue_icon).error(R.drawable.profile_blue_icon))
                            .into(mProfileImg);
                } catch (Exception e) {
                    mProfileImg.setImageResource(R.drawable.profile_blue_icon);
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }
        } else if (data instanceof CommonResponse) {
            // Account update succeeded. All bookkeeping waits until the user acknowledges the
            // success popup.
            DialogManager.getInstance().hideProgress();
            String updateSuccess = getString(R.string.updated_successfully);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, updateSuccess, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // The values are re-read from the fields, which still hold what was sent
                    // because the popup covers the screen.
                    String mFirstNameStr = mFirstNameEdit.getText().toString().trim();
                    String mLastNameStr = mLastNameEdit.getText().toString().trim();
                    String mEmailIDStr = mEmailIDEdit.getText().toString().trim();
                    String mTempPwdStr = mPasswordEdt.getText().toString().trim();
                    try {
                        // Updates the cached user so other screens show the new names and email.
                        // If the cache is null, the exception is caught and only the preferences
                        // are updated.
                        AppConstants.DASHBOARD_RESPONSE.getUser().setFirstName(mFirstNameStr);
                        AppConstants.DASHBOARD_RESPONSE.getUser().setLastName(mLastNameStr);
                        AppConstants.DASHBOARD_RESPONSE.getUser().setEmail(mEmailIDStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The old email and password are read before the new values are stored;
                    // reading them afterwards would make the comparison below always match.
                    String oldEmail = PreferenceUtil.getStringValue(SettingMyAccountEdit.this, AppConstants.USER_EMAIL);
                    String oldPassword = PreferenceUtil.getStringValue(SettingMyAccountEdit.this, AppConstants.USER_PASSWORD);
                    PreferenceUtil.storeStringValue(SettingMyAccountEdit.this, AppConstants.USER_FIRSTNAME, mFirstNameStr);
                    PreferenceUtil.storeStringValue(SettingMyAccountEdit.this, AppConstants.USER_LASTNAME, mLastNameStr);
                    PreferenceUtil.storeStringValue(SettingMyAccountEdit.this, AppConstants.USER_EMAIL, mEmailIDStr);
                    PreferenceUtil.storeStringValue(SettingMyAccountEdit.this, AppConstants.USER_PASSWORD, mTempPwdStr);
                    if (oldEmail.equalsIgnoreCase(mEmailIDStr) && oldPassword.equals(mTempPwdStr)) {
                        backScreen();
                    } else {
                        PreferenceUtil.storeBoolPreferenceValue(SettingMyAccountEdit.this, AppConstants.LOGIN_STATUS, false);
                        AppConstants.DASHBOARD_RESPONSE = null;
                        AppConstants.ROUTER_MAP_RESPONSE = null;
                        previousScreen(V4HomeScreen.class);
                    }
                }
            });
        }

    }

    @Override
    public void onRequestFailure(Object call, Throwable t) {
        super.onRequestFailure(call, t);
        // Only an IOException, such as a timeout or connection failure, gets the timeout popup
        // here; other failures get no popup from this method.
        if (t instanceof IOException) {
            String timeout = getString(R.string.request_timeout);
            DialogManager.getInstance().showAlertPopup(SettingMyAccountEdit.this, timeout, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
