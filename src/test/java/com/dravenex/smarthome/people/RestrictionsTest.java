/*
 * Drives a person's restriction screens and everyone's default restrictions end to end under
 * Robolectric. Each test walks from the dashboard through Walk's helpers, acts on switches, list
 * rows and popups, then checks both the views and what StandIn returns for the matching
 * parentcontrol path. Every test starts from StandIn.reset and a fresh sign-in and ends by
 * draining, so nothing one test writes reaches the next. A write is confirmed by having
 * StandIn.waitUntil poll a read of the stored rule and then draining, so the view is checked only
 * after the reply has reached the screen.
 */
package com.dravenex.smarthome.people;

import static com.dravenex.smarthome.people.Walk.*;
import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.DefaultRestrictions;
import com.dravenex.smarthome.v4.Restrictions;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.people.DefaultWebsites;
import com.dravenex.smarthome.v4.ui.people.AddApplications;
import com.dravenex.smarthome.v4.ui.people.Applications;
import com.dravenex.smarthome.v4.ui.people.ContentFiltering;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.Websites;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A person's apps, websites and content restrictions, and everyone's defaults. */
@RunWith(RobolectricTestRunner.class)
public class RestrictionsTest {

    /**
     * Reset comes before signing in, so each test starts from the same state; the starting counts
     * asserted below, such as "2 apps", depend on it.
     */
    @Before
    public void signIn() {
        StandIn.reset();
        StandIn.signIn(app());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void switchesTheFiltersAndSetsTheContentLevel() {
        // Emma starts at the Child level with two apps and two websites, safe search on and the
        // iCloud relay switch off.
        Restrictions restrictions = restrictions("Emma");
        assertEquals("Child", Screens.text(restrictions, R.id.res_cr_value_txt));
        assertEquals("2 apps", Screens.text(restrictions, R.id.res_app_value_txt));
        assertEquals("2 websites", Screens.text(restrictions, R.id.res_wb_value_txt));
        SwitchButton safeSearch = restrictions.findViewById(R.id.res_ss_switch_btn);
        SwitchButton icloud = restrictions.findViewById(R.id.icloudrelay_switch_btn);
        assertTrue(safeSearch.isChecked());
        assertFalse(icloud.isChecked());

        // The wait polls the stored safesearch flag rather than the switch, so the switch is only
        // checked once the write has landed and drain has let its reply reach the screen.
        click(safeSearch);
        StandIn.waitUntil(() -> !rules().get("safesearch").getAsBoolean());
        StandIn.drain();
        assertFalse(safeSearch.isChecked());
        click(icloud);
        StandIn.waitUntil(() -> rules().get("icloudrelay").getAsBoolean());
        StandIn.drain();
        assertTrue(icloud.isChecked());
        // These two switches are never touched here and must still read on after the two toggles.
        assertTrue(((SwitchButton) restrictions.findViewById(R.id.res_yr_switch_btn)).isChecked());
        assertTrue(((SwitchButton) restrictions.findViewById(R.id.dns_block_switch_btn)).isChecked());

        // The content row opens ContentFiltering. The Teen row's tick is hidden before the click;
        // after the click the stored contentStatus becomes "Teen".
        click(restrictions, R.id.content_ress_lay);
        ContentFiltering filtering = next(restrictions, ContentFiltering.class);
        View teen = row(filtering.findViewById(R.id.content_filtering_enabled_recycler_view), app().getString(R.string.teen));
        assertFalse(teen.findViewById(R.id.content_filter_enabled_img_lay).isShown());
        click(teen);
        StandIn.waitUntil(() -> rules().get("contentStatus").getAsString().equals("Teen"));
        StandIn.drain();
        // The row is looked up again so the check reads whatever view the list shows now, not the
        // view captured before the reply.
        assertTrue(row(filtering.findViewById(R.id.content_filtering_enabled_recycler_view), app().getString(R.string.teen))
                .findViewById(R.id.content_filter_enabled_img_lay).isShown());

        // one category of one's own choice makes the level custom
        SwitchButton gambling = row(filtering.findViewById(R.id.content_filtering_restrictions_recycler_view), "Gambling")
                .findViewById(R.id.categories_switch);
        // Gambling starts on at the Teen level. Turning it off stores contentStatus "Custom" and
        // leaves the switch off.
        assertTrue(gambling.isChecked());
        click(gambling);
        StandIn.waitUntil(() -> rules().get("contentStatus").getAsString().equals("Custom"));
        StandIn.drain();
        assertFalse(((SwitchButton) row(filtering.findViewById(R.id.content_filtering_restrictions_recycler_view), "Gambling")
                .findViewById(R.id.categories_switch)).isChecked());
    }

    @Test
    public void anAppPickedOnTheAddScreenIsShownForItsRule() {
        // The route is Restrictions, then the apps list, then its add screen, where allow mode is
        // chosen before the search.
        Restrictions restrictions = restrictions("Emma");
        click(restrictions, R.id.app_count_lay);
        Applications apps = next(restrictions, Applications.class);
        click(apps, R.id.app_add_btn);
        AddApplications add = next(apps, AddApplications.class);
        click(add, R.id.allow_lay);
        Screens.type(add, R.id.app_search_edt, "Net");
        // The search results must reach the list before row looks for Netflix, because row throws
        // an AssertionError when no view shows the text.
        StandIn.drain();
        click(row(add.findViewById(R.id.apps_recycler_view), "Netflix").findViewById(R.id.app_search_item_lay));
        assertEquals("Netflix", Screens.text(add, R.id.website_name));

        // saved in allow mode with the limit the field shows
        assertEquals("01:00", Screens.text(add, R.id.et_time_limits));
        // rule("Netflix") stays null until the save lands, so the wait polls for it. The stored
        // rule must then be unblocked, with the same "01:00" limit the field showed.
        click(add, R.id.edit_title_done_txt);
        StandIn.waitUntil(() -> rule("Netflix") != null);
        StandIn.drain();
        assertFalse(rule("Netflix").get("blocked").getAsBoolean());
        assertEquals("01:00", rule("Netflix").get("timeUsage").getAsString());
    }

    @Test
    public void addsAnAppThenLimitsBlocksAndRemovesApps() {
        // Emma's added list starts with TikTok blocked and YouTube allowed for 90 minutes, shown
        // as "Allow for 01h 30m".
        Restrictions restrictions = restrictions("Emma");
        click(restrictions, R.id.app_count_lay);
        Applications apps = next(restrictions, Applications.class);
        View added = apps.findViewById(R.id.app_list_added_recyclerview);
        assertEquals("Block", text(row(added, "TikTok"), R.id.res_txt));
        assertEquals("Allow for 01h 30m", text(row(added, "YouTube"), R.id.res_txt));

        // Picking an app that is already in the list only raises a popup made of the app's name
        // and the already-added text, which ok answers.
        Screens.type(apps, R.id.app_sch_edt, "You");
        StandIn.drain();
        click(row(apps.findViewById(R.id.app_list_search_recyclerview), "YouTube").findViewById(R.id.app_search_item_lay));
        ok("YouTube " + app().getString(R.string.is_already_added_in_the_list));

        Screens.type(apps, R.id.app_sch_edt, "Net");
        StandIn.drain();
        // Picking Netflix puts it in the added list as "Always Allow" before anything is saved.
        click(row(apps.findViewById(R.id.app_list_search_recyclerview), "Netflix").findViewById(R.id.app_search_item_lay));
        StandIn.drain();
        assertEquals("Always Allow", text(row(added, "Netflix"), R.id.res_txt));
        // Block on the screen's own panel (the rows have a block_lay too), then Save, for the app just picked
        ViewGroup panel = (ViewGroup) apps.findViewById(R.id.save_app_btn).getParent();
        // Only the panel's direct children are scanned, so the block_lay views inside list rows,
        // which share the id, are never clicked; a plain findViewById on the screen could return a
        // row's view.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i).getId() == R.id.block_lay) {
                click(panel.getChildAt(i));
            }
        }
        click(apps, R.id.save_app_btn);
        StandIn.drain();
        assertTrue(rule("Netflix").get("blocked").getAsBoolean());
        assertEquals("Block", text(row(added, "Netflix"), R.id.res_txt));

        // "Allow for" applies a one-hour limit, shown as "Allow for 01h 00m" and stored as
        // "01:00"; the row's block button then stores blocked again.
        click(row(added, "Netflix").findViewById(R.id.app_app_allow_for_lay));
        StandIn.drain();
        assertEquals("Allow for 01h 00m", text(row(added, "Netflix"), R.id.res_txt));
        assertEquals("01:00", rule("Netflix").get("timeUsage").getAsString());
        click(row(added, "Netflix").findViewById(R.id.app_block_lay));
        StandIn.drain();
        assertTrue(rule("Netflix").get("blocked").getAsBoolean());

        // Deleting asks through a popup that quotes the name. After confirming, the main looper
        // runs 500 ms on for delayed posts, and the wait ends when no row shows TikTok. That
        // leaves 3 - 1 = 2 stored apps: YouTube and Netflix.
        click(row(added, "TikTok").findViewById(R.id.app_app_delete_img));
        Screens.popup(app().getString(R.string.delete_msg_alert) + " \"TikTok\"?").findViewById(R.id.popup_positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitUntil(() -> find(added, "TikTok") == null);
        assertEquals(2, read("parentcontrol/apps?profileId=pp-1").getAsJsonArray("apps").size());
    }

    @Test
    public void addsAWebsiteThenAllowsBlocksAndDeletesWebsites() {
        // casino.example starts blocked and school.example always allowed.
        Restrictions restrictions = restrictions("Emma");
        click(restrictions, R.id.websites_lay);
        Websites sites = next(restrictions, Websites.class);
        View list = sites.findViewById(R.id.web_search_recycler_view);
        assertTrue(row(list, "casino.example").findViewById(R.id.block_radio_enable_btn).isShown());
        assertTrue(row(list, "school.example").findViewById(R.id.always_radio_enable_btn).isShown());

        // Done with an empty name only raises the please-enter-website popup.
        click(sites, R.id.website_done_txt);
        ok(R.string.please_enter_website);

        // A new website is stored and shown as blocked; the wait ends when its row appears in the
        // list.
        Screens.type(sites, R.id.web_name_edt, "news.example");
        click(sites, R.id.website_done_txt);
        StandIn.waitUntil(() -> find(list, "news.example") != null);
        assertTrue(row(list, "news.example").findViewById(R.id.block_radio_enable_btn).isShown());
        assertTrue(site("news.example").get("blocked").getAsBoolean());

        // The allow and block buttons on a row each rewrite that site's stored blocked flag.
        click(row(list, "news.example").findViewById(R.id.web_allow_lay));
        StandIn.drain();
        assertFalse(site("news.example").get("blocked").getAsBoolean());
        assertTrue(row(list, "news.example").findViewById(R.id.always_radio_enable_btn).isShown());
        click(row(list, "school.example").findViewById(R.id.web_block_lay));
        StandIn.drain();
        assertTrue(site("school.example").get("blocked").getAsBoolean());

        // This is the same confirm-and-wait delete as for apps: two starting sites plus
        // news.example, minus casino.example, leaves 2.
        click(row(list, "casino.example").findViewById(R.id.web_delete_btn));
        Screens.popup(app().getString(R.string.delete_msg_alert) + " \"casino.example\"?").findViewById(R.id.popup_positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitUntil(() -> find(list, "casino.example") == null);
        assertEquals(2, read("parentcontrol/web?profileId=pp-1").getAsJsonArray("webs").size());
    }

    @Test
    public void setsTheDefaultsFromMyNetworksGlobalRestrictions() {
        // The defaults are reached from the dashboard through My Networks and are stored under
        // parentcontrol/default/restrictions, apart from any profile's rules.
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // Waits until AppConstants holds the features, dashboard and router map replies before
        // tapping into My Networks.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        Screens.tap(dashboard, R.id.dash_my_network_txt_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        // Pairs of label id then layout id. The loop steps by 2, compares each label with the
        // global-restrictions string and clicks the layout in the same pair, so the tile is found
        // in whichever of the seven slots it sits.
        int[] tiles = {R.id.txt_1_1, R.id.lay_1_1, R.id.txt_1_2, R.id.lay_1_2, R.id.txt_1_3, R.id.lay_1_3, R.id.txt_1_4, R.id.lay_1_4,
                R.id.txt_2_1, R.id.lay_2_1, R.id.txt_2_2, R.id.lay_2_2, R.id.txt_2_3, R.id.lay_2_3};
        for (int i = 0; i < tiles.length; i += 2) {
            if (Screens.text(network, tiles[i]).equals(app().getString(R.string.global_restrictions))) {
                click(network, tiles[i + 1]);
            }
        }
        DefaultRestrictions defaults = next(network, DefaultRestrictions.class);
        assertEquals("1 website", Screens.text(defaults, R.id.res_wb_value_txt));
        SwitchButton safeSearch = defaults.findViewById(R.id.res_ss_switch_btn);
        assertTrue(safeSearch.isChecked());
        // Turning safe search off here changes only the default record; Emma's own safesearch rule
        // is still true afterwards.
        click(safeSearch);
        StandIn.waitUntil(() -> !read("parentcontrol/default/restrictions").get("safesearch").getAsBoolean());
        StandIn.drain();
        assertFalse(safeSearch.isChecked());
        assertTrue(rules().get("safesearch").getAsBoolean());

        click(defaults, R.id.websites_lay);
        DefaultWebsites sites = next(defaults, DefaultWebsites.class);
        click(sites, R.id.website_done_txt);
        ok(R.string.please_enter_website);
        Screens.type(sites, R.id.web_name_edt, "casino.example");
        click(sites, R.id.website_done_txt);
        StandIn.waitUntil(() -> find(sites.findViewById(R.id.web_search_recycler_view), "casino.example") != null);
        // The default websiteStatus goes from "1 website" to "2 websites", while profile pp-2's
        // website list stays empty.
        assertEquals("2 websites", read("parentcontrol/default/restrictions").get("websiteStatus").getAsString());
        assertEquals(0, read("parentcontrol/web?profileId=pp-2").getAsJsonArray("webs").size());
    }

    /**
     * The stored website entry of profile pp-1 whose webUrl matches, or null if there is none.
     */
    private static JsonObject site(String url) {
        return Screens.find(read("parentcontrol/web?profileId=pp-1"), "webUrl", url);
    }

    /**
     * The stored app rule of profile pp-1 with that name; the add-app test waits for it to stop
     * being null.
     */
    private static JsonObject rule(String name) {
        return Screens.find(read("parentcontrol/apps?profileId=pp-1"), "name", name);
    }

    /**
     * tap climbs from the found label to its list row, so the click reaches the row's listener.
     */
    static Restrictions restrictions(String name) {
        PeopleDetails details = person(name);
        tap(find(details.findViewById(R.id.people_details_options_list), app().getString(R.string.restrictions)));
        return next(details, Restrictions.class);
    }

    /**
     * Read afresh on every call, so the waitUntil conditions above see each new write.
     */
    private static JsonObject rules() {
        return read("parentcontrol/restrictions?profileId=pp-1");
    }
}
