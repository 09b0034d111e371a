/*
 * Stores notifications together with the contact each one carries, and updates stored
 * notifications by id.
 */
package app.core;

import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;

import app.dao.ContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.NotificationDao;

public final class NotificationRepository {
  public final NotificationDao notificationDao;
  public final HomeDetailsObservableDao homeDetailsDao;
  public final ContactDao contactDao;

  public NotificationRepository(NotificationDao notificationDao, HomeDetailsObservableDao homeDetailsDao, ContactDao contactDao) {
    this.notificationDao = notificationDao;
    this.homeDetailsDao = homeDetailsDao;
    this.contactDao = contactDao;
  }

  public final void saveNotification(Notification entity) {
    // saveContact is called on entity first, so entity must not be null; the contact it returns,
    // if any, is written before the notification.
    Contact contact = entity.saveContact(contactDao);
    if (contact != null) {
      // a contact without an id takes its hack id
      if (contact.getId() == null && contact.getHackId() != null) {
         contact.setId(contact.getHackId());
      }

      contactDao.markSynced(contact);
    }

    notificationDao.save(entity);
  }

  public final Notification updateNotification(Notification entity) {
    Long id;
    if (entity != null) {
      id = entity.getId();
    } else {
      id = null;
    }

    // Only an entity with an id is updated. The same reference, null included, is returned either
    // way, and an SQL failure is printed, not thrown.
    if (id != null) {
      try {
         notificationDao.getDao().update(entity);
      } catch (SQLException e) {
         e.printStackTrace();
      }
    }

    return entity;
  }
}
