/*
 * Shows a confirmation dialog whose title comes from a public field. Cancel closes it. Confirm
 * closes it and then calls the registered listener, if there is one.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jjhani.mebaz.R;

import flc.ast.databinding.DialogClearStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearStyleBinding> implements View.OnClickListener {

    /**
     * Read only once, in initView, so it must be set before the dialog builds its view.
     */
    public String title;

    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(title);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCancel) {
            dismiss();
        } else if (v.getId() == R.id.ivConfirm) {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    /**
     * May stay null, in which case confirming only closes the dialog.
     */
    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
