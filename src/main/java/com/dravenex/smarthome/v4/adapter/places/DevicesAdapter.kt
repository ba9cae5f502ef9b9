/*
 * A RecyclerView adapter that shows a place's devices, one row each, with the device's name, type
 * icon, online/paused status and a switch. onCreateViewHolder inflates a row, and the holder looks
 * up its views once. onBindViewHolder fills a row: setDeviceStatus sets the text and the switch
 * state without firing a listener, then a new listener is attached that reports user toggles to
 * the click listener as connect or disconnect calls. updateList flips a device's blocked flag in
 * the shared list and rebinds every row.
 */
package com.dravenex.smarthome.v4.adapter.places

import android.content.Context
import android.content.res.ColorStateList
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravenex.smarthome.R
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.v4.PLaceDetailsDeviceClickListener
import com.dravenex.smarthome.v4.model.PlaceDetailResponseModel
import com.kyleduo.switchbutton.SwitchButton

import java.util.ArrayList

class DevicesAdapter(
    var context: Context,
    var data: ArrayList<PlaceDetailResponseModel.Device>,
    var placeDetail: PLaceDetailsDeviceClickListener
) : RecyclerView.Adapter<DevicesAdapter.DevicesViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.devices_recycler_item, parent, false)
        return DevicesViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so rebinding a
     * recycled row does not search the view tree again.
     */
    class DevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name_txt: TextView = itemView.findViewById(R.id.name_txt)
        val bg: ImageView = itemView.findViewById(R.id.bg)
        val control_switch: SwitchButton = itemView.findViewById(R.id.people_edit_controls_switch_btn)
        val device_status: TextView = itemView.findViewById(R.id.sub_name_txt)
        val device_img: ImageView = itemView.findViewById(R.id.sat_img)
        val separator: LinearLayout = itemView.findViewById(R.id.separator_view)

    }

    override fun onBindViewHolder(holder: DevicesViewHolder, position: Int) {

        var item = data[position]

        // Every row shows a separator except the last. For example, with 5 devices only position 4
        // hides it.
        if (itemCount - 1 != holder.adapterPosition) {
            holder.separator.visibility = View.VISIBLE
        } else {
            holder.separator.visibility = View.GONE
        }

        holder.name_txt.text = item.name
        holder.device_img.setImageResource(ImageUtil.getInstance().deviceImg(item.type))

        ImageUtil.changeIconColor(holder.device_img, context)


        // This runs before the new listener is attached. A recycled row still carries the listener
        // from its previous item, and setCheckedNoEvent changes the switch without firing it.
        setDeviceStatus(item.isOnline,item.blocked,holder.device_status,holder.control_switch)



        // Formatter.formatIpAddress turns the phone's integer Wi-Fi IPv4 address into dotted text,
        // so it can be compared with the device's ipAddress string.
        val wifiManager: WifiManager? =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager!!.connectionInfo
        val hotspotIp: String = Formatter.formatIpAddress(wifiInfo.ipAddress)

        // The switch is hidden for this phone's own connection and for devices that can't be controlled or are offline
        if (hotspotIp != item.ipAddress && item.isBlockable && item.isOnline)
        {
            holder.control_switch.visibility = View.VISIBLE }
        else {
            holder.control_switch.visibility = View.GONE
        }


        // This replaces the listener on every bind, and it captures this bind's item and position.
        // A checked switch means connect, with the primary colour. An unchecked switch means
        // disconnect, with grey. The blocked flag in data is not changed here; updateList changes
        // it.
        holder.control_switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                if (holder.control_switch.isChecked) {
                    holder.control_switch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(context)))
                    placeDetail.connectDeviceListener(item.deviceId,position)
                } else {
                    holder.control_switch.setBackColorRes(R.color.light_grey)
                    placeDetail.disConnectDeviceListener(item.deviceId,position)

                }


            }
        })


        // This repeats the colour rule from setDeviceStatus: primary colour only when the device
        // is online and not blocked, grey otherwise.
        if (item.isOnline && !item.blocked)
        {
            holder.control_switch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(context)))
        }
        else{
            holder.control_switch.setBackColorRes(R.color.light_grey)
        }

    }


    /**
     * Maps the four online/blocked combinations to status text and switch state. Only online and
     * not blocked turns the switch on with the primary colour. The other three turn it off and
     * grey, each with its own text.
     */
    private fun setDeviceStatus(
        isOnline: Boolean,
        blocked: Boolean,
        deviceStatus: TextView,
        controlSwitch: SwitchButton
    ) {
        if (isOnline) {
            if (blocked) {
                deviceStatus.text = context.getString(R.string.online_paused)
                controlSwitch.setCheckedNoEvent(false)
                controlSwitch.setBackColorRes(R.color.light_grey)
            } else {
                deviceStatus.text = context.getResources().getString(R.string.things_online)
                controlSwitch.setCheckedNoEvent(true)


                controlSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(context)))


            }
        } else {
            if (blocked) {
                deviceStatus.text = context.getString(R.string.offline_paused)
                controlSwitch.setCheckedNoEvent(false)
                controlSwitch.setBackColorRes(R.color.light_grey)

            } else {
                deviceStatus.text = context.getResources().getString(R.string.things_offline)
                controlSwitch.setCheckedNoEvent(false)
                controlSwitch.setBackColorRes(R.color.light_grey)

            }
        }
    }

    /**
     * Flips blocked on the device at index, which must be within data's range. Because
     * notifyDataSetChanged rebinds every row, the status text, switch state and colour all follow
     * the new flag.
     */
    fun updateList(index: Int) {
        var temp = data[index]
        temp.blocked = !temp.blocked
        data[index] = temp
        notifyDataSetChanged()
    }


}
