/*
 * Shows one place's name, avatar, device list and router list, and lets the user connect or
 * disconnect a device. onCreate refreshes the API base URL from preferences, then initView reads
 * the placeId extra into AppConstants.THINGS_PLACEID and requests the place detail behind a
 * progress dialog. Every API reply arrives in onRequestSuccess and is dispatched by its type. A
 * place detail fills the device adapter and, when routers exist, chains the equipment call, whose
 * reply sets each router's ifType before the router list is shown. A CommonResponse from a connect
 * or disconnect refreshes the row at deviceIndex, so deviceIndex and routersArray carry state from
 * a request to its reply.
 */
package com.dravenex.smarthome.v4.ui.places

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravenex.smarthome.R
import com.dravenex.smarthome.main.BaseActivity
import com.dravenex.smarthome.output.model.CommonResponse
import com.dravenex.smarthome.services.APIRequestHandler
import com.dravenex.smarthome.utils.AppConstants
import com.dravenex.smarthome.utils.DialogManager
import com.dravenex.smarthome.utils.InterfaceBtnCallback
import com.dravenex.smarthome.utils.NumberUtil
import com.dravenex.smarthome.utils.PreferenceUtil
import com.dravenex.smarthome.utils.loadImage
import com.dravenex.smarthome.v4.PLaceDetailsDeviceClickListener
import com.dravenex.smarthome.v4.adapter.places.DevicesAdapter
import com.dravenex.smarthome.v4.adapter.places.RoutersAdapter
import com.dravenex.smarthome.v4.model.EquipmentsResponseModel
import com.dravenex.smarthome.v4.model.PlaceDetailResponseModel
import com.dravenex.smarthome.v4.ui.add.PlaceDetailsEdit

import java.io.IOException

class PlacesDetails : BaseActivity(), PLaceDetailsDeviceClickListener {
    var mHomeOfficeLay: RelativeLayout? = null
    var mHeaderTxt: TextView? = null
    var mHomeHeaderBgLay: RelativeLayout? = null
    /**
     * Row index of the device whose connect or disconnect request is pending; it is read when the
     * CommonResponse arrives, so a second tap before that reply overwrites it.
     */
    var deviceIndex = 0
    /**
     * Routers from the last place detail reply, kept so the equipment reply, which arrives in a
     * later callback, can be merged into them.
     */
    var routersArray: List<PlaceDetailResponseModel.Router> = emptyList()
    var devicesAdapter: DevicesAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_v4_places_home_office)
        // The base URL is read from preferences and pushed to the request handler before this
        // screen sends any request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()
        initView()
        setCustomTheme()
    }

    /**
     * change icon color*
     */
    private fun setCustomTheme() {
        changeIconColor(findViewById(R.id.internetImg))
        changeIconColor(findViewById(R.id.status_img))
    }

    private fun initView() {
        mHomeOfficeLay = findViewById(R.id.home_office_lay)
        mHeaderTxt = findViewById(R.id.header_txt)
        mHomeHeaderBgLay = findViewById(R.id.home_header_bg_lay)
        val editImagelay = findViewById<RelativeLayout>(R.id.edit_lay)
        editImagelay!!.visibility = View.VISIBLE
        AppConstants.TAG = this::class.java.simpleName
        // Must run after setContentView so the @OnClick handler finds its views.
        ButterKnife.bind(this)
        setupUI(mHomeOfficeLay)
        setHeaderView()
        // Without a network only an alert is shown, no place request is sent, and its button does
        // nothing.
        if (AppConstants.isNetworkConnected(this)) {
            getIntentValues()
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), object : InterfaceBtnCallback {
                override fun onPositiveClick() {

                }
            })
        }
        // Set after ButterKnife.bind, so this listener replaces the one bound to the same view and
        // back goes to backScreen directly.
        findViewById<View>(R.id.header_left_img_lay).setOnClickListener { backScreen() }
        findViewById<View>(R.id.edit_lay).setOnClickListener { nextScreen(PlaceDetailsEdit::class.java) }
}

    private fun setHeaderView() {
        mHeaderTxt!!.visibility = View.VISIBLE
        // Posted so it runs after layout; the header grows by the status bar height and is padded
        // by it, e.g. a 135px dimension and a 72px status bar give a 207px header with 72px top
        // padding.
        if (Build.VERSION.SDK_INT >= 19) {
            mHomeHeaderBgLay!!.post {
                val headerHeight = resources.getDimensionPixelSize(R.dimen.size45)
                mHomeHeaderBgLay!!.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight + NumberUtil.getInstance().getStatusBarHeight(this))
                mHomeHeaderBgLay!!.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0)
            }
        }
    }

    /**
     * set placeId to constant
     */
    private fun getIntentValues() {
        val extras = intent.extras
        // Without extras the previous THINGS_PLACEID is reused and the !! below throws if it was
        // never set; a missing key yields "".
        if (extras != null) {
            AppConstants.THINGS_PLACEID = extras.getString("placeId", "")
        }
        callPlaceDetailApi(AppConstants.THINGS_PLACEID!!)
    }

    private fun callPlaceDetailApi(placeId: String) {
        DialogManager.getInstance().showProgress(this)

        APIRequestHandler.getInstance().placeDetailAPI(this,placeId)

    }

    /**
     * Only the back button acts here; clicks on no_devices_btn reach this method but do nothing.
     */
    @OnClick( R.id.header_left_img_lay, R.id.no_devices_btn)
    fun onClick(view: View) {
        if (view.id == R.id.header_left_img_lay)
            onBackPressed()
    }


    override fun onRequestSuccess(inputModelObj: Any) {
        super.onRequestSuccess(inputModelObj)
        if (inputModelObj is PlaceDetailResponseModel) {
            val place_name = findViewById<TextView>(R.id.place_name)
            place_name.text = inputModelObj.name
            val signal_sta_txt = findViewById<TextView>(R.id.signal_sta_txt)
            // For example, 3 devices give "3 " followed by the devices_things string.
            signal_sta_txt.text = "" + inputModelObj.devices.size + " " + getString(R.string.devices_things)
            val status_img = findViewById<ImageView>(R.id.status_img)
            status_img.loadImage(inputModelObj.avatarUrl, this@PlacesDetails)
            AppConstants.THINGS_NAME = inputModelObj.name
            // Overwrites the shared id read from the intent with the one the server returned.
            AppConstants.THINGS_PLACEID = inputModelObj.placeId
            routersArray = inputModelObj.routers
            val deviceList = inputModelObj.devices
            // The cast throws if the model's device list is not an ArrayList.
            devicesAdapter = DevicesAdapter(this, deviceList as ArrayList<PlaceDetailResponseModel.Device>, this)
            val devices_recycler_view = findViewById<RecyclerView>(R.id.devices_recycler_view)
            devices_recycler_view.adapter = devicesAdapter
            // With routers, the progress dialog stays up until the equipment reply or a failure
            // hides it.
            if (inputModelObj.routers.isNotEmpty()) {
                equipmentAPICall()
            } else {
                DialogManager.getInstance().hideProgress()
                val devices_txt = findViewById<TextView>(R.id.devices_txt)
                devices_txt.visibility = View.GONE
                val places_devices_lay = findViewById<RelativeLayout>(R.id.places_routers_lay)
                places_devices_lay!!.visibility = View.GONE
                val routers_recycler_view = findViewById<RecyclerView>(R.id.routers_recycler_view)
                // With no routers the section is hidden but still gets an empty adapter.
                routers_recycler_view.adapter = RoutersAdapter(this, routersArray)
            }


            if (inputModelObj.devices.isNotEmpty()) {
                val things_label_txt = findViewById<TextView>(R.id.things_label_txt)
                things_label_txt!!.visibility = View.VISIBLE
                val places_devices_lay = findViewById<RelativeLayout>(R.id.places_devices_lay)
                places_devices_lay!!.visibility = View.VISIBLE
                things_label_txt.text = getString(R.string.things_v4) + " (" + inputModelObj.devices.size + ")"

            } else {
                val things_label_txt = findViewById<TextView>(R.id.things_label_txt)
                things_label_txt!!.visibility = View.GONE
                val places_devices_lay = findViewById<RelativeLayout>(R.id.places_devices_lay)
                places_devices_lay!!.visibility = View.GONE
            }
        } else if (inputModelObj is EquipmentsResponseModel) {
            DialogManager.getInstance().hideProgress()

            try {
                // A merge failure is only logged; the router list is still shown with whatever
                // ifType values were set before it.
                updateRouterStatus(routersArray,inputModelObj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val devices_txt = findViewById<TextView>(R.id.devices_txt)
            devices_txt.visibility = View.VISIBLE
            val places_devices_lay = findViewById<RelativeLayout>(R.id.places_routers_lay)
            places_devices_lay!!.visibility = View.VISIBLE
            devices_txt.text = getString(R.string.equipment) + " (" + routersArray.size + ")"
            val routers_recycler_view = findViewById<RecyclerView>(R.id.routers_recycler_view)
            routers_recycler_view.adapter = RoutersAdapter(this, routersArray)
        } else if(inputModelObj is CommonResponse) {
            DialogManager.getInstance().hideProgress()
            // This reply comes from a connect or disconnect call, so only the row at deviceIndex
            // is updated.
            devicesAdapter?.updateList(deviceIndex)
        }
    }

    /**
     * Mutates the shared router objects in place: each gets the matching interfaceConn, or "" when
     * no equipment entry has its routerId.
     */
    private fun updateRouterStatus(routersArray: List<PlaceDetailResponseModel.Router>, inputModelObj: EquipmentsResponseModel) {
        routersArray.forEach {
            it.ifType = getIfType(it.routerId,inputModelObj.routers)
        }
    }

    /**
     * Linear search that returns the first match, so duplicate routerIds in the equipment list
     * resolve to the earliest entry.
     */
    private fun getIfType(routerId: String, routers: ArrayList<EquipmentsResponseModel.Router>): String {
        routers.forEach {
            if(it.routerId == routerId) {
                return it.interfaceConn
            }
        }
        return ""
    }

    /**
     * The progress dialog is always hidden; a timeout alert redraws the device list when
     * confirmed, and a failed CommonResponse redraws it at once.
     */
    override fun onRequestFailure(inputModelObj: Any?, t: Throwable?) {
        super.onRequestFailure(inputModelObj, t)
        DialogManager.getInstance().hideProgress()
        if (t is IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), object : InterfaceBtnCallback {
                override fun onPositiveClick() {
                    devicesAdapter?.notifyDataSetChanged()
                }
            })
        } else if(inputModelObj is CommonResponse) {
            devicesAdapter?.notifyDataSetChanged()
        }

    }

    override fun onBackPressed() {
        backScreen()
    }

    /**
     * Both listeners store the row index before the request so the reply can find the row.
     */
    override fun connectDeviceListener(deviceId: String, index: Int) {
        DialogManager.getInstance().showProgress(this)
        deviceIndex = index
        APIRequestHandler.getInstance().deviceConnectAPICall(deviceId, this)
    }

    override fun disConnectDeviceListener(deviceId: String, index: Int) {
        DialogManager.getInstance().showProgress(this)
        deviceIndex = index
        APIRequestHandler.getInstance().deviceDisConnectAPICall(deviceId, this)
    }

    private fun equipmentAPICall() {
        // Takes no place id, and its reply is matched against routersArray by routerId.
        APIRequestHandler.getInstance().equipmentListAPICallV2(this)
    }
}
