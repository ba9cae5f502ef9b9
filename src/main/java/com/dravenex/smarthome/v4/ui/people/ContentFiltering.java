/*
 * Shows the content-filtering screen for the current profile. The screen has a fixed list of
 * filter levels and a list of content categories loaded from the server. onCreate first refreshes
 * the API base URL from preferences, then binds views, sizes the header and fills the level list.
 * If the device is online, it requests the profile's categories. Responses come back through
 * onRequestSuccess and are told apart by type: a category list fills the restrictions list, a
 * response model also sets the selected level, and a raw body triggers a fresh fetch. Failures
 * show a timeout popup for I/O errors.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ContentFilterEntity;
import com.dravenex.smarthome.output.model.ContentFilterListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.people.ContentFilteringEnabledAdapter;
import com.dravenex.smarthome.v4.adapter.people.ContentRestrictionsAdapter;
import com.dravenex.smarthome.v4.model.ContentFilterResponseModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Request results arrive through the BaseActivity callbacks onRequestSuccess and onRequestFailure,
 * which are overridden below.
 */
public class ContentFiltering extends BaseActivity {

  @BindView(R.id.content_filtering_parent_lay)
  RelativeLayout mContentFilteringParentLay;
  @BindView(R.id.content_filtering_title_lay)
  RelativeLayout mContentFilteringTitleLay;
  @BindView(R.id.content_filtering_enabled_recycler_view)
  RecyclerView mContentFilteringEnabledRecyclerView;
  @BindView(R.id.content_filtering_restrictions_recycler_view)
  RecyclerView mContentFilteringRestrictionsRecyclerView;
  @BindView(R.id.description_txt)
  TextView mContentResTxt;
  /**
   * Created once in setEnabledAdapter during initView. It must exist before a
   * ContentFilterResponseModel arrives, because that branch calls setStatus on it.
   */
  private ContentFilteringEnabledAdapter contentFilteringEnabledAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ui_v4_content_filtering);
    // The base URL must be copied from preferences and the handler refreshed before initView. That
    // is where the first category request is sent.
    AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
    APIRequestHandler.getInstance().refreshBaseUrl();
    initView();
  }

  /**
   * Method to initial UI initialization
   */
  private void initView() {
    // Records this screen's simple class name in the shared AppConstants.TAG.
    AppConstants.TAG = getClass().getSimpleName();
    // Binding must come before any use of the @BindView fields below; until then they are null.
    ButterKnife.bind(this);
    setupUI(mContentFilteringParentLay);
    setHeaderView();
    setEnabledAdapter();
    // When offline, no request is made and no progress is shown. The restrictions list then stays
    // without an adapter.
    if (AppConstants.isNetworkConnected(this)) {
      DialogManager.getInstance().showProgress(this);
      contentFilterAPICal(AppConstants.PROFILE_ID);
    } else {
      DialogManager.getInstance()
          .showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
            @Override public void onPositiveClick() {
            }
          });
    }
    // The format string receives PROFILE_NAME as its argument to personalize the description.
    mContentResTxt.setText(String.format(getString(R.string.restrict_content_v4), AppConstants.PROFILE_NAME));
  }

  /**
   * Method to call content filter category APIs
   */
  private void contentFilterAPICal(String profileId) {
    APIRequestHandler.getInstance().contentFilterAPICalV2(this, profileId);
  }

  /**
   * Dispatches on the runtime type of the response. Types other than the three checked here are
   * left to the base class.
   */
  @Override public void onRequestSuccess(Object response) {
    super.onRequestSuccess(response);
    if (response instanceof ContentFilterListResponse) {
      ContentFilterListResponse serverResponse = (ContentFilterListResponse) response;
      ArrayList<ContentFilterEntity> contentFilterEnabledArrayList = new ArrayList<ContentFilterEntity>();
      ArrayList<ContentFilterEntity> contentFilterDisabledArrayList = new ArrayList<ContentFilterEntity>();
      // Each category is copied into a new entity with the same blocked flag, cid and name.
      // Blocked ones go to one list and the rest to the other.
      for (int i = 0; i < serverResponse.getCategories().size(); i++) {
        if (serverResponse.getCategories().get(i).isBlocked()) {
          ContentFilterEntity contentFilterEntity = new ContentFilterEntity();
          contentFilterEntity.setBlocked(serverResponse.getCategories().get(i).isBlocked());
          contentFilterEntity.setCid(serverResponse.getCategories().get(i).getCid());
          contentFilterEntity.setName(serverResponse.getCategories().get(i).getName());
          contentFilterDisabledArrayList.add(contentFilterEntity);
        } else {
          ContentFilterEntity contentFilterEntity = new ContentFilterEntity();
          contentFilterEntity.setBlocked(serverResponse.getCategories().get(i).isBlocked());
          contentFilterEntity.setCid(serverResponse.getCategories().get(i).getCid());
          contentFilterEntity.setName(serverResponse.getCategories().get(i).getName());
          contentFilterEnabledArrayList.add(contentFilterEntity);
        }
      }
      DialogManager.getInstance().hideProgress();
      // The restrictions list is built from the response's own category list.
      setRestrictionsAdapter(serverResponse.getCategories());
    } else if (response instanceof ContentFilterResponseModel) {
      ContentFilterResponseModel serverResponse = (ContentFilterResponseModel) response;
      DialogManager.getInstance().hideProgress();
      setRestrictionsAdapter(serverResponse.getCategories());
      // Beyond the list, this response also marks the selected filter level in the level list.
      contentFilteringEnabledAdapter.setStatus(serverResponse.getSelectedGroup());
    } else if (response instanceof ResponseBody) {
      // A raw body answer starts a new category fetch for the same profile, and that result comes
      // back through this method.
      contentFilterAPICal(AppConstants.PROFILE_ID);
    }
  }

  /**
   * The restrictions list is refreshed even on failure. Before any success it has no adapter, so
   * getAdapter returns null and the resulting exception is caught and printed.
   */
  @Override public void onRequestFailure(Object tag, Throwable t) {
    super.onRequestFailure(tag, t);
    try {
      mContentFilteringRestrictionsRecyclerView.getAdapter().notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Only I/O failures, such as timeouts or lost connections, show the timeout popup. Other
    // errors get only the base class handling.
    if (t instanceof IOException) {
      DialogManager.getInstance()
          .showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
            @Override public void onPositiveClick() {
            }
          });
    }
  }

  /**
   * Method to set UI and UI relation changes
   */
  private void setHeaderView() {
    // Posted so it runs after the view is attached. The title bar height becomes size45 plus the
    // status bar height, and top padding pushes content below the status bar. With size45 at 120
    // px and a 63 px status bar, the height is 183 px and the padding is 63 px.
    mContentFilteringTitleLay.post(() -> {
      int minimumHeight = getResources().getDimensionPixelSize(R.dimen.size45);
      mContentFilteringTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          minimumHeight + NumberUtil.getInstance().getStatusBarHeight(this)));
      mContentFilteringTitleLay.setPadding(0,
          NumberUtil.getInstance().getStatusBarHeight(this),
          0, 0);
    });
  }

  private void setEnabledAdapter() {
    // Five fixed labels are passed to the adapter in this order: none, child, preteen, teen,
    // custom.
    ArrayList<String> arrayList = new ArrayList<>();
    arrayList.add(getString(R.string.none));
    arrayList.add(getString(R.string.child));
    arrayList.add(getString(R.string.preteen));
    arrayList.add(getString(R.string.teen));
    arrayList.add(getString(R.string.custom));

    mContentFilteringEnabledRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Turned off so this list does not take part in nested scrolling with an enclosing scrolling
    // parent.
    mContentFilteringEnabledRecyclerView.setNestedScrollingEnabled(false);
    contentFilteringEnabledAdapter =
        new ContentFilteringEnabledAdapter(this, arrayList);
    mContentFilteringEnabledRecyclerView.setAdapter(contentFilteringEnabledAdapter);
  }

  /**
   * Shows the given content categories in the restrictions list.
   */
  private void setRestrictionsAdapter(ArrayList<ContentFilterEntity> contentList) {
    mContentFilteringRestrictionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mContentFilteringRestrictionsRecyclerView.setNestedScrollingEnabled(false);
    ContentRestrictionsAdapter contentRestrictionsAdapter =
        new ContentRestrictionsAdapter(this, contentList);
    mContentFilteringRestrictionsRecyclerView.setAdapter(contentRestrictionsAdapter);
  }

  /**
   * Only the title back image is routed here, and the switch handles just that id.
   */
  @OnClick({ R.id.content_filtering_title_back_img })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.content_filtering_title_back_img:
        onBackPressed();
        break;
    }
  }

  /**
   * Both the system back key and the title back image go through backScreen from BaseActivity.
   */
  @Override public void onBackPressed() {
    backScreen();
  }
}
