/*
 * Drives MainActivity under Robolectric: launch and layout, the image pager, the privacy dialog's
 * link, Yes and No, word completion, the Help onboarding pages and the chooser dialog. waitFor and
 * views are static so that DictionaryTest and LaunchApp can reuse them. waitFor polls a condition
 * while running the main looper's queued work, and views gathers matching views from a tree.
 */
package com.prirato.urdu.keyboard.urdukeyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments.HelpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and a fresh
     * privacy dialog.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The latest dialog is the privacy dialog, because onCreate shows it when there is no saved
     * state.
     */
    private final AlertDialog privacyDialog = (AlertDialog) ShadowDialog.getLatestDialog();
    private final ViewPager pager = activity.findViewById(R.id.pager);

    // Each test waits for its pictures: a Glide load left pending when a test ends never finishes.
    @Before
    public void showsPictures() throws InterruptedException {
        // Two children are expected because the pager keeps the current page and one neighbour;
        // both page 0 and the last page have exactly one neighbour.
        waitFor(() -> pager.getChildCount() == 2 && views(pager, ImageView.class).stream().allMatch(image -> image.getDrawable() != null));
    }

    /**
     * It polls up to 200 times at 50 ms, about ten seconds, idling the main looper each time so
     * posted callbacks run. The final assert fails the test if the condition never held.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Gathers views depth first, each parent before its children, so list order follows screen
     * order within the tree.
     */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * setText runs the TextWatcher at once, so the completions can be read straight afterwards.
     */
    private String completions(String typed) {
        ((TextView) activity.findViewById(R.id.typing)).setText(typed);
        return text(activity.findViewById(R.id.completions));
    }

    @Test
    public void launcherStartsMainScreenWithItsParts() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        for (int id : new int[] {R.id.pager, R.id.help, R.id.chooser, R.id.typing}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void pagerShowsEightPicturesThroughGlide() throws Exception {
        assertEquals(8, pager.getAdapter().getCount());
        // Jumping to the last page and back to the first makes new pages load; each jump waits for
        // their pictures.
        for (int page : new int[] {7, 0}) {
            pager.setCurrentItem(page, false);
            showsPictures();
        }
    }

    @Test
    public void privacyLinkOpensPolicyAndYesReleasesOrientation() {
        // The activity is expected to be portrait while the dialog is open and to use the user's
        // orientation after Yes.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        privacyDialog.findViewById(R.id.link_tv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://apps.example/privacy_policy/", intent.getAction() + " " + intent.getDataString());
        privacyDialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the posted dismissal before the checks below.
        shadowOf(getMainLooper()).idle();
        assertFalse(privacyDialog.isShowing() || activity.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }

    @Test
    public void privacyNoFinishesActivity() {
        View no = privacyDialog.getButton(Dialog.BUTTON_NEGATIVE);
        assertEquals("No", text(no));
        no.performClick();
        assertTrue(!privacyDialog.isShowing() && activity.isFinishing());
    }

    @Test
    public void typingShowsCompletionsOfCurrentWord() throws Exception {
        waitFor(() -> !completions("th").isEmpty());
        // "the wh" completes only the last word, "wh". "the " ends in a space, so the word is
        // empty and nothing is listed, as for "".
        assertEquals("than that the their them then there these they this|what when which who||",
                completions("th") + "|" + completions("the wh") + "|" + completions("the ") + "|" + completions(""));
    }

    @Test
    public void helpButtonOpensOnboardingPages() {
        activity.findViewById(R.id.help).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // HelpFragment from that intent itself.
        HelpFragment help = Robolectric.buildActivity(HelpFragment.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View root = help.findViewById(android.R.id.content);
        assertEquals(3, views(root, ViewPager.class).get(0).getAdapter().getCount());
        List<TextView> texts = views(root, TextView.class);
        // Dropping hidden views removes the hidden Skip button and pages off screen. This leaves
        // the first page's title first and its description second.
        texts.removeIf(view -> !view.isShown());
        assertFalse(texts.stream().anyMatch(view -> text(view).equals("Skip")));
        assertEquals("Enable the keyboard", text(texts.get(0)));
        assertEquals(help.getColor(R.color.colorAccent), texts.get(0).getCurrentTextColor());
        assertEquals(help.getColor(R.color.colorPrimary), texts.get(1).getCurrentTextColor());
        // The Finish button is the last visible TextView, because Button extends TextView and the
        // buttons follow the pager.
        View finish = texts.get(texts.size() - 1);
        assertEquals("Finish", text(finish));
        finish.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void chooserButtonShowsChooseFromDialog() {
        activity.findViewById(R.id.chooser).performClick();
        // Idling lets the dialog fragment show before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Choose From", shadowOf(dialog).getTitle().toString());
        assertEquals("Gallery App", text(dialog.findViewById(R.id.galleryImageView)) + " " + text(dialog.findViewById(R.id.appImageView)));
    }
}
