/*
 * Lists app codes as RecyclerView rows and, on tap, starts the enable flow for the chosen app.
 * Binding maps each code to a label with case-insensitive comparisons, and the click listener
 * repeats the same comparisons to pick an action. Four codes open a settings screen through the
 * hosting BaseActivity, while CIEP and CIES go through confirmation dialogs and then send an
 * install request with the parental or security app id. Every tap made while online stores
 * "Enable" in the shared AppConstants.mAppMode before any screen or request.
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

public class EnableAppName extends RecyclerView.Adapter<EnableAppName.ViewHolder> {
    /**
     * App codes, one per row, held as the same list object the caller passed in.
     */
    private ArrayList<String> mAppList;
    private Context mContext;
    /**
     * Ids for the install request: the parental id for the CIEP row, the security id for the CIES
     * row.
     */
    private String mParentalAppId, mSecurityAppId;

    /**
     * Callers pass the security id before the parental id. The context has to be a BaseActivity,
     * because taps cast it to one.
     */
    public EnableAppName(Context context, ArrayList<String> appList, String mSecurityAppId, String mParentalAppId) {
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

        // The colour is reapplied on each bind so that recycled rows always show primary_txt.
        holder.mAppNameTxt.setTextColor(mContext.getResources().getColor(R.color.primary_txt));

        // Matching ignores case, so "Sthub" gets the smart_things label; a code outside this
        // chain, such as "abc", shows the others label.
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
        else
            holder.mAppNameTxt.setText(mContext.getString(R.string.others));
        // The listener is replaced on every bind and looks up the holder's position at click time,
        // not the position argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the tap only shows the no_internet alert and leaves mAppMode as it
                // was.
                if (AppConstants.isNetworkConnected(mContext)) {
                    // Written before the code comparisons, so tapping an unlisted code sets the
                    // mode and then does nothing more.
                    AppConstants.mAppMode = "Enable";

                    if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("alexa")) {
                        // The alexa row is the only one that sets SERVICE before opening
                        // GlobalServices.
                        AppConstants.SERVICE = "alexa";
                        ((BaseActivity) mContext).nextScreen(GlobalServices.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("iothub")) {
                        ((BaseActivity) mContext).nextScreen(CalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIEP")) {

                        // Parental control asks twice, first with this preview popup and then with
                        // a yes/no warning; a negative answer at either step sends nothing.
                        DialogManager.getInstance().showInstallParentalSecurityPopup(mContext, mContext.getString(R.string.adv_pc_install_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.pc_install_warning), mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Connectivity is checked again since it can change while
                                        // the dialogs are shown.
                                        if (AppConstants.isNetworkConnected(mContext)) {
                                            DialogManager.getInstance().showProgress(mContext);
                                            // true for the parental flow and false for the
                                            // security flow, so the flag shows which branch
                                            // started the install request.
                                            AppConstants.INSTALL_POPUP = true;
                                            installAgentTokenAPICall(mParentalAppId);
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

                        // Security asks for a single confirmation before sending the request.
                        DialogManager.getInstance().showInstallParentalSecurityPopup(mContext, mContext.getString(R.string.security_install_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                if (AppConstants.isNetworkConnected(mContext)) {
                                    // Progress is shown just before the request, and nothing in
                                    // this adapter hides it.
                                    DialogManager.getInstance().showProgress(mContext);
                                    AppConstants.INSTALL_POPUP = false;
                                    installAgentTokenAPICall(mSecurityAppId);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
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

                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("wifiapi")) {
                        ((BaseActivity) mContext).nextScreen(WiFiDemoCalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("vz_iothub")) {
                        ((BaseActivity) mContext).nextScreen(BlueZCalixIOTAgent.class);
                    } else if (mAppList.get(holder.getAdapterPosition()).equalsIgnoreCase("sthub")) {
                        ((BaseActivity) mContext).nextScreen(STHUBSmartThings.class);
                    }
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

    /**
     * Forwards the app id it is given (the parental id from CIEP, the security id from CIES) with
     * AppConstants.ALEXA_ROUTER_ID and the context as a BaseActivity to the install request.
     */
    private void installAgentTokenAPICall(String parentalAppId) {
        APIRequestHandler.getInstance().installRouterAgentAPICall(parentalAppId, AppConstants.ALEXA_ROUTER_ID, (BaseActivity) mContext);
    }


    @Override
    public int getItemCount() {
        // Rows equal the shared list's current size.
        return mAppList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_name_txt)
        TextView mAppNameTxt;


        private ViewHolder(View itemView) {
            super(itemView);
            // Binding fills mAppNameTxt from the row view and throws if app_name_txt is absent or
            // of another type.
            ButterKnife.bind(this, itemView);

        }
    }

}
