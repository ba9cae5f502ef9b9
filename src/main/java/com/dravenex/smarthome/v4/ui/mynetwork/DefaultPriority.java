/*
 * Shows the default traffic-priority categories as a drag-and-drop list and sends the reordered
 * list to the server. onCreate points the API handler at the stored base URL, binds views, sizes
 * the header under the status bar and fills the list from AppConstants.DEFAULT_QOS_PROFILE. An
 * ItemTouchHelper attached to the RecyclerView performs drags that the adapter starts through
 * requestDrag. Tapping done sends the adapter's current order with updateQOSDefault. The request
 * callbacks then show a success popup that leaves the screen, or a no-internet popup.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponse;
import com.dravenex.smarthome.output.model.QOSInputModel;
import com.dravenex.smarthome.output.model.QOSSpecificProfileResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.qos.StartDragListener;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.ItemMoveCallback;
import com.dravenex.smarthome.v4.adapter.mynetwork.TrafficPriorityDragDropAdapter;

import java.io.IOException;
import java.util.ArrayList;

public class DefaultPriority extends BaseActivity  implements StartDragListener {

    @BindView(R.id.traffic_priority_parent_lay)RelativeLayout mTrafficPriorityParentLay;
    @BindView(R.id.traffic_priority_title_lay)RelativeLayout mTrafficPriorityTitleLay;
    @BindView(R.id.done_txt)    TextView mDoneTxt;
    @BindView(R.id.new_schedule_recyclerView)RecyclerView mTrafficPriorityRecyclerView;
    /**
     * Created in populateRecyclerView; requestDrag relies on that having run first, or it throws
     * NullPointerException.
     */
    private ItemTouchHelper touchHelper;
    TrafficPriorityDragDropAdapter mDragDropAdapter;

    private QOSSpecificProfileResponse qosSpeProfileResponse;
    /**
     * Category names handed to the adapter; cleared and refilled every time the list is populated.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();

    private TimePickerDialog mTimePicker;
    private boolean startTime, delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_default_traffic_priority);
        // The base URL is reloaded from preferences into the shared AppConstants field, and the
        // API handler is refreshed before any request, so updateQOSDefault goes to the stored
        // server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView must come before setCustomTheme, because changeTextColor uses mDoneTxt and
        // ButterKnife.bind is what fills it.
        initView();
        setCustomTheme();

    }



    private void initView() {
        // The shared static tag is overwritten with this class's simple name, "DefaultPriority".
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mTrafficPriorityParentLay);

        setHeaderView();
        populateRecyclerView();


    }

    private void setCustomTheme() {
        changeTextColor(mDoneTxt);
    }

    public void setData(QOSSpecificProfileResponse qosSpeProfileResponse) {
        Log.d("fcm2", "set data fragment");
        stringArrayList.clear();
        for (QOSDefaultProfileEntity entity : qosSpeProfileResponse.getProfiles()) {
            stringArrayList.add(entity.getCategory());
        }
        populateRecyclerView();
    }


    private void setHeaderView() {
        // Posted so it runs after layout. The bar's height becomes size45 plus the status bar
        // height, and the same amount is used as top padding. With a 24-pixel status bar, the bar
        // is size45 + 24 pixels tall and its content starts 24 pixels down.
        mTrafficPriorityTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mTrafficPriorityTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this)));
            mTrafficPriorityTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }



    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }




    /**
     * Each call builds a fresh adapter and a fresh ItemTouchHelper. The helper is attached to the
     * same RecyclerView, and ItemMoveCallback wraps the new adapter.
     */
    private void populateRecyclerView() {
        stringArrayList.clear();
        for (QOSDefaultProfileEntity entity : AppConstants.DEFAULT_QOS_PROFILE) {
            stringArrayList.add(entity.getCategory());
        }

        mDragDropAdapter = new TrafficPriorityDragDropAdapter(stringArrayList, this, this, true);

        ItemTouchHelper.Callback callback = new ItemMoveCallback(mDragDropAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mTrafficPriorityRecyclerView);

        mTrafficPriorityRecyclerView.setAdapter(mDragDropAdapter);
    }

    /**
     * One handler serves both bound ids, and cancel only goes back.
     */
    @OnClick({R.id.cancel_txt, R.id.done_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_txt:
                onBackPressed();
                break;
            case R.id.done_txt:
                QOSInputModel inputModel = new QOSInputModel();
                // A copy of the adapter's current order is sent, so later changes to the list do
                // not alter the model passed to the request.
                inputModel.setCategories(new ArrayList<>(mDragDropAdapter.getData()));
                // The progress dialog shown here is not dismissed anywhere in this class.
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().updateQOSDefault(this, inputModel);
                break;
        }
    }



    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);

        // Only a QOSDefaultProfileResponse brings up the success popup; any other result is
        // handled only by the super call.
        if (result instanceof QOSDefaultProfileResponse) {
            DialogManager.getInstance()
                    .showAlertPopup(DefaultPriority.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            backScreen();
                        }
                    });
        }
    }

    @Override
    public void onRequestFailure(Object object, Throwable throwable) {
        super.onRequestFailure(object, throwable);

        // Only IOException failures get a popup here. Its button does nothing, so the user stays
        // on the screen and can tap done again.
        if (throwable instanceof IOException) {
            DialogManager.getInstance()
                    .showAlertPopup(DefaultPriority.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }





    /**
     * Back presses skip the default handling and use backScreen, the same exit the success popup
     * takes.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
