/*
 * Saves, deletes and updates trustee rows and the contacts they reference. saveTrustee writes one
 * trustee as SYNCED and keeps the stored contact when the incoming trustee has none. saveTrustees
 * replaces the whole stored set: it marks every trustee row LOCAL, saves each listed trustee
 * through saveTrustee, then calls deleteLocal. SQL failures are printed and not rethrown.
 */
package app.core;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;
import java.util.Collection;

import app.dao.ContactDao;
import app.dao.HomelessTrusteeDao;
import app.dao.TrusteeDao;

public final class TrusteeRepository {
  public final TrusteeDao trusteeDao;
  public final ContactDao contactDao;

  public TrusteeRepository(TrusteeDao trusteeDao, ContactDao contactDao, HomelessTrusteeDao homelessTrusteeDao) {
    this.trusteeDao = trusteeDao;
    this.contactDao = contactDao;
  }

  public final void deleteTrustee(long trusteeId) {
    try {
      if (false) {
        throw (SQLException) null;
      }
      DeleteBuilder<Trustee, Long> deleteBuilder = trusteeDao.getDao().deleteBuilder();
      // Deletes by primary key; an id that matches no row deletes nothing.
      deleteBuilder.where().idEq(trusteeId);
      deleteBuilder.delete();
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public final void saveTrustee(Trustee entity) {
    if (entity == null) {
      return;
    }
    if (entity.getContact() != null) {
      contactDao.markSynced(entity.getContact());
    } else {
      // keep the stored trustee's contact
      Trustee storedTrustee;
      Number trusteeId = entity.getId();
      // A trustee without an id has nothing stored to fall back on, so it is saved with no
      // contact.
      if (trusteeId == null) {
        storedTrustee = null;
      } else {
        storedTrustee = trusteeDao.findById(trusteeId.longValue());
      }
      if (storedTrustee != null) {
        Contact storedContact = storedTrustee.getContact();
        if (storedContact != null) {
          entity.setContact(storedTrustee.getContact());
        }
      }
    }
    entity.syncStatus = BaseDbModel.SyncStatus.SYNCED;
    trusteeDao.save(entity);
  }

  // Stored trustees missing from the collection are deleted.
  /** The same as saveTrustees, under the name the merged callbacks use. */
  public final void save(Collection<Trustee> trustees) {
    saveTrustees(trustees);
  }

  public final void saveTrustees(Collection<Trustee> trustees) {
    BaseDbModel.SyncStatus status = BaseDbModel.SyncStatus.LOCAL;
    try {
      if (false) {
        throw (SQLException) null;
      }
      UpdateBuilder<Trustee, Long> updateBuilder = trusteeDao.getDao().updateBuilder();
      // There is no where clause, so every trustee row in the table is set LOCAL, not only those
      // in the collection.
      updateBuilder.updateColumnValue("sync_status", new SelectArg(status));
      updateBuilder.update();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    // trustees must not be null, and a null element is skipped by saveTrustee. Example: with
    // stored trustees 1, 2 and 3 and a collection of 1 and 3, all three become LOCAL, then 1 and 3
    // are saved as SYNCED and only 2 is still LOCAL for deleteLocal.
    for (Trustee trustee : trustees) {
      this.saveTrustee(trustee);
    }

    trusteeDao.deleteLocal();
  }

  public final void updateNotifySettings(Trustee trustee) {
    try {
      if (false) {
        throw (SQLException) null;
      }
      UpdateBuilder<Trustee, Long> updateBuilder = trusteeDao.getDao().updateBuilder();
      // Only the four notify_by columns of this trustee's row change; every other column keeps its
      // stored value.
      updateBuilder.where().idEq(trustee.getId());
      updateBuilder.updateColumnValue("notify_by_apn", new SelectArg(Boolean.valueOf(trustee.isNotifyByApn())));
      updateBuilder.updateColumnValue("notify_by_email", new SelectArg(Boolean.valueOf(trustee.isNotifyByEmail())));
      updateBuilder.updateColumnValue("notify_by_fb", new SelectArg(Boolean.valueOf(trustee.isNotifyByFb())));
      updateBuilder.updateColumnValue("notify_by_sms", new SelectArg(Boolean.valueOf(trustee.isNotifyBySms())));
      updateBuilder.update();
    } catch (SQLException e) {
      e.printStackTrace();
    }

  }
}
