/*
 * Pages through a fixed list of ImageViews, adding the same instance when a page is instantiated
 * and removing it when the page is destroyed, so each page object is the view itself.
 */
package com.prileza.welcomes;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<ImageView> images;

    public GuidePagerAdapter(List<ImageView> imageViewList) {
        super();
        images = imageViewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public int getCount() {
        // This gives three pages for the list that GuideActivity builds.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the very view it added.
        return view == object;
    }
}
