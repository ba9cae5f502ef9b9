/*
 * Shows a list of places as RecyclerView rows, each with the place's image, its name and how many
 * of its things are online. The online count adds up the place's devices that report online and
 * its routers whose status is GOOD. Tapping a row stores the place id in the shared
 * AppConstants.THINGS_PLACEID field and opens the PlacesDetails screen with that id in a Bundle.
 */
package com.dravenex.smarthome.v4.adapter.places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravenex.smarthome.R
import com.dravenex.smarthome.main.BaseActivity
import com.dravenex.smarthome.output.model.PlacesListResponseModel
import com.dravenex.smarthome.utils.AppConstants
import com.dravenex.smarthome.utils.loadImage
import com.dravenex.smarthome.v4.ui.places.PlacesDetails

class PlacesAdapter(
    private val mContext: Context,
    private val places: List<PlacesListResponseModel.Place>
) : RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.adap_v4_places, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The destructuring is by position, so these names bind to the Place's first five
        // components in declaration order, whatever those fields are called.
        val (placeImage, deviceList, routerList, placeName, placeId) = places[holder.adapterPosition]

        // The last row hides peopleView and every other row shows it; both branches set visibility
        // because recycled holders keep the previous row's state.
        if (places.size - 1 == holder.adapterPosition) {
            holder.peopleView.visibility = View.GONE
        } else {
            holder.peopleView.visibility = View.VISIBLE    // show the view
        }

        loadImage(holder.peopleImg, placeImage, mContext)
        holder.peopleNameTxt.text = placeName

        // Fewer than two online things use the singular label
        val isFew: Boolean = (deviceList.count{it.isOnline} + (routerList?.count { it!!.status.equals("GOOD", true) } ?: 0)) < 2

        // Online devices are counted together with routers whose status equals GOOD ignoring case,
        // and a null router list counts as 0. For example, 1 online device plus 1 GOOD router
        // gives "2 " followed by the plural label, while a total of 0 or 1 uses the singular
        // label.
        holder.peopleStatusTxt.text = buildString {
            append(deviceList.count { it.isOnline } + (routerList?.count { it!!.status.equals("GOOD", true) } ?: 0))
            append(" ")
            append(mContext.getString(if (isFew) R.string.things_online else R.string.things_online_plural))
        }

        val bundle = Bundle().apply {
            putString("placeId", placeId)
        }

        // The global place id is set before navigating so PlacesDetails can read it as well as the
        // bundle. mContext must be a BaseActivity or the cast throws on tap.
        holder.itemView.setOnClickListener(View.OnClickListener {
            AppConstants.THINGS_PLACEID = placeId
            (mContext as BaseActivity).nextScreenWithBundle(
                PlacesDetails::class.java,
                bundle
            )
        })
    }


    override fun getItemCount(): Int {
        return places.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var peopleView: LinearLayout = itemView.findViewById(R.id.people_view)
        var peopleNameTxt: TextView = itemView.findViewById(R.id.people_name_txt)
        var peopleStatusTxt: TextView = itemView.findViewById(R.id.people_status_txt)
        var peopleImg: ImageView = itemView.findViewById(R.id.people_img)
        var peopleStatusImg: ImageView = itemView.findViewById(R.id.people_status_img)
    }
}
