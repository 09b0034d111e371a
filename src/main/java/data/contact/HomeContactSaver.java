package data.contact;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.dao.ContactDao;

import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;

public final class HomeContactSaver {
  public final ContactDao contactDao;

  public HomeContactSaver(ContactDao contactDao) {
    Intrinsics.checkNotNullParameter(contactDao, "contactDao");
    this.contactDao = contactDao;
  }

  /**
   * Returns the contact whether or not it was written; a null holder or null contact gives null,
   * and SQL errors are only printed.
   */
  /** The contact of the holder, written as save does (= save). */
  public final Contact map(HomeContact homeContact) {
    return save(homeContact);
  }

  public final Contact save(HomeContact homeContact) {
    Contact contact = homeContact == null ? null : homeContact.getContact();

    // Only contacts that already have an id are written to the database.
    if (contact != null) {
      if (contact.getId() != null) {
        try {
          contactDao.getDao().update(contact);
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
    }

    return contact;
  }
}
