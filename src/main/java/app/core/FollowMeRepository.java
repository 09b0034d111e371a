/*
 * Persists a follow-me session and the rows that hang off it through several DAOs, and keeps the
 * current user's link to a session. saveFollowMe writes the child rows before the session itself,
 * in this order: locations, followers, track-me details with their contacts, the session's user,
 * then the session's contact and the session row. Followers and details are reconciled by
 * mark-and-sweep. Rows tied to the session are first set LOCAL, each incoming row is then saved,
 * and whatever is still LOCAL afterwards is swept. SQL failures in these steps are printed and the
 * save carries on.
 */
package app.core;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.followme.TrackMeDetail;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Objects;

import app.dao.BaseDao;
import app.dao.ContactDao;
import app.dao.FollowMeDao;
import app.dao.LocationDao;
import app.dao.TrackMeDetailDao;
import app.dao.UserDao;

public final class FollowMeRepository {
  public final FollowMeDao followMeDao;
  public final UserDao userDao;
  public final ContactDao contactDao;
  public final LocationDao locationDao;
  public final TrackMeDetailDao trackMeDetailDao;
  /**
   * Writes users; both saveFollowMe and setFollowMeId save users through it rather than through
   * userDao.
   */
  public final UserSyncWriter userStorage;

  public FollowMeRepository(FollowMeDao followMeDao, UserDao userDao, ContactDao contactDao,
      LocationDao locationDao, TrackMeDetailDao trackMeDetailDao,
      UserSyncWriter userStorage) {
    this.followMeDao = followMeDao;
    this.userDao = userDao;
    this.contactDao = contactDao;
    this.locationDao = locationDao;
    this.trackMeDetailDao = trackMeDetailDao;
    this.userStorage = userStorage;
  }

  /** Stores a fetched follow-me session (the same as saveFollowMe). */
  public final void store(FollowMe entity) {
    saveFollowMe(entity);
  }

  public final void saveFollowMe(FollowMe entity) {
    if (entity == null) {
      return;
    }
    Collection<Location> locations = entity.getLocations();
    if (locations != null) {
      for (Location location : locations) {
        location.setFollowMe(entity);
        locationDao.save(location);
      }
    }
    if (entity.getFollowersInfo() != null) { // followers
      Number followMeId = entity.getId();
      // Without a session id the LOCAL marking is skipped, but the detach sweep below still runs.
      if (followMeId != null) {
        long id = followMeId.longValue();
        BaseDbModel.SyncStatus status = BaseDbModel.SyncStatus.LOCAL;
        // mark the session's followers as local before they are saved again
        try {
          UpdateBuilder<Contact, Long> updateBuilder = contactDao.getDao().updateBuilder();
          updateBuilder.where().eq("follow_me_id_foreign", new SelectArg(Long.valueOf(id)));
          updateBuilder.updateColumnValue("sync_status", new SelectArg(status));
          updateBuilder.update();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
      Collection<Contact> followers = entity.getFollowersInfo();
      // This runs between the LOCAL marking and the sweep, so the sweep only sees the state
      // markSynced leaves behind.
      for (Contact follower : followers) {
        follower.setFollowMe(entity);
        contactDao.markSynced(follower);
      }
      // followers that are still local are detached from the session
      try {
        UpdateBuilder<Contact, Long> updateBuilder = contactDao.getDao().updateBuilder();
        // The filter is on sync_status alone, so every LOCAL contact in the table loses its
        // session link, not only this session's followers. Example: session 5 had followers A and
        // B and the new list holds only A. Both are marked LOCAL and only A reaches markSynced, so
        // B stays LOCAL and its follow_me_id_foreign is set to null.
        updateBuilder.where().eq("sync_status", new SelectArg(BaseDbModel.SyncStatus.LOCAL));
        updateBuilder.updateColumnValue("follow_me_id_foreign", null);
        updateBuilder.update();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    // Details use the same mark-and-sweep: this session's rows, matched on follow_me_id, become
    // LOCAL, the listed details are saved, and deleteLocal runs last.
    Collection<TrackMeDetail> details = entity.getTrackMeDetails();
    if (details != null) {
      Number followMeId = entity.getId();
      if (followMeId != null) {
        long id = followMeId.longValue();
        BaseDbModel.SyncStatus status = BaseDbModel.SyncStatus.LOCAL;
        try {
          UpdateBuilder<TrackMeDetail, Integer> updateBuilder = trackMeDetailDao.getDao().updateBuilder();
          updateBuilder.where().eq("follow_me_id", new SelectArg(Long.valueOf(id)));
          updateBuilder.updateColumnValue("sync_status", new SelectArg(status));
          updateBuilder.update();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
      for (TrackMeDetail detail : details) {
        if (detail == null) {
          continue;
        }
        // SYNCED is set before the save, so the saved row no longer carries the LOCAL status set
        // by the marking step.
        detail.syncStatus = BaseDbModel.SyncStatus.SYNCED;
        trackMeDetailDao.save(detail);
        Contact contact = detail.getContact();
        if (contact != null) {
          BaseDao baseContactDao = this.contactDao;
          Long contactId = contact.getId();
          // The lookup chooses between a partial column update and markSynced; a contact that is
          // not yet stored is handed whole to markSynced.
          if (baseContactDao.findById(contactId) != null) {
            // existing contact: only its profile columns are updated
            try {
              if (false) {
                throw (SQLException) null;
              }
              UpdateBuilder<Contact, Long> updateBuilder = contactDao.getDao().updateBuilder();
              updateBuilder.where().idEq(contact.getId());
              updateBuilder.updateColumnValue("user_id", contact.getUserId());
              updateBuilder.updateColumnValue("first_name", contact.getFirstName());
              updateBuilder.updateColumnValue("last_name", contact.getLastName());
              updateBuilder.updateColumnValue("has_avatar", contact.getHasAvatar());
              updateBuilder.updateColumnValue("avatar", contact.getAvatarUrl());
              updateBuilder.update();
            } catch (SQLException e) {
              e.printStackTrace();
            }
          } else {
            contactDao.markSynced(contact);
          }
        }
      }
      // Runs once, after the whole list, so no listed detail still carries LOCAL when it is
      // called.
      trackMeDetailDao.deleteLocal();
    }
    User user = entity.getUser();
    if (user != null) {
      User currentUser = userDao.findCurrent();
      // The session's user is written only when it is not the current user. Example: with current
      // user 3 and session user 8, user 8 gets this session id and is saved. If both ids are 3,
      // nothing is written, so the session's copy never overwrites the stored current user.
      if (currentUser == null || !Objects.equals(currentUser.getId(), user.getId())) {
        user.setFollowMeId(entity.getId());
        userStorage.saveUser(user);
      }
    }
    // The session's own contact and then the session row are written last, after every dependent
    // row.
    contactDao.markSynced(entity.getContact());
    followMeDao.save(entity);
  }

  /**
   * Stores followMeId as the current user's follow-me session id (null clears it). Does nothing
   * when no current user is stored.
   */
  public final void setFollowMeId(Long followMeId) {
    User currentUser = userDao.findCurrent();
    if (currentUser != null) {
      currentUser.setFollowMeId(followMeId);
      userStorage.saveUser(currentUser);
    }
  }

  public final void clearActiveSession(FollowMe session) {
    User currentUser = userDao.findCurrent();
    // The session id is stored as the current follow-me only when a current user with a non-null
    // id owns the session; otherwise nothing changes.
    if ((currentUser != null ? currentUser.getId() : null) != null && Objects.equals(currentUser.getId(), session.getUserId())) {
      Long sessionId = session.getId();
      userDao.setCurrentFollowMe(sessionId);
    }
  }

  public final void removeFollowMe(Long id) {
    if (id != null) {
      followMeDao.deleteById(id);
    }
    // -1 is written as the current follow-me even when id is null and nothing was deleted.
    userDao.setCurrentFollowMe(-1L);
  }
}
