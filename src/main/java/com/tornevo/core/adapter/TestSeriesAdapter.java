package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.model.TestPaperModel;

import java.util.List;

import app.billing.ui.ActionClickListener;
import app.ui.binding.ContentBinding2;

/**
 * The test-paper list of a test series; a paper's card is activated once the paper is active, and its tap
 * (ActionClickListener kind 3) opens it through the fragment.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesViewHolder> {
    public Context context;
    public String courseId;
    public TestSeriesFragment fragment;
    private final List<TestPaperModel> papers;

    public TestSeriesAdapter(Context context, String courseId, TestSeriesFragment fragment, List<TestPaperModel> papers) {
        this.context = context;
        this.courseId = courseId;
        this.fragment = fragment;
        this.papers = papers;
    }

    @Override
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so parent's layout params apply and the list
        // adds the card itself.
        MaterialCardView card = (MaterialCardView) LayoutInflater.from(context).inflate(R.layout.test_paper_row, parent, false);
        return new TestSeriesViewHolder(this, new ContentBinding2(card, (TextView) card.findViewById(R.id.test_paper_title),
                (TextView) card.findViewById(R.id.test_paper_state)));
    }

    @Override
    public void onBindViewHolder(TestSeriesViewHolder holder, int position) {
        TestPaperModel paper = papers.get(position);
        MaterialCardView card = (MaterialCardView) holder.binding.card;
        // A completed paper reads completed even if it is free; otherwise only a free flag of
        // exactly "1" reads free, and anything else, null too, reads paid.
        holder.binding.primaryText.setText(paper.title);
        holder.binding.secondaryText.setText(paper.isCompleted() ? R.string.test_paper_completed
                : "1".equals(paper.getFreeFlag()) ? R.string.test_paper_free : R.string.test_paper_paid);
        // Set on every bind, so a recycled card never keeps another paper's state.
        card.setActivated(paper.isActive());
        // A fresh listener on each bind ties the tap to this paper and this holder.
        card.setOnClickListener(new ActionClickListener(this, holder.binding, paper, holder, 3));
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }
}
