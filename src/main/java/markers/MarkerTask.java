package markers;

import android.content.Context;
import android.widget.LinearLayout;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.avatars.AvatarLoadTask;

/**
 * Fills the followers row of the follow-me card once it is laid out: the same task as the
 * re-invite dialog's avatar row (app.avatars.AvatarLoadTask), one avatar per contact.
 */
public final class MarkerTask implements Runnable {
    public final AvatarLoadTask task;

    public MarkerTask(LinearLayout row, Context context, List<Contact> contacts, Integer maxCount) {
        this.task = new AvatarLoadTask(row, context, contacts, maxCount);
    }

    @Override
    public void run() {
        task.run();
    }
}
