/*
 * Shows one device row per entry of nameList in a RecyclerView, with the icon from imageList at
 * the same index. Each row has a two-state radio: a disable layout, visible at first, and an
 * enable button. Tapping either one, or the row itself, swaps which of the two is visible and
 * shows or hides the delete card to match. The radio state lives only in view visibility, so every
 * bind first resets it, and isShow then decides the delete card's starting visibility.
 */
package com.dravenex.smarthome.v4.adapter.people;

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

import com.dravenex.smarthome.R;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public class PeopleEditDeviceAdapter extends RecyclerView.Adapter<PeopleEditDeviceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Unboxed in onBindViewHolder, so it must not be null or binding throws.
     */
    private Boolean isShow;
    private ArrayList<Integer> colorList;
    /**
     * Read at the same index as nameList, so it needs at least as many entries as nameList has.
     */
    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList;

    public PeopleEditDeviceAdapter(Context context, Boolean isShow, ArrayList<Integer> colorList, ArrayList<Integer> imageList, ArrayList<String> nameList) {
        this.mContext = context;
        this.isShow = isShow;
        this.colorList = colorList;
        this.imageList = imageList;
        this.nameList = nameList;
    }

    @NonNull
    @Override
    public PeopleEditDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // taking layout params from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_people_edit_device, parent, false);
        return new PeopleEditDeviceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PeopleEditDeviceAdapter.ViewHolder holder, int position) {
        // A recycled holder may still show another row's enabled state, so every bind starts from
        // the disabled look.
        holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
        holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
        holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);

        // getAdapterPosition is read here instead of the position argument; the lookup fails if
        // imageList is shorter than nameList.
        holder.peopleEditDeviceImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.peopleEditDeviceNameTxt.setText(nameList.get(holder.getAdapterPosition()));

        // This overrides the GONE set a few lines above, so isShow alone decides the delete card's
        // visibility on bind.
        if (isShow) {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
        }

        // The divider shows under every row but the last; with three names, positions 0 and 1 show
        // it and position 2 hides it.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceView.setVisibility(View.GONE);
        }

        // Going back to disabled also hides the delete card, whatever isShow said at bind time.
        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
            }
        });

        // Enabling shows the delete card together with the enable button.
        holder.peopleEditDeviceRadioDisableLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the row toggles the radio state
        holder.itemView.setOnClickListener(v -> {
            // performClick runs the listeners set just above, so the row tap reuses the same state
            // change; a visible disable layout means the row is disabled, so it is switched on.
            if (holder.peopleEditDeviceRadioDisableLay.getVisibility() == View.VISIBLE) {
                holder.peopleEditDeviceRadioDisableLay.performClick();
            } else {
                holder.peopleEditDeviceRadioEnableBtn.performClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows nameList only.
        return nameList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, which uses the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.people_edit_device_radio_enable_btn)
        NeumorphFloatingActionButton peopleEditDeviceRadioEnableBtn;
        @BindView(R.id.people_edit_device_radio_disable_lay)
        RelativeLayout peopleEditDeviceRadioDisableLay;
        @BindView(R.id.people_edit_device_name_txt)
        TextView peopleEditDeviceNameTxt;
        @BindView(R.id.people_edit_device_img)
        ImageView peopleEditDeviceImg;
        @BindView(R.id.people_edit_device_delete_lay)
        NeumorphCardView peopleEditDeviceDeleteLay;
        @BindView(R.id.people_edit_device_view)
        LinearLayout peopleEditDeviceView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
