/*
 * Lists app codes as RecyclerView rows and, on tap, starts the disable flow for the chosen app.
 * Each bind turns the row's code into a display label by a case-insensitive comparison, and the
 * click listener repeats that comparison to choose an action. Four codes open a settings screen
 * through the hosting BaseActivity, while CIEP and CIES pass through confirmation dialogs before
 * an uninstall request is sent with the parental or security app id. A tap first checks the
 * network, then writes "Disable" into the shared AppConstants.mAppMode before any screen opens or
 * any request starts.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.v4.ui.services.GlobalServices;
import com.dravenex.smarthome.ui.settings.BlueZCalixIOTAgent;
import com.dravenex.smarthome.ui.settings.CalixIOTAgent;
import com.dravenex.smarthome.ui.settings.STHUBSmartThings;
import com.dravenex.smarthome.ui.settings.WiFiDemoCalixIOTAgent;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

public class DisableAppName extends RecyclerView.Adapter<DisableAppName.ViewHolder> {
    /**
     * App codes, one per row; the list passed to the constructor is kept by reference, not copied.
     */
    private ArrayList<String> mAppList;
    private Context mContext;
    /**
     * Ids sent with the uninstall request: the parental id for the CIEP row, the security id for
     * the CIES row.
     */
    private String mParentalAppId, mSecurityAppId;

    /**
     * The security id comes before the parental id in this parameter list. The context must be a
     * BaseActivity, since clicks cast it to one to open screens and send requests.
     */
    public DisableAppName(Context context, ArrayList<String> appList, String mSecurityAppId, String mParentalAppId) {
        mContext = context;
        mAppList = appList;
        this.mParentalAppId = mParentalAppId;
        this.mSecurityAppId = mSecurityAppId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_app_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The colour is set on every bind, so a recycled row always shows primary_txt.
        holder.mAppNameTxt.setTextColor(mContext.getResources().getColor(R.color.primary_txt));

        // Codes match ignoring case, so "ALEXA" and "alexa" both get the alexa label; any code not
        // listed here, such as "xyz", falls through to the others label.
        if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("alexa"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.alexa));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("iothub"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.smart_home_agent));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIEP"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.white_label_parent_control));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIES"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.security));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("wifiapi"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.wifi_demo));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("vz_iothub"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.blue_z));
        else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("sthub"))
            holder.mAppNameTxt.setText(mContext.getString(R.string.smart_things));
        else holder.mAppNameTxt.setText(mContext.getString(R.string.others));

        // A new listener is attached on each bind, and it reads the holder's position when the
        // click happens rather than the position passed to this method.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, only the no_internet alert is shown and mAppMode is left
                // unchanged.
                if (AppConstants.isNetworkConnected(mContext)) {

                    // This is set before the code is checked, so a tap on an unlisted code still
                    // changes the mode but does nothing else.
                    AppConstants.mAppMode = "Disable";

                    if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("alexa")) {
                        // Only the alexa row sets SERVICE before opening GlobalServices.
                        AppConstants.SERVICE = "alexa";
                        ((BaseActivity) mContext).nextScreen(GlobalServices.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("iothub")) {
                        ((BaseActivity) mContext).nextScreen(CalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIEP")) {
                        // Parental control needs two confirmations, this preview popup and then a
                        // yes/no warning; declining either one ends the flow without sending a
                        // request.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(mContext, mContext.getString(R.string.adv_pc_uninstall_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.pc_uninstall_warning), mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // The network is checked again because it may have dropped
                                        // while the dialogs were open.
                                        if (AppConstants.isNetworkConnected(mContext)) {
                                            DialogManager.getInstance().showProgress(mContext);
                                            // Set to true here and to false in the CIES branch,
                                            // recording which of the two flows started the
                                            // uninstall request.
                                            AppConstants.UN_INSTALL_POPUP = true;
                                            uninstallAgentTokenAPICall(mParentalAppId);
                                        } else
                                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                }
                                            });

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
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIES")) {
                        // Security needs only this one confirmation before the request is sent.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(mContext, mContext.getString(R.string.security_uninstall_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                if (AppConstants.isNetworkConnected(mContext)) {
                                    DialogManager.getInstance().showProgress(mContext);
                                    // The progress dialog is shown before the request starts, and
                                    // this adapter never dismisses it.
                                    AppConstants.UN_INSTALL_POPUP = false;
                                    uninstallAgentTokenAPICall(mSecurityAppId);
                                } else
                                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                        }
                                    });
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("wifiapi")) {
                        ((BaseActivity) mContext).nextScreen(WiFiDemoCalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("vz_iothub")) {
                        ((BaseActivity) mContext).nextScreen(BlueZCalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("sthub")) {
                        ((BaseActivity) mContext).nextScreen(STHUBSmartThings.class);
                    }

                } else
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });

            }
        });
    }

    /**
     * Receives the parental id from the CIEP branch and the security id from the CIES branch. It
     * passes that id to the request handler together with AppConstants.ALEXA_ROUTER_ID and the
     * context cast to BaseActivity.
     */
    private void uninstallAgentTokenAPICall(String mParentalAppId) {
        APIRequestHandler.getInstance().uninstallRouterAgentAPICall(mParentalAppId,AppConstants.ALEXA_ROUTER_ID,(BaseActivity)mContext);
    }


    @Override
    public int getItemCount() {
        // Row count is the current size of the shared list.
        return mAppList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_name_txt)
        TextView mAppNameTxt;


        private ViewHolder(View itemView) {
            super(itemView);
            // Fills mAppNameTxt from the row view through the matching binding class, which throws
            // if app_name_txt is missing or is not a TextView.
            ButterKnife.bind(this, itemView);

        }
    }

}
