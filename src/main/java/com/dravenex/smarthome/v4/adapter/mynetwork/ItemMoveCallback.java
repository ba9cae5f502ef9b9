/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper. It allows vertical drags only,
 * no swiping, and no drag started by long press. Each move is forwarded to the adapter through
 * ItemTouchHelperContract. Drag start and drag end are forwarded too, but only for
 * TrafficPriorityDragDropAdapter row holders.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //only used for dragging items from one position to another
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        // Disable swipe
        final int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * With long-press drag off, a drag begins only when code calls startDrag on the
     * ItemTouchHelper that uses this callback.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Returning true tells ItemTouchHelper the move took place. The contract's onRowMoved must
     * therefore really move the item, for example from position 3 to 2, and notify the adapter.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        //notify the adapter to adjust the index of the items
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //not used, as the swipe flags above are 0
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, here a drag, is reported as a row selection. Holders of other types
        // are passed to the base class only.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof TrafficPriorityDragDropAdapter.MyViewHolder) {
                TrafficPriorityDragDropAdapter.MyViewHolder myViewHolder =
                        (TrafficPriorityDragDropAdapter.MyViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }

        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs after the drag and its settle animation end, once the base class has reset the
        // view, and gives the adapter its end-of-drag hook.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof TrafficPriorityDragDropAdapter.MyViewHolder) {
            TrafficPriorityDragDropAdapter.MyViewHolder myViewHolder=(TrafficPriorityDragDropAdapter.MyViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(TrafficPriorityDragDropAdapter.MyViewHolder myViewHolder);

        void onRowClear(TrafficPriorityDragDropAdapter.MyViewHolder myViewHolder);

    }
}
