/*
 * Saves an imp together with its heartbeat status, imp status and home, filling whichever of these
 * the incoming imp lacks from what is already stored. Nothing is written unless the imp has a home
 * or a home id. The imp row is created or updated last and marked SYNCED, and a change broadcast
 * follows only when flush is true.
 */
package app.core;

import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.sense.ImpHeartbeatStatus;
import com.solvedor.com.data.model.sense.ImpStatus;
import com.solvedor.com.domain.model.Imp;

import java.sql.SQLException;

import app.dao.HomeObservableDao;
import app.dao.ImpHeartbeatStatusDao;
import app.dao.ImpObservableDao;
import app.dao.ImpStatusDao;
import app.dao.SyncableDao;

public final class ImpRepository {
  public final ImpObservableDao impDao;
  public final ImpStatusDao impStatusDao;
  public final ImpHeartbeatStatusDao heartbeatStatusDao;
  public final HomeObservableDao homeDao;

  public ImpRepository(ImpObservableDao impDao, ImpStatusDao impStatusDao, ImpHeartbeatStatusDao heartbeatStatusDao, HomeObservableDao homeDao) {
    this.impDao = impDao;
    this.impStatusDao = impStatusDao;
    this.heartbeatStatusDao = heartbeatStatusDao;
    this.homeDao = homeDao;
  }

  /** The same as saveImp, under the name the merged callbacks use. */
  public final void save(Imp entity, boolean flush) {
    saveImp(entity, flush);
  }

  public final void saveImp(Imp entity, boolean flush) {
    if (entity == null) {
       return;
    }

    Home home = entity.getHome();
    if (home != null || entity.getHomeId() != null) {
       ImpHeartbeatStatus heartbeatStatus = entity.getHeartbeatStatus();
       if (heartbeatStatus != null) {
         // A status without its own id takes the imp's id; for example, imp 7 with a heartbeat
         // whose id is null saves heartbeat 7.
         if (heartbeatStatus.getId() == null) {
            heartbeatStatus.setId(entity.getId());
         }

         heartbeatStatusDao.save(heartbeatStatus);
       } else {
         // keep the stored heartbeat status
         Imp storedImp = impDao.findById(entity.getId());

         ImpHeartbeatStatus storedHeartbeat;
         if (storedImp != null) {
            storedHeartbeat = storedImp.getHeartbeatStatus();
         } else {
            storedHeartbeat = null;
         }

         if (storedHeartbeat != null) {
            entity.setHeartbeatStatus(storedImp.getHeartbeatStatus());
         }
       }

       ImpStatus impStatus = entity.getImpStatus();
       if (impStatus != null) {
         if (impStatus.getId() == null) {
            impStatus.setId(entity.getId());
         }

         impStatusDao.save(impStatus);
       } else {
         // keep the stored imp status
         Imp storedImp = impDao.findById(entity.getId());

         ImpStatus storedStatus;
         if (storedImp != null) {
            storedStatus = storedImp.getImpStatus();
         } else {
            storedStatus = null;
         }

         if (storedStatus != null) {
            entity.setImpStatus(storedImp.getImpStatus());
         }
       }

       if (home == null) {
         Home storedHome = homeDao.findById(entity.getHomeId());
         if (storedHome != null) {
            // impStatus is the incoming status, so a status taken from the stored imp above never
            // changes the home's updatedAt.
            if (impStatus != null) {
               storedHome.setUpdatedAt(impStatus.getUpdatedAt());
            }
            entity.setHome(storedHome);
         }
       }

      entity.syncStatus = BaseDbModel.SyncStatus.SYNCED;

       try {
         // A failure in createOrUpdate is printed and the method returns normally; in that case
         // broadcastChange is not reached.
         SyncableDao syncableDao = impDao;
         syncableDao.createOrUpdate(entity);
         if (flush) {
            syncableDao.broadcastChange();
         }
      } catch (SQLException e) {
         e.printStackTrace();
      }

    }
  }
}
