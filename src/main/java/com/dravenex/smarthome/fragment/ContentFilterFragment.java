/*
 * Shows a child profile's content-filter categories split into blocked and unblocked lists, plus
 * optional safe-search and YouTube-restriction toggles that are shown or hidden by feature flags
 * in AppConstants. Loading is a chain driven by onRequestSuccess: the category list arrives first,
 * setAdapter fills the lists and then asks for the YouTube state, that reply asks for the
 * safe-search state, and the last reply in the chain hides the progress dialog after a short
 * delay. Toggling a switch sends the new value to the server. A matching success reply then
 * re-reads that setting, and the shared youtubeSet flag cuts the chain short after a YouTube
 * change.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvBlockAdapter;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvUnBlockAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.ContentFilterEntity;
import com.dravenex.smarthome.output.model.ContentFilterListResponse;
import com.dravenex.smarthome.output.model.SafeSearchEntity;
import com.dravenex.smarthome.output.model.SafeSearchResponse;
import com.dravenex.smarthome.output.model.YoutubeRestrictionResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Fragment for Content filter
 */
public class ContentFilterFragment extends BaseFragment {

    @BindView(R.id.blocked_recycler)
    RecyclerView mBlockedRecyclerView;
    @BindView(R.id.unblocked_recycler)
    RecyclerView mUnBlockedRecyclerView;
    @BindView(R.id.block_lay)
    LinearLayout mBlockLay;
    @BindView(R.id.block_txt)
    TextView mBlockTitle;
    @BindView(R.id.unblock_lay)
    LinearLayout mUnblockLay;
    @BindView(R.id.title_txt_2)
    TextView mTitelTxt;
    @BindView(R.id.scroll)
    NestedScrollView mNestScrollView;
    @BindView(R.id.youtube_checkbox)
    CheckBox mYoutubeCheckbox;
    @BindView(R.id.safe_search_checkbox)
    CheckBox mSafeSearchCheckbox;
    @BindView(R.id.youtube_lay)
    RelativeLayout mYoutubeLay;
    @BindView(R.id.safe_search_lay)
    RelativeLayout mSafeSearchLay;
    @BindView(R.id.safe_search_view)
    View mSafeSearchView;
    /**
     * Last value passed to setUserVisibleHint; onCreateView loads data only when this is true, so
     * a tab built off-screen makes no network calls.
     */
    private boolean mIsVisibleToUser = false;
    /**
     * Stays true until the first view has been built; while it is true, becoming visible only
     * records the hint and does not force a reload.
     */
    private boolean mFirst = true;
    /**
     * True once a YouTube change has been sent; when the next YouTube state arrives it makes the
     * chain stop there instead of going on to fetch safe search, and it is cleared at that point.
     */
    private boolean youtubeSet;


    /**
     * method to initiate the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_content_filter, container, false);
        ButterKnife.bind(this, rootView);
        ImageUtil.checkBoxChange(mYoutubeCheckbox, getActivity());
        ImageUtil.checkBoxChange(mSafeSearchCheckbox, getActivity());
        setupUI(rootView);
        // Returning true consumes any touch that reaches the root itself and is not taken by a
        // child, so it does not fall through to views behind this fragment.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Cleared before the visibility check, so any later visible hint takes the detach/attach
        // reload path in setUserVisibleHint.
        mFirst = false;

        // If the hint arrived before the view existed, the data load happens here instead.
        if (mIsVisibleToUser) {
            initView();
        }

        return rootView;
    }

    /**
     * method to initiate the view
     */
    private void initView() {
        // Records this class's simple name in the shared static AppConstants.TAG.
        AppConstants.TAG = getClass().getSimpleName();
        // Each fresh view starts with no pending YouTube change, so the first YouTube reply goes
        // on to fetch safe search.
        youtubeSet = false;

        // Joins the two instruction strings as "<first>. \n<second>." so they appear on two lines,
        // each ending with a period.
        mTitelTxt.setText(getActivity().getString(R.string.choose_content_filter) + ". \n" + getActivity().getString(R.string.uncheck_box_to_allow) + ".");

        if (AppConstants.FEATURES.isSafeSearch()) {
            mSafeSearchLay.setVisibility(View.VISIBLE);
            mSafeSearchView.setVisibility(View.VISIBLE);

            // Tapping the row does not toggle the checkbox by itself, so the handler flips it and
            // then sends the new state; when offline nothing was flipped, so nothing needs
            // undoing.
            mSafeSearchLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstants.isNetworkConnected(getActivity())) {
                        DialogManager.getInstance().showProgress(getActivity());
                        mSafeSearchCheckbox.setChecked(!mSafeSearchCheckbox.isChecked());
                        Log.d("fcm", "ss " + mSafeSearchCheckbox.isChecked());
                        SafeSearchEntity entity = new SafeSearchEntity();
                        entity.setProfileId(AppConstants.PROFILE_ID);
                        entity.setEnable(mSafeSearchCheckbox.isChecked());
                        setSafeSearchAPICal(entity);
                    } else {
                        DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }
            });

            // A tap on the checkbox itself has already flipped it, so its current state is the
            // value to send; when offline the flip is reversed so the box keeps showing the
            // server's value.
            mSafeSearchCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstants.isNetworkConnected(getActivity())) {
                        Log.d("fcm", "ss check " + mSafeSearchCheckbox.isChecked());
                        SafeSearchEntity entity = new SafeSearchEntity();
                        entity.setProfileId(AppConstants.PROFILE_ID);
                        entity.setEnable(mSafeSearchCheckbox.isChecked());
                        setSafeSearchAPICal(entity);
                    } else {
                        mSafeSearchCheckbox.setChecked(!mSafeSearchCheckbox.isChecked());
                        DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }
            });
        } else {
            mSafeSearchLay.setVisibility(View.GONE);
            mSafeSearchView.setVisibility(View.GONE);
        }


        // Same pattern as safe search, with the row handler flipping the box and the checkbox
        // handler reversing its own flip when offline.
        if (AppConstants.FEATURES.isYoutubeRestriction()) {
            mYoutubeLay.setVisibility(View.VISIBLE);

            mYoutubeLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstants.isNetworkConnected(getActivity())) {
                        DialogManager.getInstance().showProgress(getActivity());
                        mYoutubeCheckbox.setChecked(!mYoutubeCheckbox.isChecked());
                        Log.d("fcm", "youtube " + mYoutubeCheckbox.isChecked());
                        SafeSearchEntity entity = new SafeSearchEntity();
                        entity.setProfileId(AppConstants.PROFILE_ID);
                        entity.setEnable(mYoutubeCheckbox.isChecked());
                        setYoutubeAPICal(entity);
                        // Set after the request is issued; it is read when the follow-up
                        // YoutubeRestrictionResponse arrives.
                        youtubeSet = true;
                    } else {
                        DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }
            });

            mYoutubeCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstants.isNetworkConnected(getActivity())) {
                        Log.d("fcm", "youtube check " + mYoutubeCheckbox.isChecked());
                        SafeSearchEntity entity = new SafeSearchEntity();
                        entity.setProfileId(AppConstants.PROFILE_ID);
                        entity.setEnable(mYoutubeCheckbox.isChecked());
                        setYoutubeAPICal(entity);
                        youtubeSet = true;
                    } else {
                        mYoutubeCheckbox.setChecked(!mYoutubeCheckbox.isChecked());
                        DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }
            });
        } else {
            mYoutubeLay.setVisibility(View.GONE);
        }



        // Starts the load chain, which ends when a later reply hides the progress dialog opened
        // here.
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            contentFilterAPICal(AppConstants.PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * method to call content filter api call
     *
     * @param profileID profile id
     */
    private void contentFilterAPICal(String profileID) {
        // Passes this fragment as the callback, so the category list comes back as a
        // ContentFilterListResponse in onRequestSuccess.
        APIRequestHandler.getInstance().contentFilterAPICal(this, profileID);
    }


    /**
     * method to call safe search api call
     *
     * @param profileID profile id
     */
    private void safeSearchAPICal(String profileID) {
        APIRequestHandler.getInstance().getSafeSearch(this, profileID);
    }

    /**
     * method to call youtube restriction api call
     *
     * @param profileID profile id
     */
    private void youtubeAPICal(String profileID) {
        APIRequestHandler.getInstance().getYoutubeRestriction(this, profileID);
    }

    /**
     * method to call youtube restriction set api call
     *
     * @param entity SafeSearchEntity
     */
    private void setYoutubeAPICal(SafeSearchEntity entity) {
        // Shows the progress dialog before sending the new YouTube value; it stays up until a
        // later reply in onRequestSuccess hides it.
        DialogManager.getInstance().showProgress(getActivity());
        APIRequestHandler.getInstance().setYoutubeRestriction(this, entity);
    }

    /**
     * method to call safe search set api call
     *
     * @param entity SafeSearchEntity
     */
    private void setSafeSearchAPICal(SafeSearchEntity entity) {
        DialogManager.getInstance().showProgress(getActivity());
        APIRequestHandler.getInstance().setSafeSearch(this, entity);
    }


    /**
     * method to set the adapter
     *
     * @param blockedList   blocked list
     * @param unblockedList unblocked list
     */
    private void setAdapter(ArrayList<ContentFilterEntity> blockedList, ArrayList<ContentFilterEntity> unblockedList) {
        // The blocked section is always shown, even for an empty list, while the unblocked section
        // below is hidden when its list is empty.
        mBlockLay.setVisibility(View.VISIBLE);
        mBlockTitle.setVisibility(View.VISIBLE);

        mBlockedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning off nested scrolling lets the outer NestedScrollView scroll both lists as one
        // page.
        mBlockedRecyclerView.setNestedScrollingEnabled(false);
        AdvBlockAdapter blockAdpter = new AdvBlockAdapter(getActivity(), this, blockedList);
        mBlockedRecyclerView.setAdapter(blockAdpter);

        if (unblockedList.size() != 0) {
            mUnblockLay.setVisibility(View.VISIBLE);

            mUnBlockedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mUnBlockedRecyclerView.setNestedScrollingEnabled(false);
            AdvUnBlockAdapter unBlockAdpter = new AdvUnBlockAdapter(getActivity(), this, unblockedList);
            mUnBlockedRecyclerView.setAdapter(unBlockAdpter);
        } else {
            mUnblockLay.setVisibility(View.GONE);
        }

        // Goes on with the load chain by asking for the next enabled setting: YouTube first, since
        // its reply fetches safe search in turn. With neither feature on, the chain ends here.
        if (AppConstants.FEATURES.isYoutubeRestriction()) {
            youtubeAPICal(AppConstants.PROFILE_ID);
        } else if (AppConstants.FEATURES.isSafeSearch()) {
            safeSearchAPICal(AppConstants.PROFILE_ID);
        } else {
            // Hides the progress dialog after 500 ms, the same delay used at every other end of
            // the chain.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().hideProgress();
                }
            }, 500);
        }
    }


    /**
     * method for on success of API response
     *
     * @param result - object
     */
    @Override
    public void onRequestSuccess(Object result) {
        // The base class handles the reply first; the branches below pick the next step by the
        // result's runtime type.
        super.onRequestSuccess(result);
        if (result instanceof ContentFilterListResponse) {
            ContentFilterListResponse contentFilterResponse = (ContentFilterListResponse) result;
            ArrayList<ContentFilterEntity> unblocked = new ArrayList<>();
            ArrayList<ContentFilterEntity> blocked = new ArrayList<>();

            // Copies each category into a new entity with its blocked flag, cid and name, keeping
            // server order. For example, [A blocked, B open, C blocked] gives blocked [A, C] and
            // unblocked [B].
            for (int i = 0; i < contentFilterResponse.getCategories().size(); i++) {
                if (contentFilterResponse.getCategories().get(i).isBlocked()) {
                    ContentFilterEntity entity = new ContentFilterEntity();
                    entity.setBlocked(contentFilterResponse.getCategories().get(i).isBlocked());
                    entity.setCid(contentFilterResponse.getCategories().get(i).getCid());
                    entity.setName(contentFilterResponse.getCategories().get(i).getName());
                    blocked.add(entity);
                } else {
                    ContentFilterEntity entity = new ContentFilterEntity();
                    entity.setBlocked(contentFilterResponse.getCategories().get(i).isBlocked());
                    entity.setCid(contentFilterResponse.getCategories().get(i).getCid());
                    entity.setName(contentFilterResponse.getCategories().get(i).getName());
                    unblocked.add(entity);
                }
            }

            setAdapter(blocked, unblocked);
        } else if (result instanceof ResponseBody) {
            // Any ResponseBody result scrolls back to the top and reloads the category list, which
            // rebuilds both lists through setAdapter.
            mNestScrollView.smoothScrollTo(0, 0);
            contentFilterAPICal(AppConstants.PROFILE_ID);
        } else if (result instanceof YoutubeRestrictionResponse) {
            YoutubeRestrictionResponse youtubeRestrictionResponse = (YoutubeRestrictionResponse) result;
            mYoutubeCheckbox.setChecked(youtubeRestrictionResponse.isEnable());
            // During the initial load youtubeSet is false, so safe search is fetched next. After a
            // YouTube change it is true, so the flag is cleared and the dialog is hidden instead.
            if (AppConstants.FEATURES.isSafeSearch() && !youtubeSet) {
                safeSearchAPICal(AppConstants.PROFILE_ID);
            } else {
                youtubeSet = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.getInstance().hideProgress();
                    }
                }, 500);
            }
        } else if (result instanceof SafeSearchResponse) {
            SafeSearchResponse safeSearchRespponse = (SafeSearchResponse) result;
            // The safe-search state is the last step of every chain that reaches it, so the dialog
            // is hidden here.
            mSafeSearchCheckbox.setChecked(safeSearchRespponse.isEnable());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().hideProgress();
                }
            }, 500);
        } else if (result instanceof CommonResponse) {
            // A CommonResponse result leads to re-reading the safe-search state, which updates the
            // checkbox and hides the dialog.
            if (AppConstants.FEATURES.isSafeSearch()) {
                safeSearchAPICal(AppConstants.PROFILE_ID);
            }
        } else if (result instanceof CommonModuleResponse) {
            // A CommonModuleResponse result leads to re-reading the YouTube state. Because
            // youtubeSet is then true, that reply ends the chain.
            if (AppConstants.FEATURES.isYoutubeRestriction()) {
                youtubeAPICal(AppConstants.PROFILE_ID);
            }
        }
    }

    /**
     * method for on failure response of API
     *
     * @param result    - Object
     * @param throwable - throwable
     */
    @Override
    public void onRequestFailure(Object result, Throwable throwable) {
        super.onRequestFailure(result, throwable);
        // Only I/O failures show a popup here; any other failure is left to the base class.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }


    /**
     * method to set isVisibleUser
     *
     * @param isVisibleToUser - isVisibleUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so onCreateView knows whether to load when the view is built later.
        mIsVisibleToUser = isVisibleToUser;

        // Once a view has been built, detaching and reattaching rebuilds it through onCreateView.
        // Since the hint is now true, initView runs again and all data is fetched anew.
        if (isVisibleToUser && !mFirst) {
            // Reload the fragment when it becomes visible again
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }

    }
}
