/*
 * Lists the devices assigned to a place and lets the user remove them, one row per index across
 * five parallel lists passed in by the caller. Each bind fills a row with the device name, type
 * icon and online status, and wires a toggle pair that hides or shows that row's delete icon.
 * Tapping delete opens a yes/no dialog. On yes with a network connection, the adapter sends the
 * remove request and drops that index from every list in place, so the caller's lists change too.
 */
package com.dravenex.smarthome.v4.adapter.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravenex.smarthome.R
import com.dravenex.smarthome.main.BaseActivity
import com.dravenex.smarthome.services.APIRequestHandler
import com.dravenex.smarthome.utils.AppConstants
import com.dravenex.smarthome.utils.DialogManager
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.utils.InterfaceBtnCallback
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback

import soup.neumorphism.NeumorphFloatingActionButton

/**
 * The lists are read by the same row index and getItemCount uses nameList, so every list must have
 * at least as many entries as nameList, with entry i in each list describing the same device.
 */
class PlaceEditDeviceAdapter(
    private val mContext: Context,
    private val nameList: ArrayList<String>,
    val deviceIdList: ArrayList<String>,
    val macAddrList: ArrayList<String>,
    val typeList: ArrayList<Int>,
    val currentPlaceDeviceStatusList: ArrayList<Boolean>
) : RecyclerView.Adapter<PlaceEditDeviceAdapter.ViewHolder>() {

    /**
     * Holds no view references, so every bind and click looks its views up by id on itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Passing false for attachToRoot leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.adap_v4_places_edit_device_remove, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycled rows can arrive with the delete icon hidden by the toggle below, so each bind
        // makes it visible again.
        holder.itemView.findViewById<ImageView>(R.id.places_edit_device_delete_lay).visibility =
            View.VISIBLE

        // The separator view is hidden only on the last row. With three names, rows 0 and 1 show
        // it and row 2 hides it.
        if ((nameList.size - 1) != holder.adapterPosition) {
           holder.itemView.findViewById<LinearLayout>(R.id.places_edit_device_view).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.places_edit_device_view).visibility = View.GONE
        }

        // The enable button and the disable layout swap visibility with each other. Tapping the
        // enable button also hides the delete icon, and tapping the disable layout shows it again.
        holder.itemView.findViewById<NeumorphFloatingActionButton>(R.id.places_edit_device_radio_enable_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.itemView.findViewById<NeumorphFloatingActionButton>(R.id.places_edit_device_radio_enable_btn).visibility =
                        View.GONE
                    holder.itemView.findViewById<RelativeLayout>(R.id.places_edit_device_radio_disable_lay).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.places_edit_device_delete_lay).visibility =
                        View.GONE
                }
            })

        holder.itemView.findViewById<RelativeLayout>(R.id.places_edit_device_radio_disable_lay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.places_edit_device_radio_disable_lay).visibility =
                        View.GONE
                    holder.itemView.findViewById<NeumorphFloatingActionButton>(R.id.places_edit_device_radio_enable_btn).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.places_edit_device_delete_lay).visibility =
                        View.VISIBLE
                }
            })
        // The boolean at this index picks both the status text and the dot drawable: green with
        // the online string, or gray with the offline string.
        if (currentPlaceDeviceStatusList[position]) {
            holder.itemView.findViewById<TextView>(R.id.onlineStatus).text=mContext.getString(R.string.online)
            holder.itemView.findViewById<ImageView>(R.id.people_status_img)
                .setImageDrawable(mContext.let { ContextCompat.getDrawable(it, R.drawable.rounder_green_bg) })
        } else {
            holder.itemView.findViewById<TextView>(R.id.onlineStatus).text=mContext.getString(R.string.things_offline)
            holder.itemView.findViewById<ImageView>(R.id.people_status_img)
                .setImageDrawable(mContext.let { ContextCompat.getDrawable(it, R.drawable.rounder_gray_bg) })
        }
        // The icon resource comes from the device type at this row, and changeIconColor then
        // recolors the same ImageView.
        holder.itemView.findViewById<ImageView>(R.id.places_edit_device_img)
            .setImageResource(ImageUtil.getInstance().deviceImg(typeList.get(holder.getAdapterPosition())))
        ImageUtil.changeIconColor(holder.itemView.findViewById<ImageView>(R.id.places_edit_device_img), mContext)

        holder.itemView.findViewById<TextView>(R.id.places_edit_device_name_txt).setText(nameList.get(holder.getAdapterPosition()))
        holder.itemView.findViewById<ImageView>(R.id.places_edit_device_delete_lay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The prompt is the localized question, a space, the device name in double
                    // quotes, then a question mark. The name is read when the delete icon is
                    // tapped, not when the row was bound.
                    DialogManager.getInstance().showOptionPopup(mContext,
                        mContext.getString(R.string.are_remove_device) + " \"" + nameList.get(
                            holder.getAdapterPosition()
                        ) + "\"?", mContext.getString(R.string.yes),
                        mContext.getString(R.string.no),
                        object : InterfaceTwoBtnCallback {
                            override fun onPositiveClick() {
                                // Nothing is removed without a connection, so the lists and the
                                // row stay unchanged.
                                if (AppConstants.isNetworkConnected(mContext)) {
                                    DialogManager.getInstance().showProgress(mContext)
                                    // The row is dropped locally as soon as this call returns, and
                                    // the shared THINGS_PLACEID constant names the place.
                                    callPlaceDeviceRemoveApi(
                                        AppConstants.THINGS_PLACEID,
                                        deviceIdList.get(holder.getAdapterPosition())
                                    )

                                    // All five lists shrink together, so rows after the removed
                                    // one keep their own type and status, and the RecyclerView is
                                    // told the row went.
                                    nameList.removeAt(holder.adapterPosition)
                                    // Each removeAt reads holder.adapterPosition, which does not
                                    // change until the adapter is notified, so every list loses
                                    // the same index.
                                    macAddrList.removeAt(holder.adapterPosition)
                                    deviceIdList.removeAt(holder.adapterPosition)
                                    typeList.removeAt(holder.adapterPosition)
                                    currentPlaceDeviceStatusList.removeAt(holder.adapterPosition)
                                    // Notifying after the lists shrink keeps getItemCount in step
                                    // with the animation of the removed row.
                                    notifyItemRemoved(holder.adapterPosition)
                                } else {
                                    // Without a connection an alert is shown, and its button calls
                                    // hideProgress.
                                    DialogManager.getInstance().showAlertPopup(mContext,
                                        mContext.getString(R.string.no_internet),
                                        object : InterfaceBtnCallback {
                                            override fun onPositiveClick() {
                                                DialogManager.getInstance().hideProgress()
                                            }
                                        })
                                }
                            }

                            // Choosing no leaves the lists and the row as they were.
                            override fun onNegativeClick() {
                            }
                        })
                }
            })

    }


    /**
     * mContext is cast to BaseActivity, so the adapter must be built with a BaseActivity context
     * or this cast throws ClassCastException.
     */
    private fun callPlaceDeviceRemoveApi(placeId: String, deviceId: String) {
        APIRequestHandler.getInstance()
            .removeDeviceFromPlaceApi(mContext as BaseActivity, placeId, deviceId)
    }


    /**
     * The row count follows nameList, which the delete path shrinks along with the other lists.
     */
    override fun getItemCount(): Int {
        return nameList.size
    }
}
