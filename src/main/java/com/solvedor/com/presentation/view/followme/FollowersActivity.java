/*
 * Loads the user's followers each time the screen resumes and shows them in one list.
 * loadFollowers fetches on an io thread and delivers on the main thread to showFollowers, which
 * rebuilds the shared followers list that FollowersListAdapter reads by position. A row tap passes
 * that follower's session id to showFollower, which navigates.
 */
package com.solvedor.com.presentation.view.followme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.response.FollowersResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import java.util.ArrayList;
import java.util.List;

import api.FollowMeApi;
import app.base.BaseActivity;
import app.navigation2.ScreenNavigator;

/**
 * The people whose follow-me sessions the user may follow: accepted, pending and ended sessions
 * from POST /api/vx1/follow_me/followers. A tap opens the session on the follow-others screen.
 */
public final class FollowersActivity extends BaseActivity {
    public final FollowMeApi service = org.koin.java.KoinJavaComponent.get(FollowMeApi.class);
    /**
     * Filled only by showFollowers and read by the adapter by position, so the adapter must be
     * notified after each change.
     */
    public final List<FollowMe> followers = new ArrayList<>();
    public final FollowersListAdapter adapter = new FollowersListAdapter();
    public RecyclerView rvFollowers;
    /**
     * The pending load, kept so that a newer load can cancel it.
     */
    public io.reactivex.disposables.Disposable loadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("followers"));
        setBackArrowVisible(true);
        rvFollowers = findViewById(R.id.rv_followers);
        rvFollowers.setLayoutManager(new LinearLayoutManager(this));
        rvFollowers.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only in onCreate, refreshes the list after returning from a
        // session.
        loadFollowers();
    }

    public final void loadFollowers() {
        // Disposing first keeps at most one load in flight, so an older response cannot overwrite
        // a newer one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        showLoadingIndicator();
        loadDisposable = service.getFollowers()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showFollowers, error -> {
                    // On failure the loading indicator is cleared and the list keeps its last
                    // contents.
                    clearState();
                    showError(error);
                });
        addDisposable(loadDisposable);
    }

    public final void showFollowers(ObjectResponseWrapper<FollowersResponse> wrapper) {
        clearState();
        // The list is rebuilt, not merged, so a follower no longer returned disappears.
        followers.clear();
        FollowersResponse response = wrapper == null ? null : wrapper.getResult();
        if (response != null) {
            // Order is accepted, then pending, then ended; for example 2 accepted, 1 pending and 3
            // ended give rows 0-1, 2 and 3-5.
            addAll(response.getFollowMeRequestsAccepted());
            addAll(response.getFollowMeRequestsPending());
            addAll(response.getEndedFollowMeRequests());
        }
        adapter.notifyDataSetChanged();
    }

    private void addAll(List<FollowMe> list) {
        // A missing group adds nothing, so a null result leaves an empty list.
        if (list != null) {
            followers.addAll(list);
        }
    }

    /** Opens the follower's session; with showMap false only the list stays. */
    public final void showFollower(long followMeId, boolean showMap) {
        if (showMap) {
            new ScreenNavigator(followMeId, 0).navigate(this);
        }
    }

    public final class FollowersListAdapter extends RecyclerView.Adapter<FollowerHolder> {
        @Override
        public FollowerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new FollowerHolder(view);
        }

        @Override
        public void onBindViewHolder(FollowerHolder holder, int position) {
            FollowMe followMe = followers.get(position);
            holder.title.setText(followMe.getUserName());
            holder.subtitle.setText(followMe.getMessage());
            holder.itemView.setOnClickListener(v -> {
                // A follower without an id has nothing to open, so its tap is ignored.
                if (followMe.getId() != null) {
                    showFollower(followMe.getId(), true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return followers.size();
        }
    }

    public static final class FollowerHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public FollowerHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
