/*
 * Collects a satellite's MAC address, serial number and FSAN on a first page, then its name and
 * place on a second page of the same screen, and submits them to add the satellite to a router.
 * Each identifier can be typed or scanned. A scan button saves the typed values into the shared
 * AppConstants.SCANNED_DETAILS_RES model and opens ScanActivity, and onResume reads that model
 * back and parses any scanned text into the fields. The place list is requested on create, and its
 * reply in onRequestSuccess builds the place spinner; the add reply there shows a completion popup
 * that routes to the next screen.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.ui.loginregconfig.ScanActivity;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphCardView;

/**
 * Network replies for both the places request and the add request come back through the
 * BaseActivity callbacks onRequestSuccess and onRequestFailure overridden below.
 */
public class SatelliteDetails extends BaseActivity {

    @BindView(R.id.satellite_details_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;
    @BindView(R.id.satellite_details_title_lay)
    ConstraintLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.satellite_details_lay)
    NestedScrollView mSatelliteDetailsLay;
    @BindView(R.id.satellite_details_two_lay)
    NestedScrollView mSatelliteDetailsTwoLay;
    /**
     * Shows the MAC with colons inserted by MACAddressTextWatcher; readers only trim it, so the
     * colons stay in what validateFields checks and what addSatelliteAPI sends.
     */
    @BindView(R.id.reg_rg_manual_mac_edit)
    EditText mMacAddressTxt;
    @BindView(R.id.reg_rg_manual_serial_edit)
    EditText mSerialNumTxt;
    @BindView(R.id.fsan_edit)
    EditText mFsanNumTxt;
    @BindView(R.id.set_sat_name_txt)
    EditText mSatNameTxt;
    /**
     * Free-text place entry, shown only when the spinner's last item is picked; its watcher copies
     * its trimmed text into selectedSpinnerValues.
     */
    @BindView(R.id.place_name_txt)
    EditText mSatPlaceTxt;
    @BindView(R.id.sat_manual_step_txt)
    TextView mScanSatelliteStepTxt;
    @BindView(R.id.set_sat_add_antr_txt)
    TextView mAddAnother;
    @BindView(R.id.set_sat_step_label)
    TextView mScanSatelliteStepTxt2;
    /**
     * Filled only after the places reply arrives; until then this class sets no adapter on it.
     */
    @BindView(R.id.placeSpinner)
    Spinner placeSpinner;
    @BindView(R.id.placeNewNeumorph)
    NeumorphCardView placeNewNeumorph;
    @BindView(R.id.spinnerLayout)
    RelativeLayout spinnerLayout;
    @BindView(R.id.sat_manual_title_txt)
    TextView sat_manual_title_txt;
    @BindView(R.id.nextTxt)
    TextView nextTxt;
    @BindView(R.id.donetxt)
    TextView donetxt;
    @BindView(R.id.set_sat_title_label)
    TextView set_sat_title_label;

    /**
     * Kept in a field so the watcher can detach and reattach this same instance while it rewrites
     * the text.
     */
    private TextWatcher mMacAddressTextWatcher;
    /**
     * Chooses the route after a successful add: true sends the user back to ScanSatellite for
     * another unit; it is read only in the completion popup callback.
     */
    private boolean addAnother = false;
    /**
     * Static, so they outlive this activity instance. They record which scan button was tapped and
     * decide which field a short plain scanned code fills in onResume. The buttons set them
     * unevenly: MAC sets only mMac, serial clears mMac and sets mSerial, FSAN clears both others
     * and sets mFsan.
     */
    public static boolean mMac = false, mSerial = false, mFsan = false;
    /**
     * Snapshot of the typed identifiers plus the tapped button id, shared with the scanner through
     * AppConstants.SCANNED_DETAILS_RES.
     */
    private ScannerInputModel scannerDetailsRes;
    /**
     * Place sent with the add call: either the picked spinner name or the typed place. When
     * non-empty it overrides the place text field in validateAllFields.
     */
    private String selectedSpinnerValues="";
    /**
     * Replaced by the server list in the places reply, just before initSpinnerAdapter reads it.
     */
    private List<PlacesListResponseModel.Place> placeList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_satellite_details);

        // initView must run first because it binds the views that setCustomTheme and the later
        // places reply use.
        initView();
        setCustomTheme();
        // Starts the places request; its reply builds the spinner in onRequestSuccess.
        getPlaces();
    }

    /**
     * Applies the base activity's text colour to the title, next, done, step and add-another
     * labels.
     */
    private void setCustomTheme() {
        changeTextColor(sat_manual_title_txt);
        changeTextColor(nextTxt);
        changeTextColor(donetxt);
        changeTextColor(set_sat_title_label);
        changeTextColor(mAddAnother);
    }

    private void initView() {
        // Must run before any field access, because every @BindView field stays null until
        // binding.
        ButterKnife.bind(this);

        // 17 leaves room for 12 characters plus the 5 colons that the watcher inserts between
        // pairs.
        mMacAddressTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17),
                new DialogManager.EmojiExcludeFilter()});
        mMacAddressTextWatcher = new MACAddressTextWatcher();
        mMacAddressTxt.addTextChangedListener(mMacAddressTextWatcher);
        mSerialNumTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mFsanNumTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // The satellite name is capped at 32 characters and, like the other fields, excludes
        // emoji.
        mSatNameTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32),
                new DialogManager.EmojiExcludeFilter()});

        mSatPlaceTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        setupUI(mSatelliteDetailsParentLay);

        // When adding to an existing setup the step labels are hidden; the add-another link is
        // shown in both branches.
        if (AppConstants.SATELLITE_ADD) {
            mScanSatelliteStepTxt.setVisibility(View.INVISIBLE);
            mScanSatelliteStepTxt2.setVisibility(View.INVISIBLE);
            mAddAnother.setVisibility(View.VISIBLE);
        } else {
            mScanSatelliteStepTxt.setVisibility(View.VISIBLE);
            mScanSatelliteStepTxt2.setVisibility(View.VISIBLE);
            mAddAnother.setVisibility(View.VISIBLE);
        }

        // Pre-fills the fields from values kept in AppConstants when any one of them is set.
        // Setting the MAC fires the watcher, which reformats it with colons.
        if (!AppConstants.SATELLITE_MAC.isEmpty() ||
                !AppConstants.SATELLITE_SERIAL.isEmpty() || !AppConstants.SATELLITE_FSAN.isEmpty()) {
            mMacAddressTxt.setText(AppConstants.SATELLITE_MAC);
            mSerialNumTxt.setText(AppConstants.SATELLITE_SERIAL);
            mFsanNumTxt.setText(AppConstants.SATELLITE_FSAN);
        }

        setHeaderView();
    }

    private void setHeaderView() {
        // Posted so the size change runs after the view is attached and laid out.
        mSatelliteDetailsTitleLay.post(() -> {
            int mHeaderLayoutHeight = getResources().getDimensionPixelSize(R.dimen.size45);

            // The height is the size45 dimension plus the status bar height, and the same status
            // bar height becomes top padding, so the title content sits below the status bar.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, mHeaderLayoutHeight + NumberUtil.getInstance().
                    getStatusBarHeight(this));

            mSatelliteDetailsTitleLay.setLayoutParams(layoutParams);
            mSatelliteDetailsTitleLay.setPadding(0,
                    NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    private void initSpinnerAdapter() {

        // Replaces the free-text place entry with the spinner now that places are known.
        spinnerLayout.setVisibility(View.VISIBLE);
        mSatPlaceTxt.setVisibility(View.GONE);
        placeNewNeumorph.setVisibility(View.GONE);
        List<String> spinnerListValues = new ArrayList<>();

        // Index 0 is the none entry, server places follow in order, and the add-another-place
        // entry is last. For example, two places give four items, and index 3 opens free text.
        spinnerListValues.add(getString(R.string.none));

        for (int i=0;i<placeList.size();i++){
            // A null place name is shown as an empty item, so list positions still line up with
            // placeList.
            spinnerListValues.add(placeList.get(i).getName()==null?"" : placeList.get(i).getName());
        }
        spinnerListValues.add(getString(R.string.add_another_place));
        ArrayAdapter<String> placeSpinnerAdapter = new ArrayAdapter<String>(this,R.layout.adap_spinner_equ_selected, spinnerListValues);
        placeSpinnerAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        placeSpinner.setAdapter(placeSpinnerAdapter);

        placeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last item switches to free text and clears the selection, so only what the
                // user types (copied by the watcher) is sent. The list always has at least two
                // items, so this index never equals 0.
                if(position==spinnerListValues.size()-1){
                    mSatPlaceTxt.setVisibility(View.VISIBLE);
                    placeNewNeumorph.setVisibility(View.VISIBLE);
                    selectedSpinnerValues="";
                }else if(position==0){
                    mSatPlaceTxt.setText("");
                    mSatPlaceTxt.setVisibility(View.GONE);
                    placeNewNeumorph.setVisibility(View.GONE);
                    selectedSpinnerValues="";
                }else{
                    // setText fires the place watcher, which sets selectedSpinnerValues to empty,
                    // so the chosen name must be assigned after this call, as it is below.
                    mSatPlaceTxt.setText("");
                    mSatPlaceTxt.setVisibility(View.GONE);
                    placeNewNeumorph.setVisibility(View.GONE);
                    selectedSpinnerValues=spinnerListValues.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Hides the free-text entry but leaves selectedSpinnerValues as it was.
                mSatPlaceTxt.setVisibility(View.GONE);
                placeNewNeumorph.setVisibility(View.GONE);
            }
        });

        mSatPlaceTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the spinner selection. The setText("") calls in the
                // listener above also land here and write an empty value.
                selectedSpinnerValues = s.toString().trim();
            }
        });
    }

    @OnClick({R.id.reg_rg_manual_mac_bar_btn, R.id.reg_rg_manual_serial_bar_btn,
            R.id.fsan_bar_btn, R.id.set_sat_add_antr_txt, R.id.set_sat_done_btn, R.id.sat_manual_back_btn,
            R.id.sat_manual_next_btn, R.id.sat_manual_close_img,R.id.dropdown_img})
    public void onClick(View v) {
        // Dispatches every bound click. Scan buttons hand off to ScanActivity, done and
        // add-another submit, and next moves to page two.
        switch (v.getId()) {
            // Each scan button snapshots the three typed fields and its own id into the shared
            // model, so onResume can restore them and know which field the scan targets.
            case R.id.reg_rg_manual_mac_bar_btn:
                mMac = true;
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(v.getId());
                scannerDetailsRes.setMac_Address(mMacAddressTxt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumTxt.getText().toString().trim());
                scannerDetailsRes.setFsan(mFsanNumTxt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                // Opens the scanner at once only if no permission prompt is needed; otherwise the
                // prompt's positive callback opens it.
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }
                break;
            case R.id.reg_rg_manual_serial_bar_btn:
                mMac = false;
                mSerial = true;
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(v.getId());
                scannerDetailsRes.setMac_Address(mMacAddressTxt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumTxt.getText().toString().trim());
                scannerDetailsRes.setFsan(mFsanNumTxt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }
                break;
            case R.id.fsan_bar_btn:
                mMac = false;
                mSerial = false;
                mFsan = true;
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(v.getId());
                scannerDetailsRes.setMac_Address(mMacAddressTxt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumTxt.getText().toString().trim());
                scannerDetailsRes.setFsan(mFsanNumTxt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }
                break;
            case R.id.set_sat_add_antr_txt:
                // Validation triggers the add request; addAnother is read only later, in the
                // completion popup of onRequestSuccess.
                validateAllFields();
                addAnother = true;
                break;
            case R.id.set_sat_done_btn:
                validateAllFields();
                addAnother = false;
                break;
            case R.id.sat_manual_close_img:
                // Closing from an add flow steps back two screens; otherwise it returns to the
                // dashboard.
                if (AppConstants.SATELLITE_ADD) {
                    backScreen(2);
                } else {
                    previousScreen(V4DashboardNew.class);
                }
                break;
            case R.id.sat_manual_back_btn:
                onBackPressed();
                break;
            case R.id.sat_manual_next_btn:
                // Page two is shown only after every identifier check passes.
                if (validateFields()) {
                    mSatelliteDetailsLay.setVisibility(View.GONE);
                    mSatelliteDetailsTwoLay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dropdown_img:
                // The arrow image opens the spinner's dropdown as if the spinner itself were
                // tapped.
                placeSpinner.performClick();
                break;
        }
    }

    /**
     * Final submit. Only the name is required here; the identifiers were checked by validateFields
     * before page two could be shown.
     */
    private void validateAllFields() {
        String macAddress = mMacAddressTxt.getText().toString().trim();
        String serialNum = mSerialNumTxt.getText().toString().trim();
        String fsanNumber = mFsanNumTxt.getText().toString().trim();
        String SatName = mSatNameTxt.getText().toString().trim();
        String SatPlace = mSatPlaceTxt.getText().toString().trim();

        // A picked or typed place in selectedSpinnerValues wins over the raw text field.
        if(selectedSpinnerValues!=null  && !selectedSpinnerValues.isEmpty()){
            SatPlace = selectedSpinnerValues;
        }

        if (SatName.isEmpty()) {
            mSatNameTxt.requestFocus();
            // Puts the cursor at the end of the empty name field, next to the focus and the alert.
            mSatNameTxt.setSelection(SatName.length());
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.please_enter_sat_name), this);
        } else {
            // The add request is sent only with a connection; otherwise a no-internet popup with
            // an empty handler is shown.
            if (AppConstants.isNetworkConnected(this)) {
                addSatelliteAPI(macAddress, serialNum, fsanNumber, SatName, SatPlace);
            } else {
                DialogManager.getInstance().showAlertPopup(this,
                        getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
            }
        }
    }

    /**
     * Checks page one in order and stops at the first failure with focus and an alert. Example:
     * with a valid MAC, serial "12345" fails the length check, because the serial must be exactly
     * 12 characters.
     */
    private boolean validateFields() {
        hideSoftKeyboard(this);
        String macAddress = mMacAddressTxt.getText().toString().trim();
        String serialNum = mSerialNumTxt.getText().toString().trim();
        String fsanNumber = mFsanNumTxt.getText().toString().trim();
        if (macAddress.isEmpty()) {
            mMacAddressTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_mac_address), this);
            return false;
        } else if (!TextUtil.getInstance().isValidMACAddress(macAddress)) {
            mMacAddressTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_mac_address_valid), this);
            return false;
        } else if (serialNum.isEmpty()) {
            mSerialNumTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_serial_number), this);
            return false;
        } else if (serialNum.length()!=12) {
            mSerialNumTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_valid_serial_number), this);
            return false;
        } else if (fsanNumber.isEmpty()) {
            mFsanNumTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_fsan_number), this);
            return false;
        } else if (!fsanNumber.equals(fsanNumber.toUpperCase())) {
            mFsanNumTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.fsan_uppercase), this);
            return false;
        } else if ((!fsanNumber.startsWith("CXNK") && !fsanNumber.startsWith("MSTC") && !fsanNumber.startsWith("MTC")) || fsanNumber.length()!=12) {
            mFsanNumTxt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.enter_valid_fsan_number), this);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when no prompt is needed; below API 23 the runtime camera check is skipped
     * entirely.
     */
    private boolean askPermissions() {
        //Permissions list for missing permissions
        List<String> missingPermissions = new ArrayList<>();
        //Add Camera Permission if it is missing
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.CAMERA);
        }
        //Ask for missing permissions
        if (!missingPermissions.isEmpty()) {
            // The result comes from askAccessPermission; the scanner opens from onPositiveClick,
            // and a negative answer does nothing.
            return askAccessPermission(missingPermissions, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(ScanActivity.class);
                }

                @Override
                public void onNegativeClick() {
                }
            });
        } else {
            return true;
        }
    }

    private void addSatelliteAPI(String macAddress, String serialNum, String fsanNumber, String satName, String satPlace) {
        DialogManager.getInstance().showProgress(this);
        String routerId = "";
        // Prefers the first router of the router map, then the router details entity; with
        // neither, an empty router id is sent.
        if (AppConstants.ROUTER_MAP_RESPONSE!=null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size()>0) {
            routerId = ((RouterMapEntity) AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0)).getRouterId();
        } else if (AppConstants.ROUTER_DETAILS_ENTITY != null) {
            routerId = AppConstants.ROUTER_DETAILS_ENTITY.getRouterId();
        }
        // The call takes the FSAN before the serial, unlike this method's own parameter order.
        APIRequestHandler.getInstance().satelliteAddAPICall(this, routerId,
                macAddress, fsanNumber, serialNum, satName, satPlace);
    }

    private void getPlaces() {
        // The progress dialog is hidden in the places branch of onRequestSuccess.
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().placesListAPICall(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate. It reads the model that the scan buttons saved and that
        // ScanActivity may have filled.
        ScannerInputModel getScanDetails = AppConstants.SCANNED_DETAILS_RES;

        // onResume runs after returning from ScanActivity; the branch taken depends on
        // whether raw scanned text was stored or only the typed values saved before launching the
        // scanner.
        if (!getScanDetails.getScanned_details().isEmpty()) {
            // Restores the values typed before scanning. MAC colons are stripped because the
            // watcher adds them back on setText.
            mMacAddressTxt.setText(getScanDetails.getMac_Address().replace(":", ""));
            mSerialNumTxt.setText(getScanDetails.getSerial_Number());
            mFsanNumTxt.setText(getScanDetails.getFsan());

            // Codes longer than 12 characters without '&' are read with getParameter for the mac=,
            // sn= and fs= keys; shorter codes or any containing '&' take the split path below.
            if (getScanDetails.getScanned_details().length() > 12 && !getScanDetails.getScanned_details().contains("&")) {
                // Replaces the shared model so a later resume does not reuse this one.
                AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
                String macVal = TextUtil.getInstance().getParameter(getScanDetails.getScanned_details(), "mac=", 12).replace(":", "");
                String serialVal = TextUtil.getInstance().getParameter(getScanDetails.getScanned_details(), "sn=", 12);
                String fsanVal = TextUtil.getInstance().getParameter(getScanDetails.getScanned_details(), "fs=", 12);

                // MAC and serial are required in the scanned code; the FSAN may be empty here.
                if (macVal.isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this,
                            getString(R.string.invalid_code), this);
                } else if (serialVal.isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this,
                            getString(R.string.invalid_code), this);
                } else {
                    // Only the field for the button that launched the scan is filled, and the
                    // qr_code_scanner_img id fills MAC and serial together.
                    if (getScanDetails.getId() == R.id.reg_rg_manual_mac_bar_btn) {
                        if (macVal.length() < 13) {
                            mMacAddressTxt.setText(macVal.replace(":", ""));
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else if (getScanDetails.getId() == R.id.reg_rg_manual_serial_bar_btn) {
                        // A scanned serial is accepted only if it is all digits and at most 12
                        // long.
                        if (serialVal.length() < 13 && serialVal.matches("[0-9]+")) {
                            mSerialNumTxt.setText(serialVal);
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else if (getScanDetails.getId() == R.id.fsan_bar_btn) {
                        if (fsanVal.length() < 13) {
                            mFsanNumTxt.setText(fsanVal);
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else if (getScanDetails.getId() == R.id.qr_code_scanner_img) {
                        mMacAddressTxt.setText(macVal.replace(":", ""));
                        mSerialNumTxt.setText(serialVal);
                    }
                }
            } else {
                // Turns a query string into JSON body text. For example, x?mac=AA&sn=12 becomes
                // x?mac":"AA","sn":"12, and the part after the first '?' is kept; any later '?'
                // parts are dropped.
                String listValues[] = getScanDetails.getScanned_details().replace("&", "\",\"").replace("=", "\":\"")
                        .split("\\?");
                String json;
                // A code with no '?' yields an empty json, which sends it to the plain-code
                // handling below.
                if (listValues.length > 1) {
                    json = listValues[1];
                } else {
                    json = "";
                }
                AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
                if (json.isEmpty()) {
                    // A plain code of at most 12 characters fills the field chosen by the flags,
                    // checked in the order mMac, mSerial, mFsan; a flag is cleared only when its
                    // field is filled.
                    if (mMac) {
                        if (getScanDetails.getScanned_details().length() <= 12) {
                            mMacAddressTxt.setText(getScanDetails.getScanned_details().replace(":", ""));
                            mMac = false;
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else if (mSerial) {
                        if (getScanDetails.getScanned_details().length() <= 12) {
                            mSerialNumTxt.setText(getScanDetails.getScanned_details());
                            mSerial = false;
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else if (mFsan) {
                        if (getScanDetails.getScanned_details().length() <= 12) {
                            mFsanNumTxt.setText(getScanDetails.getScanned_details());
                            mFsan = false;
                        } else {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(this,
                                getString(R.string.invalid_code), this);
                    }
                } else {
                    try {
                        // Wrapping adds the outer braces and quotes, giving
                        // {"mac":"AA","sn":"12"}. Malformed text throws and lands in the
                        // invalid-code catch below.
                        JSONObject mainObject = new JSONObject("{\"" + json + "\"}");
                        sysOut("json = new" + mainObject.toString());

                        // A missing key becomes empty, and the empty checks below reject it.
                        String macVal = mainObject.has("mac") ? mainObject.getString("mac") : "";
                        macVal = macVal.replace(":", "");
                        String serialVal = mainObject.has("sn") ? mainObject.getString("sn") : "";
                        String fsanVal = mainObject.has("fs") ? mainObject.getString("fs") : "";
                        if (macVal.isEmpty()) {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        } else if (serialVal.isEmpty()) {
                            DialogManager.getInstance().showAlertPopup(this,
                                    getString(R.string.invalid_code), this);
                        } else {
                            if (getScanDetails.getId() == R.id.reg_rg_manual_mac_bar_btn) {
                                if (macVal.length() < 13) {
                                    mMacAddressTxt.setText(macVal.replace(":", ""));
                                } else {
                                    DialogManager.getInstance().showAlertPopup(this,
                                            getString(R.string.invalid_code), this);
                                }
                            } else if (getScanDetails.getId() == R.id.reg_rg_manual_serial_bar_btn) {
                                if (serialVal.length() < 13 && serialVal.matches("[0-9]+")) {
                                    mSerialNumTxt.setText(serialVal);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(this,
                                            getString(R.string.invalid_code), this);
                                }
                            } else if (getScanDetails.getId() == R.id.fsan_bar_btn) {
                                if (fsanVal.length() < 13) {
                                    mFsanNumTxt.setText(fsanVal);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(this,
                                            getString(R.string.invalid_code), this);
                                }
                            } else if (getScanDetails.getId() == R.id.qr_code_scanner_img) {
                                mMacAddressTxt.setText(macVal.replace(":", ""));
                                mSerialNumTxt.setText(serialVal);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogManager.getInstance().showAlertPopup(this,
                                getString(R.string.invalid_code), this);
                    }
                }
            }
        } else if (!getScanDetails.getMac_Address().isEmpty()) {
            mMacAddressTxt.setText(getScanDetails.getMac_Address().replace(":", ""));
            mSerialNumTxt.setText(getScanDetails.getSerial_Number());
            mFsanNumTxt.setText(getScanDetails.getFsan());
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        // A raw ResponseBody is the add-satellite reply; the places reply arrives as a parsed
        // model.
        if (response instanceof ResponseBody) {
            DialogManager.getInstance().showSetupCompletePopup(this,
                    getString(R.string.done), () -> {
                        // Add-another clears two screens and starts a new scan. Otherwise the user
                        // goes back to the networks list when that flow is flagged, else to the
                        // dashboard.
                        if (addAnother) {
                            clearScreen(2);
                            nextScreen(ScanSatellite.class);
                        } else if (AppConstants.SAT_MY_NEW_NETWORKS) {
                            backScreen(MyNetworksNew.class);
                            // The flag is reset so a later add does not route to the networks list
                            // again.
                            AppConstants.SAT_MY_NEW_NETWORKS = false;
                        } else {
                            nextScreen(V4DashboardNew.class);
                        }
                    });
        } else if (response instanceof PlacesListResponseModel) {
            PlacesListResponseModel placesListResponseModel = (PlacesListResponseModel) response;
            // Progress is hidden only after the list is stored, then the spinner is built from it.
            placeList=placesListResponseModel.getPlaces();
            DialogManager.getInstance().hideProgress();
            initSpinnerAdapter();
        }
    }

    @Override
    public void onRequestFailure(Object request, Throwable error) {
        super.onRequestFailure(request, error);
        // Only I/O failures, such as timeouts, get a popup here; other errors are left to the base
        // class.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back on page two returns to page one instead of leaving the screen.
        if (mSatelliteDetailsTwoLay.getVisibility() == View.VISIBLE) {
            mSatelliteDetailsTwoLay.setVisibility(View.GONE);
            mSatelliteDetailsLay.setVisibility(View.VISIBLE);
        } else {
            backScreen();
        }
    }

    /**
     * Reformats the MAC field as colon-separated pairs after every edit.
     */
    private class MACAddressTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The cursor is read before the rewrite, because clearing and appending move
                    // it.
                    int cursorPos = mMacAddressTxt.getSelectionStart();

                    // Removes existing separators first, so each pass rebuilds the grouping from
                    // the bare characters.
                    String macId = mMacAddressTxt.getText().toString().trim().replace
                            (getString(R.string.colon_sym), "");
                    char[] MacArray = macId.toCharArray();

                    // Insert a colon before every second character
                    for (int i = 0; i < MacArray.length; i++) {
                        // For example, AABBC becomes AA:BB:C.
                        stringBuilder.append(i != 0 && i % 2 == 0 ? getString(R.string.colon_sym) +
                                MacArray[i] : MacArray[i]);
                    }

                    // Detached because clear and append would each fire this watcher again and
                    // recurse.
                    mMacAddressTxt.removeTextChangedListener(mMacAddressTextWatcher);

                    mMacAddressTxt.getText().clear();

                    mMacAddressTxt.append(stringBuilder.toString());

                    // Moves the cursor one past its old place, capped at the text length, to step
                    // over a new colon. Typing B after AA leaves cursor 3 and text AA:B, so the
                    // cursor lands at 4.
                    mMacAddressTxt.setSelection(cursorPos+1 > mMacAddressTxt.getText().toString().trim().length() ? mMacAddressTxt.getText().toString().trim().length() : cursorPos+1);

                    // Reattached so the next user edit is formatted too.
                    mMacAddressTxt.addTextChangedListener(mMacAddressTextWatcher);
                }
            });
        }
    }

}
