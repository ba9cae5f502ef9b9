/*
 * Feeds an image slider from a list of V4SliderItem objects, showing each one as a main text, a
 * sub text and an image loaded by Glide. renewItems, addItem and deleteItem change that list and
 * then redraw the slider. Tapping a slide asks the hosting V4HomeScreen to move to another slide.
 */
package com.dravenex.smarthome.adapter.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.V4SliderItem;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class V4SliderAdapterExample extends SliderViewAdapter<V4SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    private List<V4SliderItem> mSliderItems = new ArrayList<>();

    public V4SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<V4SliderItem> sliderItems) {
        // The given list is kept as it is, not copied, so later calls to addItem and deleteItem
        // also change the caller's list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // remove(int) throws IndexOutOfBoundsException for any position outside 0 to size minus
        // one.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(V4SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.v4_image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        V4SliderItem sliderItem = mSliderItems.get(position);

        viewHolder.mainTxt.setText(sliderItem.getMainText());
        viewHolder.subTxt.setText(sliderItem.getSubText());

        // Glide ties the load to the item view's lifecycle, and fitCenter scales the image to fit
        // inside the view.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImage())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        // Tapping a slide advances to the next one, wrapping to the first after the last
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index of the bound slide. With three slides, position 0 goes to
                // 1, 1 goes to 2, and 2 goes back to 0. The cast requires the adapter's context to
                // be a V4HomeScreen.
                if (position < mSliderItems.size() - 1){
                    ((V4HomeScreen)context).setItem(position+1);
                }else {
                    ((V4HomeScreen)context).setItem(0);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        TextView mainTxt;
        TextView subTxt;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            mainTxt = itemView.findViewById(R.id.main_txt);
            subTxt = itemView.findViewById(R.id.sub_txt);
            this.itemView = itemView;
        }
    }

}
