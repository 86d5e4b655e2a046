/*
 * Reads and writes one live class's polls in the Firebase realtime database and hands the results
 * to a DataSetView. One poll is followed continuously through pollRef and pollListener, which are
 * swapped on each new follow and dropped when the view model is cleared; every other access is a
 * single read or write. The answered map ties getSavedPollOptions to updateVotes: the first fills
 * it with the user's stored choices, and the second diffs the new answer against it. A vote can
 * only be taken back for a choice this map already holds, either loaded or recorded by an earlier
 * updateVotes. countVotes is shared with the chat room's polls.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.view.contract.DataSetView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A live class's poll in the realtime database. live_polls/{key}: active_poll_data and poll_config;
 * live_poll_votes/{key}/{created_at}: totalOptions and option_0..; live_poll_answers/{key}/{user}: the
 * user's choices (created_at, options); live_poll_leaderboard/{key}: the ranked entries.
 */
public class FirebaseViewModel extends ViewModel {
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference pollRef;
    private ValueEventListener pollListener;
    /** The user's choices in each poll (by key) as last read or recorded here. */
    private final Map<String, List<Object>> answered = new HashMap<>();

    private interface Reader {
        void read(Object value);
    }

    /**
     * Wraps a single callback into a listener that passes the snapshot's raw value on every
     * change, as the database client decoded it: a map, list, number, string or null.
     */
    private static ValueEventListener listener(Reader reader) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                reader.read(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    /** Follows the poll: every change reaches the view with the timer flag set. */
    public void getLiveClassPoll(DataSetView view, String pollKey) {
        // Removing the earlier listener first keeps only one poll followed at a time; without it
        // an old poll's changes would still reach its view.
        stopFollowingPoll();
        pollRef = database.getReference("live_polls").child(pollKey);
        pollListener = pollRef.addValueEventListener(
                listener(value -> view.setMapWithFlag((HashMap) value, true)));
    }

    private void stopFollowingPoll() {
        if (pollRef != null && pollListener != null) {
            pollRef.removeEventListener(pollListener);
        }
        pollRef = null;
        pollListener = null;
    }

    @Override
    protected void onCleared() {
        stopFollowingPoll();
        super.onCleared();
    }

    /** The user's choices in the active poll (empty when they are from another poll). */
    public void getSavedPollOptions(DataSetView view, String pollKey) {
        // Two chained single reads: first the active poll's created_at, then the user's saved
        // answer, whose own created_at must match it. Example: active created_at 500 and saved
        // created_at 400 give an empty list, since those saved choices belong to an earlier run
        // under the same key.
        database.getReference("live_polls").child(pollKey).child("active_poll_data/created_at").addListenerForSingleValueEvent(
                listener(createdAt -> answers(pollKey).addListenerForSingleValueEvent(listener(saved -> {
                    List<Object> options = new ArrayList<>();
                    if (saved instanceof Map && createdAt != null && createdAt.equals(((Map<?, ?>) saved).get("created_at"))) {
                        options.addAll((List<?>) ((Map<?, ?>) saved).get("options"));
                    }
                    // The cache is set even when the list is empty, so the next updateVotes takes
                    // back no vote from an earlier run. It holds a copy, so the list the view gets
                    // and the one later diffed against stay separate.
                    answered.put(pollKey, new ArrayList<>(options));
                    view.setSecondList(options);
                }))));
    }

    /**
     * Counts sit under the poll's creation time, so each run of a poll with the same key has its
     * own tally.
     */
    public void getVoteCounts(DataSetView view, String pollKey, long createdAt) {
        database.getReference("live_poll_votes").child(pollKey).child(String.valueOf(createdAt))
                .addListenerForSingleValueEvent(listener(value -> view.setMap((HashMap) value)));
    }

    /** Records the user's choice and counts it against their earlier one in the same poll. */
    public void updateVotes(String pollKey, List<Long> keys, List<String> options, List<Object> correctAnswers, String pollType,
                            long createdAt) {
        // createdAt picks the vote node here and is also saved with the answer, which is what
        // getSavedPollOptions later compares.
        DatabaseReference votes = database.getReference("live_poll_votes").child(pollKey).child(String.valueOf(createdAt));
        // Until this key has been loaded or answered here, the earlier choice is taken as empty,
        // so nothing is decremented.
        List<Object> chosen = countVotes(votes, "option_", answered.getOrDefault(pollKey, new ArrayList<>()), keys, pollType);
        answered.put(pollKey, chosen);
        Map<String, Object> saved = new HashMap<>();
        saved.put("created_at", createdAt);
        saved.put("options", chosen);
        saved.put("poll_type", pollType);
        // setValue replaces the whole answer record rather than merging into it.
        answers(pollKey).setValue(saved);
    }

    /**
     * The user's choices after this answer: a single choice replaces the earlier one (before), multiple choices add to
     * it. Each newly chosen option gains a vote under votes/{prefix}{key} and each dropped one loses its vote.
     */
    static List<Object> countVotes(DatabaseReference votes, String prefix, List<Object> before, List<Long> keys, String pollType) {
        // Single mode starts from nothing, so the earlier choice drops out; every other type keeps
        // it, so there no vote is ever taken back. Example, single: before [1] and keys [2] give
        // [2], with option_2 +1 and option_1 -1; for any other type the same input gives [1, 2]
        // and only option_2 +1.
        List<Object> chosen = "single_correct".equals(pollType) ? new ArrayList<>() : new ArrayList<>(before);
        for (Long key : keys) {
            if (!chosen.contains(key)) {
                chosen.add(key);
            }
            if (!before.contains(key)) {
                // ServerValue.increment is applied on the server, so concurrent voters' counts add
                // up instead of overwriting each other.
                votes.child(prefix + key).setValue(ServerValue.increment(1));
            }
        }
        for (Object key : before) {
            if (!chosen.contains(key)) {
                votes.child(prefix + key).setValue(ServerValue.increment(-1));
            }
        }
        return chosen;
    }

    /** The first count entries of the poll's leaderboard. */
    public void getLeaderBoardList(String pollKey, DataSetView view, long count) {
        // A value that is not a list (nothing stored, or a map) gives an empty list. A count of
        // zero or less means the whole list. Example: ten entries with count 3 give the first
        // three, and with count 0 all ten. The sublist is copied, so the view does not keep a view
        // onto the list.
        database.getReference("live_poll_leaderboard").child(pollKey).addListenerForSingleValueEvent(listener(value -> {
            List<Object> list = value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
            view.setFirstList(count > 0 && list.size() > count ? new ArrayList<>(list.subList(0, (int) count)) : list);
        }));
    }

    /**
     * Each user's answer sits under their own id, read from UserPrefs at call time.
     */
    private DatabaseReference answers(String pollKey) {
        return database.getReference("live_poll_answers").child(pollKey).child(UserPrefs.getInstance().getUserId());
    }
}
