// Stand-in for the TagFlowLayout the app uses: adapter-made tags that toggle selected on click unless the listener vetoes.
package com.pk.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        mSelected.addAll(mAdapter.getSelectedPositions());
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TagView tagView = wrap(createView(mAdapter, i));
            tagView.setChecked(mSelected.contains(i));
            int position = i;
            tagView.setOnClickListener(v -> onTagClick(tagView, position));
            addView(tagView);
        }
    }

    private <T> View createView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private TagView wrap(View view) {
        TagView tagView = new TagView(getContext());
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        MarginLayoutParams tagLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int width = LayoutParams.WRAP_CONTENT;
        int height = LayoutParams.WRAP_CONTENT;
        if (lp != null) {
            tagLp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            width = lp.width;
            height = lp.height;
        }
        tagView.setLayoutParams(tagLp);
        view.setDuplicateParentStateEnabled(true);
        tagView.addView(view, new FrameLayout.LayoutParams(width, height));
        return tagView;
    }

    private void onTagClick(TagView tagView, int position) {
        if (mOnTagClickListener != null && !mOnTagClickListener.onTagClick(tagView, position, this)) {
            return;
        }
        boolean checked = !mSelected.contains(position);
        if (checked) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
        tagView.setChecked(checked);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            mChecked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
