package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The test screen's question list: one numbered row a question. */
public class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> questions;
    private final Context context;

    public QuestionListAdapter(List<?> questions, Context context, int currentIndex, List<?> selectedItems,
                               Object uiResolver) {
        this.questions = questions;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }
}
