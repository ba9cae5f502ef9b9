/*
 * Shows the QoS application categories as a drag-to-reorder list and lets the user save or revert
 * the order. setData fills stringArrayList and the comma-joined initialProfile from a
 * default-profile response. setApplicationListAdapter then builds a RecyclerViewAdapter with an
 * ItemTouchHelper, and requestDrag starts drags for it. setCancelSave compares a given order with
 * initialProfile and shows the save/cancel row only when they differ. Save sends the adapter's
 * current list to updateQOSDefault; cancel rebuilds the list from initialProfile.
 */
package com.dravenex.smarthome.fragment.qos;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponse;
import com.dravenex.smarthome.output.model.QOSInputModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.qos.ItemMoveCallback;
import com.dravenex.smarthome.ui.qos.RecyclerViewAdapter;
import com.dravenex.smarthome.ui.qos.Schedule;
import com.dravenex.smarthome.ui.qos.StartDragListener;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ApplicationFragment extends BaseFragment implements StartDragListener {
    private boolean mIsVisibleToUser;

    /**
     * Replaced on every adapter rebuild; requestDrag always uses the current instance.
     */
    ItemTouchHelper touchHelper;
    @BindView(R.id.schedule_img)
    ImageView mSchedule;

    RecyclerViewAdapter mDragDropAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mApplicationRecyclerView;

    @BindView(R.id.nested_scrollview)
    NestedScrollView mScrollView;

    @BindView(R.id.alert_positive_btn)
    Button mSave;

    @BindView(R.id.button_lt)
    LinearLayout mButtonLt;

    /**
     * Reports whether the save click has set the flag; setSaveBtn lets callers change it.
     */
    public boolean isSaveBtn() {
        return saveBtn;
    }

    public void setSaveBtn(boolean saveBtn) {
        this.saveBtn = saveBtn;
    }

    private boolean saveBtn;

    /**
     * Category order from the last setData, joined with a trailing comma, e.g. "A,B,"; cancel
     * rebuilds from it and setCancelSave compares against it.
     */
    private String initialProfile;
    /**
     * Category order handed to the adapter; setData and cancel replace its contents before the
     * list is rebuilt.
     */
    ArrayList<String> stringArrayList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_application, container, false);
        ButterKnife.bind(this, view);

        setupUI(view);

        ImageUtil.changeIconColor(mSchedule, getActivity());
        ImageUtil.changeDrawableColor(mSave, getActivity());

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Unlike WeekFragment, the list is built on every view creation whether or not the tab is
        // visible.
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;

        // mScrollView is null until the view is bound, so the reset to the top happens only for a
        // created view.
        if (isVisibleToUser) {
            if (mScrollView != null)
                mScrollView.scrollTo(0, 0);
        }
        // Marks this as the current QoS tab; DeviceFragment writes 1 for its own tab.
        if (mIsVisibleToUser) {
            AppConstants.QOS_TAB = 0;
        }
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // No request is sent here; the list is built from stringArrayList, which stays empty until
        // setData fills it.
        if (AppConstants.isNetworkConnected(getActivity())) {
            setApplicationListAdapter();
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }


    @OnClick({R.id.schedule_txt, R.id.schedule_img, R.id.alert_negative_btn, R.id.alert_positive_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.schedule_txt:
            case R.id.schedule_img:
                ((BaseActivity) getActivity()).nextScreen(Schedule.class);
                break;
            case R.id.alert_positive_btn:
                // Save copies the adapter's list into a new ArrayList, so later drags don't change
                // the model being sent. The activity, not this fragment, is passed as the
                // request's owner.
                QOSInputModel qosInputModel = new QOSInputModel();
                qosInputModel.setCategories(new ArrayList<>( mDragDropAdapter.getData()));
                DialogManager.getInstance().showProgress(getActivity());
                saveBtn = true;
                APIRequestHandler.getInstance().updateQOSDefault((BaseActivity) getActivity(),qosInputModel);
                break;

            case R.id.alert_negative_btn:
                // Cancel relies on setData having set initialProfile. String.split drops the
                // trailing empty entry, so "A,B," becomes [A, B]. Rebuilding the adapter also
                // hides the button row.
                stringArrayList=new ArrayList<>(Arrays.asList(initialProfile.split(",")));
                setApplicationListAdapter();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape scrolls smoothly to the top and portrait jumps there; either way the dialog
        // manager is then asked to recheck orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mScrollView.smoothScrollTo(0, 0);
        } else {
            mScrollView.scrollTo(0, 0);
        }
        DialogManager.getInstance().checkOrientation();
    }

    private void downloadListAPI() {

    }

    private void setApplicationListAdapter() {
        // Skipped while detached from an activity, since the adapter takes it as context.
        if (getActivity() != null) {
            // A freshly built list matches either the loaded or the reverted order, so save and
            // cancel start hidden.
            mButtonLt.setVisibility(View.GONE);

            mDragDropAdapter = new RecyclerViewAdapter(stringArrayList, this, getActivity(), false);
            ItemTouchHelper.Callback callback = new ItemMoveCallback(mDragDropAdapter);
            // The previous helper is detached first so it stops handling touches on the same
            // RecyclerView alongside the new one.
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(mApplicationRecyclerView);

            mApplicationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mApplicationRecyclerView.setNestedScrollingEnabled(false);
            mApplicationRecyclerView.setAdapter(mDragDropAdapter);
        }
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // Called back through StartDragListener; relies on setApplicationListAdapter having
        // created touchHelper.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        if (result instanceof DeviceListResponse) {
            DeviceListResponse mData = (DeviceListResponse) result;
        }
    }

    @Override
    public void onRequestFailure(final Object requestType, Throwable throwable) {
        super.onRequestFailure(requestType, throwable);
        // After the base handling, an IOException also brings up the no-internet popup.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    public void setData(QOSDefaultProfileResponse qOSDefaultProfileResponse) {
        Log.d("fcm2", "set data fragment");


        // Both the string and the list are rebuilt from scratch, so repeated responses don't
        // append. For categories A then B, initialProfile becomes "A,B,".
        initialProfile="";
        stringArrayList.clear();
        for (QOSDefaultProfileEntity qOSDefaultProfileEntity :
                qOSDefaultProfileResponse.getDefaultProfile()) {
            initialProfile=initialProfile+qOSDefaultProfileEntity.getCategory()+",";
            stringArrayList.add(qOSDefaultProfileEntity.getCategory());
        }
        setApplicationListAdapter();
    }

    /**
     * Joins lastList the same way setData builds initialProfile, so equal orders give equal
     * strings. For example, initial "A,B," against [B, A] gives "B,A,", which differs, so the
     * buttons show. The comparison ignores case.
     */
    public void setCancelSave(ArrayList<String> lastList) {
        String lastProfile="";
        for (String x :
                lastList) {
            lastProfile= lastProfile+x+",";
        }
        if(initialProfile.equalsIgnoreCase(lastProfile)){
            Log.d("fcm2", "Hide buttons");
            mButtonLt.setVisibility(View.GONE);
        }
        else {
            Log.d("fcm2", "Show buttons");
            mButtonLt.setVisibility(View.VISIBLE);
        }
    }
}
