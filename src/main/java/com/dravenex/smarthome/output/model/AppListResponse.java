/*
 * Apps of one profile grouped by category: a profileId plus a list of AppCategory, each holding
 * its own apps. Every getter swaps null for "" or a new empty list, and that new list is not kept,
 * so additions to it vanish.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppListResponse implements Serializable {

    private String profileId;
    private ArrayList<AppCategory> categories = new ArrayList<>();

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public ArrayList<AppCategory> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public static class AppCategory implements Serializable {

        private String categoryId;
        private String name;
        /**
         * Stored as sent; nothing here derives it from the blocked flags of the category's apps.
         */
        private boolean allEnable;
        private ArrayList<AppEntity> apps = new ArrayList<>();

        public String getCategoryId() {
            return categoryId == null ? "" : categoryId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isAllEnable() {
            return allEnable;
        }

        public ArrayList<AppEntity> getApps() {
            return apps == null ? new ArrayList<>() : apps;
        }
    }
}
