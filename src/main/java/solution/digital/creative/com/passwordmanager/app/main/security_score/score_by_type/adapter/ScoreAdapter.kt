package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.entry.model.PassScore
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView
import solution.digital.creative.com.passwordmanager.free.R

/**
 * One row per strength band: its name and the number of stored logins in it. A tap goes to
 * scoreItemClickListener with the band's caption as the clicked view.
 */
class ScoreAdapter : RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

    val mItems = ArrayList<PassScore>()

    var scoreItemClickListener: ScoreItemClickListener? = null

    interface ScoreItemClickListener {
        fun onItemClick(score: PassScore, position: Int, view: View)
    }

    class ScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: CustomFontTextView? = itemView.findViewById(R.id.score_by_type_list_item_caption)
        val scoreView: CustomFontTextView? = itemView.findViewById(R.id.score_by_type_list_item_score)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.score_by_type_list_item, parent, false)
        return ScoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        val score = mItems[position]
        val name = score.passStrengthType.name
        holder.textView?.text = name.substring(0, 1) + name.substring(1).lowercase()
        // The caption is the shared element of the detail screen, so each row needs its own name.
        holder.textView?.let { ViewCompat.setTransitionName(it, "score_by_type_$name") }
        holder.scoreView?.text = score.count.toString()
        holder.itemView.setOnClickListener(ScoreViewHolderClickListener(this, holder))
    }

    override fun getItemCount(): Int = mItems.size

    fun updateScores(scores: List<PassScore>) {
        mItems.clear()
        mItems.addAll(scores)
        notifyDataSetChanged()
    }

    fun getScores(): List<PassScore> = mItems
}
