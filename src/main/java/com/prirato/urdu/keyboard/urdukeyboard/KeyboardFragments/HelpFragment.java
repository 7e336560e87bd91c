/*
 * An onboarding activity, despite its name, built on the Onboarder library's activity. onCreate
 * builds three pages from string resources and the first three tutorial drawables, sets their
 * title and description colours, hides the skip button and hands the pages to the library. Because
 * skip is hidden, pressing Finish is the way this activity closes itself.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments;

import android.os.Bundle;

import com.prirato.urdu.keyboard.urdukeyboard.R;
import com.chyrta.onboarder.OnboarderActivity;
import com.chyrta.onboarder.OnboarderPage;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends OnboarderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be created first, because the setters below act on the onboarding
        // layout it sets up.
        super.onCreate(savedInstanceState);

        List<OnboarderPage> onboarderPages = new ArrayList<OnboarderPage>();
        onboarderPages.add(new OnboarderPage(getString(R.string.help_enable_title), getString(R.string.help_enable_description), R.drawable.ut1));
        onboarderPages.add(new OnboarderPage(getString(R.string.help_choose_title), getString(R.string.help_choose_description), R.drawable.ut2));
        onboarderPages.add(new OnboarderPage(getString(R.string.help_type_title), getString(R.string.help_type_description), R.drawable.ut3));

        for (OnboarderPage onboarderPage : onboarderPages) {
            onboarderPage.setTitleColor(R.color.colorAccent);
            onboarderPage.setDescriptionColor(R.color.colorPrimary);
        }

        setFinishButtonTitle("Finish");
        // With skip hidden, the user has to page through to the last page to reach Finish.
        setSkipButtonHidden();

        // And pass your pages to 'setOnboardPagesReady' method
        setOnboardPagesReady(onboarderPages);
    }

    @Override
    public void onFinishButtonPressed() {
        // Ends only this activity and returns to whatever started it.
        this.finish();
    }
}
