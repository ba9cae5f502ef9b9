/*
 * Shows a home-network security summary: counts of viruses, intrusions and web threats, trusted
 * and skipped device lines, uptime, and a bar chart of per-day threat counts. Two spinners pick a
 * threat type and a period. Each selection maps its position to a parallel list of API filter
 * strings and calls summaryAPICall, which requests the summary through APIRequestHandler with this
 * activity as the callback. onRequestSuccess fills the text views and the shared countList and
 * dayList, then showChart draws them. The loading flag stops the period spinner from sending its
 * own request until the first response or failure arrives, so startup sends a single request from
 * the threat spinner.
 */
package com.dravenex.smarthome.v4;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Fill;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ProtectIQProof;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.networksecurity.SecuritySettings;
import com.dravenex.smarthome.ui.networksecurity.SecurityTrustedList;
import com.dravenex.smarthome.ui.networksecurity.SkipDevices;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.people.ProtectIQDetails;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeWifiProtectIQ extends BaseActivity {

    @BindView(R.id.protectiq_intrusion_lay)
    RelativeLayout mIntrLay;

    @BindView(R.id.intr_view)
    View mIntrView;

    @BindView(R.id.addi_view)
    View mAddiView;

    @BindView(R.id.addi_lay)
    RelativeLayout mAddiLay;

    @BindView(R.id.protectiq_skip_device_lay)
    RelativeLayout mSkipLay;

    @BindView(R.id.skip_view)
    View mSkipView;

    @BindView(R.id.protectiq_parent_lay)
    RelativeLayout mProtectIQLay;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.protectiq_header_bg_lay)
    RelativeLayout mProtectIQHeaderBgLay;

    @BindView(R.id.threats_txt)
    TextView mThreatsTxt;

    @BindView(R.id.intrusion_txt)
    TextView mIntrusionTxt;

    @BindView(R.id.intrusions_txt)
    TextView mIntrusionsTxt;

    @BindView(R.id.bar_chart)
    BarChart mBarChart;

    @BindView(R.id.threats_spinner)
    Spinner mThreatsSpinner;

    @BindView(R.id.viruses_txt)
    TextView mVirusesTxt;

    /**
     * Parallel lists. filterTypeArrayList holds the threat filter values sent to the API, in the
     * same order as the threat spinner's labels. filterTypeArrayListDuration holds the period
     * labels and filterTypeArrayListDurationAPI the matching API values, so one spinner position
     * indexes both.
     */
    private ArrayList<String> filterTypeArrayList, filterTypeArrayListDuration, filterTypeArrayListDurationAPI;
    private ArrayAdapter<String> mArrayAdapter, mArrayAdapter2;
    /**
     * Per-day series from the last summary response, kept in the same length and order. Both are
     * rebuilt on each success and read by showChart for bar heights and x-axis labels.
     */
    private ArrayList<Integer> countList = new ArrayList<>();
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * True until the first summary response or failure arrives; while true, the period spinner's
     * selection callback sends nothing.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_home_wifi_protectiq);
        // The stored base URL is copied into AppConstants and the request handler is refreshed
        // before any view setup, so the request triggered by the spinners goes to that URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView must run before setCustomTheme, because it binds the image and text fields that
        // setCustomTheme reads; before binding those fields are null.
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeIconColor(trustImg);
        changeIconColor(trustDeviceImg);
        changeIconColor(intrusionImg);
        changeIconColor(addImg);
        changeTextColor(mIntrusionsTxt);

        mProtectIQ1ByTxt.setText(ExtentionsKt.getPoweredByProtectIQ(this, primaryColor));
    }

    @BindView(R.id.trusted_list_txt)
    TextView mTrustedListTxt;

    @BindView(R.id.instruction_txt)
    TextView mUptimeTxt;

    @BindView(R.id.skipped_list_txt)
    TextView mSkippedListTxt;

    @BindView(R.id.week_spinner)
    Spinner mWeekSpinner;

    @BindView(R.id.protectiq1_by)
    TextView mProtectIQ1ByTxt;

    @BindView(R.id.status_switch_btn)
    SwitchButton mEnableStatusBtn;

    @BindView(R.id.trustImg)
    ImageView trustImg;
    @BindView(R.id.trustDeviceImg)
    ImageView trustDeviceImg;
    @BindView(R.id.intrusionImg)
    ImageView intrusionImg;
    @BindView(R.id.addImg)
    ImageView addImg;

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Binding comes first because every later call here touches bound views.
        ButterKnife.bind(this);
        setupUI(mProtectIQLay);
        setHeaderView();
        // durationSpinner must run before typeThreat: the threat spinner's listener reads
        // filterTypeArrayListDurationAPI, and its initial selection callback can arrive right
        // after setup.
        durationSpinner();
        typeThreat();
        // Each optional row is only ever switched to visible, and only when its feature flag is
        // on; nothing here hides them, so their default visibility comes from the layout.
        if (AppConstants.FEATURES.isProofService()) {
            mAddiLay.setVisibility(View.VISIBLE);
            mAddiView.setVisibility(View.VISIBLE);
        }
        if (AppConstants.FEATURES.isSecurityByPass()) {
            mSkipLay.setVisibility(View.VISIBLE);
            mSkipView.setVisibility(View.VISIBLE);
        }
        if (AppConstants.FEATURES.isPsd()) {
            mIntrLay.setVisibility(View.VISIBLE);
            mIntrView.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs after the header is laid out. The header is sized to the size45
            // dimension plus the status bar height and padded down by the status bar height, so
            // its content sits below the status bar. For example, a 24px status bar and a
            // dimension resolving to 135px give a 159px header with 24px top padding.
            mProtectIQHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(HomeWifiProtectIQ.this));
                    mProtectIQHeaderBgLay.setLayoutParams(layoutParams);
                    mProtectIQHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(HomeWifiProtectIQ.this), 0, 0);
                }
            });
        }
    }

    /**
     * Requests the summary with no filters. Unlike the overloads below, it shows no progress
     * dialog and does no connectivity check.
     */
    public void summaryAPICall() {
        APIRequestHandler.getInstance().securitySummaryAPICall(HomeWifiProtectIQ.this);
    }

    public void summaryAPICall(String threatType, String durationAPI) {
        // A null period is sent as an empty string rather than passed through.
        if (durationAPI == null) {
            durationAPI = "";
        }
        if (AppConstants.isNetworkConnected(this)) {
            // This progress dialog is hidden in onRequestSuccess when a ProtectIQProof arrives.
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().securitySummaryAPICall(HomeWifiProtectIQ.this, threatType, durationAPI);
        } else {
            // When offline, only an alert is shown and no request is made, so loading keeps its
            // value; if no response has come yet, the period spinner stays silent.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {

                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Same as the two-argument overload, but sends only the threat type, without a period.
     */
    public void summaryAPICall(String threatType) {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().securitySummaryAPICall(HomeWifiProtectIQ.this, threatType);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {

                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void typeThreat() {
        filterTypeArrayList = new ArrayList<>();
        filterTypeArrayList.add(getString(R.string.security_filter_av)); //AV -> Viruses
        filterTypeArrayList.add(getString(R.string.security_filter_ips));//IPS -> Intrusions
        filterTypeArrayList.add(getString(R.string.security_filter_wg));//WEB Gaurd ->Threats

        // Display labels, index-aligned with filterTypeArrayList, so the spinner position picks
        // the filter value sent to the API.
        ArrayList<String> tempArr = new ArrayList<>();
        tempArr.add(getString(R.string.viruses));
        tempArr.add(getString(R.string.intrusions2));
        tempArr.add(getString(R.string.threats));
        mArrayAdapter = new ArrayAdapter<>(this, R.layout.adap_spinner_equ_selected, tempArr);
        mArrayAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mThreatsSpinner.setAdapter(mArrayAdapter);
        mThreatsSpinner.setOnItemSelectedListener(null);

        mThreatsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener has no loading guard, so it also handles the initial selection
                // callback and sends the first summary request. That request combines the chosen
                // threat filter with the period spinner's current API value, which is position 0
                // ("7days") at startup.
                summaryAPICall(filterTypeArrayList.get(i), filterTypeArrayListDurationAPI.get(mWeekSpinner.getSelectedItemPosition()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
    }

    private void durationSpinner() {
        filterTypeArrayListDurationAPI = new ArrayList<>();
        // API period values, index-aligned with the labels below: position 0 sends "7days" and
        // position 1 sends "4weeks".
        filterTypeArrayListDurationAPI.add("7days");
        filterTypeArrayListDurationAPI.add("4weeks");

        filterTypeArrayListDuration = new ArrayList<>();
        filterTypeArrayListDuration.add(getString(R.string.seven_days));
        filterTypeArrayListDuration.add(getString(R.string.four_weeks));
        mArrayAdapter2 = new ArrayAdapter<>(this, R.layout.adap_spinner_equ_selected, filterTypeArrayListDuration);
        mArrayAdapter2.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mWeekSpinner.setAdapter(mArrayAdapter2);
        mWeekSpinner.setOnItemSelectedListener(null);

        mWeekSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skipped while loading, so the initial selection callback does not duplicate the
                // threat spinner's startup request. After that, a period change re-requests with
                // the current threat filter.
                if (!loading)
                    summaryAPICall(filterTypeArrayList.get(mThreatsSpinner.getSelectedItemPosition()), filterTypeArrayListDurationAPI.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
    }

    @OnClick({R.id.ib_back, R.id.spinner_threats_img, R.id.spinner_week_img, R.id.protectiq_trusted_list_lay, R.id.protectiq_skip_device_lay, R.id.protectiq_intrusion_lay, R.id.addi_lay})
    public void onClick(View view) {
        // The two spinner arrow images open their spinner's dropdown through performClick; the
        // layout rows open the matching screens via nextScreen.
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.spinner_threats_img:
                mThreatsSpinner.performClick();
                break;
            case R.id.spinner_week_img:
                mWeekSpinner.performClick();
                break;
            case R.id.protectiq_trusted_list_lay:
                nextScreen(SecurityTrustedList.class);
                break;
            case R.id.protectiq_skip_device_lay:
                nextScreen(SkipDevices.class);
                break;
            case R.id.protectiq_intrusion_lay:
                nextScreen(SecuritySettings.class);
                break;
            case R.id.addi_lay:
                nextScreen(ProtectIQDetails.class);
                break;
        }
    }

    private void setData(ProtectIQProof proof) {

        mVirusesTxt.setText(String.valueOf(proof.getVirus_detected()));
        mIntrusionsTxt.setText(String.valueOf(proof.getIntrusions()));
        mThreatsTxt.setText(String.valueOf(proof.getWeb_based_threats()));
        mTrustedListTxt.setText(String.valueOf(proof.getTrusted_list()) + " " + getString(R.string.trusted_websites_v4));

        // Zero skipped devices shows a fixed all-protected message. Otherwise the count is
        // prefixed to the skipped-others text; a count of 3 gives "3 " followed by that string.
        if (proof.getSkipped_devices() == 0)
            mSkippedListTxt.setText(getString(R.string.all_devices_protected_v4));
        else
            mSkippedListTxt.setText(String.valueOf(proof.getSkipped_devices()) + " " + getString(R.string.skipped_others_protected));

        mIntrusionTxt.setText(getString(R.string.view_add_v4));

        mUptimeTxt.setText(getString(R.string.time_uptime) + " " + proof.getActiveSinceInDaysHrs(this));

    }

    @Override
    public void onRequestSuccess(Object mResponse) {
        super.onRequestSuccess(mResponse);
        // Only a ProtectIQProof updates the screen, clears the loading flag and hides the progress
        // dialog; any other response type leaves countList and dayList unchanged.
        if (mResponse instanceof ProtectIQProof) {
            loading = false;
            ProtectIQProof response = (ProtectIQProof) mResponse;
            setData((ProtectIQProof) mResponse);
            DialogManager.getInstance().hideProgress();
            // The lists are cleared before refilling so the chart shows only the latest response's
            // days, not an accumulation across requests.
            countList.clear();
            dayList.clear();
            for (int i = 0; i < response.getThreatUsage().getData().size(); i++) {
                countList.add(response.getThreatUsage().getData().get(i).getCount());
                dayList.add(response.getThreatUsage().getData().get(i).getDay());
            }

        }
        // Runs for every successful response, so other response types redraw the chart from the
        // existing lists.
        showChart();

    }


    @Override
    public void onRequestFailure(Object mErrorResponse, Throwable mT) {
        // Cleared on failure too, so the period spinner can send a new request after a failed
        // first one.
        loading = false;
        super.onRequestFailure(mErrorResponse, mT);

        // Only IOException failures get the timeout alert; any other failure handling is left to
        // the superclass.
        if (mT instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {

                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    public void showChart() {
        List<BarEntry> chartData = new ArrayList<BarEntry>();


        for (int index = 0; index < countList.size(); index++) {
            // Each bar sits at index + 0.5, the middle of the slot from index to index + 1. With
            // the x-axis maximum set to dayList.size() and centred labels, the label for day i
            // lines up under bar i. For 7 days the bars span 0.5 to 6.5 on an axis ending at 7.
            BarEntry chartPoint = new BarEntry(index + 0.5f, countList.get(index));

            chartData.add(chartPoint);
        }


        BarDataSet barDataSet = new BarDataSet(chartData, "BarDataSet");
        // A single gradient fill replaces the data set's default fills, so every bar is drawn with
        // it.
        barDataSet.mFills = new ArrayList<Fill>();
        barDataSet.mFills.add(new Fill(Color.parseColor("#203650"), Color.parseColor("#3380DE")));
        barDataSet.setFills(barDataSet.mFills);

        BarData barData = new BarData(barDataSet);
        // Bar width is in x-axis units, so each bar takes a fifth of its one-unit slot.
        barData.setBarWidth(0.2f);
        barData.setDrawValues(false);
        mBarChart.setData(barData);

        mBarChart.getAxisLeft().setAxisMinimum(0);
        // The left axis runs from 0 to the rounded-up maximum from getMaximum. Granularity 1 keeps
        // its labels on whole numbers, since the counts are integers.
        mBarChart.getAxisLeft().setAxisMaximum(getMaximum(countList));
        mBarChart.getAxisLeft().setGranularity(1f);
        mBarChart.getAxisLeft().setGranularityEnabled(true);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getXAxis().setCenterAxisLabels(true);
        mBarChart.setTouchEnabled(false); // set disable zooming
        mBarChart.setScaleEnabled(false);


        mBarChart.getAxisRight().setDrawGridLines(false);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.getXAxis().setDrawGridLines(false);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.getLegend().setEnabled(false); // Hide legend
        mBarChart.setExtraBottomOffset(10f);

        XAxis bottomAxis = mBarChart.getXAxis();
        bottomAxis.setCenterAxisLabels(true);


        bottomAxis.setDrawGridLines(false);
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // One label per day; IndexAxisValueFormatter picks each label from dayList by index.
        bottomAxis.setAxisMaximum(dayList.size());
        bottomAxis.setLabelCount(dayList.size());

        mBarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dayList));

        mBarChart.invalidate();
    }

    // Rounds the highest count up to the next multiple of 5 (at least 5) for the left axis
    private float getMaximum(ArrayList<Integer> countList) {
        // Collections.max throws on an empty list, so an empty series returns 5 before that call.
        if (countList.isEmpty()) {
            return 5;
        }
        // Examples: a highest count of 12 gives 12 + (5 - 2) = 15; 10 is returned as is; 0 returns
        // 5, so the axis never has zero height.
        int max = Collections.max(countList);
        if (max == 0) {
            return 5;
        } else if (max % 5 == 0) {
            return max;
        } else {
            return max + (5 - max % 5);
        }
    }
}
