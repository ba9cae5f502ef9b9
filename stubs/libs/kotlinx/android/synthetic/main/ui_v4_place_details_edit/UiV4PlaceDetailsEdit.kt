// Stand-in for the kotlin-android-extensions synthetic views of layout ui_v4_place_details_edit (that compiler plugin
// no longer exists): each property finds the view with its id in the activity's layout.
package kotlinx.android.synthetic.main.ui_v4_place_details_edit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravenex.smarthome.R

/**
 * Each access here looks the view up again, and a missing view throws, whereas the plugin cached
 * its views and gave null for a missing one.
 */
val Activity.Place_deta_edt_done_txt: TextView get() = findViewById<TextView>(R.id.Place_deta_edt_done_txt)!!
val Activity.camera_new_blue_icon_overlay: ImageView get() = findViewById<ImageView>(R.id.camera_new_blue_icon_overlay)!!
val Activity.Place_deta_add_img: ImageView get() = findViewById<ImageView>(R.id.Place_deta_add_img)!!
val Activity.Place_detail_delete_btn: TextView get() = findViewById<TextView>(R.id.Place_detail_delete_btn)!!
val Activity.Place_detail_img: ImageView get() = findViewById<ImageView>(R.id.Place_detail_img)!!
val Activity.parent_layout: ViewGroup get() = findViewById<ViewGroup>(R.id.parent_layout)!!
val Activity.Place_detail_edt: EditText get() = findViewById<EditText>(R.id.Place_detail_edt)!!
val Activity.Place_deta_edt_cancel_txt: TextView get() = findViewById<TextView>(R.id.Place_deta_edt_cancel_txt)!!
val Activity.Place_detail_add_lay: View get() = findViewById<View>(R.id.Place_detail_add_lay)!!
val Activity.edit_title_lay: View get() = findViewById<View>(R.id.edit_title_lay)!!
val Activity.Place_deta_things_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.Place_deta_things_recycler_view)!!
val Activity.Place_deta_things_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.Place_deta_things_recyclerview)!!
val Activity.Place_deta_addthings_lay: View get() = findViewById<View>(R.id.Place_deta_addthings_lay)!!
