/*
 * Stand-in for the Android Onboarder library's OnboarderActivity (not served to us): the pages in
 * a ViewPager, a Skip button that finishes the activity and a Finish button; views built in code.
 */
package com.chyrta.onboarder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public abstract class OnboarderActivity extends Activity {
    private ViewPager pager;
    private Button skipButton, finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> finish());
        finishButton = new Button(this);
        finishButton.setOnClickListener(v -> onFinishButtonPressed());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(skipButton);
        buttons.addView(finishButton);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setFinishButtonTitle(String title) {
        finishButton.setText(title);
    }

    public void setSkipButtonHidden() {
        skipButton.setVisibility(View.GONE);
    }

    public void setOnboardPagesReady(final List<OnboarderPage> pages) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                OnboarderPage page = pages.get(position);
                LinearLayout view = new LinearLayout(OnboarderActivity.this);
                view.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(OnboarderActivity.this);
                image.setImageResource(page.imageResourceId);
                view.addView(image);
                view.addView(text(page.title, page.titleColor));
                view.addView(text(page.description, page.descriptionColor));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private TextView text(String text, int colorResource) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(getResources().getColor(colorResource));
        return view;
    }

    public abstract void onFinishButtonPressed();
}
