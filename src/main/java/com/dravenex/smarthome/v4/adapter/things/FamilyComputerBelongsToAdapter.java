/*
 * Renders a list of rows whose name, status text and image come from three parallel lists at the
 * same index, so row i reads element i of each. nameList alone sets the row count, so the status
 * and image lists must be at least as long. The status string picks how a row looks: "true" shows
 * the paused layout with an orange dot, "false" shows the active layout with a green dot, and any
 * other value is shown as a device count. The isShow flag turns the radio layout on or off for
 * every row at once.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

public class FamilyComputerBelongsToAdapter extends RecyclerView.Adapter<FamilyComputerBelongsToAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to give Glide its lifecycle context and to read string resources.
     */
    private Context mContext;
    /**
     * Applies to every row alike. It is unboxed on every bind, so it must be non-null by the time
     * rows are drawn.
     */
    private Boolean isShow;

    /**
     * Row labels; its size is the item count reported to the RecyclerView.
     */
    private ArrayList<String> nameList;
    /**
     * Per-row status text, matched exactly (case-sensitive) against "Online", "true", "false", "0"
     * and "1" in onBindViewHolder.
     */
    private ArrayList<String> statusList;
    /**
     * Image sources handed to Glide as strings, one per row.
     */
    private ArrayList<String> imageList;


    /**
     * constructor to pass adapter values.
     *
     * @param mContext   contains context of calling activity
     * @param isShow     contains boolean for visibility
     * @param nameList   contains array list of name
     * @param statusList contains array list of status
     * @param imageList contains array list of images
     */
    public FamilyComputerBelongsToAdapter(Context mContext, Boolean isShow, ArrayList<String> imageList, ArrayList<String> nameList, ArrayList<String> statusList) {
        // The constructor takes the lists in the order image, name, status, which differs from the
        // field order above. Callers must pass them in that order or the rows will show the wrong
        // data.
        this.mContext = mContext;
        this.isShow = isShow;
        this.imageList = imageList;
        this.nameList = nameList;
        this.statusList = statusList;
    }

    /**
     * To assign layout
     *
     * @param viewGroup layout view
     * @param i         view type
     */
    @NonNull
    @Override
    public FamilyComputerBelongsToAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the layout's own params be applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_family_computer_belongs_to, viewGroup, false);
        return new FamilyComputerBelongsToAdapter.ViewHolder(view);
    }

    /**
     * To the layout components
     *
     * @param viewHolder  layout view
     * @param adapterPosition  position of item
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FamilyComputerBelongsToAdapter.ViewHolder viewHolder, final int adapterPosition) {
        //Get value boolean to show the radio button
        if (isShow) {
            // Both branches set visibility explicitly, so a recycled holder never keeps the radio
            // state of the item it showed before.
            viewHolder.familyComputerBelongsToRadioLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.familyComputerBelongsToRadioLay.setVisibility(View.GONE);

        }

        //Check whether the status is online
        if(statusList.get(viewHolder.getAdapterPosition()).equals("Online")){
            // First pass at the status dot. The "true" and "false" branches below replace it.
            // "Online" falls into the device-count branch, which leaves this green dot and shows
            // the text "Online " plus the device plural string.
            viewHolder.familyComputerBelongsToStatusImg.setImageResource(R.drawable.rounder_green_bg);
        }else
            viewHolder.familyComputerBelongsToStatusImg.setImageResource(R.drawable.rounder_gray_bg);


        //Show the divider for every item except the last one
        if ((nameList.size() - 1) != viewHolder.getAdapterPosition()) {
            // Divider between rows: with 4 names, rows 0 to 2 show it and row 3 (size minus one)
            // hides it.
            viewHolder.familyComputerBelongsToView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.familyComputerBelongsToView.setVisibility(View.GONE);

        }
        //set data for the items whenever requested to display in the layout
        viewHolder.familyComputerBelongsToNameTxt.setText(nameList.get(viewHolder.getAdapterPosition()));

        //Status "true": show as paused
        if (statusList.get(viewHolder.getAdapterPosition()).equals("true")) {
            // Paused case: the status layout is shown, the image is circle-cropped with the
            // profile icon as placeholder, and the dot turns orange.
            viewHolder.familyComputerBelongsToStatusLay.setVisibility(View.VISIBLE);

            // The placeholder shows while Glide loads the image into this holder's ImageView. A
            // new load into the same view replaces the previous request, so recycled rows do not
            // keep an old picture.
            Glide.with(mContext).load((imageList.get(viewHolder.getAdapterPosition()))).circleCrop().placeholder(R.drawable.profile_blue_icon).into(viewHolder.familyComputerBelongsToImg);
            viewHolder.familyComputerBelongsToStatusTxt.setText(mContext.getString(R.string.paused));
            viewHolder.familyComputerBelongsToStatusImg.setImageResource(R.drawable.rounder_orange_bg);
        }
        //Status "false": show as active
        else if (statusList.get(viewHolder.getAdapterPosition()).equals("false")) {
            // Active case: same layout as paused, but with the active-people text and a green dot.
            viewHolder.familyComputerBelongsToStatusLay.setVisibility(View.VISIBLE);

            Glide.with(mContext).load((imageList.get(viewHolder.getAdapterPosition()))).circleCrop().placeholder(R.drawable.profile_blue_icon).into(viewHolder.familyComputerBelongsToImg);
            viewHolder.familyComputerBelongsToStatusTxt.setText(mContext.getString(R.string.active_people));
            viewHolder.familyComputerBelongsToStatusImg.setImageResource(R.drawable.rounder_green_bg);
        }
        //Status is a device count other than zero or one
        else if (!statusList.get(viewHolder.getAdapterPosition()).equals("0") && !statusList.get(viewHolder.getAdapterPosition()).equals("1")) {
            // Count case, for example status "3": the status layout is hidden and the text becomes
            // "3 " followed by the device plural string.
            viewHolder.familyComputerBelongsToStatusLay.setVisibility(View.GONE);

            // The placeholder is built on every bind from the add-place drawable tinted by
            // ImageUtil, instead of the profile icon used for people.
            Glide.with(mContext).load((imageList.get(viewHolder.getAdapterPosition()))).circleCrop().placeholder(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, mContext)).into(viewHolder.familyComputerBelongsToImg);
            viewHolder.familyComputerBelongsToStatusTxt.setText(statusList.get(viewHolder.getAdapterPosition())+" "+ mContext.getString(R.string.device_plural));
        }
        //Status is a device count of zero or one
        else {
            // The "0" and "1" case produces the same output as the branch above, for example "1 "
            // followed by the same plural string.
            viewHolder.familyComputerBelongsToStatusLay.setVisibility(View.GONE);

            Glide.with(mContext).load((imageList.get(viewHolder.getAdapterPosition()))).circleCrop().placeholder(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, mContext)).into(viewHolder.familyComputerBelongsToImg);
            viewHolder.familyComputerBelongsToStatusTxt.setText(statusList.get(viewHolder.getAdapterPosition())+" "+ mContext.getString(R.string.device_plural));
        }

    }

    /**
     * To get the length of array
     */
    @Override
    public int getItemCount() {
        // Only nameList is counted; statusList and imageList are indexed with the same positions
        // and are not checked.
        return nameList.size();
    }

    /**
     * Holds the views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor. The fields are package-private so the
         * binding class can assign them directly.
         */
        @BindView(R.id.family_computer_belongs_to_radio_lay)
        RelativeLayout familyComputerBelongsToRadioLay;
        @BindView(R.id.family_computer_belongs_to_name_txt)
        TextView familyComputerBelongsToNameTxt;
        @BindView(R.id.family_computer_belongs_to_status_txt)
        TextView familyComputerBelongsToStatusTxt;
        @BindView(R.id.family_computer_belongs_to_img)
        ImageView familyComputerBelongsToImg;
        @BindView(R.id.family_computer_belongs_to_status_lay)
        RelativeLayout familyComputerBelongsToStatusLay;
        @BindView(R.id.family_computer_belongs_to_status_img)
        ImageView familyComputerBelongsToStatusImg;
        @BindView(R.id.family_computer_belongs_to_view)
        LinearLayout familyComputerBelongsToView;


        public ViewHolder(@NonNull View view) {
            super(view);
            // Runs once per holder. Recycled holders reuse these same view references for every
            // later bind.
            ButterKnife.bind(this, view);  //Bind the view
        }
    }
}
