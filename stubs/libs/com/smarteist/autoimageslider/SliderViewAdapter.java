// Stand-in for AutoImageSlider's SliderViewAdapter (no registry serves the library): makes and binds the view of a page
// and tells its SliderView when the pages change.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public final void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.showPage();
        }
    }
}
