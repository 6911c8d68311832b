// Stand-in for the maker's base-library item click listener; written from the app's callers.
package com.foin.base.itemclick;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
