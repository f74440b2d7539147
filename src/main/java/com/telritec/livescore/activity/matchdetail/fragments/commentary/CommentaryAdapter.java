/*
 * Shows a paged list of ball-by-ball commentary records in a RecyclerView, choosing a single-ball
 * or end-of-over layout per row from the record's endOfOver flag. getItemViewType and
 * onCreateViewHolder agree on two view type codes, and onBindViewHolder hands each loaded record
 * to its holder's bind. Both holders share styleBall for the coloured runs badge. The end-of-over
 * holder also builds an over summary and looks up batsman and bowler names in playersById, which
 * the owner fills in and which may still be null when rows bind. DIFF_CALLBACK decides which rows
 * changed when a new paged list is submitted.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.database.model.BallRecord;

import java.util.HashMap;

/**
 * Adapter for {@link BallRecord} items, shown either as a single ball or as the end of an over
 */
public final class CommentaryAdapter extends PagedListAdapter<BallRecord, CommentaryAdapter.BaseCommentaryViewHolder> {
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; any value
     * other than VIEW_TYPE_CURRENT_OVER inflates the end-of-over layout.
     */
    private static final int VIEW_TYPE_CURRENT_OVER = 0;

    private static final int VIEW_TYPE_END_OF_OVER = 1;

    /**
     * Player details keyed by numeric player id, read only by the end-of-over holder; until this
     * is set, player names and figures are not filled in.
     */
    HashMap<Integer, MatchDetailResponse.MatchSummary.Player> playersById;

    /**
     * Lets the paging adapter match old and new records when a new list is submitted.
     */
    private static final DiffUtil.ItemCallback<BallRecord> DIFF_CALLBACK = new DiffUtil.ItemCallback<BallRecord>() {
        @Override
        public boolean areItemsTheSame(BallRecord oldItem, BallRecord newItem) {
            // Two records are the same row when their ballId strings match, ignoring case.
            return oldItem.ballId.equalsIgnoreCase(newItem.ballId);
        }

        @Override
        public boolean areContentsTheSame(BallRecord oldItem, BallRecord newItem) {
            // Contents count as unchanged only when both sides are the very same object, so a
            // freshly loaded record with identical data is still treated as changed and rebound.
            return oldItem == newItem;
        }
    };

    public CommentaryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public BaseCommentaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type picks both the layout here and the holder class below, so each holder
        // always gets the layout its bindings expect.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == VIEW_TYPE_CURRENT_OVER
                        ? R.layout.item_commentary_ball
                        : R.layout.item_commentary_end_over,
                parent,
                false);
        if (viewType == VIEW_TYPE_CURRENT_OVER) {
            return new CurrentOverVH(view);
        }
        else {
            return new EndOfOverVH(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseCommentaryViewHolder holder, int position) {
        BallRecord ballRecord = getItem(position);
        // getItem returns null for a position whose page has not loaded yet; that row is left as
        // it is until the data arrives and binds it.
        if (ballRecord != null) {
            holder.bind(ballRecord);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BallRecord ballRecord = getItem(position);
        // A record that is not loaded yet (null) gets the end-of-over type. Only a loaded record
        // with endOfOver equal to 0 uses the single-ball layout; endOfOver 1, for example, selects
        // the end-of-over row.
        if (ballRecord != null && ballRecord.endOfOver == 0) {
            return VIEW_TYPE_CURRENT_OVER;
        }
        else {
            return VIEW_TYPE_END_OF_OVER;
        }
    }

    abstract class BaseCommentaryViewHolder extends RecyclerView.ViewHolder {
        public BaseCommentaryViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills this row's views from one non-null record.
         */
        abstract void bind(BallRecord ballRecord);

        /*
        Style the textView to show the ball outcome such as different color for run, wickets, boundary etc.
         */

        static void styleBall(final BallRecord ballRecord, TextView ballRunsView) {
            // White text is the default for wicket and boundary badges; plain runs switch to grey
            // below.
            ballRunsView.setTextColor(Color.WHITE);
            // Any outPlayerId other than the string "0" marks a wicket, and W replaces the run
            // text. A null outPlayerId also lands here, because equalsIgnoreCase(null) returns
            // false.
            if (!"0".equalsIgnoreCase(ballRecord.outPlayerId)) {
                ballRunsView.setBackgroundResource(R.drawable.out_circle);
                ballRunsView.setText("W");
            }
            else {
                // A boundary flag of "1" with batsmanRuns "6" gets the six badge; any other
                // boundary, such as batsmanRuns "4", gets the four badge.
                if ("1".equalsIgnoreCase(ballRecord.isBoundary)) {
                    if ("6".equalsIgnoreCase(ballRecord.batsmanRuns)) {
                        ballRunsView.setBackgroundResource(R.drawable.six_boundry_circle);
                    }
                    else {
                        ballRunsView.setBackgroundResource(R.drawable.four_boundry_circle);
                    }
                }
                else {
                    // Balls that are neither wickets nor boundaries keep their run text, shown in
                    // grey on a plain badge.
                    ballRunsView.setTextColor(Color.parseColor("#707070"));
                    ballRunsView.setBackgroundResource(R.drawable.run_circle);
                }
            }
        }
    }

    /*
    The view holder for a single ball that does not end an over
     */
    class CurrentOverVH extends BaseCommentaryViewHolder {
        @BindView(R.id.current_over)
        TextView currentOver;

        @BindView(R.id.ball_run)
        TextView ballRun;

        @BindView(R.id.ball_text)
        TextView ballText;

        CurrentOverVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(BallRecord ballRecord) {
            // The single-ball row shows oversActual, while the end-of-over row puts overNumber in
            // the same view.
            currentOver.setText(String.valueOf(ballRecord.oversActual));

            ballRun.setText(ballRecord.totalRuns);
            // Both texts are joined and rendered as HTML, so tags in either part are displayed as
            // formatting rather than as literal text.
            ballText.setText(Html.fromHtml(ballRecord.ballText + ballRecord.cmsText));

            // Styling runs after setText so that, for a wicket, W replaces the runs just written.
            styleBall(ballRecord, ballRun);
        }
    }

    /*
    The view holder for the completed over view shows the batsmen, bowler, runs for the completed over
     */
    class EndOfOverVH extends BaseCommentaryViewHolder {
        @BindView(R.id.over_summary)
        TextView overSummary;

        @BindView(R.id.current_over)
        TextView currentOver;

        @BindView(R.id.ball_run)
        TextView ballRun;

        @BindView(R.id.ball_text)
        TextView ballText;

        @BindView(R.id.batsman_1_name)
        TextView batsman1Name;

        @BindView(R.id.batsman_2_name)
        TextView batsman2Name;

        @BindView(R.id.batsman_1_runs)
        TextView batsman1Run;

        @BindView(R.id.batsman_2_runs)
        TextView batsman2Run;

        @BindView(R.id.bowler_1_name)
        TextView bowler1Name;

        @BindView(R.id.bowler_2_name)
        TextView bowler2Name;

        @BindView(R.id.bowler_1_stats)
        TextView bowler1Stats;

        @BindView(R.id.bowler_2_stats)
        TextView bowler2Stats;

        EndOfOverVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(BallRecord ballRecord) {
            currentOver.setText(String.valueOf(ballRecord.overNumber));

            ballRun.setText(ballRecord.totalRuns);
            ballText.setText(Html.fromHtml(ballRecord.ballText + ballRecord.cmsText));

            styleBall(ballRecord, ballRun);

            StringBuilder endOfOver = new StringBuilder();
            // With overNumber 12, overRuns 9, overWickets "1", runs 85 and wickets 3 the summary
            // reads "END OF OVER: 12 | 9 Runs 1 Wkts | TOTAL : 85/3". With overWickets "0" it
            // reads "END OF OVER: 12 | 9 Runs | TOTAL : 85/3".
            endOfOver.append("END OF OVER: ")
                    .append(ballRecord.overNumber)
                    .append(" | ")
                    .append(ballRecord.overRuns)
                    .append(" Runs ");
            // The wicket count is added only when overWickets is not the string "0"; a null value
            // also passes this check.
            if (!"0".equalsIgnoreCase(ballRecord.overWickets)) {
                endOfOver.append(ballRecord.overWickets).append(" Wkts ");
            }
            endOfOver.append("|").append(" TOTAL : ")
                    .append(ballRecord.runs)
                    .append("/")
                    .append(ballRecord.wickets);

            overSummary.setText(endOfOver.toString());

            // Each of the four player blocks follows the same rule. The id is parsed, and the name
            // and figures are set only if the id is positive, playersById is present and it holds
            // that id; otherwise both views keep whatever text they already had.
            final int batsman1PlayerId = parseIntOrZero(ballRecord.batsmanPlayerId);
            if (batsman1PlayerId > 0 && playersById != null) {
                final MatchDetailResponse.MatchSummary.Player playerA = playersById.get(batsman1PlayerId);
                if (playerA != null) {
                    batsman1Name.setText(playerA.name);
                    // Batsman figures read as runs, then balls faced, for example "34 (27b)".
                    batsman1Run.setText(String.format("%s (%sb)", ballRecord.batsmanTotalRuns, ballRecord.batsmanBallsFaced));
                }
            }

            final int batsman2PlayerId = parseIntOrZero(ballRecord.nonStrikerPlayerId);
            if (batsman2PlayerId > 0 && playersById != null) {
                final MatchDetailResponse.MatchSummary.Player playerB = playersById.get(batsman2PlayerId);
                if (playerB != null) {
                    batsman2Name.setText(playerB.name);
                    batsman2Run.setText(String.format("%s (%sb)", ballRecord.nonStrikerTotalRuns, ballRecord.nonStrikerBallsFaced));
                }
            }

            final int bowlerPlayerId = parseIntOrZero(ballRecord.bowlerPlayerId);
            if (bowlerPlayerId > 0 && playersById != null) {
                final MatchDetailResponse.MatchSummary.Player bowlerA = playersById.get(bowlerPlayerId);
                if (bowlerA != null) {
                    bowler1Name.setText(bowlerA.name);
                    // Bowler figures are in overs-maidens-conceded-wickets order, for example
                    // "4-0-28-2".
                    bowler1Stats.setText(String.format("%s-%s-%s-%s", ballRecord.bowlerOvers, ballRecord.bowlerMaidens, ballRecord.bowlerConceded, ballRecord.bowlerWickets));
                }
            }

            final int otherBowlerPlayerId = parseIntOrZero(ballRecord.otherBowlerPlayerId);
            if (otherBowlerPlayerId > 0 && playersById != null) {
                final MatchDetailResponse.MatchSummary.Player bowlerB = playersById.get(otherBowlerPlayerId);
                if (bowlerB != null) {
                    bowler2Name.setText(bowlerB.name);
                    bowler2Stats.setText(String.format("%s-%s-%s-%s", ballRecord.otherBowlerOvers, ballRecord.otherBowlerMaidens, ballRecord.otherBowlerConceded, ballRecord.otherBowlerWickets));
                }
            }
        }
    }

    /**
     * Returns the parsed value, or 0 after printing the stack trace for a null or non-numeric
     * string such as "12a". Callers treat 0 and below as no player.
     */
    private static int parseIntOrZero(String integerStr) {
        try {
            return Integer.parseInt(integerStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

}
