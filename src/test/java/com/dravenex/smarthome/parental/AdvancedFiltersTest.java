/*
 * Opens profile "Ben" from AdvPCDashboard, goes through the profile's home to its filters, and
 * works on each tab of AdvFilterHome's ViewPager: 0 content, 1 apps, 2 websites. Each test makes
 * one change and reads the stored data back for profile pp-2 through the application context.
 * open() waits for a tab's page to show known text and then drains, and on() finds a view inside
 * the attached fragment of a given class.
 */
package com.dravenex.smarthome.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.fragment.AppManagementDemoFragment;
import com.dravenex.smarthome.fragment.ContentFilterFragment;
import com.dravenex.smarthome.fragment.WebSiteFragment;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvFilterHome;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCDashboard;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCEditProfileHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An advanced profile's filter tabs: content, apps and websites, from the v3 dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedFiltersTest {

    /**
     * Stored data and strings are read through the application rather than through a screen, so
     * reads do not depend on which screen is open.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private AdvFilterHome filters;

    @Before
    public void openBensFilters() {
        StandIn.reset();
        StandIn.signIn(app);
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        V3.row(dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view), "Ben").performClick();
        AdvPCEditProfileHome home = Screens.next(dashboard, AdvPCEditProfileHome.class);
        StandIn.drain();
        Screens.tap(home, R.id.filters_card);
        // filters is the screen every helper below searches.
        filters = Screens.next(home, AdvFilterHome.class);
    }

    /** Opens the tab and waits for its page to show the text. */
    private void open(int tab, String text) {
        ((ViewPager) filters.findViewById(R.id.pager)).setCurrentItem(tab);
        // Pages load their lists by request, so selecting the tab is not enough; the wait holds
        // until the expected text appears.
        StandIn.waitUntil(() -> Screens.find(filters.findViewById(R.id.pager), text) != null);
        StandIn.drain(); // the page's list is in before the test changes it
    }

    /** The view of that id on the tab's current page. */
    private <T extends View> T on(Class<? extends Fragment> tab, int id) {
        // The fragment manager can hold several pages at once, so a fragment must match the class
        // and have a view. Null comes back when no such page is attached.
        for (Fragment fragment : filters.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void allowsAContentCategoryAndTurnsSafeSearchOn() throws Exception {
        open(0, "Gambling");
        // Gambling starts in the blocked list; tapping its name is expected to allow it, so its
        // stored blocked flag turns false.
        V3.tapIn(on(ContentFilterFragment.class, R.id.blocked_recycler), "Gambling", R.id.device_name_txt);
        StandIn.drain();
        assertFalse(Screens.find(Screens.read(app, "parentcontrol/contentfilter?profileId=pp-2"), "name", "Gambling").get("blocked").getAsBoolean());

        this.<View>on(ContentFilterFragment.class, R.id.safe_search_lay).performClick();
        StandIn.drain();
        // One tap on the safe-search row stores enable as true.
        assertTrue(Screens.read(app, "parentcontrol/safesearch?profileId=pp-2").get("enable").getAsBoolean());
    }

    @Test
    public void blocksAnAppFoundBySearch() throws Exception {
        // The apps tab is recognised by its prompt, made of two strings joined by a space.
        open(1, app.getString(R.string.select_allow_block_alert) + " " + app.getString(R.string.select_duration_app));
        // The explicit <EditText> is needed for setText; left to inference, T would be View.
        this.<EditText>on(AppManagementDemoFragment.class, R.id.app_search_edt).setText("Tik");
        // Typing "Tik" filters the search results, and tapping TikTok's item adds it to the
        // profile's stored apps.
        V3.tapIn(on(AppManagementDemoFragment.class, R.id.search_recycler_view), "TikTok", R.id.app_search_item_lay);
        StandIn.drain();
        assertNotNull(Screens.find(Screens.read(app, "parentcontrol/apps?profileId=pp-2"), "name", "TikTok"));
        V3.row(on(AppManagementDemoFragment.class, R.id.app_list_recycler_view), "TikTok");
    }

    @Test
    public void addsAWebsiteOnceOneIsTyped() throws Exception {
        open(2, app.getString(R.string.adv_pc_web_title));
        this.<View>on(WebSiteFragment.class, R.id.add_lay).performClick();
        // Adding with an empty field raises the enter_your_website_name alert instead of storing
        // anything.
        assertEquals(app.getString(R.string.enter_your_website_name), Screens.closeAlert());
        this.<EditText>on(WebSiteFragment.class, R.id.web_edt).setText("games.example");
        this.<View>on(WebSiteFragment.class, R.id.add_lay).performClick();
        StandIn.drain();
        // The typed site is stored under webUrl.
        assertNotNull(Screens.find(Screens.read(app, "parentcontrol/web?profileId=pp-2"), "webUrl", "games.example"));
        V3.row(on(WebSiteFragment.class, R.id.adv_pc_website_control_recycler_view), "games.example");
    }
}
