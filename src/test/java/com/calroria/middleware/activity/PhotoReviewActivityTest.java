/*
 * Checks that PhotoReviewActivity copes with a start position one past the end of its photo list.
 * Given one photo and position 1, the screen must stay open, the pager must sit on item 0 with a
 * single page, and the counter must read 1/1.
 */
package com.calroria.middleware.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calroria.middleware.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Photo review opened as the single-photo callers open it: a one-photo list with position 1. */
@RunWith(RobolectricTestRunner.class)
public class PhotoReviewActivityTest {

    @Test
    public void outOfRangePositionShowsTheOnlyPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoReviewActivity.class);
        intent.putExtra("photos", new ArrayList<>(Collections.singletonList("http://127.0.0.1:1/a.jpg")));
        intent.putExtra("position", 1);
        PhotoReviewActivity review = Robolectric.buildActivity(PhotoReviewActivity.class, intent).setup().get();

        // Checked first: if the screen finished itself on the bad position, the pager and counter
        // checks below would prove nothing.
        assertFalse(review.isFinishing());
        ViewPager pager = review.findViewById(R.id.pager_photo_review);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, pager.getChildCount());
        // The counter is 1-based, so item 0 of a one-photo list reads 1/1.
        assertEquals("1/1", ((TextView) review.findViewById(R.id.amount_point_photo_review)).getText().toString());
    }
}
