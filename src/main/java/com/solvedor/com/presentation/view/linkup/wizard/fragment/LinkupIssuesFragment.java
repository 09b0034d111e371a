/*
 * Shows the linkup issues for the current session, then plays an exit sequence before handing
 * control to the setup controller. On resume it subscribes the view model to an issue stream
 * chosen by the linkup type, and IssueAdapter shows the rows. IssueRemover deletes the listed
 * issues one at a time and then calls advanceWizardStep. That method runs four steps, each started
 * by the end of the previous step's animation. The last step proceeds, moves to the next screen or
 * finishes, again by linkup type.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Titled;

import app.base.BaseFragment;
import app.binding.ScreenContentBinding;
import app.dao.LocalizedStringDao;
import app.dispatch.EnumOrdinals;
import app.dispatch.RemoveIssueTask;
import app.home2.SwitchCallback;
import app.linkup.setup.LinkupSetupController;
import app.linkup4.LinkupProcessData;
import app.linkup4.SenseLinkupProcessData;
import app.network.LinkupIssue;

import com.solvedor.com.R;

import linkup2.LocationIssueHandler;
import linkup2.LocationSettingsViewModel;

import ui.recyclerview.IssueAdapter;
import ui.recyclerview.SpacingDecoration;

import utils.AppHelpers;

import java.util.ArrayList;
import java.util.List;

@Titled(title = "error_title")
public final class LinkupIssuesFragment 
extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on first getValue through IssuesViewModelLoader, which fetches the
     * LocationSettingsViewModel from this fragment's view model store.
     */
    public final kotlin.Lazy viewModel = k5.b_2.G(3, new IssuesViewModelLoader(this, null, null));

    public ScreenContentBinding binding;
    public SpacingDecoration spacingDecoration;
    public IssueAdapter issueAdapter;
    /** The application context and the localized strings, looked up through Koin on first use. */
    public final kotlin.Lazy appContext = org.koin.java.KoinJavaComponent.inject(Context.class);
    public final kotlin.Lazy dataRepository = org.koin.java.KoinJavaComponent.inject(LocalizedStringDao.class);

    /**
     * Counts completed steps of the exit sequence. advanceWizardStep increments it before
     * switching, so its first call runs step 1; values above 4 match no case and do nothing.
     */
    public int stepCounter;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Every animation started in advanceWizardStep registers this listener, so the end of each
     * animation starts the next step.
     */
    public final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(final Animation animation) {
            LinkupIssuesFragment.this.advanceWizardStep();
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }

        @Override
        public void onAnimationStart(final Animation animation) {
        }
    };

    public final IssueAdapter.Listener issueSelectListener = new IssueAdapter.Listener() {
        @Override
        public void onIssueSelected(final LinkupIssue linkupIssue) {
            LinkupIssuesFragment.this.getViewModel().controller.navigator.openIssue(linkupIssue.id);
        }
    };

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        this.binding = (ScreenContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_linkup_issues, container, false);
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    public final LocationSettingsViewModel getViewModel() {
        return (LocationSettingsViewModel)this.viewModel.getValue();
    }

    // Each finished animation moves the issue screen on by one step.
    public final void advanceWizardStep() {
        // A callback that arrives after the fragment is detached has no context to load animations
        // from, so it returns without touching the counter.
        if (this.getContext() == null) {
            return;
        }

        this.stepCounter = this.stepCounter + 1;

        // Steps 1 and 3 animate the content frame away in two parts. Step 2 grows the title in
        // between, and step 3 also reveals the description.
        switch (this.stepCounter) {
            case 1: {
                final Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.hide_issue_box_step_one);
                animation.setAnimationListener(this.animationListener);
                this.binding.contentFrame.startAnimation(animation);
                break;
            }
            case 2: {
                final Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.scale_grow);
                animation.setAnimationListener(this.animationListener);
                this.binding.titleText.startAnimation(animation);
                this.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                this.binding.descriptionText.setVisibility(View.VISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.hide_issue_box_step_two);
                animation.setAnimationListener(this.animationListener);
                this.binding.contentFrame.startAnimation(animation);
                break;
            }
            case 4: {
                // The last step starts no animation, so the chain ends here with the frame hidden
                // and the controller choosing what comes next.
                this.binding.contentFrame.setVisibility(View.INVISIBLE);

                final LinkupSetupController controller = this.getViewModel().controller;
                final LinkupProcessData processData = controller.getSession().processData;
                final int type = ((SenseLinkupProcessData) processData).linkupType;
                // Type 0 yields -1, which matches no branch, so nothing happens; any other type is
                // mapped through typeMapping by its ordinal. An entry of 1 calls proceed(), 2
                // calls navigator.next() and 3 calls finish(); any other entry does nothing.
                final int mapping = type == 0 ? -1 : LinkupSetupController.WhenMappings.typeMapping[EnumOrdinals.ordinal(type)];
                if (mapping == 1) {
                    controller.proceed();
                } else if (mapping == 2) {
                    controller.navigator.next();
                } else if (mapping == 3) {
                    controller.finish();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final LocationSettingsViewModel locationViewModel = this.getViewModel();
        // Disposing the earlier subscription first keeps a resumed fragment from feeding the
        // handler from two streams at once.
        final io.reactivex.disposables.Disposable disposable = locationViewModel.issuesDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        final LinkupSetupController controller = locationViewModel.controller;
        final LinkupProcessData processData = controller.getSession().processData;
        final int type = ((SenseLinkupProcessData) processData).linkupType;
        // Uses the same type mapping as advanceWizardStep: an entry of 1 reads primaryIssues, and
        // every other entry, including the -1 for type 0, reads defaultIssues. Results are handed
        // to LocationIssueHandler on the main thread.
        locationViewModel.issuesDisposable = app.rx.SubscribeDefaults.subscribeBy(
                ((type == 0 ? -1 : LinkupSetupController.WhenMappings.typeMapping[EnumOrdinals.ordinal(type)]) == 1
                        ? controller.issueSource.primaryIssues()
                        : controller.issueSource.defaultIssues()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                null, null, new LocationIssueHandler(locationViewModel), 3);
    }

    @Override
    public void onStop() {
        this.hideLoading();

        this.binding.contentFrame.clearAnimation();
        this.binding.titleText.clearAnimation();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        final int realScreenWidth = AppHelpers.getRealScreenWidth((Context) appContext.getValue());
        this.spacingDecoration = new SpacingDecoration(realScreenWidth);

        (this.issueAdapter = new IssueAdapter((LocalizedStringDao) dataRepository.getValue())).listener = this.issueSelectListener;
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.recyclerView.getContext()));
        this.binding.recyclerView.setAdapter(this.issueAdapter);
        this.binding.recyclerView.setItemAnimator(this.binding.recyclerView.getItemAnimator());
        // Issue updates are observed on the view lifecycle, so they stop arriving once the view is
        // destroyed and start again with a new view.
        this.getViewModel().issues.observe(this.getViewLifecycleOwner(), new SwitchCallback(this, 6));
        this.binding.setViewModel(this.getViewModel());
    }

    /**
     * Removes a snapshot of issues from the adapter one per pass and starts the exit sequence once
     * all are processed. Each pass runs when the item animator reports it has finished, and ends
     * by posting removeTask after delayMs.
     */
    public final class IssueRemover implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener
    {
        public final int count;
        public final long delayMs;
        public final Handler handler = new Handler();
        /**
         * A copy, so later changes to the caller's list do not change which issues are removed;
         * count is fixed from it.
         */
        public final List<LinkupIssue> issues = new ArrayList<>();
        public final Runnable removeTask;
        public int index;

        public IssueRemover(final List<LinkupIssue> issues) {
            this.removeTask = new RemoveIssueTask(LinkupIssuesFragment.this, this, 15);
            this.issues.addAll(issues);
            this.index = 0;
            this.count = this.issues.size();
            // Twice spacingDecoration.seventhOfWidth. For example, 150 gives a 300 ms pause between
            // removals.
            this.delayMs = LinkupIssuesFragment.this.spacingDecoration.seventhOfWidth * 2L;
        }

        @Override
        public void onAnimationsFinished() {
            // Once every issue is processed, the exit sequence starts. With an empty list count is
            // 0, so the first call goes straight here; with three issues, the fourth call arrives
            // here.
            if (this.index >= this.count) {
                LinkupIssuesFragment.this.advanceWizardStep();
            } else {
                final IssueAdapter adapter = LinkupIssuesFragment.this.issueAdapter;
                final int id = this.issues.get(this.index).id;
                int position = -1;
                // Looks the issue up by id, since its adapter position can differ from its place
                // in the snapshot. If the issue is already gone, position stays -1 and nothing is
                // removed, but index still moves on.
                for (int i = 0; i < adapter.issues.size(); i++) {
                    if (id == adapter.issues.get(i).id) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    adapter.issues.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                ++this.index;
                this.handler.postDelayed(this.removeTask, this.delayMs);
            }
        }
    }
}
