/*
 * Loads the result of NewFriends.queryNewFriends in the background and, from start until reset,
 * sits in GenericLoaderRegistry so a registry update reruns the query.
 */
package loader;

import android.support.v4.content.CursorLoader;

import android.database.Cursor;

import app.chat.NewFriends;

import mobi.normerio.lib.serverproxy.TiklService;

public final class GenericCursorLoader extends CursorLoader {

  public GenericCursorLoader() {
    super(TiklService.appContext);
  }

  @Override
  public Cursor loadInBackground() {
    // Replaces the CursorLoader query entirely, so no URI, projection or selection needs setting.
    return NewFriends.queryNewFriends();
  }

  @Override
  protected void onStartLoading() {
    super.onStartLoading();
    GenericLoaderRegistry.register(this);
  }

  @Override
  protected void onReset() {
    super.onReset();
    GenericLoaderRegistry.unregister(this);
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
  }
}
