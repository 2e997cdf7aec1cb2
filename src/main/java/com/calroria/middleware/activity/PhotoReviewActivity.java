/*
 * Reads the photo list and first index in handleIntent, then initContent builds a ViewPager whose
 * adapter creates one ImageView per page on demand and loads it through AppImageLoader. The page
 * listener and the initial call both go through showAmountPoint, so the counter follows the
 * selected page. Each page shares the activity's click listener.
 */
package com.calroria.middleware.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calroria.middleware.R;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.contract.DefaultPresenter;

import java.util.List;

/**
 * Full-screen photo pager. Extras: "photos" (a Serializable List<String> of URLs or local paths)
 * and "position" (the photo shown first, brought into the list's range). "n/m" tells which photo
 * is shown; tapping a photo closes the screen.
 */
public class PhotoReviewActivity extends DefaultActivity {

    /**
     * Never null or empty once handleIntent has returned true; the adapter and the counter read it
     * without checks.
     */
    private List<String> photos;
    /**
     * Kept within 0..size-1; for example a requested 3 with two photos becomes 1, and -2 becomes
     * 0.
     */
    private int position;
    private TextView amountPoint;

    @SuppressWarnings("unchecked")
    @Override
    protected boolean handleIntent() {
        // Unchecked cast: the extra is taken to be a list of strings, and a missing extra gives
        // null.
        photos = (List<String>) getIntent().getSerializableExtra("photos");
        // An empty list is refused along with a missing one, so getCount and showAmountPoint never
        // see a size of zero.
        if (photos == null || photos.isEmpty()) {
            return false;
        }
        // Some callers pass 1 with a one-photo list, so the index is clamped, not trusted.
        position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), photos.size() - 1));
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_photo_review;
    }

    @Override
    protected void initContent() {
        ViewPager pager = findViewById(R.id.pager_photo_review);
        amountPoint = findViewById(R.id.amount_point_photo_review);
        // The name the callers' scene transitions link to.
        ViewCompat.setTransitionName(pager, "sharedView");
        pager.setAdapter(new PhotoPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showAmountPoint(index);
            }
        });
        // Called after setAdapter, because ViewPager ignores a current item while it has no
        // adapter; false skips the scroll animation.
        pager.setCurrentItem(position, false);
        // When position is 0 the current item does not change, so no onPageSelected arrives; the
        // counter is written directly here.
        showAmountPoint(position);
    }

    private void showAmountPoint(int index) {
        // Shows a 1-based count: index 0 of 3 photos reads 1/3.
        amountPoint.setText((index + 1) + "/" + photos.size());
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        // Photo pages are given getOnClickListener(), so a tap on any page closes the screen,
        // playing the shared-element transition back when one is set.
        supportFinishAfterTransition();
    }

    /**
     * Pages are built per index and removed when the pager drops them, so only the pages the pager
     * keeps hold an ImageView.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(getOnClickListener());
            // The pager only tracks the returned object; the view has to be added to the container
            // here to appear at all.
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            AppImageLoader.display(photos.get(index), image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            // Undoes the addView in instantiateItem; object is the ImageView returned there.
            container.removeView((View) object);
        }
    }
}
