package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.PassScore;

import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;

final class ScoreViewHolderClickListener implements View.OnClickListener {
    final ScoreAdapter adapter;
    final ScoreAdapter.ScoreViewHolder viewHolder;

    ScoreViewHolderClickListener(ScoreAdapter adapter, ScoreAdapter.ScoreViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens, so it follows rows that moved after
        // binding. A holder that is no longer bound has no position, and the click is ignored.
        final int position = this.viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        PassScore score = this.adapter.getMItems().get(position);
        Intrinsics.checkExpressionValueIsNotNull(score, "mItems[viewHolder.adapterPosition]");
        CustomFontTextView textView = this.viewHolder.getTextView();
        // The text view is passed on as the clicked view, so without it no click is reported.
        if (textView != null) {
            ScoreAdapter.ScoreItemClickListener listener = this.adapter.getScoreItemClickListener();
            if (listener != null) {
                listener.onItemClick(score, this.viewHolder.getAdapterPosition(), textView);
            }
        }
    }
}
