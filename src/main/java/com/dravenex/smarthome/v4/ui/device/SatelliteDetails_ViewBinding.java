/*
 * Connects SatelliteDetails to its layout. It fills nineteen view fields, from the two scroll
 * panels and step labels to the MAC, serial, FSAN, name and place inputs and the place spinner. It
 * also routes nine clickable views into the activity's single onClick, which must tell them apart
 * by view id. Each lookup throws if the id is missing or the view has the wrong type, so the
 * layout must be set before the constructor runs. Click views are kept in fields only so unbind
 * can remove their listeners. unbind clears every field and works once.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class SatelliteDetails_ViewBinding implements Unbinder {
    private SatelliteDetails target;

    private View view7f0809e9;
    private View view7f08094b;
    private View view7f08094c;
    private View view7f08094e;
    private View view7f0809ea;
    private View view7f0808d1;
    private View view7f0808d4;
    private View view7f0804c4;
    private View view7f080397;

    /**
     * Uses the decor view as the root, so lookups cover the whole activity window.
     */
    public SatelliteDetails_ViewBinding(SatelliteDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public SatelliteDetails_ViewBinding(final SatelliteDetails target, View source) {
        this.target = target;

        View view;
        // The title layout is bound as a ConstraintLayout here. A layout change of that view's
        // type makes the type check throw.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.satellite_details_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.satellite_details_title_lay, "field 'mSatelliteDetailsTitleLay'", ConstraintLayout.class);
        // Two separate NestedScrollView panels are bound; the activity switches between them.
        target.mSatelliteDetailsLay = Utils.findRequiredViewAsType(source, R.id.satellite_details_lay, "field 'mSatelliteDetailsLay'", NestedScrollView.class);
        target.mSatelliteDetailsTwoLay = Utils.findRequiredViewAsType(source, R.id.satellite_details_two_lay, "field 'mSatelliteDetailsTwoLay'", NestedScrollView.class);
        // Field names differ from the ids: mScanSatelliteStepTxt reads sat_manual_step_txt and
        // mScanSatelliteStepTxt2 reads set_sat_step_label. Renaming either side needs care.
        target.mScanSatelliteStepTxt = Utils.findRequiredViewAsType(source, R.id.sat_manual_step_txt, "field 'mScanSatelliteStepTxt'", TextView.class);
        target.mScanSatelliteStepTxt2 = Utils.findRequiredViewAsType(source, R.id.set_sat_step_label, "field 'mScanSatelliteStepTxt2'", TextView.class);
        // set_sat_add_antr_txt is both a field and a click target. It is found once without a
        // type, then castView checks that it is a TextView and throws if not, and the same view
        // gets the listener.
        view = Utils.findRequiredView(source, R.id.set_sat_add_antr_txt, "field 'mAddAnother' and method 'onClick'");
        target.mAddAnother = Utils.castView(view, R.id.set_sat_add_antr_txt, "field 'mAddAnother'", TextView.class);
        view7f0809e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sat_manual_title_txt = Utils.findRequiredViewAsType(source, R.id.sat_manual_title_txt, "field 'sat_manual_title_txt'", TextView.class);
        target.nextTxt = Utils.findRequiredViewAsType(source, R.id.nextTxt, "field 'nextTxt'", TextView.class);
        target.set_sat_title_label = Utils.findRequiredViewAsType(source, R.id.set_sat_title_label, "field 'set_sat_title_label'", TextView.class);
        target.donetxt = Utils.findRequiredViewAsType(source, R.id.donetxt, "field 'donetxt'", TextView.class);
        // The five text inputs are EditTexts: MAC, serial, FSAN, name and place, bound from ids
        // that do not all match the field names.
        target.mMacAddressTxt = Utils.findRequiredViewAsType(source, R.id.reg_rg_manual_mac_edit, "field 'mMacAddressTxt'", EditText.class);
        target.mSerialNumTxt = Utils.findRequiredViewAsType(source, R.id.reg_rg_manual_serial_edit, "field 'mSerialNumTxt'", EditText.class);
        target.mFsanNumTxt = Utils.findRequiredViewAsType(source, R.id.fsan_edit, "field 'mFsanNumTxt'", EditText.class);
        target.mSatNameTxt = Utils.findRequiredViewAsType(source, R.id.set_sat_name_txt, "field 'mSatNameTxt'", EditText.class);
        target.mSatPlaceTxt = Utils.findRequiredViewAsType(source, R.id.place_name_txt, "field 'mSatPlaceTxt'", EditText.class);
        // The spinner, its surrounding layout and the neumorphic card are bound as typed fields,
        // so a different view class in the layout throws here.
        target.spinnerLayout = Utils.findRequiredViewAsType(source, R.id.spinnerLayout, "field 'spinnerLayout'", RelativeLayout.class);
        target.placeSpinner = Utils.findRequiredViewAsType(source, R.id.placeSpinner, "field 'placeSpinner'", Spinner.class);
        target.placeNewNeumorph = Utils.findRequiredViewAsType(source, R.id.placeNewNeumorph, "field 'placeNewNeumorph'", NeumorphCardView.class);
        // The remaining views are click targets only: they get no activity field, just a listener
        // and a slot here for unbind.
        view = Utils.findRequiredView(source, R.id.sat_manual_back_btn, "method 'onClick'");
        view7f08094b = view;
        // The debouncing listener ignores further clicks on any debounced view until its re-enable
        // runnable runs, so one tap on next or done calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sat_manual_close_img, "method 'onClick'");
        view7f08094c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sat_manual_next_btn, "method 'onClick'");
        view7f08094e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_sat_done_btn, "method 'onClick'");
        view7f0809ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three bar buttons pair by name with the MAC, serial and FSAN inputs; like the
        // others, they all reach the same onClick.
        view = Utils.findRequiredView(source, R.id.reg_rg_manual_mac_bar_btn, "method 'onClick'");
        view7f0808d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reg_rg_manual_serial_bar_btn, "method 'onClick'");
        view7f0808d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsan_bar_btn, "method 'onClick'");
        view7f0804c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dropdown_img, "method 'onClick'");
        view7f080397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SatelliteDetails target = this.target;
        // A null target marks bindings already cleared, so a second call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so later access fails fast rather than touching views of a
        // destroyed layout.
        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mSatelliteDetailsLay = null;
        target.mSatelliteDetailsTwoLay = null;
        target.mScanSatelliteStepTxt = null;
        target.mScanSatelliteStepTxt2 = null;
        target.mAddAnother = null;
        target.sat_manual_title_txt = null;
        target.nextTxt = null;
        target.set_sat_title_label = null;
        target.donetxt = null;
        target.mMacAddressTxt = null;
        target.mSerialNumTxt = null;
        target.mFsanNumTxt = null;
        target.mSatNameTxt = null;
        target.mSatPlaceTxt = null;
        target.spinnerLayout = null;
        target.placeSpinner = null;
        target.placeNewNeumorph = null;

        // Each stored click view loses its listener, which releases the anonymous classes that
        // hold the activity.
        view7f0809e9.setOnClickListener(null);
        view7f0809e9 = null;
        view7f08094b.setOnClickListener(null);
        view7f08094b = null;
        view7f08094c.setOnClickListener(null);
        view7f08094c = null;
        view7f08094e.setOnClickListener(null);
        view7f08094e = null;
        view7f0809ea.setOnClickListener(null);
        view7f0809ea = null;
        view7f0808d1.setOnClickListener(null);
        view7f0808d1 = null;
        view7f0808d4.setOnClickListener(null);
        view7f0808d4 = null;
        view7f0804c4.setOnClickListener(null);
        view7f0804c4 = null;
        view7f080397.setOnClickListener(null);
        view7f080397 = null;
    }
}
