/*
 * Binds a fixed list of rows (icon, title, description) for a person's controls screen. The first
 * row carries an on/off switch and every other row shows an arrow that opens another screen. The
 * three parallel lists are indexed by adapter position, and the switch starts from the inverted
 * status flag. Toggling the switch runs a chain of checks: network, device count, then an optional
 * confirmation when the phone's own Wi-Fi address is one of the person's stations. The change is
 * then sent either through APIRequestHandler or as a direct Ion POST to the block or unblock
 * endpoint. Every failure path restores the switch without firing its listener, and a successful
 * reply asks PeopleDetails to reload the profile summary one second later.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.Restrictions;
import com.dravenex.smarthome.v4.model.PeopleSummaryResponseModel;
import com.dravenex.smarthome.v4.model.ProfileSummaryResponseModel;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.TimeLimits;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context given to the constructor is cast to BaseActivity when a row is clicked and to
 * PeopleDetails when the switch changes, so it must be the hosting activity and castable to both,
 * or those casts throw ClassCastException.
 */
public class PeopleEditControlsAdapter extends RecyclerView.Adapter<PeopleEditControlsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Parallel lists: row i shows imageList[i], nameList[i] and descriptionList[i]. Only nameList
     * sets the item count, so the other two must be at least as long, or binding throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList;
    private ArrayList<String> descriptionList;
    /**
     * Fixed for the adapter's lifetime. True renders the switch unchecked and gray; false renders
     * it checked in the primary color. Since the checked side maps to the unblock endpoint below,
     * the unchecked side is the one that requests a block.
     */
    private final boolean status;

    /**
     * The lists are stored by reference, not copied, so later changes to them appear only after
     * the caller notifies the adapter.
     */
    public PeopleEditControlsAdapter(Context mContext, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> descriptionList, boolean status) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
        this.status = status;
    }

    @NonNull
    @Override
    public PeopleEditControlsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself. The
        // ViewHolder constructor then binds the child views.
        return new PeopleEditControlsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_people_edit_controls, parent, false));
    }

    /**
     * Reads holder.getAdapterPosition() everywhere, including inside the click listener, so an
     * event acts on the row's position at the time of the event rather than the position captured
     * at bind time.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onBindViewHolder(@NonNull PeopleEditControlsAdapter.ViewHolder holder, int position) {


        // Only row 0 offers the switch; every other row shows the arrow instead. Both visibilities
        // are set in each branch because holders are recycled between positions and would
        // otherwise keep a stale state.
        if (holder.getAdapterPosition() == 0) {
            holder.peopleEditControlsSwitchBtn.setVisibility(View.VISIBLE);
            holder.peopleEditControlArrowImg.setVisibility(View.GONE);
        } else {
            holder.peopleEditControlsSwitchBtn.setVisibility(View.GONE);
            holder.peopleEditControlArrowImg.setVisibility(View.VISIBLE);
        }
        // peopleEditControlsView is hidden only on the last row. With three names, rows 0 and 1
        // show it and row 2 hides it.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditControlsView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditControlsView.setVisibility(View.GONE);
        }
        // imageList holds drawable resource ids, which are passed straight to setImageResource.
        holder.peopleEditControlsImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.peopleEditControlsNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.peopleEditControlsStatusTxt.setText(descriptionList.get(holder.getAdapterPosition()));


        // Rows are routed by comparing the title, ignoring case, with localized strings rather
        // than by position. A title matching neither string does nothing on click, and the cast
        // requires the context to be a BaseActivity.
        holder.itemView.setOnClickListener(v -> {
            if (nameList.get(holder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.bed_time))) {
                ((BaseActivity)mContext).nextScreen(TimeLimits.class);
            }else if(nameList.get(holder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.restrictions))){
                ((BaseActivity)mContext).nextScreen(Restrictions.class);
            }

        });


        // The NoEvent setter is needed because a recycled holder still carries the listener from
        // its previous bind. A plain setChecked would fire that listener and send a block or
        // unblock request just from scrolling. The new listener is attached only after this call.
        holder.peopleEditControlsSwitchBtn.setCheckedImmediatelyNoEvent(!status);
        // The initial color follows the initial checked state: checked uses the primary color from
        // ImageUtil, unchecked uses the mid-gray color list.
        if (!status) {
            holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));

        } else {
            holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));

        }

        // Recolors the switch at once to match its new position, then decides whether the change
        // may be sent. Every path that rejects the change flips the switch back with
        // setCheckedNoEvent, so the revert does not re-enter this listener and trigger another
        // request.
        holder.peopleEditControlsSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                } else {
                    holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                }
                // When there is no connection nothing is sent. The final else branch shows an
                // alert and restores the previous position once the alert is dismissed.
                if (AppConstants.isNetworkConnected(mContext)) {
                    // Turning the switch off while PeopleDetails reports zero devices is refused.
                    // The alert's button does nothing, and the switch is forced back on and
                    // recolored immediately rather than after the alert is dismissed.
                    if (!isChecked && ((PeopleDetails) mContext).getDeviceCount() == 0) {
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_device_connected), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                        holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(true);
                        holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));

                    } else {
                        // Two request paths exist. With CIEP_ENABLED the call goes through
                        // APIRequestHandler, whose reply handling is not in this adapter.
                        // Otherwise the adapter posts to the block or unblock endpoint itself and
                        // handles the reply here.
                        if (AppConstants.CIEP_ENABLED) {
                            // Confirmation is asked only when blocking and the phone's current
                            // Wi-Fi IP matches a station from getStationsAdv. The last argument of
                            // the request is !isChecked, so unchecking the switch sends true.
                            if (checkAdministrativeDevice(((PeopleDetails) mContext).getStationsAdv()) && isChecked == false) {
                                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.single_block), mContext.getString(R.string.ok), mContext.getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Progress is shown only after the user confirms, so the
                                        // cancel handler below has no progress to hide.
                                        DialogManager.getInstance().showProgress(mContext);
                                        APIRequestHandler.getInstance().setBlockProfileAPICALL(((BaseActivity) mContext), AppConstants.PROFILE_ID, !isChecked);

                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        // In this branch isChecked is false, so !isChecked is
                                        // true: cancelling re-checks the switch and restores the
                                        // primary color.
                                        holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                        if (!isChecked) {
                                            holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                        } else {
                                            holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                        }
                                    }
                                });
                            } else {
                                // Unblocking, or blocking when no station matches the phone, skips
                                // the prompt and sends the request right away.
                                DialogManager.getInstance().showProgress(mContext);
                                APIRequestHandler.getInstance().setBlockProfileAPICALL(((BaseActivity) mContext), AppConstants.PROFILE_ID, !isChecked);

                            }
                        } else {
                            // This catch guards only the setup and the launch of the request.
                            // Failures in the asynchronous reply are handled inside each callback.
                            try {
                                // On this path progress appears before any confirmation dialog,
                                // which is why the cancel handler further down must hide it.
                                DialogManager.getInstance().showProgress(mContext);
                                String url = "";
                                // Checked means unblock and unchecked means block. The chosen path
                                // is appended to the base URL from PreferenceUtil.
                                if (isChecked)
                                    url = "persona/unblock";
                                else url = "persona/block";

                                if (url.equalsIgnoreCase("persona/block")) {
                                    // Same own-device check as the CIEP path, but run against the
                                    // basic station list from getStationsBasic.
                                    if (checkAdministrativeDevice(((PeopleDetails) mContext).getStationsBasic(), true)) {
                                        // Copied into an effectively final local so the anonymous
                                        // dialog callback can capture it.
                                        String finalUrl = url;
                                        DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.single_block), mContext.getString(R.string.ok), mContext.getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                                // POSTs the id as a form body parameter with the
                                                // stored Authorization header. The body is requested
                                                // as a String together with the response, so the
                                                // status code can be checked.
                                                Ion
                                                        .with(mContext)
                                                        .load(PreferenceUtil.getBaseURL(mContext) +
                                                                finalUrl)
                                                        .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                                        .setBodyParameter("id", AppConstants.PERSONIDREMOVE)
                                                        .asString()
                                                        .withResponse()
                                                        .setCallback(new FutureCallback<Response<String>>() {
                                                            @Override
                                                            public void onCompleted(Exception e, Response<String> result) {

                                                                try {
                                                                    if (result != null && result.getHeaders() != null) {
                                                                        // On a 200 reply the progress stays visible. A
                                                                        // Handler bound to the current thread's looper asks
                                                                        // PeopleDetails to reload the profile summary after
                                                                        // 1000 ms, and progress is hidden here only if that
                                                                        // call throws.
                                                                        if (result.getHeaders().code() == 200) {

                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    try {
                                                                                        ((PeopleDetails) mContext).profileSummaryAPICal();

                                                                                    } catch (Exception ex) {
                                                                                        DialogManager.getInstance().hideProgress();
                                                                                        ex.printStackTrace();
                                                                                    }
                                                                                }
                                                                            }, 1000);


                                                                        } else {
                                                                            DialogManager.getInstance().hideProgress();

                                                                            // Error bodies are expected to be JSON with an
                                                                            // errorDesc field. A non-JSON body or a missing
                                                                            // field throws JSONException, which hides progress
                                                                            // and shows the generic alert, restoring the switch
                                                                            // when it is dismissed.
                                                                            JSONObject response = new JSONObject(result.getResult());
                                                                            String info = response.getString("errorDesc");
                                                                            String errMsg = "";
                                                                            // Maps known substrings of errorDesc to localized
                                                                            // messages. Anything else falls back to the junk_msg
                                                                            // text, with its fixed name token replaced by the
                                                                            // app name from TextUtil.
                                                                            if (info.contains("persona stations not found from DB for persona")) {
                                                                                errMsg = mContext.getString(R.string.return_to_the_main_menu);
                                                                            } else if (info.contains("not communicating with router")) {
                                                                                errMsg = mContext.getString(R.string.m_no_response_server);
                                                                            } else {
                                                                                errMsg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                                            }

                                                                            // The switch is restored only when the user
                                                                            // dismisses this alert, not when the alert first
                                                                            // appears.
                                                                            DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                                @Override
                                                                                public void onPositiveClick() {
                                                                                    holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                                    if (!isChecked) {
                                                                                        holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                                    } else {
                                                                                        holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                                    }
                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        // A null result means no response arrived at all. It
                                                                        // is shown as a request timeout and also reverted
                                                                        // when the alert is dismissed.
                                                                        DialogManager.getInstance().hideProgress();
                                                                        String errMsg = mContext.getString(R.string.request_timeout);

                                                                        DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                            @Override
                                                                            public void onPositiveClick() {
                                                                                holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                                if (!isChecked) {
                                                                                    holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                                } else {
                                                                                    holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                                }
                                                                            }
                                                                        });
                                                                    }
                                                                } catch (JSONException jE) {
                                                                    DialogManager.getInstance().hideProgress();
                                                                    showErrorAndRevert(holder, isChecked);
                                                                    jE.printStackTrace();
                                                                }
                                                            }
                                                        });


                                            }

                                            // Cancel hides the progress shown before the prompt
                                            // and restores the switch. Here isChecked is false, so
                                            // the switch returns to checked in the primary color.
                                            @Override
                                            public void onNegativeClick() {
                                                DialogManager.getInstance().hideProgress();
                                                holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                if (!isChecked) {
                                                    holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                } else {
                                                    holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                }
                                            }
                                        });
                                    } else {
                                        // No station matches the phone, so the block request goes
                                        // out without confirmation. Reply handling mirrors the
                                        // confirmed path.
                                        Ion
                                                .with(mContext)
                                                .load(PreferenceUtil.getBaseURL(mContext) +
                                                        url)
                                                .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                                .setBodyParameter("id", AppConstants.PERSONIDREMOVE)
                                                .asString()
                                                .withResponse()
                                                .setCallback(new FutureCallback<Response<String>>() {
                                                    @Override
                                                    public void onCompleted(Exception e, Response<String> result) {

                                                        try {
                                                            if (result != null && result.getHeaders() != null) {
                                                                if (result.getHeaders().code() == 200) {

                                                                    // Same delayed profile-summary reload as the
                                                                    // confirmed block path. The progress is left for
                                                                    // that reload rather than hidden here.
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            try {
                                                                                ((PeopleDetails) mContext).profileSummaryAPICal();

                                                                            } catch (Exception ex) {
                                                                                DialogManager.getInstance().hideProgress();
                                                                                ex.printStackTrace();
                                                                            }
                                                                        }
                                                                    }, 1000);


                                                                } else {
                                                                    DialogManager.getInstance().hideProgress();

                                                                    // Parses the error body the same way as the
                                                                    // confirmed path; a parse failure lands in the
                                                                    // JSONException handler below.
                                                                    JSONObject response = new JSONObject(result.getResult());
                                                                    String info = response.getString("errorDesc");
                                                                    String errMsg = "";
                                                                    if (info.contains("persona stations not found from DB for persona")) {
                                                                        errMsg = mContext.getString(R.string.return_to_the_main_menu);
                                                                    } else if (info.contains("not communicating with router")) {
                                                                        errMsg = mContext.getString(R.string.m_no_response_server);
                                                                    } else {
                                                                        errMsg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                                    }

                                                                    DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                        @Override
                                                                        public void onPositiveClick() {
                                                                            holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                            if (!isChecked) {
                                                                                holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                            } else {
                                                                                holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            } else {
                                                                DialogManager.getInstance().hideProgress();
                                                                String errMsg = mContext.getString(R.string.request_timeout);

                                                                DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                    @Override
                                                                    public void onPositiveClick() {
                                                                        holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                        if (!isChecked) {
                                                                            holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                        } else {
                                                                            holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        } catch (JSONException jE) {
                                                            DialogManager.getInstance().hideProgress();
                                                            showErrorAndRevert(holder, isChecked);
                                                            jE.printStackTrace();
                                                        }
                                                    }
                                                });
                                    }
                                } else {
                                    // Unblock requests never prompt. The reply handling matches
                                    // the block paths, including the delayed reload on 200 and the
                                    // revert-on-dismiss for errors and timeouts.
                                    Ion
                                            .with(mContext)
                                            .load(PreferenceUtil.getBaseURL(mContext) +
                                                    url)
                                            .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                            .setBodyParameter("id", AppConstants.PERSONIDREMOVE)
                                            .asString()
                                            .withResponse()
                                            .setCallback(new FutureCallback<Response<String>>() {
                                                @Override
                                                public void onCompleted(Exception e, Response<String> result) {

                                                    try {
                                                        if (result != null && result.getHeaders() != null) {
                                                            if (result.getHeaders().code() == 200) {


                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            ((PeopleDetails) mContext).profileSummaryAPICal();

                                                                        } catch (Exception ex) {
                                                                            DialogManager.getInstance().hideProgress();
                                                                            ex.printStackTrace();
                                                                        }
                                                                    }
                                                                }, 1000);


                                                            } else {
                                                                DialogManager.getInstance().hideProgress();

                                                                // For a failed unblock isChecked is true, so the
                                                                // revert below unchecks the switch and turns it gray
                                                                // again.
                                                                JSONObject response = new JSONObject(result.getResult());
                                                                String info = response.getString("errorDesc");
                                                                String errMsg = "";
                                                                if (info.contains("persona stations not found from DB for persona")) {
                                                                    errMsg = mContext.getString(R.string.return_to_the_main_menu);
                                                                } else if (info.contains("not communicating with router")) {
                                                                    errMsg = mContext.getString(R.string.m_no_response_server);
                                                                } else {
                                                                    errMsg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                                }

                                                                DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                    @Override
                                                                    public void onPositiveClick() {
                                                                        holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                        if (!isChecked) {
                                                                            holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                        } else {
                                                                            holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            // A null result is treated as a timeout, exactly as
                                                            // on the block paths.
                                                            DialogManager.getInstance().hideProgress();
                                                            String errMsg = mContext.getString(R.string.request_timeout);

                                                            DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
                                                                @Override
                                                                public void onPositiveClick() {
                                                                    holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                                                                    if (!isChecked) {
                                                                        holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                                                    } else {
                                                                        holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    } catch (JSONException jE) {
                                                        DialogManager.getInstance().hideProgress();
                                                        showErrorAndRevert(holder, isChecked);
                                                        jE.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                // Any exception while preparing or starting the request hides the
                                // progress, but the switch is not reverted.
                                DialogManager.getInstance().hideProgress();
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The request is never attempted without a connection. Dismissing the alert
                    // returns the switch to its previous position and color.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                            if (!isChecked) {
                                holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                            } else {
                                holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                            }
                        }
                    });
                }
            }
        });

        ImageUtil.changeIconColor(holder.peopleEditControlsImg, mContext);

        ImageUtil.changeIconColor(holder.peopleEditControlsImg, mContext);


    }

    @Override
    public int getItemCount() {
        // The row count comes only from nameList.
        return nameList.size();
    }

    /**
     * Returns true when the phone's current Wi-Fi IPv4 address equals, ignoring case, the IP of
     * any station in the list; the non-CIEP path uses it. Any exception, such as a null list or a
     * station with a null IP, is logged, and the result is false, because a match breaks out of
     * the loop at once.
     */
    private boolean checkAdministrativeDevice(List<PeopleSummaryResponseModel.Stations> stations, boolean ciep) {
        WifiManager wm = null;
        boolean ret = false;
        try {
            wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Formatter.formatIpAddress turns the little-endian int into dotted form; for example,
            // 0x0101A8C0 becomes 192.168.1.1.
            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            for (PeopleSummaryResponseModel.Stations station : stations) {
                if (station.getIpAddr().equalsIgnoreCase(ipAddress)) {
                    ret = true;
                    break;
                }
            }
        } catch (Exception r) {
            r.printStackTrace();
        }
        return ret;
    }

    /**
     * Same IP match over ProfileSummaryResponseModel stations, used by the CIEP path. It also
     * returns false whenever an exception is caught.
     */
    private boolean checkAdministrativeDevice(List<ProfileSummaryResponseModel.Stations> stations) {
        WifiManager wm = null;
        boolean ret = false;
        try {
            wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            for (ProfileSummaryResponseModel.Stations station : stations) {
                if (station.getIpAddr().equalsIgnoreCase(ipAddress)) {
                    ret = true;
                    break;
                }
            }
        } catch (Exception r) {
            r.printStackTrace();
        }
        return ret;
    }


    private void showErrorAndRevert(ViewHolder holder, boolean isChecked) {
        String errMsg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
        DialogManager.getInstance().showAlertPopup(mContext, errMsg, new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {
                holder.peopleEditControlsSwitchBtn.setCheckedNoEvent(!isChecked);
                if (!isChecked) {
                    holder.peopleEditControlsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                } else {
                    holder.peopleEditControlsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.people_edit_controls_img)
        ImageView peopleEditControlsImg;
        @BindView(R.id.people_edit_controls_name_txt)
        TextView peopleEditControlsNameTxt;
        @BindView(R.id.people_edit_controls_status_txt)
        TextView peopleEditControlsStatusTxt;
        @BindView(R.id.people_edit_controls_switch_btn)
        SwitchButton peopleEditControlsSwitchBtn;
        @BindView(R.id.people_edit_controls_view)
        LinearLayout peopleEditControlsView;
        @BindView(R.id.people_edit_controls_arrow_img)
        ImageView peopleEditControlArrowImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the holder is bound, because until then every view field is null.
            ButterKnife.bind(this, itemView);
        }
    }

}
