/*
 * Shows an array of language strings as a list, one text row each, and reports a tap by closing
 * the given dialog and then passing the tapped row's index, as a decimal string, to the callback.
 * Each holder's views come from a ButterKnife binding made in its constructor. The language_view
 * layout shows on every row except the last.
 */
package com.dravenex.smarthome.adapter.iot;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    private String[] mlanguages;
    private Context mContext;
    private Dialog mLanguageDialog;
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;

    public LanguageAdapter(String[] Languages, Context Ctx, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Dialog languageDialog) {
        mlanguages = Languages;
        mContext = Ctx;
        mLanguageDialog = languageDialog;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_alexa_languages, parent, false);
        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Hides language_view on the last row only. For example, with 3 languages the row at
        // adapter position 2 gets GONE and rows 0 and 1 get VISIBLE. Both branches set the state
        // because recycled holders keep whatever the previous bind left.
        if (getItemCount() - 1 != holder.getAdapterPosition())
            holder.mView.setVisibility(View.VISIBLE);
        else
            holder.mView.setVisibility(View.GONE);
        holder.mAgentListTxt.setText(mlanguages[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs. The index passed is the position
                // captured at bind time, not one read again at tap time.
                mLanguageDialog.dismiss();
                mInterfaceEdtBtnCallback.onPositiveClick(String.valueOf(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlanguages.length;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.spinner_txt)
        TextView mAgentListTxt;
        @BindView(R.id.language_view)
        LinearLayout mView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
