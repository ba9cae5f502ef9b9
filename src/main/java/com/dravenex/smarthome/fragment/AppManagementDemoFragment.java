/*
 * Shows the apps already added to a profile and lets the user search for more apps and add them.
 * initView fetches the added list and wires up the search box, which searches once it holds two or
 * more characters. Replies reach onRequestSuccess or onRequestFailure, and each picks a branch by
 * the reply's type to refresh the added list or the search results. setUserVisibleHint rebuilds
 * the view each time the fragment becomes visible, and initView runs only while the fragment is
 * visible.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPcAddedAppNames;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPcAppSearchAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.AddedAppListResponse;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.output.model.BetTimeListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class AppManagementDemoFragment extends BaseFragment {
    private AdvPcAddedAppNames appListAdapter;
    /**
     * mIsVisibleToUser holds the last value passed to setUserVisibleHint. inProgress is set when a
     * new added list arrives, and it tells setAdapter to hide the progress dialog once the list
     * has been laid out.
     */
    private boolean mIsVisibleToUser = false, inProgress = false;

    @BindView(R.id.app_search_edt)
    EditText mSearchAppEdit;
    @BindView(R.id.search_recycler_view)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.search_card_view)
    LinearLayout mSearchCardView;
    @BindView(R.id.app_list_recycler_view)
    RecyclerView mAppListRecyclerView;
    @BindView(R.id.app_search_bg_lay)
    ConstraintLayout mAppSearchBgLay;
    @BindView(R.id.app_clear_img)
    ImageView mAppSearchImg;
    @BindView(R.id.search_app_error_txt)
    TextView mAppSearchErrorTxt;
    @BindView(R.id.title_txt)
    TextView mTitelTxt;
    /**
     * onRequestSuccess replaces this list with a new list object, so setAdapter has to pass it to
     * the adapter again through update.
     */
    private ArrayList<AppEntity> addedAppsList = new ArrayList<AppEntity>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.frag_app_management_demo, container, false);
        ButterKnife.bind(this, v);
        setupUI(v);
        // Removes any touch listener from the clear icon and leaves its clicks to the binding.
        mAppSearchImg.setOnTouchListener(null);

        // Returning true consumes every touch on the root, so touches on blank parts of this
        // layout go no further.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // While the fragment is hidden, the view is only inflated. When setUserVisibleHint(true)
        // detaches and reattaches the fragment, onCreateView runs again with the flag set, and
        // initView then loads the data.
        if (mIsVisibleToUser) {
            initView();
        }
        return v;
    }

    public void appListAPICALL(String profileId) {
        // Passes this fragment as the callback target. The AddedAppListResponse branches below
        // handle the result.
        APIRequestHandler.getInstance().addedAppListFragmentAPICALL(this, profileId);
    }

    private void appSearchAPICALL(String profileId, String query) {
        APIRequestHandler.getInstance().appSearchFragmentAPICALL(this, profileId, query);
    }

    private void appSetAPICALL(String profileId, AppEntity entity) {
        // Sends the app's id and blocked flag together with a fixed "00:00" time string.
        APIRequestHandler.getInstance().setAppAPICALL(this, profileId, entity.getId(), entity.isBlocked(), "00:00");
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        mTitelTxt.setText(getActivity().getString(R.string.select_allow_block_alert) + " " +
                getActivity().getString(R.string.select_duration_app));

        // These fields are static, so every AdvPcAddedAppNames instance shares them. Resetting
        // them here keeps values from an earlier showing out of the new adapter.
        AdvPcAddedAppNames.mPosition = 0;
        AdvPcAddedAppNames.mAppEntities.clear();

        setAdapter();

        if (AppConstants.isNetworkConnected(getActivity())) {
            // On success, setAdapter hides this dialog after the list has been laid out.
            DialogManager.getInstance().showProgress(getActivity());
            appListAPICALL(AppConstants.PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        mSearchAppEdit.setText("");
        mAppSearchImg.setVisibility(View.GONE);
        // With state saving off, Android does not restore old search text into the box when the
        // view is rebuilt after a detach and attach.
        mSearchAppEdit.setSaveEnabled(false);
        mSearchAppEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the background overlay. Losing focus closes the results
                // card, the overlay and the error text together.
                if (hasFocus) {
                    mAppSearchBgLay.setVisibility(View.VISIBLE);
                } else {
                    mSearchCardView.setVisibility(View.GONE);
                    mAppSearchBgLay.setVisibility(View.GONE);
                    mAppSearchErrorTxt.setVisibility(View.GONE);
                }
            }
        });

        mSearchAppEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, and other actions fall through
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        mAppSearchBgLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping focus closes the search through the focus listener above.
                mSearchAppEdit.clearFocus();
            }
        });

        mSearchAppEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With empty text, the clear icon is hidden and the results are cleared. With one
                // character, the icon shows but the results are still cleared. With two or more
                // characters, every change also runs a search, so typing "a" sends nothing and
                // "ab" sends a request.
                if (editable.toString().length() > 1) {
                    mAppSearchImg.setVisibility(View.VISIBLE);
                    performSearch();
                } else {
                    if (editable.toString().length() > 0) {
                        mAppSearchImg.setVisibility(View.VISIBLE);
                    } else {
                        mAppSearchImg.setVisibility(View.GONE);
                    }
                    clearSearchAdapter();
                }
            }
        });

        // Starting without focus keeps the overlay hidden until the user taps the box.
        setEditTextFocus(false);
    }

    /**
     * Both the keyboard action and the text watcher call this method, so it checks the text
     * itself. The text must have at least two characters and must not be all whitespace: two
     * spaces have length 2, but trim leaves nothing, so no request goes out. With no network, the
     * alert shows whatever the text is.
     */
    private void performSearch() {
        mAppSearchErrorTxt.setVisibility(View.GONE);
        if (AppConstants.isNetworkConnected(getActivity())) {
            if (mSearchAppEdit.getText().toString().length() > 1 &&
                    !mSearchAppEdit.getText().toString().trim().isEmpty()) {
                // Keeping focus keeps the overlay up while the results arrive.
                mSearchAppEdit.requestFocus();
                DialogManager.getInstance().showProgress(getActivity());
                appSearchAPICALL(AppConstants.PROFILE_ID, mSearchAppEdit.getText().toString());
            }
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @OnClick({R.id.app_clear_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_clear_img:
                // Clearing the text fires the TextWatcher with an empty string, which hides this
                // icon and clears the results.
                mSearchAppEdit.getText().clear();
                break;
        }
    }

    /**
     * The first call creates the adapter, and later calls hand it the current list through update.
     * When inProgress is set, a one-shot layout listener hides the progress dialog after the next
     * layout pass and then removes itself. Clearing the flag means only the first call after a new
     * list does this.
     */
    private void setAdapter() {
        if (appListAdapter != null) {
            appListAdapter.update(addedAppsList);
            appListAdapter.notifyDataSetChanged();
            if (inProgress) {
                inProgress = false;
                mAppListRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        DialogManager.getInstance().hideProgress();
                        mAppListRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            mAppListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAppListRecyclerView.setNestedScrollingEnabled(false);
            appListAdapter = new AdvPcAddedAppNames(getActivity(), this, AppConstants.PROFILE_ID, addedAppsList);
            mAppListRecyclerView.setAdapter(appListAdapter);
            if (inProgress) {
                inProgress = false;
                mAppListRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        DialogManager.getInstance().hideProgress();
                        mAppListRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }


    /**
     * Each reply gets a new adapter. An empty app list hides the results card and the error text
     * instead.
     */
    private void setSearchAdapter(AppSearchResponse response) {

        if (response.getApps().size() > 0) {
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mSearchRecyclerView.setNestedScrollingEnabled(false);

            AdvPcAppSearchAdapter advPcAppSearchAdapter = new AdvPcAppSearchAdapter(getActivity(), response, this);
            mSearchRecyclerView.setAdapter(advPcAppSearchAdapter);
            mSearchCardView.setVisibility(View.VISIBLE);
        } else {
            mSearchCardView.setVisibility(View.GONE);
            mAppSearchErrorTxt.setVisibility(View.GONE);
        }
    }

    private void clearSearchAdapter() {
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        // An adapter over an empty AppSearchResponse replaces the old results, so they no longer
        // back the list.
        AdvPcAppSearchAdapter advPcAppSearchAdapter = new AdvPcAppSearchAdapter(getActivity(), new AppSearchResponse(), this);
        mSearchRecyclerView.setAdapter(advPcAppSearchAdapter);
        mSearchCardView.setVisibility(View.GONE);
        mAppSearchErrorTxt.setVisibility(View.GONE);
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        // The reply's type picks the branch. An added list refreshes the list, a search reply
        // fills the results, and a raw ResponseBody triggers a fresh added-list request.
        if (data instanceof AddedAppListResponse) {
            // The old list is emptied before the reference moves to the reply's list.
            addedAppsList.clear();
            addedAppsList = ((AddedAppListResponse) data).getApps();
            inProgress = true;
            setAdapter();
        } else if (data instanceof AppSearchResponse) {
            // Closes the dialog that performSearch opened.
            DialogManager.getInstance().hideProgress();
            setSearchAdapter(((AppSearchResponse) data));
        } else if (data instanceof ResponseBody) {
            appListAPICALL(AppConstants.PROFILE_ID);
        }
    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);

        // A failed list request shows an empty list, a failed BetTimeListResponse request reloads
        // the list, and a failed search hides the results. Any IOException also shows a timeout
        // alert.
        if (data instanceof AddedAppListResponse) {
            addedAppsList.clear();
            setAdapter();
        } else if (data instanceof BetTimeListResponse) {
            appListAPICALL(AppConstants.PROFILE_ID);
        } else if (data instanceof AppSearchResponse) {
            setSearchAdapter(new AppSearchResponse());
        }

        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Dropping the adapter makes setAdapter build a new one for the RecyclerView in the
            // rebuilt view.
            appListAdapter = null;
            // two transactions: the fragment library joins a detach and an attach in one, which keeps the old view
            getFragmentManager().beginTransaction().detach(this).commitNow();
            getFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }

    public boolean getEditTextFocus() {
        // Returns false without reading the EditText while the fragment is not visible.
        return mIsVisibleToUser ? mSearchAppEdit.hasFocus() : false;
    }

    public void setEditTextFocus(boolean focus) {
        if (focus) {
            mSearchAppEdit.requestFocus();
        } else {
            mSearchAppEdit.clearFocus();
        }
    }

    /**
     * If the name is already in the list, only an alert is shown. Otherwise the shown list is
     * emptied, the set request is sent, and clearing the search text closes the results through
     * the TextWatcher.
     */
    public void addToList(AppEntity item) {
        if (!isInList(item)) {
            DialogManager.getInstance().showProgress(getActivity());
            addedAppsList.clear();
            setAdapter();
            setEditTextFocus(false);
            appSetAPICALL(AppConstants.PROFILE_ID, item);
            mSearchAppEdit.setText("");
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), item.getName() + " " +
                    getString(R.string.is_already_added_in_the_list), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Matches by exact, case-sensitive name rather than by id, so "Maps" and "maps" count as
     * different apps. An empty list always gives false.
     */
    private boolean isInList(AppEntity app) {
        boolean inList = false;

        for (AppEntity entity : addedAppsList) {
            if (entity.getName().equals(app.getName())) {
                inList = true;
                break;
            }
        }

        return inList;
    }

}
