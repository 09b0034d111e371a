/*
 * Opens FireInstructionsActivity for one MDU, with the MDU id and its fire-instruction link in a
 * Bundle of extras.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.mdu.FireInstructionsActivity;

public final class FireInstructionsNavigation implements EventVisitable {

    public final long mduId;

    public final String fireInstructionLink;

    public FireInstructionsNavigation(long mduId, String fireInstructionLink) {
        this.mduId = mduId;
        this.fireInstructionLink = fireInstructionLink;
    }

    @Override
    public void navigate(Object object) {
        // The navigation target must be a FragmentActivity; anything else throws
        // ClassCastException.
        Activity activity = (FragmentActivity) object;
        Bundle extras = new Bundle();
        extras.putLong("extra_mdu_id", mduId);
        extras.putString("extra_mdu_fire_instruction_link", fireInstructionLink);
        final Intent intent = new Intent(activity, FireInstructionsActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

}
