/*
 * A slide built in the app rather than from JSON: an int image and two texts. The constructor
 * stores the texts as given, and null ones read back as "".
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class V4SliderItem implements Serializable {

    private int image;
    private String mainText;
    private String subText;

    public V4SliderItem(int image, String mainText, String subText) {
        this.image = image;
        this.mainText = mainText;
        this.subText = subText;
    }

    public int getImage() {
        return image;
    }

    public String getMainText() {
        return mainText == null ? "" : mainText;
    }

    public String getSubText() {
        return subText == null ? "" : subText;
    }
}
