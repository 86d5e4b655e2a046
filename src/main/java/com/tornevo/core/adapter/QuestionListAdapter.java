package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The test screen's question list: one row a question, numbered as in the test; given the selected questions
 * (the second tab's), one row a selected question.
 */
public class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> questions;
    private final List<?> shown;
    private final Context context;

    public QuestionListAdapter(List<?> questions, Context context, int currentIndex, List<?> selectedItems,
                               Object uiResolver) {
        this.questions = questions;
        // Without selected items, every question is shown.
        this.shown = selectedItems != null ? selectedItems : questions;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * Each row shows the item's one-based number in the full list, so the fifth question shows 5
     * wherever it sits; an item not found shows 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(questions.indexOf(shown.get(position)) + 1));
    }

    @Override
    public int getItemCount() {
        return shown == null ? 0 : shown.size();
    }
}
