/*
 * Stand-in for the Android Onboarder library's OnboarderPage (not served to us): one page's title,
 * description, picture and text colours (colour resource ids).
 */
package com.chyrta.onboarder;

public class OnboarderPage {
    final String title, description;
    final int imageResourceId;
    int titleColor = android.R.color.black, descriptionColor = android.R.color.black;

    public OnboarderPage(String title, String description, int imageResourceId) {
        this.title = title;
        this.description = description;
        this.imageResourceId = imageResourceId;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }
}
