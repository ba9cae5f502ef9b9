/*
 * Shows a home's router network as a tree list and filters it with a spinner. Creation refreshes
 * the API base URL and requests the router map. The response is kept in routerMapV4Response and
 * fills the spinner, whose selection callback builds the list. Each build first reorders routers
 * parent-first through sortRouterOrder and addToList, then nests them under a single top node with
 * convertToTree. The result goes to MapV4AdapterTree, either whole or cut down by
 * getSelectedRouter to the chosen router's subtree. A progress dialog opened before the request is
 * closed after the first layout of the full list.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.MapV4Entity;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.MapV4AdapterTree;
import com.dravenex.smarthome.v4.model.MapV4EntityTree;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import soup.neumorphism.NeumorphCardView;

public class RouterMapV4 extends BaseActivity {

    @BindView(R.id.map_parent_lay)
    RelativeLayout mMapParentLay;
    @BindView(R.id.map_title_lay)
    RelativeLayout mMapTitleLay;
    @BindView(R.id.map_recycler_view)
    RecyclerView mMapRecyclerView;
    @BindView(R.id.map_list_card)
    NeumorphCardView mMapCard;
    @BindView(R.id.alerts_all_txt)
    Spinner mAlertsSpinner;

    /**
     * Spinner labels: index 0 is the "all connections" label, and each later index k holds the
     * name of response router k, so a spinner position can be used directly as an index into
     * getRouters().
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    /**
     * Null until the router map request succeeds; the spinner listener checks it before building
     * any list.
     */
    private RouterMapV4Response routerMapV4Response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The base URL is read from preferences and pushed into the request handler before any
        // call, so the map request goes to the stored host.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(RouterMapV4.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // The layout must be set before initView, because ButterKnife.bind looks the bound views
        // up in it.
        setContentView(R.layout.ui_v4_router_map);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mMapParentLay);
        setHeaderView();
        // Without a connection no request is sent and no progress dialog opens; only an alert with
        // an empty callback appears.
        if (AppConstants.isNetworkConnected(RouterMapV4.this)) {
            DialogManager.getInstance().showProgress(RouterMapV4.this);
            routerV4MapAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(RouterMapV4.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        // Posted so it runs once the title bar is attached. The bar's height becomes size45 plus
        // the status bar height, with the status bar height as top padding. For example, 135 px
        // and a 72 px status bar give a 207 px bar padded 72 px at the top, so its content sits
        // below the status bar.
        mMapTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this));
            mMapTitleLay.setLayoutParams(params);
            mMapTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }


    private void routerV4MapAPI() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(RouterMapV4.this);
    }

    private void setAdapter(ArrayList<MapV4Entity> routersList) {
        // An empty router list hides the whole card.
        mMapCard.setVisibility(routersList.size() > 0 ? View.VISIBLE : View.GONE);
        mMapRecyclerView.setLayoutManager(new LinearLayoutManager(RouterMapV4.this));
        mMapRecyclerView.setNestedScrollingEnabled(false);
        // Sorting works on a copy, so the response's list keeps its server order, which the
        // spinner positions depend on.
        ArrayList<MapV4Entity> routers = sortRouterOrder(new ArrayList<>(routersList));
        // An empty name means no parent label is given for the full map.
        MapV4AdapterTree mapAdapter = new MapV4AdapterTree(this, convertToTree(routers), "");
        mMapRecyclerView.setAdapter(mapAdapter);
        // This is a check added just to hide the progress dialog
        // after setting adapter to the recyclerview
        mMapRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                // Removed on the first call, so later layouts, such as after filtering, do not
                // hide the dialog again.
                mMapRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Expects routers already ordered parent-first. The first router becomes the only top-level
     * node. A router with an empty parent id, or whose parent has not been built yet, goes under
     * that first node; the rest go under the parent found by getConnectedRouter. For example,
     * [A(no parent), B(parent A), C(parent B), X(parent Z, absent)] gives A with children B and X,
     * and C under B. A child listed before its parent would fall back to the first node.
     */
    private ArrayList<MapV4EntityTree> convertToTree(ArrayList<MapV4Entity> routers) {
        ArrayList<MapV4EntityTree> sortedRouters = new ArrayList<>();
        for (MapV4Entity router : routers) {
            if (router.getConnectedTo().getRouterId().isEmpty()) {
                if (sortedRouters.size() > 0) {
                    sortedRouters.get(0).getRouters().add(new MapV4EntityTree(router));
                } else {
                    sortedRouters.add(new MapV4EntityTree(router));
                }
            } else {
                MapV4EntityTree connectedRouter = getConnectedRouter(sortedRouters, router.getConnectedTo().getRouterId());
                if (connectedRouter != null) {
                    connectedRouter.getRouters().add(new MapV4EntityTree(router));
                } else {
                    if (sortedRouters.size() > 0) {
                        sortedRouters.get(0).getRouters().add(new MapV4EntityTree(router));
                    } else {
                        sortedRouters.add(new MapV4EntityTree(router));
                    }
                }
            }
        }
        return sortedRouters;
    }

    /**
     * Depth-first search for routerId, compared ignoring case. For a node with children, its
     * subtree is searched before the node itself, and the first hit is returned. Null means no
     * match, which sends convertToTree to its fallback.
     */
    private MapV4EntityTree getConnectedRouter(ArrayList<MapV4EntityTree> sortedRouters, String routerId) {
        MapV4EntityTree result = null;
        for (MapV4EntityTree map : sortedRouters) {
            if (map.getRouters().size() > 0) {
                MapV4EntityTree connectedRouter = getConnectedRouter(map.getRouters(), routerId);
                if (connectedRouter == null) {
                    if (map.getRouterId().equalsIgnoreCase(routerId)) {
                        result = map;
                        return result;
                    }
                } else {
                    result = connectedRouter;
                    return result;
                }
            } else {
                if (map.getRouterId().equalsIgnoreCase(routerId)) {
                    result = map;
                    return result;
                }
            }
        }
        return result;
    }


    /**
     * Returns the routers reordered parent-first; if an exception escapes, the input order is
     * returned so the map can still be drawn.
     */
    private ArrayList<MapV4Entity> sortRouterOrder(ArrayList<MapV4Entity> routers) {
        try {
            ArrayList<MapV4Entity> sortedRouters = new ArrayList<>();
            addToList(sortedRouters, new ArrayList<>(routers));
            return sortedRouters;
        } catch (Exception e) {
            e.printStackTrace();
            return routers;
        }
    }

    private ArrayList<MapV4Entity> sortRouterOrderNew(ArrayList<MapV4Entity> routers) {
        ArrayList<MapV4Entity> sortedRouters = new ArrayList<>(routers);
        boolean swapConnectedRouter = false;
        int index = 0;
        for (int i = sortedRouters.size() - 1; i > 0; i--) {
            MapV4Entity router = sortedRouters.get(i);
            if (hasConnectedRoutersOnTop(sortedRouters, router.getRouterId(), i)) {
                swapConnectedRouter = true;
                index = sortedRouters.indexOf(router);
                break;
            }
        }
        if (swapConnectedRouter) {
            Collections.swap(sortedRouters, index, index - 1);
            return sortRouterOrderNew(sortedRouters);
        } else {
            return sortedRouters;
        }
    }


    private boolean hasConnectedRoutersOnTop(ArrayList<MapV4Entity> sortedRouters, String routerId, int curIndex) {
        boolean result = false;
        for (int i = 0; i < curIndex; i++) {
            if (sortedRouters.get(i).getConnectedTo().getRouterId().equalsIgnoreCase(routerId)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Routers whose parent is already placed, or is not in the input at all, are moved into
     * sortedRouters in order. The first one
     * that cannot be placed is moved to the position from getConnectedRouterindex, and the call
     * recurses on what is left. Exceptions are swallowed, which can leave sortedRouters partial.
     */
    private void addToList(ArrayList<MapV4Entity> sortedRouters, ArrayList<MapV4Entity> routers) {
        try {
            boolean swapConnectedRouter = false;
            int sortOrder = 0;
            int index = 0;
            for (MapV4Entity router : routers) {
                // checkConnectedOrder counts an empty parent id as placed, so root routers pass
                // straight through. The second test lets through a router whose parent id matches
                // no router in routers; those are already-placed entries, which remain in routers
                // during this pass.
                if (checkConnectedOrder(sortedRouters, router) || !checkConnectedOrder(routers, router)) {
                    sortedRouters.add(router);
                    continue;
                } else {
                    swapConnectedRouter = true;
                    index = routers.indexOf(router);
                    // Example: with [A(no parent), C(parent B), B(parent A)], A is placed, C stops
                    // the pass at index 1, and getConnectedRouterindex returns 2, B's index. C is
                    // moved to 2, giving [A, B, C]. A is then removed, and the next pass places B,
                    // then C.
                    sortOrder = getConnectedRouterindex(routers, router.getConnectedTo().getRouterId(), index);
                    break;
                }
            }
            if (swapConnectedRouter) {
                MapV4Entity router = routers.get(index);
                routers.remove(router);
                routers.add(sortOrder, router);
            }
            // Removal by equals drops everything placed in this pass, so the recursive call sees
            // only unplaced routers.
            for (MapV4Entity rt : sortedRouters) {
                routers.remove(rt);
            }
            if (routers.size() != 0) {
                addToList(sortedRouters, routers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the largest index in routersList held by the parent with routerId or by any router
     * connected to that parent, so the moved router lands after its parent and siblings. A result
     * of 0 counts as not found and becomes curIndex + 1.
     */
    private int getConnectedRouterindex(ArrayList<MapV4Entity> routersList, String routerId, int curIndex) {
        int result = 0;
        for (MapV4Entity router : routersList) {
            if (router.getRouterId().equalsIgnoreCase(routerId)) {
                result = routersList.indexOf(router);
            }
            if (router.getConnectedTo().getRouterId().equalsIgnoreCase(routerId) && (result < routersList.indexOf(router))) {
                result = routersList.indexOf(router);
            }
        }
        if (result == 0)
            result = curIndex + 1;
        return result;
    }

    /**
     * True if the router's parent id is empty, or if some router in routersList has that id,
     * ignoring case.
     */
    private boolean checkConnectedOrder(ArrayList<MapV4Entity> routersList, MapV4Entity router) {
        boolean result = false;

        if (router.getConnectedTo().getRouterId().isEmpty()) {
            result = true;
        } else {
            for (MapV4Entity r : routersList) {
                if (r.getRouterId().equalsIgnoreCase(router.getConnectedTo().getRouterId())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Rebuilds the full sorted tree from the stored response rather than from routersList, then
     * keeps only the subtree rooted at routersList's first router. connectedRouterName goes to the
     * adapter as the parent's label. Any exception leaves the previous adapter in place.
     */
    private void setFilteredList(ArrayList<MapV4Entity> routersList, String connectedRouterName) {
        try {
            mMapCard.setVisibility(routersList.size() > 0 ? View.VISIBLE : View.GONE);
            mMapRecyclerView.setLayoutManager(new LinearLayoutManager(RouterMapV4.this));
            mMapRecyclerView.setNestedScrollingEnabled(false);
            ArrayList<MapV4Entity> sortRouters = sortRouterOrder(new ArrayList<>(routerMapV4Response.getRouters()));
            ArrayList<MapV4EntityTree> trees = convertToTree(sortRouters);
            // Routers below the selected one stay attached as its children, so the filtered view
            // shows that router and everything connected beneath it.
            ArrayList<MapV4EntityTree> filteredTree = getSelectedRouter(trees, routersList.get(0).getRouterId());
            MapV4AdapterTree mapAdapter = new MapV4AdapterTree(this, filteredTree, connectedRouterName);
            mMapRecyclerView.setAdapter(mapAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-order search: a node is checked before its children. The first match comes back as a
     * one-element list holding that node with its subtree, or null if no node has routerId.
     */
    private ArrayList<MapV4EntityTree> getSelectedRouter(ArrayList<MapV4EntityTree> mapTrees, String routerId) {
        ArrayList<MapV4EntityTree> filteredTree = null;
        for (MapV4EntityTree tree : mapTrees) {
            if (tree.getRouterId().equalsIgnoreCase(routerId)) {
                filteredTree = new ArrayList<>();
                filteredTree.add(tree);
                break;
            } else if (tree.getRouters().size() > 0) {
                filteredTree = getSelectedRouter(tree.getRouters(), routerId);
                if (filteredTree != null) {
                    break;
                }
            }
        }
        return filteredTree;
    }

    @OnClick({R.id.map_back_img, R.id.map_all_connections_img})
    public void onClick(View view) {
        if (view.getId() == R.id.map_back_img) {
            onBackPressed();
        } else if (view.getId() == R.id.map_all_connections_img) {
            // Opens the spinner dropdown from the header icon; the chosen entry is handled by the
            // listener set in setSpinner.
            mAlertsSpinner.performClick();
        }
    }

    @Override
    public void onRequestSuccess(Object responseData) {
        super.onRequestSuccess(responseData);
        // Other response types are left to the base class.
        if (responseData instanceof RouterMapV4Response) {
            routerMapV4Response = (RouterMapV4Response) responseData;
            // The list is built by the spinner listener, which Spinner also calls for its initial
            // position 0 once laid out, giving the full map.
            setSpinner(routerMapV4Response.getRouters());
        }
    }

    private void setSpinner(ArrayList<MapV4Entity> routersList) {
        mTypeArrayList.clear();
        mTypeArrayList.add(getString(R.string.all_connections));
        for (MapV4Entity router : routersList) {
            if (routersList.indexOf(router) != 0) {
                mTypeArrayList.add(router.getRouterName());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(RouterMapV4.this, R.layout.v4_adap_spinner_alerts, mTypeArrayList);
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAlertsSpinner.setAdapter(adapter);
        mAlertsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (routerMapV4Response != null)
                        setAdapter(routerMapV4Response.getRouters());
                } else {
                    ArrayList<MapV4Entity> routerList = new ArrayList<MapV4Entity>();
                    if (routerMapV4Response != null) {
                        // Position k maps straight to response router k because setSpinner skipped
                        // router 0 when labelling; for example, position 2 selects
                        // getRouters().get(2).
                        routerList.add(routerMapV4Response.getRouters().get(position));
                        if (routerMapV4Response.getRouters().size() >= position) {
                            // The label passed is the name of the selected router's parent, looked
                            // up by getRouterName.
                            setFilteredList(routerList, getRouterName(routerMapV4Response.getRouters(), routerMapV4Response.getRouters().get(position).getConnectedTo().getRouterId()));
                        } else {
                            setAdapter(routerList);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /**
     * Returns the name of the router with routerId, ignoring case. If none matches, it returns the
     * first router's name; an empty list yields "" through the caught exception.
     */
    private String getRouterName(ArrayList<MapV4Entity> routerList, String routerId) {
        for (MapV4Entity entity : routerList) {
            if (entity.getRouterId().equalsIgnoreCase(routerId)) {
                return entity.getRouterName();
            }
        }
        try {
            return routerList.get(0).getRouterName();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onRequestFailure(Object data, Throwable err) {
        super.onRequestFailure(data, err);
        // Only IO errors get a popup here, shown as a request timeout; other failures are left to
        // the base class.
        if (err instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(RouterMapV4.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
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
}
