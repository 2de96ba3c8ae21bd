/*
 * Base activity that owns a data binding and a reusable progress dialog for its subclasses. Each
 * subclass gives its layout id through the no-argument onCreate(), and the framework
 * onCreate(Bundle) inflates that id, so mDataBinding exists before the init hooks run. Subclasses
 * register this activity as a click or item-click listener and override the empty callbacks.
 * showDialog and dismissDialog share one dialog instance.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout from onCreate(), then runs initView() and initData().
 * Clicks go to onClickCallback and list item taps to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Set in onCreate(Bundle) and null before it, so subclasses must not read it from field
     * initializers or constructors.
     */
    public DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Context is stored and the binding inflated first, so both fields are ready when initView
        // and initData run.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * Returns the layout resource id. It overloads onCreate(Bundle) by parameter count and does
     * not override it.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int getPageType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Builds the dialog only on the first call and makes it non-cancelable, so back press cannot
     * close it. Later calls only swap the message and show it again.
     */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    /**
     * Does nothing if showDialog was never called. The dialog is hidden, not released, so it can
     * be shown again.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Starts cls with an explicit Intent that carries no extras.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
