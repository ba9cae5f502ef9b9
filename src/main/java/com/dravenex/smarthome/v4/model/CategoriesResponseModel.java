/*
 * Carries a list of CategoryEntity; getCategories returns the stored list itself, or a new,
 * unstored empty list when it is null.
 */
package com.dravenex.smarthome.v4.model;

import com.dravenex.smarthome.output.model.CategoryEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoriesResponseModel implements Serializable {

    private ArrayList<CategoryEntity> categories = new ArrayList<>();

    public ArrayList<CategoryEntity> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }
}
