// Stand-in for the maker's image preview screen: swipeable full-screen images loaded with Glide; tap closes it.
package com.foin.imagepreview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePreviewAndEditActivity extends FragmentActivity {
    private static final String EXTRA_URLS = "image_urls";
    private static final String EXTRA_POSITION = "position";

    public static Bundle setBundle(int mode, ArrayList<String> urls, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_URLS, urls);
        bundle.putInt(EXTRA_POSITION, position);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagePagerAdapter(urls));
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<String> mUrls;

        ImagePagerAdapter(ArrayList<String> urls) {
            mUrls = urls;
        }

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            Glide.with(ImagePreviewAndEditActivity.this).load(mUrls.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
