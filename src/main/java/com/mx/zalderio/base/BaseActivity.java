/*
 * Abstract base for the app's activities. onCreate locks the screen to portrait and lets the
 * subclass set its layout. It then darkens the status bar icons, registers the activity with
 * ActivityController, signals app start to the push agent and binds ButterKnife views. Last it
 * runs the subclass hooks initView, initData and initTitle, in that order. onResume and onPause
 * report to the analytics agent, and onDestroy releases the binding and unregisters the activity.
 * The IBaseView callbacks show a loading dialog, a toast, a forced sign-out dialog or an adapter
 * empty view, and every startActivity overload ends in startActivityForResult.
 */
package com.mx.zalderio.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.foin.base.utils.ActivityController;
import com.foin.base.utils.StatusbarColorUtils;
import com.foin.base.utils.ToastUtil;
import com.mx.zalderio.base.iview.IBaseView;
import com.mx.zalderio.databinding.EmptyViewBinding;
import com.mx.zalderio.dialog.LoadingDialog;
import com.mx.zalderio.dialog.LogoutDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy, so onDestroy depends on
     * onCreate having reached the bind step.
     */
    private Unbinder mUnbinder;

    /**
     * Subclasses must attach their layout here. It runs before ButterKnife.bind, so binding finds
     * only views in the layout set by this hook.
     */
    protected abstract void setContentView(Bundle savedInstanceState);

    /**
     * Called after binding, so bound fields are ready; it runs before initData and initTitle.
     */
    protected abstract void initView();

    protected abstract void initTitle();

    protected abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把当前Activity的方向设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before binding at the bind step below; moving this call after it
        // would leave bound views unresolved.
        setContentView(savedInstanceState);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        ActivityController.add(this);
        //umeng 统计
        PushAgent.getInstance(this).onAppStart();
        // Binding runs after setContentView and before the init hooks, which is why those hooks
        // can use bound fields.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void startActivity(Class<?> cls) {
        // A request code of -1 is negative, so Android starts the activity without delivering a
        // result to onActivityResult.
        startActivity(cls, null, -1);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle, -1);
    }

    protected void startActivity(Class<?> cls, int request) {
        startActivity(cls, null, request);
    }

    /**
     * Every overload funnels here. Example: startActivity(X.class) becomes (X.class, null, -1),
     * which builds an Intent with no extras and requests no result. A request of 5 would return a
     * result under code 5. A null bundle is skipped rather than copied into the Intent.
     */
    protected void startActivity(Class<?> cls, Bundle bundle, int request) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, request);
    }

    /**
     * The view type is not checked here. It returns null when the id is absent and fails at the call site
     * when the view type differs.
     */
    protected <T extends View> T viewById(Integer id) {
        // The Integer id is unboxed for findViewById, so passing null throws NullPointerException
        // before any lookup.
        return findViewById(id);
    }

    protected <T extends View> T viewById(View view, Integer id) {
        return view.findViewById(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the references bound in onCreate; it pairs with the bind call there.
        mUnbinder.unbind();
        // Pairs with ActivityController.add in onCreate, so each created activity leaves the
        // registry when destroyed.
        ActivityController.remove(this);
    }

    @Override
    public void showDialog() {
        LoadingDialog.build(this);
    }

    @Override
    public void hiddenDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onTokenInvalid() {
        LogoutDialog.buildForceSignOutDialog(this);
    }

    @Override
    public void showEmptyView(final BaseQuickAdapter adapter, int resId, String msg, String tip, String text, final View.OnClickListener onClickListener) {
        if (adapter.hasEmptyView()) {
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
                 // A null listener still shows the button when text is set, but clicking it does
                 // nothing from here.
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
