/*
 * Turns three kinds of FollowMeActivity LiveData values into screen changes, chosen by type. Type
 * 0 treats the value as a Boolean progress flag. Type 1 treats it as a FollowOthersEvent that
 * drives the map pin, the stop dialog, invitations and the header layout. Any other type treats it
 * as a followers list. In the event branch the subclasses are tested in a fixed instanceof order
 * and at most one of them acts. The three header states (cleared, dismissed, refreshed) each set
 * the same five views, reading each late-initialised view field in turn. Visibility 0 is
 * View.VISIBLE and 8 is View.GONE.
 */
package app.following;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.following.FollowMeActivity;

import app.base.BaseActivity;
import app.dialogs.StopFollowMeDialog;
import app.dispatch.UiActionTask;
import app.ui.LocationMapPresenter;
import util.AppUtils;
import app.prefs.AppPreferencesSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FollowMeStateObserver implements Observer {

    /**
     * 0 means a progress flag, 1 a FollowOthersEvent, and any other value a followers list.
     */
    public final int type;

    /**
     * The activity whose fields and methods every branch reads and changes.
     */
    public final FollowMeActivity activity;

    public FollowMeStateObserver(FollowMeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FollowMeActivity followMeActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
                // A null flag changes nothing. True posts a progress state through
                // BaseActivity.postProgressState, and false calls clearState.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        BaseActivity.postProgressState(followMeActivity, 0, false, 3, (Object) null);
                        return;
                    } else {
                        followMeActivity.clearState();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                FollowMeActivity followMeActivity2 = this.activity;
                FollowOthersEvent followOthersEvent = (FollowOthersEvent) obj;
                int i2 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity2, "this$0");
                Objects.toString(followOthersEvent);
                // A null event, or one of a subclass not tested below, changes nothing.
                if (followOthersEvent != null) {
                    if (followOthersEvent instanceof FollowOthersEvent.DisplayUserPin) {
                        User user = ((FollowOthersEvent.DisplayUserPin) followOthersEvent).user;
                        // The last saved coordinates come from the lazily resolved preferences
                        // source and may be null when none have been saved.
                        LatLng latLng = ((AppPreferencesSource) followMeActivity2.appPreferencesSource.getValue()).getLastLatLng();
                        if (latLng != null) {
                            LocationMapPresenter mapController = followMeActivity2.mapController;
                            if (mapController != null) {
                                // The presenter gets its own new LatLng, set before
                                // updateUserAvatar runs, so the avatar update happens with
                                // lastLocation already changed.
                                mapController.lastLocation = new LatLng(latLng.latitude, latLng.longitude);
                            }
                        }
                        // The avatar is updated even without saved coordinates; only the location
                        // steps around it are skipped in that case.
                        LocationMapPresenter mapPresenter = followMeActivity2.mapController;
                        if (mapPresenter != null) {
                            mapPresenter.updateUserAvatar(user);
                        }
                        if (latLng != null) {
                            // The saved coordinates are wrapped in a new Location and passed to
                            // updateCurrentLocation, which is the same call the location observer
                            // uses.
                            Location location = new Location();
                            location.setLatitude(latLng.latitude);
                            location.setLongitude(latLng.longitude);
                            followMeActivity2.updateCurrentLocation(location);
                        }
                    } else if (followOthersEvent instanceof FollowOthersEvent.ResetEvent) {
                        ((StopFollowMeDialog) followMeActivity2.sessionHelper.getValue()).showStopFollowMeDialog(followMeActivity2, new UiActionTask(followMeActivity2, 10));
                    } else if (followOthersEvent instanceof FollowOthersEvent.SetSessionFollowers) {
                        FollowOthersEvent.SetSessionFollowers setSessionFollowers = (FollowOthersEvent.SetSessionFollowers) followOthersEvent;
                        followMeActivity2.updateFollowers((List) null);
                    } else if (followOthersEvent instanceof FollowOthersEvent.NotifyInvitedFollowers) {
                        List list = ((FollowOthersEvent.NotifyInvitedFollowers) followOthersEvent).contacts;
                        // Null or empty contact lists are ignored. Otherwise a new ArrayList built
                        // from the event's list is passed, so the view model does not hold the
                        // event's own list object.
                        if (!AppUtils.isNullOrEmpty(list)) {
                            followMeActivity2.getInvitationsViewModel().setContacts(new ArrayList(list));
                        }
                    } else if (followOthersEvent instanceof FollowOthersEvent.ClearSessionEvent) {
                        // Cleared state: session header GONE, add-followers header VISIBLE,
                        // followers header GONE, current position GONE, and the action button
                        // VISIBLE with the invite text. The views are read in this order; the
                        // first uninitialised one throws naming its property, and the views
                        // changed before it keep their new visibility.
                        LinearLayout sessionHeader = followMeActivity2.sessionHeaderLayout;
                        if (sessionHeader != null) {
                            sessionHeader.setVisibility(8);
                            LinearLayout addFollowersHeader = followMeActivity2.noFollowersHeaderLayout;
                            if (addFollowersHeader != null) {
                                addFollowersHeader.setVisibility(0);
                                LinearLayout followersHeader = followMeActivity2.followersHeaderLayout;
                                if (followersHeader != null) {
                                    followersHeader.setVisibility(8);
                                    FrameLayout currentPosition = followMeActivity2.currentPositionLayout;
                                    if (currentPosition != null) {
                                        currentPosition.setVisibility(8);
                                        Button actionButton = followMeActivity2.actionButton;
                                        if (actionButton != null) {
                                            actionButton.setVisibility(0);
                                            Button actionButton2 = followMeActivity2.actionButton;
                                            if (actionButton2 != null) {
                                                // The button label is looked up through the
                                                // activity's string provider by key, not taken from
                                                // a resource id.
                                                actionButton2.setText(followMeActivity2.getStringProvider().resolveKey("fm_invite_friends_button"));
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                                throw null;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flCurrentPosition");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llFollowers");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llAddFollowers");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llRunningSession");
                            throw null;
                        }
                    } else if (followOthersEvent instanceof FollowOthersEvent.DismissEvent) {
                        // Dismissed state: it uses the same five views in the same order as the
                        // cleared state, but shows the followers header instead of the
                        // add-followers header, and the button gets the start text.
                        LinearLayout sessionHeader = followMeActivity2.sessionHeaderLayout;
                        if (sessionHeader != null) {
                            sessionHeader.setVisibility(8);
                            LinearLayout addFollowersHeader = followMeActivity2.noFollowersHeaderLayout;
                            if (addFollowersHeader != null) {
                                addFollowersHeader.setVisibility(8);
                                LinearLayout followersHeader = followMeActivity2.followersHeaderLayout;
                                if (followersHeader != null) {
                                    followersHeader.setVisibility(0);
                                    FrameLayout currentPosition = followMeActivity2.currentPositionLayout;
                                    if (currentPosition != null) {
                                        currentPosition.setVisibility(8);
                                        Button actionButton = followMeActivity2.actionButton;
                                        if (actionButton != null) {
                                            actionButton.setVisibility(0);
                                            Button actionButton2 = followMeActivity2.actionButton;
                                            if (actionButton2 != null) {
                                                actionButton2.setText(followMeActivity2.getStringProvider().resolveKey("start_follow_me_button"));
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                                throw null;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flCurrentPosition");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llFollowers");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llAddFollowers");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llRunningSession");
                            throw null;
                        }
                    } else if (followOthersEvent instanceof FollowOthersEvent.RefreshEvent) {
                        // Refresh state: the session header and current position are VISIBLE,
                        // while the two other headers and the action button are GONE. The button
                        // text is not changed here, so it keeps whichever label the last cleared
                        // or dismissed state set.
                        LinearLayout sessionHeader = followMeActivity2.sessionHeaderLayout;
                        if (sessionHeader != null) {
                            sessionHeader.setVisibility(0);
                            LinearLayout addFollowersHeader = followMeActivity2.noFollowersHeaderLayout;
                            if (addFollowersHeader != null) {
                                addFollowersHeader.setVisibility(8);
                                LinearLayout followersHeader = followMeActivity2.followersHeaderLayout;
                                if (followersHeader != null) {
                                    followersHeader.setVisibility(8);
                                    FrameLayout currentPosition = followMeActivity2.currentPositionLayout;
                                    if (currentPosition != null) {
                                        currentPosition.setVisibility(0);
                                        Button actionButton = followMeActivity2.actionButton;
                                        if (actionButton != null) {
                                            actionButton.setVisibility(8);
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flCurrentPosition");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llFollowers");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llAddFollowers");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llRunningSession");
                            throw null;
                        }
                    }
                }
                // Every event case, handled or not, leaves through this return.
                return;
            default:
                FollowMeActivity followMeActivity3 = this.activity;
                List list2 = (List) obj;
                int i3 = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity3, "this$0");
                Objects.toString(list2);
                // The followers list is passed as it stands, null included, to updateFollowers.
                followMeActivity3.updateFollowers(list2);
                return;
        }
    }
}
