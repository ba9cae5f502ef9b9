/*
 * Shows one row per app in a profile's parental-control list and lets the user allow, block,
 * time-limit or delete each app. The rows come from a static list shared by every instance. Allow,
 * block, Always and Save post the choice to the parentcontrol/app/set endpoint with Ion, and
 * delete goes through APIRequestHandler. A 200 reply makes the owning fragment reload the list
 * after 500 ms, while failures and offline taps show an alert. Time limits are picked in a
 * DurationTimePickDialog stepping minutes by 5, written into the row's hour and minute boxes, and
 * sent by Save as "HH:MM".
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.AppManagementDemoFragment;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvPcAddedAppNames extends RecyclerView.Adapter<AdvPcAddedAppNames.ViewHolder> {
    private Context mContext;
    /**
     * Static, so every adapter instance and the static hideProgress read the same list; the
     * constructor and update both replace it.
     */
    public static ArrayList<AppEntity> mAppEntities = new ArrayList<>();
    private AppManagementDemoFragment mBaseFragment;
    private String mProfileId;
    /**
     * Adapter position of the row bound most recently; hideProgress compares it with the last
     * index of the list.
     */
    public static int mPosition = 0;
    /**
     * At most one picker is held here: showTimePickerDialog dismisses the previous one before
     * creating the next, and the allow and delete taps dismiss it as well.
     */
    private DurationTimePickDialog mTimePicker;

    /**
     * The list is written to the static field, so building a second adapter changes the list the
     * first one reads. profileId is used only by the delete request.
     */
    public AdvPcAddedAppNames(Context context, AppManagementDemoFragment mFragment, String profileId, ArrayList<AppEntity> mAppEntities) {
        this.mContext = context;
        this.mAppEntities = mAppEntities;
        this.mProfileId = profileId;
        this.mBaseFragment = mFragment;
    }

    /**
     * Hides the progress dialog only when the last bound row is the final item, e.g. with 6 apps
     * only binding position 5 hides it. Earlier rows leave it showing.
     */
    public static void hideProgress() {
        if (mAppEntities.size() - 1 == mPosition) {
            DialogManager.getInstance().hideProgress();
        }

    }

    /**
     * Replaces the shared list but does not notify the adapter, so a caller must trigger a rebind
     * for the rows to change.
     */
    public void update(ArrayList<AppEntity> mAppEntities) {
        this.mAppEntities = mAppEntities;
    }


    @Override
    public AdvPcAddedAppNames.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, as RecyclerView attaches it itself;
        // the ViewHolder constructor then binds its fields.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_added_app_name, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Pads a whole number to at least two digits, e.g. "7" gives "07" and "24" stays "24". A
     * non-numeric string throws NumberFormatException from Integer.valueOf, so callers pass box
     * text or parsed parts.
     */
    public String twoDigitsValStr(String s) {
        int val = Integer.valueOf(s);
        DecimalFormat f = new DecimalFormat("00");
        f.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(f.format(val));
    }


    /**
     * Both strings must be numeric, as they come from the row's hour and minute boxes; otherwise
     * Integer.valueOf throws before any dialog opens.
     */
    private void showTimePickerDialog(String mCurrentHours, String mCurrentMinutes, TimePickerDialog.OnTimeSetListener timeSetListener) {

        int mCrtHours = Integer.valueOf(mCurrentHours);
        int mCrtMin = Integer.valueOf(mCurrentMinutes);
        // A stored full day of 24 hours opens the picker at hour 0, since the spinner has no hour
        // 24.
        if (mCrtHours == 24) {
            mCrtHours = 0;
        }
        // 0:00 is below the picker's minimum of 0 hours 1 minute step, so the picker opens at 1:00
        // instead; e.g. boxes "24" and "00" become 0:00 and then 1:00.
        if (mCrtHours == 0 && mCrtMin == 0) {
            mCrtHours = 1;
            mCrtMin = 0;
        }

        timePickerDialogDismiss(mTimePicker);
        // Opens in 24-hour mode with minutes stepping by 5; the selected time reaches
        // timeSetListener only through the dialog's positive button.
        mTimePicker = new AdvPcAddedAppNames.DurationTimePickDialog(mContext, R.style.HoloDialog, timeSetListener, mCrtHours, mCrtMin, true, 5);
        // The dialog is its own button listener, so its onClick decides what Done and Cancel do.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), mTimePicker);
        // Lowest allowed time is hour 0, minute index 1, i.e. 0:05 with the step of 5, so a
        // zero-length limit cannot be picked.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();

    }

    /**
     * Dismissal errors are only logged, so a picker whose window is already gone does not stop the
     * caller.
     */
    protected void timePickerDialogDismiss(TimePickerDialog mTimePicker) {
        if (mTimePicker != null)
        {
            if (mTimePicker.isShowing()) {
                try {
                    mTimePicker.dismiss();
                } catch (Exception e) {
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }

        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps RecyclerView from reusing this holder for another row, so the listeners and the
        // alwaysChecked flag set below stay with this one row.
        holder.setIsRecyclable(false);


        // A negated state attribute matches views without that state, so the first entry styles
        // unchecked buttons and the second checked ones.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        final int[] colors = new int[]
                {
                        mContext.getResources().getColor(R.color.primary_txt),
                        ImageUtil.getPrimaryColor(mContext)
                };

        holder.mAlwaysRadioBtn.setButtonTintList(new ColorStateList(states, colors));
        holder.mDurationRadioBtn.setButtonTintList(new ColorStateList(states, colors));

        holder.mAlwaysRadioBtn.setHighlightColor(ImageUtil.getPrimaryColor(mContext));
        holder.mDurationRadioBtn.setHighlightColor(ImageUtil.getPrimaryColor(mContext));

        // Save starts with the outlined style and switches to the filled primary style once a time
        // is picked in onTimeSet, showing there is a choice to send.
        holder.mBtnSave.setBackground(mContext.getDrawable(R.drawable.bg_btn_border_positive));
        ImageUtil.changeDrawableColor(holder.mBtnSave, mContext);
        holder.mBtnSave.setTextColor(mContext.getResources().getColor(R.color.primary_txt));

        // Shared by all three picker openers of this row; it fills the two boxes and the label
        // with zero-padded values, e.g. 2 and 5 become "02", "05" and "02:05" followed by the
        // hours string.
        TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                try {
                    holder.mBtnSave.setBackground(mContext.getDrawable(R.drawable.bg_button_primary));
                    ImageUtil.changeDrawableColor(holder.mBtnSave, mContext);
                    holder.mBtnSave.setTextColor(mContext.getResources().getColor(R.color.white_text));
                    // Picking 0:00 is read as a whole day: after the alert's OK the boxes hold
                    // "24" and "00", which Save later sends as "00:00".
                    if (hour == 0 && min == 0) {
                        DialogManager.getInstance().showAlertPopup(mContext, "24 Hrs", new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                int tmpMin = min;
                                int tmpHour = 24;
                                String mCHour = String.valueOf(tmpHour);
                                mCHour = twoDigitsValStr(mCHour);
                                String mCMin = String.valueOf(tmpMin);
                                mCMin = twoDigitsValStr(mCMin);
                                holder.mEtHour.setText(mCHour);
                                holder.mEtHour.setSelection(mCHour.length());
                                holder.mEtMin.setText(mCMin);
                                holder.mEtMin.setSelection(mCMin.length());
                                holder.mTimeLimitsTxt.setText(mCHour + ":" + mCMin + " " + mContext.getString(R.string.adv_pc_hrs));
                            }
                        });
                    } else {
                        String mCHour = String.valueOf(hour);
                        mCHour = twoDigitsValStr(mCHour);
                        String mCMin = String.valueOf(min);
                        mCMin = twoDigitsValStr(mCMin);
                        holder.mEtHour.setText(mCHour);
                        holder.mEtHour.setSelection(mCHour.length());
                        holder.mEtMin.setText(mCMin);
                        holder.mEtMin.setSelection(mCMin.length());
                        holder.mTimeLimitsTxt.setText(mCHour + ":" + mCMin + " " + mContext.getString(R.string.adv_pc_hrs));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Every bind updates the shared position, so a progress dialog still showing is hidden
        // once the last row is bound.
        mPosition = holder.getAdapterPosition();
        hideProgress();
        // Listeners below call getAdapterPosition again when tapped, so they act on the row's
        // position at that moment rather than the one seen here.
        holder.mWebsiteNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getName());
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread through the Activity, so mContext must be an Activity or
                // the cast throws. The default app icon, tinted, shows while loading and on
                // failure.
                RequestOptions requestoptions = new RequestOptions();
                requestoptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
                requestoptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
                // The icon skips the memory cache and relies on the disk cache for reuse.
                requestoptions.skipMemoryCache(true);
                requestoptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(mAppEntities.get(holder.getAdapterPosition()).getIconUrl()).apply(requestoptions).into(holder.mWebSiteImg);
            }
        });


        // A blocked app shows Block highlighted and hides the whole time-limit section; an allowed
        // app highlights Allow instead.
        if (mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {
            holder.mBlockLay.setCardBackgroundColor(ImageUtil.getPrimaryColor(mContext));
            holder.mAllowLay.setCardBackgroundColor(mContext.getResources().getColor(R.color.gray));
            holder.mDurationLay.setVisibility(View.GONE);
        } else {
            holder.mAllowLay.setCardBackgroundColor(ImageUtil.getPrimaryColor(mContext));
            holder.mBlockLay.setCardBackgroundColor(mContext.getResources().getColor(R.color.gray));
            // The time-limit section is made visible only when the feature flag allows it;
            // otherwise it keeps its layout visibility.
            if (AppConstants.FEATURES.isTimeLimit()) {
                holder.mDurationLay.setVisibility(View.VISIBLE);
            }
            // timeUsage is expected as "H:M", e.g. "2:30" gives "02" and "30". A null value or one
            // without a colon keeps "00" and "00", and a non-numeric part is caught, leaving the
            // defaults for whatever was not parsed.
            String timeStr = mAppEntities.get(holder.getAdapterPosition()).getTimeUsage();
            String hours = "00";
            String minutes = "00";
            if (timeStr != null) {
                String[] separated = timeStr.split(":");
                if (separated.length > 1) {
                    try {
                        hours = twoDigitsValStr(separated[0]);
                        minutes = twoDigitsValStr(separated[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            holder.mEtHour.setSelection(hours.length());
            holder.mEtMin.setText(minutes);
            holder.mEtMin.setSelection(minutes.length());
            // "00:00" and "24:00" both mean no limit, so the row shows Always with the time
            // controls and Save hidden.
            if (hours.equalsIgnoreCase("00") && minutes.equalsIgnoreCase("00") || (hours.equalsIgnoreCase("24") && minutes.equalsIgnoreCase("00"))) {
                // The hour box gets "01" so that opening the picker from Always starts at 1:00,
                // e.g. stored "00:00" shows the label "01:00" plus the hours string.
                holder.mEtHour.setText("01");
                holder.mTimeLimitsTxt.setText("01" + ":" + minutes + " " + mContext.getString(R.string.adv_pc_hrs));
                holder.mAlwaysRadioBtn.setChecked(true);
                holder.alwaysChecked = true;
                holder.mTimeDurationLay.setVisibility(View.GONE);
                holder.mBtnSave.setVisibility(View.GONE);
            } else {
                // Any other value, e.g. "01:30", shows Duration checked, the label "01:30" plus
                // the hours string, and the time controls with Save.
                holder.alwaysChecked = false;
                holder.mEtHour.setText(hours);
                holder.mTimeLimitsTxt.setText(hours + ":" + minutes + " " + mContext.getString(R.string.adv_pc_hrs));
                holder.mDurationRadioBtn.setChecked(true);
                holder.mTimeDurationLay.setVisibility(View.VISIBLE);
                holder.mBtnSave.setVisibility(View.VISIBLE);
            }

        }

        // Acts only while the app is blocked; tapping Allow on an already allowed app does nothing
        // besides closing an open picker.
        holder.mAllowLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialogDismiss(mTimePicker);
                if (mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {
                    if (AppConstants.isNetworkConnected(mContext)) {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        // Allow sends no limit as "00:00", which onBindViewHolder reads back as
                        // the Always state.
                        String duration = "00" + ":" + "00";
                        Log.d("fcm", "Allow" + duration);
                        DialogManager.getInstance().showProgress(mContext);

                        Ion.with(mContext)
                                .load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                .setBodyParameter("profileId", AppConstants.PROFILE_ID)
                                .setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId())
                                .setBodyParameter("block", String.valueOf(false))
                                .setBodyParameter("duration", duration)
                                .asString().withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        String message = null;
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                // Any non-200 status shows a generic error. The
                                                // server's errorDesc is read, but then replaced by
                                                // junk_msg with the app name put in. If the body is
                                                // not JSON, JSONException is caught and the same
                                                // generic error is shown.
                                                if (result.getHeaders().code() != 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jobj = new JSONObject(result.getResult());
                                                    message = jobj.getString("errorDesc");
                                                    message = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                    DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                } else {
                                                    // On a 200 reply the progress dialog is left
                                                    // showing, and the fragment reloads the profile's
                                                    // app list after 500 ms.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBaseFragment.appListAPICALL(AppConstants.PROFILE_ID);
                                                        }
                                                    }, 500L);
                                                }

                                            } else {
                                                // A null response or one without headers is reported
                                                // as a request timeout and ends the progress dialog.
                                                message = mContext.getString(R.string.request_timeout);
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext)), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }

                                    }

                                });


                    } else {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
            }
        });
        // The duration layout and the label both reopen the picker, but only while Duration is
        // checked, starting from the current box values.
        holder.mTimeDurationLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mDurationRadioBtn.isChecked())
                    showTimePickerDialog(holder.mEtHour.getText().toString(), holder.mEtMin.getText().toString(), mTimeSetListener);

            }
        });
        holder.mTimeLimitsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mDurationRadioBtn.isChecked())
                    showTimePickerDialog(holder.mEtHour.getText().toString(), holder.mEtMin.getText().toString(), mTimeSetListener);

            }
        });
        // Hides the time controls at once, whether or not a request follows.
        holder.mAlwaysRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.mBtnSave.setVisibility(View.GONE);
                holder.mTimeDurationLay.setVisibility(View.GONE);
                // alwaysChecked stops a repeated tap on Always from sending again. It is set
                // before the network check, and a rebind resets it from the stored time.
                if (!holder.alwaysChecked) {
                    holder.alwaysChecked = true;
                    if (AppConstants.isNetworkConnected(mContext)) {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        // Always means no limit, sent as "00:00" with block false, the same
                        // request Allow sends.
                        String duration = "00" + ":" + "00";
                        Log.d("fcm", "Save " + duration);
                        DialogManager.getInstance().showProgress(mContext);
                        Ion.with(mContext)
                                .load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                .setBodyParameter("profileId", AppConstants.PROFILE_ID)
                                .setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId())
                                .setBodyParameter("block", String.valueOf(false))
                                .setBodyParameter("duration", duration)
                                .asString().withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        String message = null;
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                if (result.getHeaders().code() != 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jobj = new JSONObject(result.getResult());
                                                    message = jobj.getString("errorDesc");
                                                    message = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                    DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                } else {
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBaseFragment.appListAPICALL(AppConstants.PROFILE_ID);
                                                        }
                                                    }, 500L);
                                                }

                                            } else {
                                                message = mContext.getString(R.string.request_timeout);
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }

                                    }

                                });


                    } else {
                        // Offline, the progress dialog stays up until the alert's OK. That tap
                        // rebinds every row from the list, so this row's radio buttons return to
                        // the stored state.
                        DialogManager.getInstance().showProgress(mContext);
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AdvPcAddedAppNames.this.notifyDataSetChanged();
                                DialogManager.getInstance().hideProgress();
                            }
                        });
                    }

                }


            }
        });
        // Choosing Duration only changes the row locally and opens the picker; nothing is sent
        // until Save is tapped.
        holder.mDurationRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.alwaysChecked = false;
                holder.mBtnSave.setVisibility(View.VISIBLE);
                holder.mTimeDurationLay.setVisibility(View.VISIBLE);
                showTimePickerDialog(holder.mEtHour.getText().toString(), holder.mEtMin.getText().toString(), mTimeSetListener);

            }
        });
        holder.mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is shown before either branch. It is hidden on a non-200 or
                // missing reply or by the offline alert's OK, but not after a 200 reply.
                DialogManager.getInstance().showProgress(mContext);
                // With Duration checked the boxes' text is sent as typed or picked; with Always
                // checked the else branch sends "00:00".
                if (holder.mDurationRadioBtn.isChecked()) {
                    int tmpHour = 0;
                    int tmpMin = 0;
                    String duration;
                    String tmpHr = "00";
                    String tmpMn = "00";
                    // The raw box text is what gets sent; the parsed numbers serve only the
                    // full-day check below. If parsing fails, tmpHour and tmpMin stay 0, so no
                    // rewrite happens.
                    try {
                        tmpHr = holder.mEtHour.getText().toString();
                        tmpHour = Integer.valueOf(tmpHr);
                        tmpMn = holder.mEtMin.getText().toString();
                        tmpMin = Integer.valueOf(tmpMn);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A full day (24:00) is sent with hour "00"
                    if (tmpHour == 24 && tmpMin == 0) {
                        tmpHr = "00";
                    }
                    if (AppConstants.isNetworkConnected(mContext)) {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        // e.g. boxes "02" and "05" give "02:05", while "24" and "00" give "00:00"
                        // after the rewrite above.
                        duration = tmpHr + ":" + tmpMn;
                        Log.d("fcm", "Save " + duration);
                        Ion.with(mContext)
                                .load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                .setBodyParameter("profileId", AppConstants.PROFILE_ID)
                                .setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId())
                                .setBodyParameter("block", String.valueOf(false))
                                .setBodyParameter("duration", duration)
                                .asString().withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        String message = null;
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                if (result.getHeaders().code() != 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jobj = new JSONObject(result.getResult());
                                                    message = jobj.getString("errorDesc");
                                                    message = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                    DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                } else {
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBaseFragment.appListAPICALL(AppConstants.PROFILE_ID);
                                                        }
                                                    }, 500L);
                                                }

                                            } else {
                                                message = mContext.getString(R.string.request_timeout);
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }

                                    }

                                });


                    } else {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The rebind restores the row from the stored list, dropping the
                                // unsent time, and then hides the progress dialog shown at the
                                // start of the tap.
                                AdvPcAddedAppNames.this.notifyDataSetChanged();
                                DialogManager.getInstance().hideProgress();
                            }
                        });
                    }


                } else {

                    if (AppConstants.isNetworkConnected(mContext)) {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        String duration = "00" + ":" + "00";
                        Log.d("fcm", "Save " + duration);
                        Ion.with(mContext)
                                .load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                .setBodyParameter("profileId", AppConstants.PROFILE_ID)
                                .setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId())
                                .setBodyParameter("block", String.valueOf(false))
                                .setBodyParameter("duration", duration)
                                .asString().withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        String message = null;
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                if (result.getHeaders().code() != 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jobj = new JSONObject(result.getResult());
                                                    message = jobj.getString("errorDesc");
                                                    message = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                    DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                } else {
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBaseFragment.appListAPICALL(AppConstants.PROFILE_ID);
                                                        }
                                                    }, 500L);
                                                }

                                            } else {
                                                message = mContext.getString(R.string.request_timeout);
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }

                                    }

                                });


                    } else {
                        holder.mEtHour.clearFocus();
                        holder.mEtMin.clearFocus();
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AdvPcAddedAppNames.this.notifyDataSetChanged();
                                DialogManager.getInstance().hideProgress();
                            }
                        });
                    }
                }
            }
        });
        holder.mBlockLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while the app is allowed. Blocking sends block true with a "00:00"
                // duration, and the reply is handled like the other set requests.
                if (!mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {

                    if (AppConstants.isNetworkConnected(mContext)) {
                        DialogManager.getInstance().showProgress(mContext);
                        // Call Server
                        Ion.with(mContext)
                                .load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                .setBodyParameter("profileId", AppConstants.PROFILE_ID)
                                .setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId())
                                .setBodyParameter("block", String.valueOf(true))
                                .setBodyParameter("duration", "00:00")
                                .asString().withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        String message = null;
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                if (result.getHeaders().code() != 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jobj = new JSONObject(result.getResult());
                                                    message = jobj.getString("errorDesc");
                                                    message = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                    DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                } else {
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBaseFragment.appListAPICALL(AppConstants.PROFILE_ID);
                                                        }
                                                    }, 500L);
                                                }

                                            } else {
                                                message = mContext.getString(R.string.request_timeout);
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(mContext, message, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }

                                    }

                                });
                    } else {
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }

            }
        });
        // Closes any open picker first so it cannot outlive the row being removed.
        holder.mDeleteLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialogDismiss(mTimePicker);
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The progress dialog goes up before the confirmation. "No" hides it, while
                    // "Yes" leaves it showing for the removal request.
                    DialogManager.getInstance().showProgress(mContext);
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_msg_alert) + " \"" + mAppEntities.get(holder.getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            try {

                                // The removal starts 500 ms after "Yes". The row's position, and
                                // so the app id, is read when the delayed task runs.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Deletion uses mProfileId from the constructor and passes
                                        // the fragment to APIRequestHandler.
                                        APIRequestHandler.getInstance().removeAppAPICALL(mBaseFragment, mProfileId, mAppEntities.get(holder.getAdapterPosition()).getId());
                                    }
                                }, 500L);
                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                                DialogManager.getInstance().hideProgress();
                            }

                        }

                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                        }
                    });


                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so it changes whenever the constructor or update replaces
        // that list.
        return mAppEntities.size();
    }

    /**
     * Row views are filled by AdvPcAddedAppNames$ViewHolder_ViewBinding through the
     * ButterKnife.bind call in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.website_name_txt)
        TextView mWebsiteNameTxt;
        @BindView(R.id.allow_lay)
        CardView mAllowLay;
        @BindView(R.id.allow_txt)
        TextView mAllowTxt;
        @BindView(R.id.block_lay)
        CardView mBlockLay;
        @BindView(R.id.block_txt)
        TextView mBlockTxt;
        @BindView(R.id.delete_lay)
        LinearLayout mDeleteLay;
        @BindView(R.id.allow_duration_lay)
        RelativeLayout mDurationLay;
        @BindView(R.id.duration_txt_lay)
        LinearLayout mTimeDurationLay;
        @BindView(R.id.website_img)
        ImageView mWebSiteImg;
        @BindView(R.id.btn_save)
        Button mBtnSave;
        @BindView(R.id.et_hour)
        EditText mEtHour;
        @BindView(R.id.et_min)
        EditText mEtMin;
        @BindView(R.id.et_time_limits)
        TextView mTimeLimitsTxt;
        @BindView(R.id.always_radio_btn)
        RadioButton mAlwaysRadioBtn;
        @BindView(R.id.duration_radio_btn)
        RadioButton mDurationRadioBtn;

        /**
         * True while the row is in Always mode. onBindViewHolder and the two radio taps set it,
         * and the Always tap reads it so it sends only when leaving Duration.
         */
        boolean alwaysChecked = false;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    ;

    /**
     * Time picker whose minute spinner moves in steps of increment. The spinner holds indexes, not
     * minutes, so minute = index × increment both when opening and when reporting.
     */
    private class DurationTimePickDialog extends TimePickerDialog {

        /**
         * With these defaults no bound applies: hours and indexes never reach 100, and every value
         * is at least 0. setMin raises the lower bound.
         */
        private int maxHour = 100;
        private int minHour = -1;
        private int maxMinute = 100;
        private int minMinute = -1;

        /**
         * The platform TimePicker inside this dialog, found in onCreate. It is separate from the
         * adapter's mTimePicker field of the same name.
         */
        TimePicker mTimePicker;
        private int startHour;
        private int startMinute;
        private int currentHour;
        private int currentMinute;
        final OnTimeSetListener mCallback;
        /**
         * Minute step; it must divide 60 for the spinner labels built in onCreate to match its
         * range.
         */
        final int increment;


        public DurationTimePickDialog(Context context,
                                      OnTimeSetListener callBack, int hourOfDay, int minute,
                                      boolean is24HourView, int increment) {
            // The superclass receives the spinner index, e.g. 30 minutes with an increment of 5
            // gives index 6. Integer division drops any remainder, so 33 also gives 6 and is
            // reported back as 30.
            super(context, callBack, hourOfDay, minute / increment, is24HourView);
            mCallback = callBack;
            this.increment = increment;
        }

        public DurationTimePickDialog(Context context, int themeResId,
                                      OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int increment) {
            // Same index conversion as the other constructor; this one also records the starting
            // hour and minute.
            super(context, themeResId, callBack, hourOfDay, minute / increment, is24HourView);
            this.mCallback = callBack;
            this.increment = increment;

            this.startHour = hourOfDay;
            this.startMinute = minute;

        }

        /**
         * Handles both buttons, as the adapter registers this dialog as their listener. Cancel
         * only closes the dialog. Done reports the hour and index × increment, e.g. index 9 gives
         * 45 minutes.
         */
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case BUTTON_NEGATIVE:
                    cancel();
                    break;
                case BUTTON_POSITIVE:
                    // If the picker was not found in onCreate, Done reports nothing and the dialog
                    // just closes.
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                                mTimePicker.getCurrentMinute() * increment);
                    }

                    break;
                default:
                    break;
            }
        }

        /**
         * Lowest allowed time, with the minute given as a spinner index; onTimeChanged applies it.
         */
        public void setMin(int h, int m) {
            this.minHour = h;
            this.minMinute = m;
        }

        /**
         * Highest allowed time, with the minute as a spinner index; it applies only at exactly
         * hour h.
         */
        public void setMax(int h, int m) {
            this.maxHour = h;
            this.maxMinute = m;
        }

        /**
         * Finds the platform time picker and its minute spinner through their platform id names,
         * which exist only in the spinner-style layout. Any failure is caught, so the dialog still
         * opens.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                mTimePicker = (TimePicker) findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));

                NumberPicker mMinuteSpinner = (NumberPicker) mTimePicker
                        .findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));

                mMinuteSpinner.setMinValue(0);
                // With an increment of 5 this gives 60 / 5 − 1 = 11, so the spinner has 12
                // positions, 0 to 11.
                mMinuteSpinner.setMaxValue((60 / increment) - 1);

                List<String> displayedValues = new ArrayList<String>();
                // Builds one label per position, "00", "05" up to "55" for an increment of 5,
                // matching the 12 positions set above.
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }

                mMinuteSpinner.setDisplayedValues(displayedValues
                        .toArray(new String[0]));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * hourOfDay and minute arrive as the spinner's values, so minute is an index, not real
         * minutes.
         */
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);

            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);

            // At the minimum hour only the minimum minute is checked, otherwise only the maximum time
            boolean valid = hourOfDay >= minHour
                    && (hourOfDay == minHour ? minute >= minMinute
                    : (hourOfDay != maxHour || minute <= maxMinute));
            // With setMin(0, 1): hour 0 at index 0 is rejected, hour 0 at index 1 is kept, and
            // hour 5 at index 0 is kept because 5 is neither the minimum hour nor the maximum hour
            // of 100.
            if (valid) {
                // Valid time
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // A rejected change falls back to the last accepted time, which starts at 0:00.
                // Three cases at hour 0 push the minute index away from 0: index 0 goes to 1,
                // index 1 goes to 11 and index 11 goes back to 1. With an increment of 5 this
                // moves 0:05 to 0:55 and 0:55 back to 0:05.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 11;
                } else if (currentHour == 0 && currentMinute == 11) {
                    currentMinute = 1;
                }
                // Invalid, fixup
                updateTime(currentHour, currentMinute);
            }
        }

        /**
         * Left empty so the superclass's onStop does not run when the dialog stops; the chosen
         * time reaches the listener only through Done in onClick.
         */
        @Override
        protected void onStop() {

        }
    }
}
