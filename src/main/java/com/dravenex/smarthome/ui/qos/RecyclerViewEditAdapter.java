/*
 * Shows the same drag-reorderable list of QoS category strings, but with rows inflated from
 * adap_edit_schedule. Titles come from the default profile descriptions, and icons are chosen by
 * category name. The dot image starts a drag through StartDragListener, and the touch-helper
 * contract calls onRowMoved to reorder the shared list. The contract's onRowSelected/onRowClear
 * tint the row, and on clear, when spinner is false, hand the order to the ApplicationFragment on
 * the NetworkPriority screen.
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

public class RecyclerViewEditAdapter extends RecyclerView.Adapter<RecyclerViewEditAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
	
	/**
	 * The caller's list is held rather than copied, so getData and the caller both see each
	 * reordering.
	 */
	private ArrayList<String> data;
	private final StartDragListener mStartDragListener;
	private final Context mContext;
	/**
	 * When false, dropping a row sends data to ApplicationFragment.setCancelSave through the
	 * NetworkPriority context.
	 */
	private final boolean spinner;
	private ArrayList<String> mEncryptionTypStrArrList;
	
	public RecyclerViewEditAdapter(ArrayList<String> data, StartDragListener startDragListener,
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
	public RecyclerViewEditAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_edit_schedule, parent, false);
		return new MyViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		// The item is read at the holder's current adapter position, which converts the stored
		// category into its display name.
		holder.mTitle.setText(getQOSName(data.get(holder.getAdapterPosition())));
		holder.icon.setImageResource(getQOSImage(data.get(holder.getAdapterPosition())));
		ImageUtil.changeIconColor(holder.icon, mContext);
		// Not consuming the event lets the drag begin on ACTION_DOWN while touch handling
		// continues normally.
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
		// Both spinner views are hidden for every row, although the three-entry adapter is still
		// attached.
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
	 * Case-insensitive matching; for example, "P2P" gives the p2p drawable, and anything unmatched
	 * gets normal; a null desc would throw.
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
	 * The first case-insensitive category match wins and its description replaces desc; with no
	 * match, the category string is returned as is.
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
		// The swap loop walks the item toward its target: moving 4 to 2 swaps (4,3) then (3,2),
		// and the items at 2 and 3 each move down one.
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
	public void onRowSelected(RecyclerViewAdapter.MyViewHolder myViewHolder) {
		myViewHolder.rowView.setBackgroundColor(Color.GRAY);
		
	}
	
	@Override
	public void onRowClear(RecyclerViewAdapter.MyViewHolder myViewHolder) {
		myViewHolder.rowView.setBackgroundColor(Color.WHITE);
		// Casting assumes mContext is a NetworkPriority whose page 0 is an ApplicationFragment,
		// and it throws ClassCastException otherwise.
		if (!spinner) {
			((ApplicationFragment) ((NetworkPriority) mContext).adapter.
					getItem(0)).setCancelSave(data);
		}
	}
	
	/**
	 * Caches the adap_edit_schedule row's views once per holder, so binding does no lookups.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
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
	 * Returns the same list instance the adapter reorders, not a snapshot.
	 */
	public ArrayList<String> getData() {
		return data;
	}
}
