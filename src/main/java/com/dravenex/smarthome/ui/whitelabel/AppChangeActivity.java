/*
 * Activity that applies a stored theme, then shows the app-change layout and binds its views
 * through ButterKnife.
 */
package com.dravenex.smarthome.ui.whitelabel;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ServiceProviderEntity;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class AppChangeActivity extends BaseActivity {

    /**
     * Holds four fully qualified alias names, filled in onCreate in a fixed order.
     */
    ArrayList<String> packages = new ArrayList<>();
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_logo)
    EditText etLogo;
    @BindView(R.id.et_color)
    EditText etColor;
    @BindView(R.id.progress_lay)
    ConstraintLayout progressLay;
    @BindView(R.id.progress)
    TextView progressTxt;
    @BindView(R.id.download_progress)
    ProgressBar progress;
    @BindView(R.id.commandiq)
    Button commandIQ;
    @BindView(R.id.bluestream)
    Button bluestream;
    @BindView(R.id.range)
    Button range;
    @BindView(R.id.aes)
    Button aes;
    @BindView(R.id.btn_change_color)
    Button mChangeColor;
    @BindView(R.id.btn_skip)
    Button mSkip;
    @BindView(R.id.volume_seekbar)
    SeekBar seekBar;
    @BindView(R.id.spinner_app)
    Spinner spinner;
    private ArrayList<String> mSpArrList = new ArrayList<>();
    private ArrayList<ServiceProviderEntity> sps;
    private ResponseBody responseBody;
    private long fileSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so whatever it changes is in place
        // before the layout inflates; its argument is the stored string under the key package.
        changeTheme(PreferenceUtil.getStringValue(this, "package"));
        super.onCreate(savedInstanceState);
        // Each activity instance starts with an empty list from the field initializer, so these
        // four adds give exactly four entries per instance.
        packages.add("com.dravenex.smarthome.aliases.CommandIQ");
        packages.add("com.dravenex.smarthome.aliases.Bluestream");
        packages.add("com.dravenex.smarthome.aliases.Range");
        packages.add("com.dravenex.smarthome.aliases.AES");
        setContentView(R.layout.activity_change_app);
        // Must follow setContentView: ButterKnife locates the matching _ViewBinding class, whose
        // required lookups need the inflated views.
        ButterKnife.bind(this);
    }
}
