package app.core;

import android.content.Context;

import app.home2.CurrentUserRepository;

/**
 * Only keeps the context and user repository passed to its constructor.
 */
public final class UserSessionContext {
   public final Context context;
   public final CurrentUserRepository currentUserRepository;
   /** The same context as context (the name the contact presenters use). */
   public final Context appContext;

  public UserSessionContext(Context context, CurrentUserRepository currentUserRepository) {
    this.context = context;
    this.currentUserRepository = currentUserRepository;
    this.appContext = context;
  }

}
