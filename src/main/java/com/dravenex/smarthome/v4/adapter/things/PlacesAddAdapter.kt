/*
 * Shows a list of places as selectable rows, each with a picture, a name and a count of online
 * things, and lets the user choose at most one. onBindViewHolder draws each row from the shared
 * currentPosition and attaches a click listener that toggles the selection. On each click the
 * listener writes the chosen name to FamilyComputer.name, passes the place id to the callback,
 * then rebinds every row so only one radio shows as enabled.
 */
package com.dravenex.smarthome.v4.adapter.things

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravenex.smarthome.R
import com.dravenex.smarthome.output.model.PlacesListResponseModel
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback
import com.dravenex.smarthome.utils.loadImage
import com.dravenex.smarthome.v4.ui.things.FamilyComputer

class PlacesAddAdapter(
    private val mContext: Context,
    private val places: List<PlacesListResponseModel.Place>,
    private val interfaceEdtBtnCallback: InterfaceEdtBtnCallback
) :
    RecyclerView.Adapter<PlacesAddAdapter.ViewHolder>() {
    /**
     * Adapter position of the selected row as a string; an empty string means nothing is selected,
     * and it is parsed back with toInt when rows are bound.
     */
    private var currentPosition = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var peopleView: LinearLayout = itemView.findViewById(R.id.people_view)
        var peopleNameTxt: TextView = itemView.findViewById(R.id.people_name_txt)
        var peopleStatusTxt: TextView = itemView.findViewById(R.id.people_status_txt)
        var peopleImg: ImageView = itemView.findViewById(R.id.people_img)
        var peopleStatusImg: ImageView = itemView.findViewById(R.id.people_status_img)
        var peopleRadioEnableBtn: RelativeLayout = itemView.findViewById(R.id.people_radio_enable_btn)
        var peopleRadioEnableBtnImg: ImageView = itemView.findViewById(R.id.people_radio_enable_btn_img)
        var peopleRadioDisableLay: RelativeLayout = itemView.findViewById(R.id.people_radio_disable_lay)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.adap_v4_places_add, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: PlacesListResponseModel.Place = places[holder.adapterPosition]
        // The five names take the first five component values of Place in declaration order, so
        // reordering Place's constructor would change what each one holds.
        val (picUrl, devices, routers, name, placeId) = model

        // Every row but the last shows peopleView; with three places, rows 0 and 1 show it and row
        // 2 hides it.
        if(places.size.minus(1) != holder.adapterPosition){
            holder.peopleView.visibility = View.VISIBLE
        }else{
            holder.peopleView.visibility = View.GONE
        }

        loadImage(holder.peopleImg, picUrl, mContext)

        holder.peopleNameTxt.text = name

        // The count here matches "GOOD" ignoring case, as onlineCount below does, so the singular
        // or plural choice agrees with the number shown.
        val sum = (devices?.count { it.isOnline } ?: 0) + (routers?.count { it.status.equals("GOOD", true) } ?: 0)
        // Zero or one online thing uses the singular string; for example, one online device plus
        // one GOOD router gives 2 and selects the plural.
        val isMatchedFormat = sum < 2
        // The shown count matches router status case-insensitively
        val onlineCount = (devices?.count { it.isOnline } ?: 0) + (routers?.count { it.status.equals("GOOD", true) } ?: 0)
        holder.peopleStatusTxt.text = "${onlineCount} ${mContext.getString(if(isMatchedFormat) R.string.things_online else R.string.things_online_plural)}"

        val bundle = Bundle()
        bundle.putString("placeId", placeId)

        // Only the row whose position equals currentPosition shows the enabled radio, and every
        // other row shows the disabled layout.
        if(currentPosition != ""){
            if(holder.adapterPosition == currentPosition!!.toInt()){
                holder.peopleRadioDisableLay.visibility = View.GONE
                holder.peopleRadioEnableBtn.visibility = View.VISIBLE
            }else{
                holder.peopleRadioEnableBtn.visibility = View.GONE
                holder.peopleRadioDisableLay.visibility = View.VISIBLE
            }
        }else{
            holder.peopleRadioEnableBtn.visibility = View.GONE
            holder.peopleRadioDisableLay.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FamilyComputer.name = places[holder.adapterPosition].name.orEmpty()
                interfaceEdtBtnCallback.onPositiveClick(places[holder.adapterPosition].placeId)
                // Tapping the selected row clears the selection, while tapping any other row moves
                // the selection to it.
                currentPosition = if(currentPosition != ""){
                    if(holder.adapterPosition != currentPosition!!.toInt()){
                        holder.adapterPosition.toString()
                    }else{
                        ""
                    }
                }else{
                    holder.adapterPosition.toString()
                }
                // After the toggle, the callback and FamilyComputer.name get the tapped place's id
                // and name, or empty strings when the tap cleared the selection.
                if(currentPosition != ""){
                    FamilyComputer.name = places[holder.adapterPosition].name.orEmpty()
                    interfaceEdtBtnCallback.onPositiveClick(places[holder.adapterPosition].placeId)
                }else{
                    FamilyComputer.name = ""
                    interfaceEdtBtnCallback.onPositiveClick("")
                }
                // All rows are rebound because the previously selected row is tracked only by
                // currentPosition and must have its radio reset.
                notifyDataSetChanged()
            }
        })
        // The enabled radio icon is recolored on every bind, whichever radio is visible.
        ImageUtil.changeIconColor(holder.peopleRadioEnableBtnImg, mContext)
    }

    /**
     * One row per place, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return places.size
    }
}
