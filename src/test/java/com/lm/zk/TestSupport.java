/*
 * Provides the steps shared by the screen tests: reading the intents an activity asked to start,
 * building the started activity, tapping list rows and collecting shown text. Each intent helper
 * pops from the shadow's queue of started intents, so calls read intents in the order they were
 * started.
 */
package com.lm.zk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Shared steps of the screen tests. */
final class TestSupport {

    /** Lets io threads work and the main looper run their results until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all. It idles the main
        // looper before each check so that results posted by background threads can run, and fails
        // the test if done never holds.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail();
    }

    /** Starts the activity that from asked for, checking its class. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // When nothing was started this is null, and the next line then throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the activity visible, so the screen is
        // laid out before the caller reads it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Checks that from asked for WebViewActivity with this title and address. */
    static void assertOpensPage(Activity from, String name, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The name and url extras are the keys that the screens are expected to fill when they
        // open a page.
        assertEquals("com.lm.zk.ui.activity.WebViewActivity", intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The list that a screen built in code holds as its content. */
    static RecyclerView contentList(Activity activity) {
        // Expects the screen to have set a RecyclerView as its only content view. Any other first
        // child fails the cast.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void tapRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so tapping
        // such a position throws NullPointerException.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts a view shows, joined in order. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        // A view that is neither TextView nor ViewGroup adds nothing. Children are visited
        // depth-first and joined with no separator, so a title and date give one string such as
        // 标题2017-01-01.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
