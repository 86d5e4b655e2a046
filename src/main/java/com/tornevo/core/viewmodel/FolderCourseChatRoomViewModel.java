/*
 * Follows one chat room in the Firebase realtime database and handles the current user's answers
 * to its polls. The room is followed through roomRef and roomListener, which are replaced on each
 * followRoom and removed when the view model is cleared. Poll choices pass through the answered
 * map: getSavedPollOptions loads them, and updateVotes diffs the new answer against them with
 * FirebaseViewModel.countVotes before writing counts under chat_poll_votes.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.view.contract.DataSetView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat room and its polls in the realtime database. chat_rooms/{room}: its messages, poll_status and poll (pollConfig,
 * activePollData); chat_poll_votes/{poll}: totalOptions and option0..;
 * chat_poll_answers/{poll}/{user}: the user's choices.
 */
public class FolderCourseChatRoomViewModel extends ViewModel {
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference roomRef;
    private ValueEventListener roomListener;
    /** The user's choices in each poll (by id) as last read or recorded here. */
    private final Map<String, List<Object>> answered = new HashMap<>();

    /**
     * Works like FirebaseViewModel's listener: each change passes the snapshot's raw value to
     * consumer.
     */
    private ValueEventListener reader(java.util.function.Consumer<Object> consumer) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                consumer.accept(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    /** Follows a room (chat_rooms/{room}: messages, poll_status, poll): each change reaches the screen (empty while there is none). */
    public void followRoom(String roomId, java.util.function.Consumer<Map<String, Object>> screen) {
        // Dropping the earlier room's listener first keeps only one room followed; otherwise its
        // changes would keep reaching the screen.
        stopFollowingRoom();
        roomRef = database.getReference("chat_rooms").child(roomId);
        roomListener = roomRef.addValueEventListener(
                reader(value -> screen.accept(value instanceof Map ? (Map<String, Object>) value : new HashMap<>())));
    }

    private void stopFollowingRoom() {
        if (roomRef != null && roomListener != null) {
            roomRef.removeEventListener(roomListener);
        }
        roomRef = null;
        roomListener = null;
    }

    @Override
    protected void onCleared() {
        stopFollowingRoom();
        super.onCleared();
    }

    public void getSavedPollOptions(DataSetView view, String pollId) {
        // Here the stored answer is the bare list of choices with no creation time, so choices
        // from any run of this poll id count. Anything else stored, or nothing at all, gives an
        // empty list.
        answers(pollId).addListenerForSingleValueEvent(reader(value -> {
            List<Object> saved = new ArrayList<>();
            if (value instanceof List) {
                saved.addAll((List<?>) value);
            }
            // A copy is cached, so the list handed to the view and the one updateVotes diffs
            // against stay separate.
            answered.put(pollId, new ArrayList<>(saved));
            view.setSecondList(saved);
        }));
    }

    public void getVoteCounts(DataSetView view, String pollId) {
        // Counts are kept per poll id, with no creation time beneath it.
        database.getReference("chat_poll_votes").child(pollId).addListenerForSingleValueEvent(
                reader(value -> view.setMap((HashMap) value)));
    }

    /** Records the user's choice and counts it against their earlier one in the same poll. */
    public void updateVotes(String pollId, List<Long> indices, List<String> options, List<Object> correctAnswers, String pollType) {
        DatabaseReference votes = database.getReference("chat_poll_votes").child(pollId);
        // The prefix has no underscore here, so votes land in option0, option1 and so on. Until
        // this id has been loaded or answered here, the earlier choice counts as empty.
        List<Object> chosen = FirebaseViewModel.countVotes(votes, "option", answered.getOrDefault(pollId, new ArrayList<>()), indices, pollType);
        answered.put(pollId, chosen);
        // Only the list is stored, replacing the earlier one; this is the form getSavedPollOptions
        // reads back.
        answers(pollId).setValue(chosen);
    }

    private DatabaseReference answers(String pollId) {
        return database.getReference("chat_poll_answers").child(pollId).child(UserPrefs.getInstance().getUserId());
    }
}
