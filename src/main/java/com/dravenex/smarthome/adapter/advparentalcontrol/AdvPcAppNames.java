/*
 * Shows a parental-control list of apps, one row per AppEntity, with the app's name, its icon and
 * an allow/block button pair. The highlighted button shows the current state. Tapping either
 * button posts the app id and the new block flag to parentcontrol/app/set, but only when a network
 * is available. A 200 reply repaints the pair. Any other reply, or no reply, hides the progress
 * dialog and shows an alert. The entity list and the last bound position are static, so every
 * instance and hideProgress share them.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvPcAppNames extends RecyclerView.Adapter<AdvPcAppNames.ViewHolder> {

    private Context mContext;
    /**
     * Static, so the list given to the most recently built adapter replaces it for every instance
     * and for hideProgress; getItemCount and every bind read from here.
     */
    public static ArrayList<AppEntity> mAppEntities = new ArrayList<>();
    private BaseFragment mBaseFragment;
    /**
     * Adapter position of the row bound most recently. It is written on every bind and compared by
     * hideProgress, and it is shared across instances because it is static.
     */
    public static int mPosition = 0;
    /**
     * The requests built in onBindViewHolder take the profile id from AppConstants.PROFILE_ID, not
     * from this field.
     */
    private String mProfileId;

    public AdvPcAppNames(Context context, BaseFragment baseFragment,String profileId, ArrayList<AppEntity> appEntities) {
        this.mContext = context;
        // Assigning through this still writes the static field, so building a new adapter also
        // changes what any existing instance shows.
        this.mAppEntities = appEntities;
        mProfileId = profileId;
        mBaseFragment = baseFragment;
    }

    /**
     * Hides the shared progress dialog only when the last bound position is the final index. With
     * 5 apps it hides when mPosition is 4 and does nothing for positions 0 to 3.
     */
    public static void hideProgress() {
        if (mAppEntities.size() -1  == mPosition) {
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_app_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The position must be recorded before hideProgress so that the check sees this row. A
        // progress dialog opened before the list was shown is closed once binding reaches the last
        // row.
        mPosition = holder.getAdapterPosition();
        hideProgress();



        holder.mWebsiteNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getName());

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty options, so Glide loads the icon with its defaults.
                RequestOptions requestOptions = new RequestOptions();

                Glide.with(mContext).load(mAppEntities.get(holder.getAdapterPosition()).getIconUrl()).apply(requestOptions).into(holder.mWebSiteImg);
            }
        });

        // A blocked row gets block in button_bg and allow in light_font, and an unblocked row gets
        // the reverse. This colouring always comes from isBlocked on the entity.
        if (mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {
            holder.blockTxt.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg));

            holder.allowTxt.setBackgroundColor(mContext.getResources().getColor(R.color.light_font));

        } else {
            holder.allowTxt.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg));

            holder.blockTxt.setBackgroundColor(mContext.getResources().getColor(R.color.light_font));


        }

        // Allow sends block=false; on success it highlights allow and dims block.
        holder.allowTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, no request is sent, the colours stay as they are and only an alert
                // is shown.
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // The body carries profileId, the id of the entity at the holder's position at
                    // click time, and the flag as the string "false". withResponse exposes the
                    // HTTP status code to the callback.
                    Ion.with(mContext).load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set").setHeader("Authorization", PreferenceUtil.getAuthorization(mContext)).setBodyParameter("profileId", AppConstants.PROFILE_ID).
                            setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId()).setBodyParameter("block", String.valueOf(false)).
                            asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
                        @Override
                        public void onCompleted(Exception e, Response<String> result) {
                            // The try catches only the JSONException from parsing an error body.
                            try {
                                // A null result means no response arrived, and it is reported with
                                // the request_timeout message.
                                if (result != null && result.getHeaders() != null) {
                                    // The buttons are repainted and isBlocked on the entity is
                                    // cleared, since onBindViewHolder colours the row from
                                    // isBlocked.
                                    if (result.getHeaders().code() == 200) {
                                        // The dialog is hidden on every branch before anything
                                        // else happens, so a later parse failure does not leave it
                                        // showing.
                                        DialogManager.getInstance().hideProgress();
                                        mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                                        holder.blockTxt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_font));
                                        holder.allowTxt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_bg));
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        // The error body should be JSON with an errorDesc key, or a
                                        // JSONException is caught below. The value read is
                                        // discarded, and the alert always shows junk_msg.
                                        JSONObject object = new JSONObject(result.getResult());
                                        object.getString("errorDesc");
                                        String name = mContext.getString(R.string.junk_msg);
                                        // Swaps a fixed product name in junk_msg for the app name
                                        // that TextUtil supplies.
                                        name = name.replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                        // The callback is empty, so the alert only closes when
                                        // confirmed.
                                        DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }

                                } else {
                                    String name = mContext.getString(R.string.request_timeout);
                                    DialogManager.getInstance().hideProgress();
                                    DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            } catch (JSONException e1) {
                                // The failure is logged and the same alert is shown; the progress
                                // dialog is already hidden by this point.
                                e1.printStackTrace();
                                String name = mContext.getString(R.string.junk_msg);
                                name = name.replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }
                                });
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
        });

        // Block uses the same request and reply handling as allow, but sends block=true and
        // highlights block on success.
        holder.blockTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // Identical to the allow request except that the flag is the string "true".
                    Ion.with(mContext).load("POST", PreferenceUtil.getBaseURL(mContext) + "parentcontrol/app/set").setHeader("Authorization", PreferenceUtil.getAuthorization(mContext)).setBodyParameter("profileId", AppConstants.PROFILE_ID).
                            setBodyParameter("id", mAppEntities.get(holder.getAdapterPosition()).getId()).setBodyParameter("block", String.valueOf(true)).
                            asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
                        @Override
                        public void onCompleted(Exception e, Response<String> result) {
                            try {
                                if (result != null && result.getHeaders() != null) {
                                    if (result.getHeaders().code() == 200) {
                                        DialogManager.getInstance().hideProgress();
                                        // As with allow, the colours and the entity's blocked
                                        // flag change together.
                                        mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
                                        holder.blockTxt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_bg));

                                        holder.allowTxt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_font));
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        // Needs a JSON body with errorDesc; otherwise the
                                        // JSONException is caught below and the same alert appears.
                                        JSONObject object = new JSONObject(result.getResult());
                                        object.getString("errorDesc");
                                        String name = mContext.getString(R.string.junk_msg);
                                        name = name.replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                        DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }

                                } else {
                                    // A null result, meaning no response, is handled as a timeout.
                                    String name = mContext.getString(R.string.request_timeout);
                                    DialogManager.getInstance().hideProgress();
                                    DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                String name = mContext.getString(R.string.junk_msg);
                                name = name.replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                DialogManager.getInstance().showAlertPopup(mContext, name, new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }
                                });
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
        });



    }

    @Override
    public int getItemCount() {
        // Reads the shared static list, so the count follows whichever adapter assigned it last.
        return mAppEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.website_img)
        ImageView mWebSiteImg;
        @BindView(R.id.website_name_txt)
        TextView mWebsiteNameTxt;
        @BindView(R.id.allow_txt)
        TextView allowTxt;
        @BindView(R.id.block_txt)
        TextView blockTxt;



        private ViewHolder(final View itemView) {
            super(itemView);
            // Must run before any field is read; binding fails if a required view id is missing
            // from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
