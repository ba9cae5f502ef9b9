/*
 * Shows the signed-in user's account details and, when allowed, a secondary-admin section.
 * initView fills in the name, email, masked password and avatar from preferences and the shared
 * dashboard response. onResume then decides whether to show the admin section and, if so, fetches
 * the admin list. onRequestSuccess either fills the admin card from the first returned user or
 * shows the invite text, and it fetches again after a plain ResponseBody reply. Clicks open the
 * edit, invite and details screens, toggle password visibility, or confirm and send a delete for
 * the stored admin email.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingMyAccountEdit;
import com.dravenex.smarthome.v4.model.AdminAddResponse;
import com.dravenex.smarthome.v4.model.AdminGetResponse;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

public class MyAccountInSettingActivity extends BaseActivity {

    @BindView(R.id.profile_img)
    ImageView mUserProfile;

    @BindView(R.id.user_name_txt)
    TextView mUserNameTxt;

    @BindView(R.id.email_txt)
    TextView mEmailTxt;

    @BindView(R.id.password_txt)
    TextView mPasswordTxt;

    @BindView(R.id.pwd_show_img)
    ImageView mPwdShowImg;

    @BindView(R.id.settings_my_account_parent_lay)
    RelativeLayout mSettingMyAccountLay;

    @BindView(R.id.edit_lay)
    RelativeLayout mEditLay;

    @BindView(R.id.linear_invite)
    LinearLayout linear_invite;

    @BindView(R.id.invite_admin_txt)
    TextView invite_admin_txt;

    @BindView(R.id.neu_list)
    NeumorphCardView neu_list;

    @BindView(R.id.settings_emailid_txt)
    TextView settings_emailid_txt;

    @BindView(R.id.image_rund)
    ImageView settings_user_img;

    @BindView(R.id.swipeMenuLayout)
    SwipeMenuLayout swipeMenuLayout;

    /**
     * Copied from the shared AppConstants.DASHBOARD_RESPONSE in initView.
     */
    private DashboardResponse dashboardResponse;

    /**
     * Set only when a fetch returns at least one user; the details click reads its first user.
     */
    private AdminGetResponse adminGetResponse;

    /**
     * Holds the first admin's email, not an id; the delete request sends this value.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_in_setting);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // Runs after initView because it uses views that binding fills in.
        setCustomTheme();
    }

    /**
     * This will set the App's theme
     */
    private void setCustomTheme() {

        settings_user_img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_v4_avatar));
        changeIconColor(settings_user_img);
        changeTextColor(invite_admin_txt);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("USER_REFERRER", PreferenceUtil.getStringValue(this, AppConstants.USER_REFERRER));

        // This check runs on every resume, so coming back from InviteAdmin or AdminDetailsActivity
        // fetches the list again. The section needs both conditions: if the user's referrer is
        // INVITED, or the router is not yet onboarded, the section stays hidden and no request is
        // made.
        if (!PreferenceUtil.getStringValue(this, AppConstants.USER_REFERRER).equals(AppConstants.INVITED) && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded()) {

            getAdmin();
            linear_invite.setVisibility(View.VISIBLE);
        } else {

            linear_invite.setVisibility(View.GONE);
        }
    }

    /**
     * This method will get the Admin Details
     */
    private void getAdmin() {

        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().secondaryAdminGet(this);
    }

    /**
     * This method will init the Views
     */
    private void initView() {

        AppConstants.TAG = this.getClass().getSimpleName();
        ButterKnife.bind(this);

        mEditLay.setVisibility(View.VISIBLE);
        setupUI(mSettingMyAccountLay);
        mEditLay.setVisibility(View.VISIBLE);

        dashboardResponse = AppConstants.DASHBOARD_RESPONSE;
        mEmailTxt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));
        // The tag is compared with the Integer 1, so only an Integer tag of 1 leaves the text
        // unmasked. The tag is then set to 1, which makes the first tap on pwd_show_img reveal the
        // password.
        mPasswordTxt.setTransformationMethod(mPwdShowImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
        mPasswordTxt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_PASSWORD));
        mPwdShowImg.setTag(1);

        try {
            // Any exception while reading the user is printed, and the name text is left as it
            // was.
            if (dashboardResponse.getUser() != null)
                mUserNameTxt.setText(dashboardResponse.getUser().getFirstName() + " " + dashboardResponse.getUser().getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty avatar URL gets the fixed icon. Any other URL is loaded by Glide with that icon
        // as the placeholder and the error image, and a thrown exception also falls back to the
        // icon.
        if (dashboardResponse != null && dashboardResponse.getUser().getAvatarURL().isEmpty()) {
            mUserProfile.setImageResource(R.drawable.profile_blue_icon);
        } else
            try {
                Glide.with(this).load(dashboardResponse.getUser().getAvatarURL())
                        .apply(new RequestOptions().placeholder(R.drawable.profile_blue_icon).error(R.drawable.profile_blue_icon))
                        .into(mUserProfile);
            } catch (Exception e) {
                mUserProfile.setImageResource(R.drawable.profile_blue_icon);
                Log.e(AppConstants.TAG, e.getMessage());
            }
    }

    @Override
    public void onRequestSuccess(Object result) {

        super.onRequestSuccess(result);

        DialogManager.getInstance().hideProgress();

        if (result instanceof AdminGetResponse) {

            try {

                // The card shows only the first user in the list. For example, a reply with two
                // users fills in the name and userId from index 0.
                if (((AdminGetResponse) result).getUsers().size() > 0){

                    invite_admin_txt.setVisibility(View.GONE);
                    adminGetResponse = (AdminGetResponse) result;
                    neu_list.setVisibility(View.VISIBLE);
                    userId = ((AdminAddResponse) ((AdminGetResponse) result).getUsers().get(0)).getEmail();
                    settings_emailid_txt.setText(((AdminAddResponse) ((AdminGetResponse) result).getUsers().get(0)).getFirstName() + " " + ((AdminAddResponse) ((AdminGetResponse) result).getUsers().get(0)).getLastName());

                } else {

                    // An empty list hides the card and shows the invite text instead.
                    invite_admin_txt.setVisibility(View.VISIBLE);
                    neu_list.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof ResponseBody) {

            // A plain ResponseBody reply triggers another fetch, so the card follows the server's
            // current list.
            getAdmin();

        }
    }

    @Override
    public void onBackPressed() {

        backScreen();
    }

    @OnClick({R.id.edit_lay, R.id.pwd_show_img, R.id.btnDelete, R.id.linear_delete, R.id.invite_admin_txt, R.id.admin_details, R.id.back_click_img})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_lay:

                nextScreen(SettingMyAccountEdit.class);

                break;
            case R.id.header_left_img_lay:
            case R.id.back_click_img:

                onBackPressed();
                break;
            case R.id.pwd_show_img:
                // All three lines read the tag before the last one flips it. With tag 1, the text
                // is shown, the icon becomes pwd_hide_grey_icon and the tag turns to 0; the next
                // tap reverses all three.
                mPasswordTxt.setTransformationMethod(mPwdShowImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mPwdShowImg.setImageResource(mPwdShowImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdShowImg.setTag(mPwdShowImg.getTag().equals(1) ? 0 : 1);
                break;
            case R.id.invite_admin_txt:

                nextScreen(InviteAdmin.class);
                break;
            case R.id.btnDelete:
            case R.id.linear_delete:
                // Nothing is deleted until the positive button is pressed; cancelling slides the
                // swipe menu closed again.
                DialogManager.getInstance().showRemoveAccountPopup(this, getString(R.string.are_you_sure_want_to_delete_the_account_admin), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                        DialogManager.getInstance().showProgress(MyAccountInSettingActivity.this);
                        // Sends userId, which is the first admin's email taken from the last
                        // successful fetch.
                        APIRequestHandler.getInstance().secondaryAdminDelete(MyAccountInSettingActivity.this, userId);
                    }

                    @Override
                    public void onNegativeClick() {
                        swipeMenuLayout.smoothClose();
                    }
                });

                break;

            case R.id.admin_details:

                String date_string;
                SimpleDateFormat simpleDateFormat;
                // French uses a 24-hour, day-first pattern, while other languages get a
                // month-first, 12-hour pattern with an AM/PM marker. For example, a creation time
                // of 14:05 prints as "14:05" in French or "02:05 PM" otherwise. Month names follow
                // the device's default locale.
                if (LocaleHelper.getLanguage(MyAccountInSettingActivity.this).equalsIgnoreCase("fr")) {
                    simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
                    date_string = simpleDateFormat.format(adminGetResponse.getUsers().get(0).getCreated());
                } else {
                    simpleDateFormat = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
                    date_string = simpleDateFormat.format(adminGetResponse.getUsers().get(0).getCreated());
                }

                // These keys must match the extras that AdminDetailsActivity reads: name, email,
                // user_added and account_status.
                Bundle bundle = new Bundle();
                bundle.putString("name", adminGetResponse.getUsers().get(0).getFirstName() + " " + adminGetResponse.getUsers().get(0).getLastName());
                bundle.putString("email", adminGetResponse.getUsers().get(0).getEmail());
                bundle.putString("user_added", date_string + "");
                bundle.putString("account_status", adminGetResponse.getUsers().get(0).getStatus());

                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                nextScreenWithBundle(AdminDetailsActivity.class, bundle);

                break;
        }

    }

}
