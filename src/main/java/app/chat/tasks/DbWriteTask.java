/*
 * Runnable that writes its stored list of SuggestCandidate items through
 * ContactTable.upsertContacts, passing no completion callback.
 */
package app.chat.tasks;

import app.chat.ContactTable;
import java.util.ArrayList;

final class DbWriteTask implements Runnable
{
    private ArrayList<SuggestCandidate> items;
    final SuggestionTracker owner;


  public DbWriteTask(SuggestionTracker paramArrayList, ArrayList param)
  {
    this.owner = paramArrayList;
    this.items = param;
  }

  public void run()
  {
    ContactTable.upsertContacts(this.items, null);
  }
}
