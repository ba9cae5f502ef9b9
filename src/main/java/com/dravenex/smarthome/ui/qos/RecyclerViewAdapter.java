/*
 * Shows a drag-reorderable list of QoS category strings in cardview_row rows. Each row's title is
 * the matching default profile's description, and its icon is picked by the category. Pressing a
 * row's dot image asks StartDragListener to start a drag. During the drag, ItemMoveCallback's
 * contract calls onRowMoved to reorder the shared list in place, and onRowSelected/onRowClear to
 * tint the row. When a row is dropped, unless the spinner flag is set, the new order is handed to
 * the first page of the NetworkPriority screen.
 */
package com.dravenex.smarthome.ui.qos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.qos.ApplicationFragment;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
	
	/**
	 * The caller's list is held, not copied, so drags reorder the caller's own data.
	 */
	private ArrayList<String> data;
	private final StartDragListener mStartDragListener;
	private final Context mContext;
	/**
	 * When false, each drop pushes the order to ApplicationFragment, which requires mContext to be
	 * a NetworkPriority.
	 */
	private final boolean spinner;
	/**
	 * Three fixed labels feed every row's spinner.
	 */
	private ArrayList<String> mEncryptionTypStrArrList;
	
	public RecyclerViewAdapter(ArrayList<String> data, StartDragListener startDragListener,
							   Context context, boolean spinner) {
		mStartDragListener = startDragListener;
		this.data = data;
		this.mContext = context;
		this.spinner = spinner;
		mEncryptionTypStrArrList = new ArrayList<>();
		mEncryptionTypStrArrList.clear();
		mEncryptionTypStrArrList.add("High");
		mEncryptionTypStrArrList.add("Medium");
		mEncryptionTypStrArrList.add("Low");
	}
	
	@Override
	public RecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row, parent, false);
		return new MyViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		holder.mTitle.setText(getQOSName(data.get(holder.getAdapterPosition())));
		holder.icon.setImageResource(getQOSImage(data.get(holder.getAdapterPosition())));
		ImageUtil.changeIconColor(holder.icon, mContext);
		// Returning false leaves the touch unconsumed, and the drag starts on ACTION_DOWN, so it
		// begins as soon as the handle is pressed.
		holder.imageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() ==
						MotionEvent.ACTION_DOWN) {
					mStartDragListener.requestDrag(holder);
				}
				return false;
			}
		});
		
		holder.spinnerImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.mLocationSpinner.performClick();
			}
		});
		
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
				R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
		dataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
		// The spinner and its drop-down image are both hidden for every row, even though the
		// adapter and listeners are still attached below.
		holder.mLocationSpinner.setVisibility(View.GONE);
		holder.spinnerImg.setVisibility(View.GONE);
		holder.mLocationSpinner.setAdapter(dataAdapter);
		holder.mLocationSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
											   int arg2, long arg3) {
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
	}
	
	/**
	 * The match ignores case, so "STREAMING" gets the streaming drawable, and any category not
	 * listed falls back to normal; desc must be non-null.
	 */
	private int getQOSImage(String desc) {
		if (desc.equalsIgnoreCase("work")) {
			return R.drawable.work;
		} else if (desc.equalsIgnoreCase("Streaming")) {
			return R.drawable.streaming;
		} else if (desc.equalsIgnoreCase("game")) {
			return R.drawable.game;
		} else if (desc.equalsIgnoreCase("normal")) {
			return R.drawable.normal;
		} else if (desc.equalsIgnoreCase("file")) {
			return R.drawable.file;
		} else if (desc.equalsIgnoreCase("p2p")) {
			return R.drawable.p2p;
		}
		return R.drawable.normal;
	}
	
	/**
	 * Returns the description of the first profile whose category matches ignoring case, otherwise
	 * the input unchanged, so an unknown category is shown as its raw string.
	 */
	private String getQOSName(String desc) {
		for (QOSDefaultProfileEntity dp : AppConstants.DEFAULT_QOS_PROFILE) {
			if (desc.equalsIgnoreCase(dp.getCategory())) {
				desc = dp.getDescription();
				break;
			}
		}
		return desc;
	}
	
	
	@Override
	public int getItemCount() {
		return data.size();
	}
	
	@Override
	public void onRowMoved(int fromPosition, int toPosition) {
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(data, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(data, i, i - 1);
			}
		}
		notifyItemMoved(fromPosition, toPosition);
	}
	
	@Override
	public void onRowSelected(MyViewHolder myViewHolder) {
		myViewHolder.rowView.setBackgroundColor(Color.GRAY);
		
	}
	
	@Override
	public void onRowClear(MyViewHolder myViewHolder) {
		myViewHolder.rowView.setBackgroundColor(Color.WHITE);
		// The double cast assumes the context is a NetworkPriority whose adapter's item 0 is an
		// ApplicationFragment; any other context throws ClassCastException.
		if (!spinner) {
			((ApplicationFragment) ((NetworkPriority) mContext).adapter.
					getItem(0)).setCancelSave(data);
		}
	}
	
	public class MyViewHolder extends RecyclerView.ViewHolder{
		private TextView mTitle;
		ImageView icon;
		ImageView imageView;
		Spinner mLocationSpinner;
		ImageView spinnerImg;
		View rowView;
		
		public MyViewHolder(View view) {
			super(view);
			rowView = view;
			mTitle = view.findViewById(R.id.schedule_name_txt);
			imageView =  view.findViewById(R.id.dot_img);
			icon =  view.findViewById(R.id.dynamic_schedule_img);
			spinnerImg =  view.findViewById(R.id.spinner_drop_down_img);
			mLocationSpinner = view.findViewById(R.id.location_spinner);
		}
	}
	
	/**
	 * Returns the live list, so it reflects the current drag order.
	 */
	public ArrayList<String> getData() {
		return data;
	}
}
