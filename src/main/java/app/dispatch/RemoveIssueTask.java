package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;

/**
 * The delayed step of the link-up issues screen's IssueRemover (variant 15): once the list's item
 * animations have finished, the remover takes the next issue out. Without an item animator (or
 * without a view) the remover goes on at once.
 */
public final class RemoveIssueTask implements Runnable {
    public final int variant;
    public final LinkupIssuesFragment fragment;
    public final LinkupIssuesFragment.IssueRemover remover;

    public RemoveIssueTask(LinkupIssuesFragment fragment, LinkupIssuesFragment.IssueRemover remover, int variant) {
        this.fragment = fragment;
        this.remover = remover;
        this.variant = variant;
    }

    @Override
    public void run() {
        RecyclerView.ItemAnimator animator = fragment.binding == null ? null : fragment.binding.recyclerView.getItemAnimator();
        if (animator != null) {
            // Calls the remover right away when nothing runs, else when the animations end.
            animator.isRunning(remover);
        } else {
            remover.onAnimationsFinished();
        }
    }
}
