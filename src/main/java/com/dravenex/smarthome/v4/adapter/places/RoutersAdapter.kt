/*
 * Fills RecyclerView rows for a place's routers, showing each router's name, a tinted logo, a
 * status line and a connection-type icon. The status decides the text: GOOD, PENDING and EXPIRED
 * map to string resources, and any other status is shown with only its first letter capitalised.
 * The connection icon shows wifi or ethernet artwork only while the router is GOOD. A separator is
 * drawn under every row except the last.
 */
package com.dravenex.smarthome.v4.adapter.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravenex.smarthome.R
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.v4.model.PlaceDetailResponseModel

import java.util.Locale

class RoutersAdapter(
    var context: Context,
    var data: List<PlaceDetailResponseModel.Router>
) : RecyclerView.Adapter<RoutersAdapter.DevicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.routers_recyler_item, parent, false)
        return DevicesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DevicesViewHolder, position: Int) {
        val router = data[position]
        // The destructuring is positional, so these names bind to the Router's first five
        // components in order, whatever their real field names are. routerStatus and
        // connectionType are called without null checks.
        val (name, routerId, routername, routerStatus, connectionType) = router

        // Every row except the last shows the separator; visibility is set both ways because a
        // recycled holder may have been the last row before.
        if(itemCount-1 != holder.adapterPosition){
            holder.separator.visibility = View.VISIBLE  // show the view
        } else {
            holder.separator.visibility = View.GONE  // hide the view
        }

        holder.name_txt.text = name
        ImageUtil.changeIconColor(holder.logo, context)

        // This sets the icon from the connection type alone. Each status branch below then sets
        // the icon's visibility again, so the final state depends on the status.
        if (connectionType.isEmpty()) holder.wifiImg.visibility = View.GONE
        else if (connectionType.equals("wifi", true)){
            holder.wifiImg.visibility = View.VISIBLE
            holder.wifiImg.setImageResource(R.drawable.wifi_connect_icon)
        }
        else if (connectionType.equals("eth", true)){
            holder.wifiImg.visibility = View.VISIBLE
            holder.wifiImg.setImageResource(R.drawable.ethernet_connection_icon)
        }

        // Only a GOOD router keeps a connection icon: "wifi" or "eth", in any case, picks the
        // matching drawable, and an empty or other type hides it.
        if (routerStatus.equals("GOOD",true)){
            holder.status.text = context.getString(R.string.router_online_v4)
            if (connectionType.isEmpty()) holder.wifiImg.visibility = View.GONE
            else if (connectionType.equals("wifi", true)){
                holder.wifiImg.visibility = View.VISIBLE
                holder.wifiImg.setImageResource(R.drawable.wifi_connect_icon)
            }
            else if (connectionType.equals("eth", true)){
                holder.wifiImg.visibility = View.VISIBLE
                holder.wifiImg.setImageResource(R.drawable.ethernet_connection_icon)
            }
            else holder.wifiImg.visibility = View.GONE
        }
        else if (routerStatus.equals("PENDING",true)){
            holder.status.text = context.getString(R.string.router_pending_v4)
            holder.wifiImg.visibility = View.GONE
        }
        else if (routerStatus.equals("EXPIRED",true)){
            holder.status.text = context.getString(R.string.router_expired_v4)
            holder.wifiImg.visibility = View.GONE
        }
        else{
            // An unrecognised status is shown with its first letter upper case and the rest lower
            // case, using the default locale. For example, "OFFLINE" becomes "Offline", while a
            // status of two characters or fewer, such as "ok", is shown unchanged.
            val text: String =
                if (routerStatus.length > 2) routerStatus.substring(0, 1).uppercase(Locale.getDefault()) + routerStatus.substring(1).lowercase(
                    Locale.getDefault()
                )
                else routerStatus
            holder.status.text = text
            holder.wifiImg.visibility = View.GONE
        }
        // The tint is applied after the drawable has been chosen, so it also covers the icon set
        // by setImageResource above.
        ImageUtil.changeIconColor(holder.wifiImg, context)
    }

    class DevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name_txt: TextView = itemView.findViewById(R.id.name_txt)
        val status: TextView = itemView.findViewById(R.id.status)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val wifiImg: ImageView = itemView.findViewById(R.id.wifiImg)
        val separator: LinearLayout = itemView.findViewById(R.id.separator_view)
    }
}
