/*
 * Screen that shows default content filtering as two lists: a fixed set of five filter levels and
 * a list of content categories from the server. onCreate picks the API base URL from preferences
 * before anything else. initView then binds the views, sizes the header for the status bar,
 * installs the level list and, when online, shows a progress dialog and requests the default
 * filter data. The reply arrives through the BaseActivity callbacks onRequestSuccess and
 * onRequestFailure. A successful reply fills the category list and, for one response type, marks
 * the selected level.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravenex.smarthome.v4.adapter.people.DefaultContentFilteringEnabledAdapter;
import com.dravenex.smarthome.v4.adapter.people.DefaultContentRestrictionsAdapter;
import com.dravenex.smarthome.v4.model.ContentFilterResponseModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class DefaultContentFiltering extends BaseActivity {
  @BindView(R.id.content_filtering_parent_lay)
  RelativeLayout mContentFilteringParentLay;
  @BindView(R.id.content_filtering_title_lay)
  RelativeLayout mContentFilteringTitleLay;
  @BindView(R.id.content_filtering_enabled_recycler_view)
  RecyclerView mContentFilteringEnabledRecyclerView;
  @BindView(R.id.description_txt)
  TextView mContentResTxt;

  @BindView(R.id.content_filtering_restrictions_recycler_view)
  RecyclerView mContentFilteringRestrictionsRecyclerView;

  private DefaultContentFilteringEnabledAdapter contentFilteringEnabledAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.ui_v4_content_filtering);
      AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
      APIRequestHandler.getInstance().refreshBaseUrl();
      initView();
  }

  private void initView() {
      // AppConstants.TAG is shared static state and is overwritten with this class name each time
      // the screen opens.
      AppConstants.TAG = getClass().getSimpleName();
      // Binding must come first: setupUI, the header and both adapters use the bound fields.
      ButterKnife.bind(this);
      setupUI(mContentFilteringParentLay);
      setHeaderView();

      // The level adapter is created before any request, so contentFilteringEnabledAdapter is
      // non-null when a ContentFilterResponseModel reply calls setStatus on it.
      setEnabledAdapter();
      if (AppConstants.isNetworkConnected(this)) {
        DialogManager.getInstance().showProgress(this);
        contentFilterAPICal(AppConstants.PROFILE_ID);
      } else {
        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {
            }
        });
      }
      // The description text is set whether or not the network is available.
      mContentResTxt.setText(getString(R.string.restrict_content_v4_default));
  }

    private void contentFilterAPICal(String profileId) {
      // Passes this activity as the callback, so the result comes back through onRequestSuccess or
      // onRequestFailure.
      APIRequestHandler.getInstance().contentDefaultFilterAPICalV2(this);
    }

    @Override
    public void onRequestSuccess(Object response) {
      // The reply is handled by its runtime type; an object of any other type is left to the base
      // class alone.
      super.onRequestSuccess(response);
      if (response instanceof ContentFilterListResponse) {
        ContentFilterListResponse parentalResponse = (ContentFilterListResponse) response;
        ArrayList<ContentFilterEntity> restrictionList = new ArrayList<ContentFilterEntity>();
        ArrayList<ContentFilterEntity> enabledList = new ArrayList<ContentFilterEntity>();
        // Each category is copied into a new entity with its blocked flag, cid and name, then
        // sorted by isBlocked; for example [A blocked, B not] gives enabledList [A] and
        // restrictionList [B].
        for (int i = 0; i < parentalResponse.getCategories().size(); i++) {
          if (parentalResponse.getCategories().get(i).isBlocked()) {
            ContentFilterEntity entity = new ContentFilterEntity();
            entity.setBlocked(parentalResponse.getCategories().get(i).isBlocked());
            entity.setCid(parentalResponse.getCategories().get(i).getCid());
            entity.setName(parentalResponse.getCategories().get(i).getName());
            enabledList.add(entity);
          } else {
            ContentFilterEntity entity = new ContentFilterEntity();
            entity.setBlocked(parentalResponse.getCategories().get(i).isBlocked());
            entity.setCid(parentalResponse.getCategories().get(i).getCid());
            entity.setName(parentalResponse.getCategories().get(i).getName());
            restrictionList.add(entity);
          }
        }

        // The progress dialog is hidden first; the adapter then receives the response's full
        // category list, blocked and unblocked together.
        DialogManager.getInstance().hideProgress();
        setRestrictionsAdapter(parentalResponse.getCategories());
      } else if (response instanceof ContentFilterResponseModel) {
        ContentFilterResponseModel res = (ContentFilterResponseModel) response;
        DialogManager.getInstance().hideProgress();
        setRestrictionsAdapter(res.getCategories());
        // This reply type also carries the chosen filter level, which is pushed into the level
        // adapter set up in initView.
        contentFilteringEnabledAdapter.setStatus(res.getSelectedGroup());
      } else if (response instanceof ResponseBody) {
        // A raw ResponseBody sends the default filter request again, without touching the progress
        // dialog.
        contentFilterAPICal(AppConstants.PROFILE_ID);
      }
    }

    @Override
    public void onRequestFailure(Object responseObj, Throwable throwableObj) {
      super.onRequestFailure(responseObj, throwableObj);
      try {
        // If no category adapter has been set yet, getAdapter() returns null; the resulting
        // exception is caught and printed, and the method goes on.
        mContentFilteringRestrictionsRecyclerView.getAdapter().notifyDataSetChanged();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Only an IOException shows the timeout alert; any other failure gets just the base handling
      // and the list refresh above.
      if (throwableObj instanceof IOException) {
        DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {
            }
        });
      }
    }

    private void setHeaderView() {
      // Posted so it runs once the title bar is attached; with size45 at 135 px and a 72 px status
      // bar, the bar becomes 207 px tall with 72 px top padding.
      mContentFilteringTitleLay.post(() -> {
        int height = getResources().getDimensionPixelSize(R.dimen.size45);
        // A fresh RelativeLayout.LayoutParams carries no layout rules or margins, so any set on
        // this view in XML are replaced.
        mContentFilteringTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this)));
        mContentFilteringTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
      });
    }

    private void setEnabledAdapter() {
      // The labels are added in a fixed order (none, child, preteen, teen, custom), and each
      // label's position in the adapter follows that order.
      ArrayList<String> enabledList = new ArrayList<>();
      enabledList.add(getString(R.string.none));
      enabledList.add(getString(R.string.child));
      enabledList.add(getString(R.string.preteen));
      enabledList.add(getString(R.string.teen));
      enabledList.add(getString(R.string.custom));

      mContentFilteringEnabledRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      // Nested scrolling is off, so this list scrolls with its parent instead of on its own.
      mContentFilteringEnabledRecyclerView.setNestedScrollingEnabled(false);
      contentFilteringEnabledAdapter = new DefaultContentFilteringEnabledAdapter(this, enabledList);
      mContentFilteringEnabledRecyclerView.setAdapter(contentFilteringEnabledAdapter);
    }

    /**
     * Called once for each successful reply; each call builds a new adapter that replaces the
     * previous one.
     */
    private void setRestrictionsAdapter(ArrayList<ContentFilterEntity> list) {
      mContentFilteringRestrictionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      mContentFilteringRestrictionsRecyclerView.setNestedScrollingEnabled(false);

      DefaultContentRestrictionsAdapter adapter = new DefaultContentRestrictionsAdapter(this, list);
      mContentFilteringRestrictionsRecyclerView.setAdapter(adapter);
    }

    @OnClick( {R.id.content_filtering_title_back_img})
    public void onClick(View view) {
      // Only the back image is handled; any other id falls through with no effect.
      switch (view.getId()) {
        case R.id.content_filtering_title_back_img:
          onBackPressed();
          break;
      }
    }

    @Override
    public void onBackPressed() {
      // The system back key and the back image both end in BaseActivity's backScreen.
      backScreen();
    }
}
