/*
 * Shows a bottom-styled menu dialog with three rows. It labels the first row "@Ta", applies
 * caller-chosen visibility to the other two rows, and sends every row click to one external
 * listener, which tells the rows apart by view id.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrenix.project_base.R;

public class GroupMenuDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Both values go straight to View.setVisibility, so they must be View.VISIBLE, View.INVISIBLE
     * or View.GONE. visible1 governs the ll_personnal row and visible2 the ll_personnal2 row.
     */
    private int visible1;
    private int visible2;
    private View.OnClickListener listener;
    private LinearLayout llShareWx,llSave,ll_personnal2;


    public GroupMenuDialog(@NonNull Context context,int visible1,int visible2) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_group_menu);
        this.context = context;
        this.visible1=visible1;
        this.visible2=visible2;
        initView();
    }

    public void initView(){

        llShareWx = findViewById(R.id.ll_info);
        llSave = findViewById(R.id.ll_personnal);
        ll_personnal2 = findViewById(R.id.ll_personnal2);
        TextView tv_1 = findViewById(R.id.tv_1);
        tv_1.setText("@Ta");
        llSave.setVisibility(visible1);
        ll_personnal2.setVisibility(visible2);
        llShareWx.setOnClickListener(this);
        llSave.setOnClickListener(this);
        ll_personnal2.setOnClickListener(this);
    }


    public void setOnClickListener(View.OnClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // All three rows forward the clicked view itself. If no listener has been set yet, the
        // click is dropped, and the dialog never dismisses itself here.
        if (v.getId()==R.id.ll_info){
            if (listener!=null)listener.onClick(v);
        }else if (v.getId()==R.id.ll_personnal){
            if (listener!=null)listener.onClick(v);
        }
        else if (v.getId()==R.id.ll_personnal2){
            if (listener!=null)listener.onClick(v);
        }

    }
}
