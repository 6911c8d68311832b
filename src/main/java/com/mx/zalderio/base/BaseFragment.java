/*
 * Abstract base for the app's fragments, with the same IBaseView behavior as BaseActivity.
 * onCreateView lets the subclass inflate its root view and keeps it. It binds ButterKnife views
 * against that root, then runs initView and initData, in that order; there is no title hook.
 * onResume and onPause record a page start and end under the fragment's simple class name.
 * Activity starts, dialogs and toasts go through getActivity(), the host the fragment is currently
 * attached to.
 */
package com.mx.zalderio.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.base.utils.ToastUtil;
import com.mx.zalderio.base.iview.IBaseView;
import com.mx.zalderio.databinding.EmptyViewBinding;
import com.mx.zalderio.dialog.LoadingDialog;
import com.mx.zalderio.dialog.LogoutDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Set in onCreateView; viewById(Integer) dereferences it, so calling that overload before
     * onCreateView throws NullPointerException.
     */
    private View rootView;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = setContentView(inflater, container);
        // Binds against rootView rather than the fragment, so only views inside the inflated root
        // are found.
        mUnbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    /**
     * Must return the inflated root; its result becomes rootView and the target for binding.
     */
    protected abstract View setContentView(LayoutInflater inflater, @Nullable ViewGroup container);
    protected abstract void initView();
    protected abstract void initData();

    @Override
    public void onPause() {
        super.onPause();
        // The page is keyed by the simple class name, so two fragment classes sharing a simple
        // name in different packages report as one page.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same name string.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void startActivity(Class<?> cls){
        // The request code -1 means the started activity returns no result to onActivityResult.
        startActivity(cls, null, -1);
    }

    protected void startActivity(Class<?> cls, Bundle bundle){
        startActivity(cls, bundle, -1);
    }

    protected void startActivity(Class<?> cls, int requestCode){
        startActivity(cls, null, requestCode);
    }

    /**
     * Every overload funnels here. Example: startActivity(X.class, bundle) becomes (X.class,
     * bundle, -1), which copies the bundle's extras and requests no result. The Intent's context
     * comes from getActivity().
     */
    protected void startActivity(Class<?> cls, Bundle bundle, int requestCode){
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected <T extends View> T viewById(Integer id) {
        // Looks up inside rootView, not the whole activity, so views outside the fragment's root
        // return null.
        return rootView.findViewById(id);
    }

    protected <T extends View>  T viewById(View view, Integer id) {
        return view.findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds in onDestroy, not onDestroyView, so bound references stay set from view teardown
        // until the fragment is destroyed.
        mUnbinder.unbind();
    }


    @Override
    public void showDialog() {
        LoadingDialog.build(getActivity());
    }

    @Override
    public void hiddenDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onTokenInvalid() {
        LogoutDialog.buildForceSignOutDialog(getActivity());
    }

    @Override
    public void showEmptyView(final BaseQuickAdapter adapter, int resId, String msg, String tip, String text, final View.OnClickListener onClickListener) {
        if (adapter.hasEmptyView()){
            adapter.removeEmptyView();
        }
        if (adapter.getItemCount() == 0) {
            EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater());
            if (resId != 0){
                binding.emptyIcon.setVisibility(View.VISIBLE);
                binding.emptyIcon.setImageResource(resId);
            } else {
                binding.emptyIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(msg)) {
                binding.tipTitle.setText(msg);
            }
            if (!TextUtils.isEmpty(tip)) {
                binding.tipDesc.setVisibility(View.VISIBLE);
                binding.tipDesc.setText(tip);
            } else {
                binding.tipDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(text)){
                binding.emptyButton.setVisibility(View.VISIBLE);
                binding.emptyButton.setText(text);
                if (onClickListener != null){
                    binding.emptyButton.setOnClickListener(onClickListener);
                }
            } else {
                binding.emptyButton.setVisibility(View.GONE);
            }
            adapter.setEmptyView(binding.getRoot());
        }
    }
}
