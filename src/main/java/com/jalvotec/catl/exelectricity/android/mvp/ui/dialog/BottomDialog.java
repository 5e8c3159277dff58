/*
 * Builds a bottom action sheet: a RecyclerView of strings rendered by SheetAdapter, with an
 * optional title and cancel button. All views are set up in onCreate from the fields given to the
 * constructor. Item taps go to the ItemClick callback together with the dialog, and the sheet
 * itself closes only from the cancel button, because back presses and outside touches are turned
 * off.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.listener.OnItemClick;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.SheetAdapter;

import java.util.ArrayList;

public class BottomDialog extends Dialog {
    private ArrayList<String> list = null;
    private String desc = null;
    private Activity context;
    private String title;
    private ItemClick itemClick;
    private boolean cancelable;
    private boolean canceledOutside;
    private String titleTextColor;
    private String cancelTextColor;
    private boolean cancelableBtn;
    private boolean showCancle;

    /**
     * Leaves title and callback null and showCancle false, so the title and cancel button are
     * hidden and item taps do nothing.
     */
    public BottomDialog(Activity context, ArrayList<String> list) {
        super(context, R.style.dialogTransparent);
        this.list = list;
        this.context = context;
    }

    public BottomDialog(Activity context, ArrayList<String> list, String title, ItemClick itemClick, boolean showCancle) {
        super(context, R.style.dialogTransparent);
        this.list = list;
        this.title = title;
        this.itemClick = itemClick;
        this.context = context;
        this.showCancle = showCancle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sheet);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用

        // Width is 95% of the screen, e.g. 1026 px on a 1080 px screen; the int cast drops any
        // fraction.
        lp.width = (int) (d.widthPixels * 0.95); // 宽度为屏幕宽度的95%
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.BOTTOM);

        Button tvTitle = (Button) findViewById(R.id.tvTitle);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // showCancle sets both views; the next check can still hide an empty title, so the title
        // shows only when showCancle is true and the title is non-empty.
        if (showCancle) {
            tvTitle.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(View.GONE);
        else
            tvTitle.setText(title);
        // The value must be a string that Color.parseColor accepts, such as #RRGGBB, or it throws.
        if (!TextUtils.isEmpty(titleTextColor))
            tvTitle.setTextColor(Color.parseColor(titleTextColor));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This listener replaces the empty one set just above, so tapping cancel dismisses the
        // dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Passes this dialog along so the handler can dismiss it; when itemClick is null, taps are
        // ignored.
        SheetAdapter adapter = new SheetAdapter(context, list, new OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (itemClick != null) {
                    itemClick.onItemClick(BottomDialog.this, position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Gets the sheet dialog and the position that SheetAdapter reports for the tapped item.
     */
    public interface ItemClick {
        void onItemClick(Dialog dialog, int position);
    }

}
